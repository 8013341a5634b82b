/*
 * Exposes only the two global actions for the question screen and delegates each to
 * NavGraphDirections. The private constructor leaves the companion as the only entry point.
 */
package com.jalnerix.mangalife.app.ui.question

import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections

class QuestionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
  }
}
