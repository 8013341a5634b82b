/*
 * Exposes the app-wide actions to the welcome and home screens from this screen by forwarding each
 * one to NavGraphDirections. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.jalnerix.mangalife.app.ui.comicseries

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class ComicSeriesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWelcomeFragment(): NavDirections =
                NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
    }
}
