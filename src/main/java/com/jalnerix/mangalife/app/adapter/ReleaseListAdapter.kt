/*
 * Shows released Comic items in list_comic_release rows with a favourite checkbox. Each bind
 * captures the item's itemId, and both the row click and the checkbox change look the comic up
 * again by that id in the current list before calling the registered listener. updateList diffs
 * the old and new lists with ComicDiffCallback, replaces the contents and dispatches the changes.
 * hasSelectedItem reports whether any item has isSelected set.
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
import com.jalnerix.mangalife.app.databinding.ListComicReleaseBinding

class ReleaseListAdapter : RecyclerView.Adapter<ReleaseListAdapter.BindingViewHolder>() {

    private var list: MutableList<Comic> = mutableListOf()
    private lateinit var btnListener: OnItemClickListener
    private lateinit var cbxListener: OnCheckedChangeListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ListComicReleaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_comic_release,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val itemId = list[position].itemId
        holder.binding.comic = list[position]

        /** 作品がクリックされたとき */
        holder.binding.whole.setOnClickListener {
            // With firstOrNull, a click on an item that is no longer in the list is dropped. The
            // position passed on is the adapter's current one, not the index at bind time.
            val comic = list.firstOrNull { it.itemId ==  itemId}
            if (comic != null) {
                btnListener.onClick(it, comic, holder.bindingAdapterPosition)
            }
        }

        /** スターが変化したとき */
        holder.binding.cbSelectRelease.setOnCheckedChangeListener { view, b ->
            val comic = list.firstOrNull { it.itemId ==  itemId}
            if (comic != null) {
                // Acts only when the new check state disagrees with action. A change that already
                // matches (checked with action 1, or unchecked with action 0) does not flip it
                // again.
                if ((b && comic.action == 0) || ((!b && comic.action == 1))) {
                    comic.action = if (comic.action == 0) 1 else 0
                    // The icon follows the new action: filled for 1, gray border for 0.
                    if (comic.action == 1) holder.binding.cbSelectRelease.setButtonDrawable(
                            R.drawable.ic_favorite_white_24dp
                        )
                     else holder.binding.cbSelectRelease.setButtonDrawable(
                            R.drawable.ic_gray_favorite_border_24
                        )
                    comic.isSelected = b
                    comic.actionDate = Util.getDateStringOfNow()
                    cbxListener.onCheckedChanged(view, comic, b)
                }
            }
        }

        // Applies the comic binding immediately, so the row shows this item rather than waiting
        // for the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: List<Comic>) {

        // The diff is computed before this.list is cleared, because the callback reads the current
        // list.
        val diffResult = DiffUtil.calculateDiff(ComicDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    fun hasSelectedItem(): Boolean {
        return list.any { it.isSelected }
    }

    interface OnItemClickListener {
        fun onClick(view: View, item: Comic, position: Int)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.btnListener = listener
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.cbxListener = listener
    }

    class BindingViewHolder(val binding: ListComicReleaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
