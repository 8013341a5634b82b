/*
 * Tells DiffUtil how two keyword lists line up. Rows match when their ids are equal, and a matched
 * row counts as unchanged when the two Keyword objects are equal by ==.
 */
package com.jalnerix.mangalife.app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jalnerix.mangalife.app.Keyword

class KeywordDiffCallback(
    private val old: List<Keyword>,
    private val new: List<Keyword>
): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].id == new[newItemPosition].id
    }

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
    }
}
