/*
 * Builds the navigation actions that leave the search screen. Each private data class pairs an
 * action id with the arguments it carries, and the companion's factory functions are the only way
 * to create these classes. The global actions delegate to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class SearchFragmentDirections private constructor() {
    private data class ActionSearchFragmentToComicFragment(
        val id: String = "-1",
        val isbn: String = "-1"
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_comicFragment

        /**
         * A new Bundle is built on each read. Both values default to "-1" and are stored as
         * strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("isbn", this.isbn)
            return result
        }
    }

    private data class ActionSearchFragmentToComicSlideFragment(
        val index: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_comicSlideFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The index defaults to 0. SearchFragment passes the position of the clicked comic
            // within its selected list.
            result.putInt("index", this.index)
            return result
        }
    }

    companion object {
        fun actionSearchFragmentToComicFragment(id: String = "-1", isbn: String = "-1"):
                NavDirections = ActionSearchFragmentToComicFragment(id, isbn)

        fun actionSearchFragmentToComicSlideFragment(index: Int = 0): NavDirections =
            ActionSearchFragmentToComicSlideFragment(index)

        fun actionGlobalWelcomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment()
    }
}
