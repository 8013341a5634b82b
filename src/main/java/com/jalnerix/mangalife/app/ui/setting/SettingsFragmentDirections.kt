/*
 * Builds the NavDirections this settings screen can navigate with: two argument-free actions to
 * the account and calendar screens, plus the global welcome and home actions, which return
 * NavGraphDirections' results. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.jalnerix.mangalife.app.ui.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountFragment)

    fun actionSettingsFragmentToCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_calendarFragment)

    fun actionGlobalWelcomeFragment(): NavDirections =
    NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
