/*
 * Builds navigation actions from the comic screen: a self action that carries an id and an isbn,
 * and two global actions that delegate to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.comic

import android.os.Bundle

import androidx.navigation.NavDirections

import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class ComicFragmentDirections private constructor() {
    private data class ActionComicFragmentSelf(
        val id: String = "-1",
        val isbn: String = "-1"
    ) : NavDirections {
        override val actionId: Int = R.id.action_comicFragment_self

        /**
         * The bundle is rebuilt on each read, with the same keys and "-1" defaults that
         * ComicFragmentArgs.fromBundle reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("isbn", this.isbn)
                return result
            }
    }

    companion object {
        fun actionComicFragmentSelf(id: String = "-1", isbn: String = "-1"): NavDirections =
            ActionComicFragmentSelf(
            id = id,
            isbn = isbn
        )

        fun actionGlobalWelcomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment()
    }
}
