/*
 * Builds navigation directions out of the curation screen. Callers can only reach them through the
 * companion's factory methods, since the constructor is private, and each method returns a
 * NavDirections that pairs a resource action id with a Bundle of arguments. The two private data
 * classes hold the argument values and write them into a new Bundle each time arguments is read,
 * while the two global actions are handed on to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.curation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class CurationFragmentDirections private constructor() {
  /**
   * Each index defaults to -1, so a call with no arguments puts -1 under all three camelCase keys.
   */
  private data class ActionCurationFragmentToComicSeriesFragment(
    val contentIdx: Int = -1,
    val groupIdx: Int = -1,
    val itemIdx: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_curationFragment_to_comicSeriesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("contentIdx", this.contentIdx)
      result.putInt("groupIdx", this.groupIdx)
      result.putInt("itemIdx", this.itemIdx)
      return result
    }
  }

  private data class ActionCurationFragmentToComicSeriesSlideFragment(
    val contentIndex: Int = 0,
    val groupIndex: Int = 0,
    val itemIndex: Int = 0,
    val itemSize: Int = 0,
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_curationFragment_to_comicSeriesSlideFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads. The keys here are snake_case, so contentIndex 2 is stored as content_index = 2.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("content_index", this.contentIndex)
      result.putInt("group_index", this.groupIndex)
      result.putInt("item_index", this.itemIndex)
      result.putInt("item_size", this.itemSize)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment()

    /**
     * Because a data class backs the result, two directions built with the same three indices
     * compare equal.
     */
    fun actionCurationFragmentToComicSeriesFragment(
      contentIdx: Int = -1,
      groupIdx: Int = -1,
      itemIdx: Int = -1
    ): NavDirections =
        ActionCurationFragmentToComicSeriesFragment(contentIdx, groupIdx, itemIdx)

    fun actionCurationFragmentToComicSeriesSlideFragment(
      contentIndex: Int = 0,
      groupIndex: Int = 0,
      itemIndex: Int = 0,
      itemSize: Int = 0,
      title: String = ""
    ): NavDirections =
        ActionCurationFragmentToComicSeriesSlideFragment(contentIndex, groupIndex, itemIndex,
        itemSize, title)
  }
}
