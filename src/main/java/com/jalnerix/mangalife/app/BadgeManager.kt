/*
 * Keeps a running favorite-update count and mirrors it on the bottom navigation's favorite tab,
 * showing an accent-colored badge while the count is positive.
 */
package com.jalnerix.mangalife.app

import androidx.core.content.ContextCompat
import com.google.android.material.badge.BadgeDrawable

/**
 * バッジ表示を管理するクラス
 */
class BadgeManager(private val activity: MainActivity) {
    private var favoriteUpdateCount = 0

    /**
     * The diff may be negative; the new total is returned, and a total of 0 or below removes the
     * badge.
     */
    fun updateFavoriteCount(diff: Int): Int {
        favoriteUpdateCount += diff
        updateBadge()
        return favoriteUpdateCount
    }

    fun resetFavoriteBadge() {
        favoriteUpdateCount = 0
        updateBadge()
    }

    private fun updateBadge() {
        if (favoriteUpdateCount > 0) {
            val badge: BadgeDrawable = activity.binding.bottomNav.getOrCreateBadge(R.id.favoriteFragment)
            badge.backgroundColor = ContextCompat.getColor(activity, R.color.colorAccent)
        } else {
            activity.binding.bottomNav.removeBadge(R.id.favoriteFragment)
        }
    }
}
