/*
 * Gives the slideshow screen its navigation directions, only the two global actions, each returned
 * straight from NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.slideshow

import androidx.navigation.NavDirections

import com.jalnerix.mangalife.app.NavGraphDirections

class SlideshowFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections =
    NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
