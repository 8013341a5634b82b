/*
 * Carries the comic list screen's single "index" argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "index". Both readers fall back to -1 when the key is missing,
 * which matches the constructor default.
 */
package com.jalnerix.mangalife.app.ui.comiclist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComicListFragmentArgs(
  val index: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("index", this.index)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("index", this.index)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComicListFragmentArgs {
      // Sets the class loader before the bundle is read.
      bundle.classLoader = ComicListFragmentArgs::class.java.classLoader
      val __index : Int
      // A missing key yields -1, which the fragment's getOrNull lookup treats as no row.
      if (bundle.containsKey("index")) {
        __index = bundle.getInt("index")
      } else {
        __index = -1
      }
      return ComicListFragmentArgs(__index)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComicListFragmentArgs {
      val __index : Int?
      if (savedStateHandle.contains("index")) {
        __index = savedStateHandle["index"]
        // A key that is present but null is rejected rather than defaulted.
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
        }
      } else {
        __index = -1
      }
      return ComicListFragmentArgs(__index)
    }
  }
}
