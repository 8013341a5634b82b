/*
 * Shows publisher filter entries through data binding and lets callers set every entry's selection
 * at once. updateList replaces the contents with the copy() of each given item. selectAll and
 * releaseAll then set isSelected on those stored entries, and callers read the result back from
 * publishers. Every change rebinds all rows through notifyDataSetChanged.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.PublisherFilter
import com.jalnerix.mangalife.app.databinding.ListItemFilterBinding

class PublisherFilterListAdapter: RecyclerView.Adapter<PublisherFilterListAdapter.BindingViewHolder>() {

    class BindingViewHolder(var binding: ListItemFilterBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Public so callers can read selection state. It holds the copy() results stored by
     * updateList.
     */
    val publishers: MutableList<PublisherFilter> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ListItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = publishers.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = publishers[position]
        holder.binding.let {
            it.item = item
            it.executePendingBindings()
        }
    }

    fun updateList(list: List<PublisherFilter>) {
        publishers.clear()
        list.forEach { publishers.add(it.copy()) }
        notifyDataSetChanged()
    }

    fun selectAll() {
        publishers.forEach { it.isSelected = true }
        notifyDataSetChanged()
    }

    fun releaseAll() {
        publishers.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
