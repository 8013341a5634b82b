/*
 * Gives this screen the graph's global actions to the welcome and home destinations, delegating
 * each to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.keyword

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class KeywordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
