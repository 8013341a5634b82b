/*
 * Offers the same two global actions, to the welcome and home screens, for the list dialog through
 * NavGraphDirections; it cannot be instantiated.
 */
package com.jalnerix.mangalife.app.dialog

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class PublisherFilterListDialogDirections private constructor() {
    companion object {
        fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
    }
}
