/*
 * Provides the navigation actions available from the intro screen: a local action to the suggest
 * screen, plus two global actions to the welcome and home screens that delegate to
 * NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class IntroFragmentDirections private constructor() {
  companion object {
    fun actionIntroFragmentToSuggestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_suggestFragment)

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
