/*
 * Carries the comic screen's id and isbn as strings and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "id" and "isbn". A missing key falls back to "-1", while a key
 * that is present with a null value throws IllegalArgumentException, so absence and an explicit
 * null are handled differently. The defaults match those of the self action that builds these
 * arguments.
 */
package com.jalnerix.mangalife.app.ui.comic

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComicFragmentArgs(
    val id: String = "-1",
    val isbn: String = "-1"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("isbn", this.isbn)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("isbn", this.isbn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComicFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(ComicFragmentArgs::class.java.classLoader)
            val __id : String
            if (bundle.containsKey("id")) {
                // The elvis turns a stored null into the exception instead of the default.
                __id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                __id = "-1"
            }
            val __isbn : String
            if (bundle.containsKey("isbn")) {
                __isbn = bundle.getString("isbn") ?: throw IllegalArgumentException("Argument \"isbn\" is marked as non-null but was passed a null value.")
            } else {
                __isbn = "-1"
            }
            return ComicFragmentArgs(id = __id, isbn = __isbn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComicFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                // contains checks only the key, so a stored null still reaches this check.
                __id = savedStateHandle.get<String?>("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                __id = "-1"
            }
            val __isbn : String?
            if (savedStateHandle.contains("isbn")) {
                __isbn = savedStateHandle.get<String?>("isbn")
                if (__isbn == null) {
                    throw IllegalArgumentException("Argument \"isbn\" is marked as non-null but was passed a null value")
                }
            } else {
                __isbn = "-1"
            }
            return ComicFragmentArgs(id = __id, isbn = __isbn)
        }
    }
}
