/*
 * Builds navigation directions out of the favorite screen through companion factory methods only,
 * as the constructor is private. Actions that carry data use private data classes whose arguments
 * getter writes a fresh Bundle. Actions without arguments use ActionOnlyNavDirections with just
 * the resource id, and the two global actions are handed on to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.favorite

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class FavoriteFragmentDirections private constructor() {
  /**
   * Both values are Strings that default to the text "-1", so leaving them out still stores "-1"
   * under the keys id and isbn rather than omitting those keys.
   */
  private data class ActionFavoriteFragmentToComicFragment(
    val id: String = "-1",
    val isbn: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoriteFragment_to_comicFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("isbn", this.isbn)
      return result
    }
  }

  private data class ActionFavoriteFragmentToComicSlideFragment(
    val index: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoriteFragment_to_comicSlideFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("index", this.index)
      return result
    }
  }

  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment()

    fun actionFavoriteFragmentToPurchasedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_purchasedFragment)

    fun actionFavoriteFragmentToComicFragment(id: String = "-1", isbn: String = "-1"): NavDirections =
        ActionFavoriteFragmentToComicFragment(id, isbn)

    fun actionFavoriteFragmentToKeywordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_keywordFragment)

    fun actionFavoriteFragmentToHoldFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_holdFragment)

    /**
     * With no argument the index defaults to 0, so the Bundle holds index = 0.
     */
    fun actionFavoriteFragmentToComicSlideFragment(index: Int = 0): NavDirections =
        ActionFavoriteFragmentToComicSlideFragment(index)
  }
}
