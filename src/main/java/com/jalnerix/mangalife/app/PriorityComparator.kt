/*
 * Orders home contents by ascending priority, so higher priorities sort later.
 */
package com.jalnerix.mangalife.app

import kotlin.comparisons.compareValues

/**
 * 並び順：下に行くほど優先順位が大きい
 */
class PriorityComparator<T> : Comparator<HomeContent> {
    override fun compare(lhs: HomeContent, rhs: HomeContent): Int {
        return compareValues(lhs.priority, rhs.priority)
    }
}
