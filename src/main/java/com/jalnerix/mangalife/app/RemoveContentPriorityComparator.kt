/*
 * Orders HomeContent by ascending priority in the same way as HomeContentPriorityComparator, so
 * lower priorities sort first.
 */
package com.jalnerix.mangalife.app

import java.util.Comparator

import kotlin.comparisons.compareValues

class RemoveContentPriorityComparator : Comparator<HomeContent> {
    override fun compare(o1: HomeContent, o2: HomeContent): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
