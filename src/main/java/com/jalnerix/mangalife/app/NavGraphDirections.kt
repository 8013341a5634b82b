/*
 * A class that cannot be instantiated. Its companion builds NavDirections with no arguments for
 * the global welcome action id and the global home action id.
 */
package com.jalnerix.mangalife.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_welcomeFragment)

        fun actionGlobalHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_homeFragment)

    }
}
