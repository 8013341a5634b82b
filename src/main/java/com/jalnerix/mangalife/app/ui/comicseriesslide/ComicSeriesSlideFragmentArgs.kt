/*
 * Holds the five navigation arguments of the slide screen and converts them to and from a Bundle
 * or a SavedStateHandle. All conversions use the same snake_case keys. If a key is missing when
 * reading, the field takes its constructor default, 0 or an empty title, so a caller can leave out
 * any argument. The two read paths handle null differently. The Bundle path can only meet a null
 * title, while the SavedStateHandle path checks every key because its stored values are nullable
 * objects. A key renamed on only one side is not reported; that field just falls back to its
 * default.
 */
package com.jalnerix.mangalife.app.ui.comicseriesslide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks used by both from-methods.
 */
data class ComicSeriesSlideFragmentArgs(
  val contentIndex: Int = 0,
  val groupIndex: Int = 0,
  val itemIndex: Int = 0,
  val itemSize: Int = 0,
  val title: String = ""
) : NavArgs {
  /**
   * All five values are written, so fromBundle on the result restores every field.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("content_index", this.contentIndex)
    result.putInt("group_index", this.groupIndex)
    result.putInt("item_index", this.itemIndex)
    result.putInt("item_size", this.itemSize)
    result.putString("title", this.title)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form can be read back with its matching from-method.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("content_index", this.contentIndex)
    result.set("group_index", this.groupIndex)
    result.set("item_index", this.itemIndex)
    result.set("item_size", this.itemSize)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComicSeriesSlideFragmentArgs {
      // The class loader is set before any value is read, so parcelled values in the bundle are
      // resolved with the app's loader.
      bundle.classLoader = ComicSeriesSlideFragmentArgs::class.java.classLoader
      val __contentIndex : Int
      // getInt cannot return null, so the key check only picks between the stored value and the
      // default 0.
      if (bundle.containsKey("content_index")) {
        __contentIndex = bundle.getInt("content_index")
      } else {
        __contentIndex = 0
      }
      val __groupIndex : Int
      if (bundle.containsKey("group_index")) {
        __groupIndex = bundle.getInt("group_index")
      } else {
        __groupIndex = 0
      }
      val __itemIndex : Int
      if (bundle.containsKey("item_index")) {
        __itemIndex = bundle.getInt("item_index")
      } else {
        __itemIndex = 0
      }
      val __itemSize : Int
      if (bundle.containsKey("item_size")) {
        __itemSize = bundle.getInt("item_size")
      } else {
        __itemSize = 0
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      return ComicSeriesSlideFragmentArgs(__contentIndex, __groupIndex, __itemIndex, __itemSize,
          __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComicSeriesSlideFragmentArgs {
      // The local is typed Int? because the handle returns whatever object was stored under the
      // key, and that may be null.
      val __contentIndex : Int?
      if (savedStateHandle.contains("content_index")) {
        __contentIndex = savedStateHandle["content_index"]
        // A key mapped to null throws instead of falling back. For example, set("content_index",
        // null) fails here, but a missing key gives 0.
        if (__contentIndex == null) {
          throw IllegalArgumentException("Argument \"content_index\" of type integer does not support null values")
        }
      } else {
        __contentIndex = 0
      }
      val __groupIndex : Int?
      if (savedStateHandle.contains("group_index")) {
        __groupIndex = savedStateHandle["group_index"]
        if (__groupIndex == null) {
          throw IllegalArgumentException("Argument \"group_index\" of type integer does not support null values")
        }
      } else {
        __groupIndex = 0
      }
      val __itemIndex : Int?
      if (savedStateHandle.contains("item_index")) {
        __itemIndex = savedStateHandle["item_index"]
        if (__itemIndex == null) {
          throw IllegalArgumentException("Argument \"item_index\" of type integer does not support null values")
        }
      } else {
        __itemIndex = 0
      }
      val __itemSize : Int?
      if (savedStateHandle.contains("item_size")) {
        __itemSize = savedStateHandle["item_size"]
        if (__itemSize == null) {
          throw IllegalArgumentException("Argument \"item_size\" of type integer does not support null values")
        }
      } else {
        __itemSize = 0
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      // After the null checks, the nullable locals smart-cast to the non-null constructor
      // parameters.
      return ComicSeriesSlideFragmentArgs(__contentIndex, __groupIndex, __itemIndex, __itemSize,
          __title)
    }
  }
}
