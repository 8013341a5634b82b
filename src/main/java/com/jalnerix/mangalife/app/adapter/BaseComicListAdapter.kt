/*
 * Holds the shared comic list, the diff-based refresh and the listener slots for concrete comic
 * list adapters, which build and bind their own rows.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic

abstract class BaseComicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through setOnItemClickListener; as a lateinit property, reading it before that throws.
     */
    protected lateinit var btnListener: OnItemClickListener

    interface OnItemClickListener {
        fun onClick(view: View, item: Comic, position: Int)
    }

    protected var list: MutableList<Comic> = mutableListOf()

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: List<Comic>) {
        // The callback reads this.list by reference, so the diff has to be computed before the
        // list is cleared and refilled.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(ComicDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    fun hasSelectedItem(): Boolean {
        return this.list.any { it.isSelected }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        btnListener = listener
    }

    protected lateinit var cbxListener: OnCheckedChangeListener

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        cbxListener = listener
    }
}
