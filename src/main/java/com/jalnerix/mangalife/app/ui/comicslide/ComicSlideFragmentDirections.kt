/*
 * Exposes the two global actions, to the welcome and home screens, by delegating to
 * NavGraphDirections; the private constructor leaves only the companion usable.
 */
package com.jalnerix.mangalife.app.ui.comicslide

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class ComicSlideFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
