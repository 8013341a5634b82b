/*
 * Builds the navigation actions that leave the comic list screen. Each companion factory wraps its
 * values in a private data class implementing NavDirections: actionId names the route, and the
 * arguments getter packs the values into a Bundle when navigation reads it. The two global actions
 * are passed straight through from NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.comiclist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class ComicListFragmentDirections private constructor() {
    /**
     * When the caller omits id or isbn, each defaults to "-1". The values are stored under the
     * keys "id" and "isbn", so the receiving screen must read them with those same names.
     */
    private data class ActionComicListFragmentToComicFragment(val id: String = "-1", val isbn: String = "-1") : NavDirections {
        override val actionId: Int = R.id.action_comicListFragment_to_comicFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later ones.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("isbn", this.isbn)
            return result
        }
    }

    /**
     * Uses the same keys and "-1" defaults as the comic action; only the action id differs.
     */
    private data class ActionComicListFragmentToPublisherFilterDialog(val id: String = "-1", val isbn: String = "-1") : NavDirections {
        override val actionId: Int = R.id.action_comicListFragment_to_publisherFilterDialog

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("isbn", this.isbn)
            return result
        }
    }

    /**
     * index defaults to 0 and is stored as an Int under the key "index".
     */
    private data class ActionComicListFragmentToComicSlideFragment(val index: Int = 0) : NavDirections {
        override val actionId: Int = R.id.action_comicListFragment_to_comicSlideFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("index", this.index)
            return result
        }
    }

    companion object {
        fun actionComicListFragmentToComicFragment(id: String = "-1", isbn: String = "-1"): NavDirections{
            return ActionComicListFragmentToComicFragment(id, isbn)
        }

        fun actionComicListFragmentToPublisherFilterDialog(id: String = "-1", isbn: String = "-1"): NavDirections{
            return ActionComicListFragmentToPublisherFilterDialog(id, isbn)
        }

        fun actionComicListFragmentToComicSlideFragment(index: Int = 0): NavDirections {
            return ActionComicListFragmentToComicSlideFragment(index)
        }

        fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
    }
}
