/*
 * Lists purchased comics with a checkbox on each row and tracks checked rows in each Comic's
 * isSelected flag. updateList diffs the new list against the current one with ComicDiffCallback
 * and dispatches the changes. The checkbox handler writes isSelected before calling its listener,
 * and hasSelectedItem, getSelectedItems and clearSelection read or reset that flag. The listeners
 * are lateinit, so both setters must be called before a row is tapped or checked.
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
import com.jalnerix.mangalife.app.databinding.ListComicPurchasedBinding

class PurchasedListAdapter: RecyclerView.Adapter<PurchasedListAdapter.BindingViewHolder>() {

    class BindingViewHolder(val binding: ListComicPurchasedBinding)
        : RecyclerView.ViewHolder(binding.root)

    private var list: MutableList<Comic> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ListComicPurchasedBinding>(
            LayoutInflater.from(parent.context), R.layout.list_comic_purchased, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Both handlers find the comic again by itemId when the event happens, so they act on the
        // entry now in the list. If none matches, nothing is called.
        val comicId = list[position].itemId
        holder.binding.comic = list[position]
        // The position given to the listener is read at tap time from bindingAdapterPosition, not
        // fixed at bind time.
        holder.binding.whole.setOnClickListener { view ->
            list.find { it.itemId == comicId }?.let{ _item ->
                btnListener.onClick(view, _item, holder.bindingAdapterPosition)
            }
        }

        holder.binding.cbSelect.setOnCheckedChangeListener { view, isChecked ->
            list.find { it.itemId == comicId }?.let { _item ->
                _item.isSelected = isChecked
                cbxListener.onCheckedChanged(view, _item, isChecked)
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<Comic>) {
        // The diff is computed before this.list is cleared, because the callback receives
        // this.list as the old list.
        val diffResult = DiffUtil.calculateDiff(
            ComicDiffCallback(this.list, list)
        )

        this.list.clear()
        this.list.addAll(list)

        diffResult.dispatchUpdatesTo(this)
    }

    fun hasSelectedItem(): Boolean {
        return list.any { it.isSelected }
    }

    fun getSelectedItems(): List<Comic> {
        return list.filter { it.isSelected }
    }

    /**
     * The flags change in place, so every row is rebound to refresh its checkbox.
     */
    fun clearSelection() {
        list.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    private lateinit var btnListener: OnItemClickListener
    interface OnItemClickListener {
        fun onClick(view: View, item: Comic, position: Int)
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        btnListener = listener
    }

    private lateinit var cbxListener: OnCheckedChangeListener
    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean)
    }
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        cbxListener = listener
    }
}
