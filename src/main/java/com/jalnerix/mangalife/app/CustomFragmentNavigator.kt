/*
 * Keeps one fragment per destination and hides the current one while showing the next. It tracks
 * destination ids in its own deque alongside named FragmentManager back stack entries. navigate
 * adds a missing fragment, hides the previous one, names the transaction "index-id" whenever the
 * deque already holds an id, and then records the id. popBackStack pops the entry with the
 * matching name inclusively and drops the last id. The deque is saved and restored with the
 * navigator state so the two stacks stay in step.
 */
package com.jalnerix.mangalife.app

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator.Destination
import com.jalnerix.mangalife.app.ui.favorite.FavoriteFragment
import com.jalnerix.mangalife.app.ui.home.HomeFragment
import kotlin.collections.ArrayDeque

/**
 * Adds each destination once and then shows or hides it, so it keeps its fragment instance. The
 * fragment tag is the destination id as a string. A Navigator of FragmentNavigator's destinations,
 * whose entry-based navigate/popBackStack run the forms below.
 */
@Navigator.Name("custom_fragment")
class CustomFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : Navigator<Destination>() {
    override fun createDestination() = Destination(this)

    private val TAG = "CustomFragmentNavigator"
    /**
     * Destination ids in visit order; its size supplies the index part of each back stack name, so
     * it must stay in step with the manager's entries.
     */
    private val mBackStack = ArrayDeque<Int>()
    /**
     * The fragment shown last; null before the first navigate, or after a restore that finds no
     * fragment.
     */
    private var currentFragment: Fragment? = null

    override fun popBackStack(): Boolean {
        if (mBackStack.isEmpty()) {
            return false
        }
        // A FragmentManager pop after its state is saved would fail, so the call is refused.
        if (manager.isStateSaved) {
            Log.d(TAG,
                "Ignoring popBackStack() call: FragmentManager has already" +
                        " saved its state")
            return false
        }
        // With the deque [A, B] this pops the entry named "2-B", the name navigate gave that
        // transaction while the deque held only A.
        manager.popBackStack(
            generateBackStackName(mBackStack.size, mBackStack.last()),
            FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // The fragment being left is found by its id tag; a FavoriteFragment has its selection and
        // badge cleared.
        val fragment = manager.findFragmentByTag(mBackStack.last().toString())
        if (fragment != null && fragment is FavoriteFragment) {
            fragment.clearSelectionAndBadge()
        }

        mBackStack.removeLast()
        // When the deque empties, currentFragment keeps its old value.
        if (mBackStack.size > 0) {
            currentFragment = manager.findFragmentByTag(mBackStack.last().toString())
        }
        return true
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // A commit after the state is saved would fail, so navigation is skipped and null is
        // returned.
        if (manager.isStateSaved) {
            Log.d(TAG,
                "Ignoring navigate() call: FragmentManager has already"
                        + " saved its state")
            return null
        }
        var className = destination.className
        // A leading dot makes the class name relative to the app package.
        if (className[0] == '.') {
            className = context.packageName + className
        }
        val idTag = destination.id.toString()

        val transaction = manager.beginTransaction()
        var fragment = manager.findFragmentByTag(idTag)
        if (fragment == null) {
            when (destination.id) {
                R.id.favoriteFragment,
                R.id.homeFragment,
                R.id.recommendFragment,
                R.id.releaseFragment -> {
                    // Top-level fragments are added in their own, immediately committed transaction
                    val addTransaction = manager.beginTransaction()
                    fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
                    addTransaction.add(containerId, fragment, idTag)
                    addTransaction.commit()
                }
                else -> {
                    // Other destinations are added in the shared transaction, so the add is undone
                    // together with the show when that entry is popped.
                    fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
                    transaction.add(containerId, fragment, idTag)
                }
            }
        }

        // Copied to a local so the null check smart-casts the mutable property.
        val currentFragment = this.currentFragment
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        } else {
            // With no current fragment, the deque is rebuilt from the fragments already present:
            // visible ones are hidden and pushed at the end, and a hidden HomeFragment goes to the
            // front. A fragment without a tag counts as id 0.
            manager.fragments.forEach { fragment ->
                val tag = if (fragment.tag != null) Integer.parseInt(fragment.tag!!) else 0
                if (fragment.isVisible) {
                    transaction.hide(fragment)
                    mBackStack.add(tag)
                } else if (fragment is HomeFragment) {
                    mBackStack.addFirst(tag)
                }
            }
        }

        // Arguments are replaced on every visit, even for a reused fragment.
        fragment.arguments = args
        transaction.show(fragment)

        // -1 marks an unset animation. If any one is set, the unset ones become 0 (no animation),
        // so only enterAnim set gives (enter, 0, 0, 0). If none is set, no custom animations are
        // applied.
        var enterAnim = navOptions?.enterAnim ?: -1
        var exitAnim = navOptions?.exitAnim ?: -1
        var popEnterAnim = navOptions?.popEnterAnim ?: -1
        var popExitAnim = navOptions?.popExitAnim ?: -1
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = if (enterAnim != -1) enterAnim else 0
            exitAnim = if (exitAnim != -1) exitAnim else 0
            popEnterAnim = if (popEnterAnim != -1) popEnterAnim else 0
            popExitAnim = if (popExitAnim != -1) popExitAnim else 0
            transaction.setCustomAnimations(
                enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }

        transaction.setPrimaryNavigationFragment(fragment)

        val destId = destination.id
        // The first destination gets no back stack entry, so the deque holds one more id than the
        // manager has entries.
        if (!mBackStack.isEmpty()) {
            transaction.addToBackStack(
                generateBackStackName(mBackStack.size + 1, destId))
        }

        transaction.setReorderingAllowed(true)
        transaction.commit()

        // Recorded only after the commit; the id is pushed even when no back stack entry was made.
        this.currentFragment = fragment
        mBackStack.add(destId)
        return destination
    }

    // The deque outlives a recreated activity as the manager's entries do, so back still pops them.
    override fun onSaveState(): Bundle {
        return Bundle().apply { putIntArray("backStackIds", mBackStack.toIntArray()) }
    }

    override fun onRestoreState(savedState: Bundle) {
        // A missing array leaves the deque and currentFragment unchanged.
        val ids = savedState.getIntArray("backStackIds") ?: return
        mBackStack.clear()
        mBackStack.addAll(ids.toList())
        // Null if the deque is empty or no fragment has the last id's tag.
        currentFragment = mBackStack.lastOrNull()?.let { manager.findFragmentByTag(it.toString()) }
    }

    private fun generateBackStackName(backStackIndex: Int, destId: Int): String {
        // For example (3, id) gives "3-id", which is what navigate writes at deque size 2 and
        // popBackStack reads at size 3.
        return "$backStackIndex-$destId"
    }
}
