/*
 * Builds the navigation directions used from the welcome screen: one local action to the intro
 * screen, plus two global actions that delegate to the graph-wide NavGraphDirections helpers.
 */
package com.jalnerix.mangalife.app.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class WelcomeFragmentDirections private constructor() {
    companion object {
        fun actionWelcomeFragmentToIntroFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_introFragment)

        fun actionGlobalWelcomeFragment() =
            NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment() =
            NavGraphDirections.actionGlobalHomeFragment()
    }
}
