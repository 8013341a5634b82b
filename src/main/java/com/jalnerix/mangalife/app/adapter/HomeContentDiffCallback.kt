/*
 * Tells DiffUtil how two lists of HomeContent differ: entries with equal keys count as the same
 * item, and equal objects count as unchanged content.
 */
package com.jalnerix.mangalife.app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jalnerix.mangalife.app.HomeContent

class HomeContentDiffCallback(
    private val old: List<HomeContent>,
    private val newList: List<HomeContent>
): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].key == newList[newItemPosition].key
    }

    override fun getOldListSize() = old.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This relies on HomeContent's equals, so a same-key entry that is not equal is reported
        // as changed and rebound.
        return old[oldItemPosition] == newList[newItemPosition]
    }
}
