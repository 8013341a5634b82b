/*
 * Carries the single navigation argument, the starting page index, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "index".
 */
package com.jalnerix.mangalife.app.ui.comicslide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComicSlideFragmentArgs(
  val index: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): ComicSlideFragmentArgs {
      // The class loader is set before reading so the bundle unpacks with this class's loader.
      bundle.setClassLoader(ComicSlideFragmentArgs::class.java.classLoader)
      val __index : Int
      // A missing key yields 0, matching the constructor default.
      if (bundle.containsKey("index")) {
        __index = bundle.getInt("index")
      } else {
        __index = 0
      }
      return ComicSlideFragmentArgs(__index)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ComicSlideFragmentArgs {
      val __index : Int?
      if (savedStateHandle.contains("index")) {
        __index = savedStateHandle["index"]
        // A key that is present but holds null is rejected because index is a non-null Int; a
        // missing key again gives 0.
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
        }
      } else {
        __index = 0
      }
      return ComicSlideFragmentArgs(__index)
    }
  }
}
