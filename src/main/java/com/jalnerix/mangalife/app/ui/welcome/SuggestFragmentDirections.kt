/*
 * Gives this screen's navigation actions, each handing back the matching global action from
 * NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.welcome

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class SuggestFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
