/*
 * Builds the navigation actions leading out of the related-items screen. Each private data class
 * carries its arguments and packs them into a Bundle under fixed keys. The companion factories are
 * the only way to create these actions, and the global actions delegate to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.relateditems

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class RelatedItemsFragmentDirections private constructor() {
  private data class ActionRelatedItemsFragmentToComicFragment(
    val id: String = "-1",
    val isbn: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_relatedItemsFragment_to_comicFragment

    /**
     * A new Bundle is built on every access, so callers never share one.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("isbn", this.isbn)
      return result
    }
  }

  private data class ActionRelatedItemsFragmentToComicSlideFragment(
    val index: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_relatedItemsFragment_to_comicSlideFragment

    /**
     * The index goes under the key "index" and defaults to 0 when the factory gets no argument.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("index", this.index)
      return result
    }
  }

  companion object {
    fun actionRelatedItemsFragmentToComicFragment(id: String = "-1", isbn: String = "-1"):
        NavDirections = ActionRelatedItemsFragmentToComicFragment(id, isbn)

    fun actionRelatedItemsFragmentToComicSlideFragment(index: Int = 0): NavDirections =
        ActionRelatedItemsFragmentToComicSlideFragment(index)

    /**
     * The global actions are re-exposed here so callers can reach them through this class too.
     */
    fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
