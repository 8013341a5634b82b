/*
 * Builds the navigation actions available from the recommend screen. A private data class packs id
 * and isbn, both defaulting to "-1", into a new Bundle each time its arguments are read. The
 * companion exposes this class only as NavDirections, and its two global actions delegate to
 * NavGraphDirections.
 */
package com.jalnerix.mangalife.app.ui.recommend

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

class RecommendFragmentDirections private constructor() {
    private data class ActionRecommendFragmentToComicFragment(
        val id: String = "-1",
        val isbn: String = "-1"
    ) : NavDirections {
        override val actionId: Int = R.id.action_recommendFragment_to_comicFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the argument names the destination reads.
                result.putString("id", this.id)
                result.putString("isbn", this.isbn)
                return result
            }
    }

    companion object {
        fun actionRecommendFragmentToComicFragment(id: String = "-1", isbn: String = "-1"):
                NavDirections = ActionRecommendFragmentToComicFragment(id, isbn)

        fun actionGlobalWelcomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment()
    }
}
