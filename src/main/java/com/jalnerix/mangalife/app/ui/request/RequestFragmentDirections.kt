/*
 * Delegates to NavGraphDirections for the global welcome and home actions; the private constructor
 * leaves only the companion functions usable.
 */
package com.jalnerix.mangalife.app.ui.request

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class RequestFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWelcomeFragment() : NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()
    fun actionGlobalHomeFragment() : NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
