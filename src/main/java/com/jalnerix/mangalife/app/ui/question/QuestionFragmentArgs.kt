/*
 * Carries the question screen's two string arguments, id and isbn, both defaulting to "-1", and
 * converts them to and from a Bundle or a SavedStateHandle. Each from-method treats a missing key
 * as the default. A key that is present with a null value is an error, so a null never reaches the
 * data class.
 */
package com.jalnerix.mangalife.app.ui.question

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionFragmentArgs(
  val id: String = "-1",
  val isbn: String = "-1"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("isbn", this.isbn)
    return result
  }

  /**
   * This writes the same keys as toBundle, so fromSavedStateHandle reads back exactly what it
   * wrote.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("isbn", this.isbn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuestionFragmentArgs {
      // The class loader is set before any read, so the bundle unparcels with this class's loader.
      bundle.classLoader = QuestionFragmentArgs::class.java.classLoader
      val __id : String
      // For example, a bundle holding id "7" and no isbn gives ("7", "-1"), while a bundle mapping
      // id to null throws IllegalArgumentException.
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id") ?:
            throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        __id = "-1"
      }
      val __isbn : String
      if (bundle.containsKey("isbn")) {
        __isbn = bundle.getString("isbn") ?:
            throw IllegalArgumentException("Argument \"isbn\" is marked as non-null but was passed a null value.")
      } else {
        __isbn = "-1"
      }
      return QuestionFragmentArgs(__id, __isbn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The null check is explicit because the local is declared String?, so the compiler does
        // not enforce it here.
        if (__id == null) {
          throw
              IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        __id = "-1"
      }
      val __isbn : String?
      if (savedStateHandle.contains("isbn")) {
        __isbn = savedStateHandle["isbn"]
        if (__isbn == null) {
          throw
              IllegalArgumentException("Argument \"isbn\" is marked as non-null but was passed a null value")
        }
      } else {
        __isbn = "-1"
      }
      return QuestionFragmentArgs(__id, __isbn)
    }
  }
}
