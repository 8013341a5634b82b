/*
 * Builds the navigation actions that leave the purchased screen. The companion's factory methods
 * wrap their arguments in private NavDirections data classes, so callers only see the interface.
 * Each class pairs a fixed action id with a Bundle that is rebuilt on every read of arguments. The
 * two global actions are passed straight through from NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.purchased

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class PurchasedFragmentDirections private constructor() {
  private data class ActionPurchasedFragmentToComicFragment(
    val id: String = "-1",
    val isbn: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_purchasedFragment_to_comicFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "id" and "isbn" are the names the receiving side looks up, so renaming one here
        // breaks that lookup.
        result.putString("id", this.id)
        result.putString("isbn", this.isbn)
        return result
      }
  }

  private data class ActionPurchasedFragmentToComicSlideFragment(
    val index: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_purchasedFragment_to_comicSlideFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The slide destination receives a single int under "index"; it is 0 when the caller gives
        // none.
        result.putInt("index", this.index)
        return result
      }
  }

  companion object {
    /**
     * Both arguments fall back to "-1" when omitted, so a call with no arguments still produces a
     * complete Bundle.
     */
    fun actionPurchasedFragmentToComicFragment(id: String = "-1", isbn: String = "-1"): NavDirections
        = ActionPurchasedFragmentToComicFragment(id, isbn)

    fun actionPurchasedFragmentToComicSlideFragment(index: Int = 0): NavDirections =
        ActionPurchasedFragmentToComicSlideFragment(index)

    fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
