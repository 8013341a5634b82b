/*
 * Shows a list of comics split by header rows and lets the user flip the order. updateList inserts
 * the headers into the same list as placeholder Comic objects with ids -100 and -200, reverses the
 * list when descending order is set, and applies a DiffUtil diff. headerIdxAfter and
 * headerIdxBefore record where the headers sit, so getItemViewType can tell them apart. Tapping a
 * header's sort button reverses the current list in place and reports the new order. Row clicks
 * and checkbox changes go to listeners, which must be set before the user taps.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.databinding.ListComicSelectedBinding
import com.jalnerix.mangalife.app.databinding.ListComicSelectedHeaderBinding

class FavoriteListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<Comic>()
    /**
     * Position of the leading header row; nothing reassigns it, so it stays 0.
     */
    private var headerIdxAfter = 0
    /**
     * Position of the second header row; Int.MAX_VALUE, or any value outside the list's indices,
     * means there is none, so getItemViewType never matches it.
     */
    private var headerIdxBefore = Int.MAX_VALUE
    private lateinit var btnListener: OnItemClickListener
    private lateinit var cbxListener: OnCheckedChangeListener
    private lateinit var sortOrderListener: OnSortOrderChangeListener
    private var sortAscendingOrder = true
    private var isSortEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 is a comic row and 0 is a header row, as getItemViewType decides.
        return if(viewType == 1) {
            val binding = DataBindingUtil.inflate<ListComicSelectedBinding>(LayoutInflater.from(parent.context),
                R.layout.list_comic_selected, parent, false)
            BindingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ListComicSelectedHeaderBinding>(LayoutInflater.from(parent.context),
                R.layout.list_comic_selected_header, parent, false)
            HeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The id is captured instead of the position, so a later tap looks up the item's current
        // index even after diff updates have moved it.
        val itemId = list[position].itemId
        if(viewType == 1) {
            (holder as BindingViewHolder).binding.comic = list[position]

            holder.binding.wholeSelected.setOnClickListener { view ->
                list.firstOrNull { it.itemId == itemId }?.let {
                    val pos = list.indexOf(it)
                    btnListener.onClick(view, it, pos)
                }
            }

            holder.binding.cbSelect.setOnCheckedChangeListener { view, isChecked ->
                list.firstOrNull { it.itemId == itemId }?.run {
                    this.isSelected = isChecked
                    cbxListener.onCheckedChanged(view, this, isChecked)
                }
            }
            
            holder.binding.executePendingBindings()
        } else {
            val titleStr = list[position].title
            // The sort button shows only on a header whose status is 1, and sortItems sets status
            // 1 on the header at position 0.
            val isVisible = list[position].status == 1 && isSortEnabled
            (holder as HeaderViewHolder).binding.header = ListHeader(titleStr, isVisible)

            holder.binding.ibHeaderSort.setOnClickListener { switchSort() }

            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == headerIdxAfter || position == headerIdxBefore) 0
        else 1
    }

    private fun convertPosition(originalPosition: Int): Int {
        return if(headerIdxBefore <= 0 || originalPosition < headerIdxBefore) originalPosition - 1
        else originalPosition - 2
    }

    /**
     * Maps an index in the list without headers to an adapter position. For example, with
     * headerIdxBefore 3 the list is [header, A, B, header, C]: index 1 gives 2 (B), and index 2 is
     * above 3-2, so it gives 4 (C).
     */
    fun recoverPosition(originalPosition: Int): Int {
        return if(headerIdxBefore > 0 && originalPosition > headerIdxBefore-2) originalPosition + 2
        else originalPosition + 1
    }

    fun updateList(list: List<Comic>) {
        val processedList = addHeaderItems(list).let {
            if(!sortAscendingOrder) sortItems(it) else it
        }

        // The diff is computed before this.list is cleared, because the callback reads the old
        // rows from it. Updates are dispatched only after the new rows are in place.
        val diffResult = DiffUtil.calculateDiff(ComicDiffCallback(this.list, processedList))
        this.list.clear()
        this.list.addAll(processedList)

        diffResult.dispatchUpdatesTo(this)
    }

    fun updateItem(item: Comic) {
        // Looks the item up by Comic equality.
        val position = list.indexOf(item)
        notifyItemChanged(position)
    }

    fun hasSelectedItem() = list.any { it.isSelected }

    fun getSelectedItems() = list.filter { it.isSelected }

    fun clearSelection() {
        // This also clears header rows, then rebinds everything.
        list.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun setDefaultOrder(isAscendingOrder: Boolean) {
        sortAscendingOrder = isAscendingOrder
    }

    fun disableSort() {
        isSortEnabled = false
    }

    private fun addHeaderItems(originalItems: List<Comic>): List<Comic> {
        // This resets the second header's position before each rebuild, so a value left over from
        // an earlier sort is not reused.
        val today = Util.getYearMonthDay()
        headerIdxBefore = Int.MAX_VALUE

        // Position of the first unreleased item, shifted by the leading header when present
        for((index, comic) in originalItems.withIndex()) {
            // Only the first later date counts, and every item after it falls under the second
            // header whatever its own date.
            if(comic.date > today) {
                headerIdxBefore = index
                if(headerIdxBefore > 0) headerIdxBefore++
                break
            }
        }

        val newList = mutableListOf<Comic>().apply { addAll(originalItems) }
        // When the first item is already later than today, only the -200 header is added, and both
        // header indices point at position 0.
        if(headerIdxBefore == 0) {
            newList.add(0, Comic(-200, "未発売", "", "", "", 0, "", 0, 1, 0, ""))
        } else {
            // An empty input gets no header rows at all.
            if(newList.size > 0) {
                newList.add(0, Comic(-100, "発売済", "", "", "", 0, "", 0, 1, 0, ""))
            }
            // Int.MAX_VALUE fails this test, so there is no second header when no date is later.
            // For example, [p, p, f] gives index 3 and becomes [-100, p, p, -200, f].
            if(headerIdxBefore <= originalItems.size+1 && headerIdxBefore > 0)
                newList.add(headerIdxBefore, Comic(-200, "未発売", "", "", "", 0, "", 0, 0, 0, ""))
        }

        return newList
    }

    private fun switchSort() {
        sortItems(list).let {
            list.clear()
            list.addAll(it)
            notifyDataSetChanged()

            // The flag is flipped after reordering, so the listener receives the order now shown.
            sortAscendingOrder = !sortAscendingOrder
            sortOrderListener.onSortOrderChanged(sortAscendingOrder)
        }
    }

    /**
     * This relies on the first element being a header, because add(1) on an empty list throws. For
     * example, [-100, a, b, -200, c] becomes [-200, c, -100, b, a].
     */
    private fun sortItems(originalItems: List<Comic>): List<Comic> {
        val sortedList = mutableListOf<Comic>()
        // Header items (negative ids) go to the front, the rest is reversed behind them
        for(i in originalItems.indices) {
            if(originalItems[i].itemId < 0 && originalItems[i].itemId > -1000)
                sortedList.add(0, originalItems[i])
            else sortedList.add(1, originalItems[i])
        }

        // This mirrors the second header's index. With size 5 and index 3, the result is 2, and
        // mirroring again restores 3.
        headerIdxBefore = sortedList.size-headerIdxBefore
        if(headerIdxBefore > 0 && headerIdxBefore < sortedList.size) {
            // This swaps which header carries status 1, so the sort button stays on the top
            // header.
            sortedList[headerIdxAfter].status = 1
            sortedList[headerIdxBefore].status = 0
        }

        return sortedList
    }

    /**
     * The listener fields are lateinit, and a tap before they are set throws.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        btnListener = listener
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        cbxListener = listener
    }

    fun setOnSortOrderChangeListener(listener: OnSortOrderChangeListener) {
        sortOrderListener = listener
    }

    class BindingViewHolder(view: ListComicSelectedBinding): RecyclerView.ViewHolder(view.root) {
        var binding: ListComicSelectedBinding = view
    }

    class HeaderViewHolder(val binding: ListComicSelectedHeaderBinding): RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onClick(view: View, item: Comic, position: Int)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean)
    }

    interface OnSortOrderChangeListener {
        fun onSortOrderChanged(isAscendingOrder: Boolean)
    }

    data class ListHeader(val title: String, val visible: Boolean)
}
