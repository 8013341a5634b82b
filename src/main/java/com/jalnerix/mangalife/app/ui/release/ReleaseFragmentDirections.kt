/*
 * Builds NavDirections for leaving the release screen: each companion factory wraps its arguments
 * in a private data class whose actionId names the navigation action and whose arguments getter
 * packs the values into a Bundle under fixed keys. The two global actions are delegated to
 * NavGraphDirections instead of being defined here.
 */
package com.jalnerix.mangalife.app.ui.release

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class ReleaseFragmentDirections private constructor() {
  /**
   * When id or isbn is omitted, the string "-1" is still put in the Bundle, so both keys are
   * always present.
   */
  private data class ActionReleaseFragmentToComicFragment(
    val id: String = "-1",
    val isbn: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_releaseFragment_to_comicFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so edits to a returned Bundle never reach later
        // reads.
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("isbn", this.isbn)
        return result
      }
  }

  private data class ActionReleaseFragmentToQuestionFragment(
    val id: String = "-1",
    val isbn: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_releaseFragment_to_questionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("isbn", this.isbn)
        return result
      }
  }

  /**
   * Only the "index" key is sent, as an Int that defaults to 0.
   */
  private data class ActionReleaseFragmentToComicSlideFragment(
    val index: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_releaseFragment_to_comicSlideFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("index", this.index)
        return result
      }
  }

  companion object {
    fun actionReleaseFragmentToComicFragment(id: String = "-1", isbn: String = "-1"): NavDirections
        = ActionReleaseFragmentToComicFragment(id,isbn)

    fun actionReleaseFragmentToQuestionFragment(id: String = "-1", isbn: String = "-1"): NavDirections
        = ActionReleaseFragmentToQuestionFragment(id,isbn)

    fun actionReleaseFragmentToComicSlideFragment(index: Int = 0): NavDirections =
        ActionReleaseFragmentToComicSlideFragment(index)

    fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
