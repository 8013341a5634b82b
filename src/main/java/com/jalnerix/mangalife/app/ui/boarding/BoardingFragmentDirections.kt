/*
 * Exposes the navigation graph's two global actions for this screen; the private constructor
 * leaves only the companion functions usable.
 */
package com.jalnerix.mangalife.app.ui.boarding

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class BoardingFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWelcomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
    }
}
