/*
 * Holds the three integer indices that pick which series item the screen loads, and converts them
 * to and from a Bundle and a SavedStateHandle under the keys contentIdx, groupIdx and itemIdx. Any
 * key that is absent reads back as -1. The fragment's navArgs delegate builds an instance through
 * fromBundle. Writing with toBundle or toSavedStateHandle and reading back with the matching from
 * method gives an equal instance.
 */
package com.jalnerix.mangalife.app.ui.comicseries

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ComicSeriesFragmentArgs(
        val contentIdx: Int = -1,
        val groupIdx: Int = -1,
        val itemIdx: Int = -1
) : NavArgs {
    /**
     * Every field is written, including -1, so fromBundle reads back the same values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("contentIdx", this.contentIdx)
        result.putInt("groupIdx", this.groupIdx)
        result.putInt("itemIdx", this.itemIdx)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contentIdx", this.contentIdx)
        result.set("groupIdx", this.groupIdx)
        result.set("itemIdx", this.itemIdx)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComicSeriesFragmentArgs {
            // This sets the class loader the Bundle uses when it unparcels its contents.
            bundle.classLoader = ComicSeriesFragmentArgs::class.java.getClassLoader()
            val __contentIdx : Int
            // getInt returns 0 for a missing key, so without this check an absent index would read
            // as 0 instead of -1.
            if (bundle.containsKey("contentIdx")) {
                __contentIdx = bundle.getInt("contentIdx")
            } else {
                __contentIdx = -1
            }
            val __groupIdx : Int
            if (bundle.containsKey("groupIdx")) {
                __groupIdx = bundle.getInt("groupIdx")
            } else {
                __groupIdx = -1
            }
            val __itemIdx : Int
            if (bundle.containsKey("itemIdx")) {
                __itemIdx = bundle.getInt("itemIdx")
            } else {
                __itemIdx = -1
            }
            return ComicSeriesFragmentArgs(__contentIdx, __groupIdx, __itemIdx)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComicSeriesFragmentArgs {
            val __contentIdx : Int?
            if (savedStateHandle.contains("contentIdx")) {
                __contentIdx = savedStateHandle["contentIdx"]
                if (__contentIdx == null) {
                    throw IllegalArgumentException("Argument \"contentIdx\" of type integer does not support null values")
                }
            } else {
                __contentIdx = -1
            }
            val __groupIdx : Int?
            if (savedStateHandle.contains("groupIdx")) {
                __groupIdx = savedStateHandle["groupIdx"]
                if (__groupIdx == null) {
                    throw IllegalArgumentException("Argument \"groupIdx\" of type integer does not support null values")
                }
            } else {
                __groupIdx = -1
            }
            val __itemIdx : Int?
            if (savedStateHandle.contains("itemIdx")) {
                __itemIdx = savedStateHandle["itemIdx"]
                if (__itemIdx == null) {
                    throw IllegalArgumentException("Argument \"itemIdx\" of type integer does not support null values")
                }
            } else {
                __itemIdx = -1
            }
            return ComicSeriesFragmentArgs(__contentIdx, __groupIdx, __itemIdx)
        }
    }
}
