/*
 * Exposes the graph-wide welcome and home actions under this fragment's name, and each call
 * returns NavGraphDirections' action unchanged.
 */
package com.jalnerix.mangalife.app.ui.account

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class AccountFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWelcomeFragment(): NavDirections {
            return NavGraphDirections.actionGlobalWelcomeFragment()
        }

        fun actionGlobalHomeFragment(): NavDirections {
            return NavGraphDirections.actionGlobalHomeFragment()
        }
    }
}
