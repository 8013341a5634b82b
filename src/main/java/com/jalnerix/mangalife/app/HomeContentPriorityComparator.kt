/*
 * Orders HomeContent by ascending priority, so lower numbers come first and equal priorities
 * compare as 0.
 */
package com.jalnerix.mangalife.app

import java.util.Comparator

import kotlin.comparisons.compareValues

class HomeContentPriorityComparator : Comparator<HomeContent> {
    override fun compare(o1: HomeContent, o2: HomeContent): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
