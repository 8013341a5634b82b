/*
 * Tells DiffUtil which comics are the same item, matched by itemId, and which of those need to be
 * redrawn.
 */
package com.jalnerix.mangalife.app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jalnerix.mangalife.app.Comic

class ComicDiffCallback(
    private val old: List<Comic>,
    private val new: List<Comic>,
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].itemId == new[newItemPosition].itemId
    }

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // For matching items, a change in the detail image or in action marks the row as changed
        // even where equals would miss it. For example, an old detail of null and a new imageUrl
        // that is not empty returns false, so the cover appears.
        if (old[oldItemPosition].itemId == new[newItemPosition].itemId) {
            val oldDetail = old[oldItemPosition].detail
            val newDetail = new[newItemPosition].detail

            if (oldDetail == null && newDetail != null && newDetail.imageUrl.isNotEmpty()) {
                return false
            }

            if (oldDetail != null && newDetail != null && oldDetail.imageUrl != newDetail.imageUrl) {
                return false
            }

            if (old[oldItemPosition].action != new[newItemPosition].action) {
                return false
            }
        }
        // In any other case, equality of the two Comic objects decides.
        return old[oldItemPosition] == new[newItemPosition]
    }


}
