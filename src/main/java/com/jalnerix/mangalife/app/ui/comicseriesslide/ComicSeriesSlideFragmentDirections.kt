/*
 * Offers, from this fragment, the graph-wide actions to the welcome and home screens by delegating
 * to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.comicseriesslide

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class ComicSeriesSlideFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
