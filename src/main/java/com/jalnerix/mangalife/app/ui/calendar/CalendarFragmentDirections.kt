/*
 * Exposes the navigation graph's two global actions, to the welcome and home screens, through this
 * fragment's directions class, which cannot be instantiated.
 */
package com.jalnerix.mangalife.app.ui.calendar

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class CalendarFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()
        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
    }
}
