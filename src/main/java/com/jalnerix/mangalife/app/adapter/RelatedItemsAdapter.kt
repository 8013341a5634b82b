/*
 * Shows Comic items in list_related_items rows, with label rows inserted ahead of groups by
 * status. updateList adds those label rows to the incoming list, diffs it against the current data
 * with ComicDiffCallback, then swaps the data in. Row taps and the select button look the comic up
 * again by isbn before calling the listeners, which must both be set before any row is tapped.
 */
package com.jalnerix.mangalife.app.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.databinding.ListRelatedItemsBinding

class RelatedItemsAdapter : RecyclerView.Adapter<RelatedItemsAdapter.BindingViewHolder>() {

    private val list = mutableListOf<Comic>()
    /**
     * lateinit, so a tap before setOnItemClickListener has been called throws instead of being
     * ignored.
     */
    private lateinit var btnListener: HomeListAdapter.OnItemClickListener
    private lateinit var cbxListener: HomeListAdapter.OnCheckedChangeListener

    init {
        addHeaderItems(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding =
            DataBindingUtil.inflate<ListRelatedItemsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_related_items,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val comic = list[position]
        holder.binding.comic = comic
        holder.binding.clRiWhole.setOnClickListener {
            // Finds the item by isbn at click time, but the logged and reported position is the
            // one captured when the row was bound.
            val comic = list.first { it.isbn == comic.isbn }
            Log.d("RelatedItemsAdapter", "$position | ${comic.title}")
            btnListener.onClick(it, comic, position)
        }
        holder.binding.btnRiSelect.setOnClickListener {
            val comic = list.first { it.isbn == comic.isbn }
            Log.d("RelatedItemsAdapter", "$position | ${comic.title}")
            // One-way: only an unselected item (action 0) becomes 1 with a fresh date and reports
            // true; pressing again does nothing.
            if (comic.action == 0) {
                comic.action = 1
                comic.actionDate = Util.getDateStringOfNow()
                cbxListener.onCheckedChanged(it,comic, true)
            }
        }
    }

    fun updateList(items: MutableList<Comic>) {
        addHeaderItems(items)
        // The diff runs before clear() because the callback compares against this same list
        // object; updates are dispatched only once the new contents are in place.
        val diffResult = DiffUtil.calculateDiff(ComicDiffCallback(list, items))
        list.clear()
        list.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Mutates the given list. A placeholder labelled "新着" goes to index 0 when any item has status
     * 1, then one labelled "保留" goes before the first status-0 item. The second search runs after
     * the first insert, so its index counts that row; e.g. statuses [0, 0] get no first label and
     * the second at index 0.
     */
    private fun addHeaderItems(comics: MutableList<Comic>) {
        comics.firstOrNull { it.status == 1 }?.let {
            comics.add(
                0,
                Comic(
                    -200,
                    "新着",
                    "",
                    "",
                    "",
                    0,
                    "",
                    0,
                    1,
                    0,
                    ""
                )
            )
        }

        val position = comics.indexOfFirst { it.status == 0 }

        if (position >= 0) {
            comics.add(
                position,
                Comic(
                    -200,
                    "保留",
                    "",
                    "",
                    "",
                    0,
                    "",
                    0,
                    1,
                    0,
                    ""
                )
            )
        }

    }

    fun setOnItemClickListener(listener: HomeListAdapter.OnItemClickListener) {
        this.btnListener = listener
    }

    fun setOnCheckedChangeListener(listener: HomeListAdapter.OnCheckedChangeListener){
        this.cbxListener = listener
    }

    class BindingViewHolder(val binding: ListRelatedItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
