/*
 * Carries two string navigation arguments, id and isbn, and converts them to and from a Bundle or
 * a SavedStateHandle under the same keys, so a write followed by the matching read gives back an
 * equal instance. An absent key falls back to "-1", matching the constructor defaults, while a key
 * stored with a null value throws IllegalArgumentException.
 */
package com.jalnerix.mangalife.app.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PublisherFilterDialogArgs(
    val id: String = "-1",
    val isbn: String = "-1"
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString("id", this.id)
            it.putString("isbn", this.isbn)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            it["id"] = this.id
            it["isbn"] = this.isbn
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublisherFilterDialogArgs {
            // Sets this class's loader on the bundle before reading, so any parcelled contents are
            // unpacked with the app's classes.
            bundle.classLoader = PublisherFilterDialogArgs::class.java.classLoader
            val __id: String
            // containsKey separates a missing key from a stored null: a bundle holding only isbn =
            // "978" yields id "-1" and isbn "978", but id mapped to null throws.
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id") ?:
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                __id = "-1"
            }
            val __isbn: String
            if (bundle.containsKey("isbn")) {
                __isbn = bundle.getString("isbn") ?:
                        throw IllegalArgumentException("Argument \"isbn\" is marked as non-null but was passed a null value.")
            } else {
                __isbn = "-1"
            }

            return PublisherFilterDialogArgs(id = __id, isbn = __isbn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PublisherFilterDialogArgs {
            val __id : String
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"] ?:
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
            } else {
                __id = "-1"
            }

            val __isbn : String
            if (savedStateHandle.contains("isbn")) {
                __isbn = savedStateHandle["isbn"] ?:
                        throw IllegalArgumentException("Argument \"isbn\" is marked as non-null but was passed a null value")
            } else {
                __isbn = "-1"
            }


            return PublisherFilterDialogArgs(id = __id, isbn = __isbn)
        }
    }
}
