/*
 * Builds the NavDirections used to leave the hold screen. Each companion factory wraps its
 * arguments in a private data class: actionId names the navigation action, and the arguments
 * getter packs the values into a new Bundle each time it is read. The global welcome and home
 * actions are handed straight to NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.hold

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class HoldFragmentDirections private constructor() {
    /**
     * When the caller leaves out id or isbn, "-1" is sent. Both are stored as strings under the
     * keys "id" and "isbn".
     */
    private data class ActionHoldFragmentToComicFragment(val id: String = "-1", val isbn: String = "-1") : NavDirections {
        override val actionId: Int = R.id.action_holdFragment_to_comicFragment

        override val arguments: Bundle get() = Bundle().apply {
                putString("id", this@ActionHoldFragmentToComicFragment.id)
                putString("isbn", this@ActionHoldFragmentToComicFragment.isbn)
            }
    }

    /**
     * The index defaults to 0 and is stored as an Int under the key "index".
     */
    private data class ActionHoldFragmentToComicSlideFragment(val index: Int = 0) : NavDirections {
        override val actionId: Int = R.id.action_holdFragment_to_comicSlideFragment

        override val arguments: Bundle get() = Bundle().apply {
                putInt("index", this@ActionHoldFragmentToComicSlideFragment.index)
            }
    }

    companion object {
        fun actionHoldFragmentToComicFragment(id: String = "-1", isbn: String = "-1"): NavDirections =
                ActionHoldFragmentToComicFragment(id, isbn)

        fun actionHoldFragmentToComicSlideFragment(index: Int = 0): NavDirections =
                ActionHoldFragmentToComicSlideFragment(index)

        fun actionGlobalWelcomeFragment() = NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment() = NavGraphDirections.actionGlobalHomeFragment()
    }
}
