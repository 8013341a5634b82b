/*
 * Builds the NavDirections a NavController follows when leaving the home screen. Callers use only
 * the companion factory functions. The private data classes behind them hold the arguments and
 * write them into a new Bundle under fixed keys each time arguments is read, paired with the
 * action's resource id. Actions with no arguments use ActionOnlyNavDirections, and the two global
 * actions are forwarded to NavGraphDirections so they can also be reached from here.
 */
package com.jalnerix.mangalife.app.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnerix.mangalife.app.NavGraphDirections
import com.jalnerix.mangalife.app.R

/**
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * this class is ever made.
 */
class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two of these directions with the same id and isbn compare equal.
     */
    private data class ActionHomeFragmentToComicFragment (
        val id: String = "-1",
        val isbn: String = "-1"
    ) : NavDirections {
        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads. The keys "id" and "isbn" must match the argument names the destination
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", this@ActionHomeFragmentToComicFragment.id)
                putString("isbn", this@ActionHomeFragmentToComicFragment.isbn)
            }

        override val actionId: Int = R.id.action_homeFragment_to_comicFragment
    }

    /**
     * Same shape, keys and defaults as the comic action; only the action id it carries differs.
     */
    private data class ActionHomeFragmentToQuestionFragment (
        val id: String = "-1",
        val isbn: String = "-1"
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", this@ActionHomeFragmentToQuestionFragment.id)
                putString("isbn", this@ActionHomeFragmentToQuestionFragment.isbn)
            }

        override val actionId: Int = R.id.action_homeFragment_to_questionFragment
    }

    /**
     * Same keys and defaults again, so a call with no arguments sends "-1" for both id and isbn.
     */
    private data class ActionHomeFragmentToPublisherFilterDialog (
        val id: String = "-1",
        val isbn: String = "-1"
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", this@ActionHomeFragmentToPublisherFilterDialog.id)
                putString("isbn", this@ActionHomeFragmentToPublisherFilterDialog.isbn)
            }

        override val actionId: Int = R.id.action_homeFragment_to_publisherFilterDialog
    }

    /**
     * Carries a single Int under "index" that defaults to -1, so the receiver gets -1 when the
     * caller passes none.
     */
    private data class ActionHomeFragmentToComicListFragment (
        val index: Int = -1
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("index", this@ActionHomeFragmentToComicListFragment.index)
            }

        override val actionId: Int = R.id.action_homeFragment_to_comicListFragment
    }

    /**
     * Unlike the other actions, id has no default and is stored as an Int under "id", while the
     * comic, question and publisher-filter actions store "id" as a String.
     */
    private data class ActionHomeFragmentToTestFragment (
        val id: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("id", this@ActionHomeFragmentToTestFragment.id)
            }

        override val actionId: Int = R.id.action_homeFragment_to_testFragment
    }

    /**
     * The index here defaults to 0, not -1 as in the comic list action.
     */
    private data class ActionHomeFragmentToComicSlideFragment (
        val index: Int = 0
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("index", this@ActionHomeFragmentToComicSlideFragment.index)
            }

        override val actionId: Int = R.id.action_homeFragment_to_comicSlideFragment
    }

    companion object {
        /**
         * Called with no arguments, this yields directions whose id and isbn are both "-1".
         */
        fun actionHomeFragmentToComicFragment(id: String = "-1", isbn: String = "-1"): NavDirections = ActionHomeFragmentToComicFragment(id, isbn)

        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
         */
        fun actionHomeFragmentToBoardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_boardingFragment)

        fun actionHomeFragmentToRelatedItemsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_relatedItemsFragment)

        fun actionHomeFragmentToQuestionFragment(id: String = "-1", isbn: String = "-1"): NavDirections = ActionHomeFragmentToQuestionFragment(id, isbn)

        fun actionHomeFragmentToPublisherFilterDialog(id: String = "-1", isbn: String = "-1"): NavDirections = ActionHomeFragmentToPublisherFilterDialog(id, isbn)

        fun actionHomeFragmentToSlideshowFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_slideshowFragment)

        fun actionHomeFragmentToComicListFragment(index: Int = -1): NavDirections = ActionHomeFragmentToComicListFragment(index)

        /**
         * id must be given, because the backing class has no default for it.
         */
        fun actionHomeFragmentToTestFragment(id: Int): NavDirections = ActionHomeFragmentToTestFragment(id)

        fun actionHomeFragmentToComicSlideFragment(index: Int = 0): NavDirections = ActionHomeFragmentToComicSlideFragment(index)

        /**
         * Delegates to NavGraphDirections, so this returns the same directions as calling it there
         * directly.
         */
        fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()
    }
}
