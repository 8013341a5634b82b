/*
 * Shows comics as slideshow rows followed by one extra loading row, and passes checkbox changes
 * and image clicks to one event listener. updateList replaces the contents and always adds a blank
 * Comic as the last entry. onBindViewHolder treats that final position as the loading message and
 * every earlier position as a comic. setOnEventListener must be called before any row is checked
 * or clicked, because the listener field is lateinit.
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
import com.jalnerix.mangalife.app.databinding.ListSlideshowBinding

/**
* Adapter for the slideshow [RecyclerView][androidx.recyclerview.widget.RecyclerView]
*/
class SlideshowListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * After updateList this always ends with a placeholder Comic, so its size is one more than the
     * comics shown; an empty input leaves only the placeholder.
     */
    private var list: MutableList<Comic> = mutableListOf()

    private lateinit var eventListener: OnEventChangeListener
    interface OnEventChangeListener {
        /**
         * Called when the select checkbox in item has been checked/unchecked
         */
        fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean)
        /**
         * Called whenever the comic item has been clicked.
         * [item] Object item that has been clicked.
         * [index] Index of item in the list.
         */
        fun onItemClicked(view: View, index: Int, item: Comic)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ListSlideshowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_slideshow,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding: ListSlideshowBinding
        // The captured id lets the listeners find whichever entry holds this id when they fire,
        // not whatever was bound at this position earlier.
        val itemId: Long

        // With three comics the size is four: positions 0 to 2 bind comics and position 3 shows
        // the loading message.
        if (position < list.size - 1) {
            // COMIC: Bind data
            binding = (holder as BindingViewHolder).binding
            binding.comic = list[position]
            itemId = list[position].itemId

            // Acts only on a real transition, checking while action is 0 or unchecking while
            // action is 1; any other call is ignored. It flips action, then updates isSelected and
            // actionDate on the list entry itself before notifying.
            binding.cbSsSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                list.firstOrNull { it.itemId == itemId }?.let {
                    // Discard unmatched condition
                    if (isChecked && it.action == 0 || !isChecked && it.action == 1) {
                        // Update Comic data
                        it.action = if (it.action == 0) 1 else 0
                        it.isSelected = isChecked
                        it.actionDate = Util.getDateStringOfNow()

                        // Notify the event change
                        eventListener.onCheckedChanged(buttonView, it, isChecked)
                    }
                }
            }

            // OnClick listener
            binding.ivSs.setOnClickListener { view ->
                list.firstOrNull { it.itemId == itemId }?.let { item ->
                    eventListener.onItemClicked(view, holder.bindingAdapterPosition, item)
                }
            }

            // Make optional items visible
            with(binding) {
                // Restores views that the loading branch hides, since a recycled holder may last
                // have shown the loading row.
                tvSsMessage.visibility = View.GONE
                ivSs.visibility = View.VISIBLE
                tvSsRank.visibility = View.VISIBLE
            }

            binding.executePendingBindings()
        } else {
            // LOADING: Show Last Item as loading message
            binding = (holder as BindingViewHolder).binding
            // Only visibility changes here; the comic and listeners from an earlier use of this
            // holder stay attached.
            with(binding) {
                // Set only visibility
                tvSsMessage.visibility = View.VISIBLE
                cbSsSelect.visibility = View.GONE
                ivSs.visibility = View.GONE
                tvSsPurchased.visibility = View.GONE
                tvSsNotPurchased.visibility = View.GONE
                tvSsRank.visibility = View.GONE
            }
        }
    }


    /**
     * Custom [RecyclerView][androidx.recyclerview.widget.RecyclerView.ViewHolder]
     * bind with [ListSlideshowBinding].
     * */
    class BindingViewHolder(val binding: ListSlideshowBinding):
        RecyclerView.ViewHolder(binding.root)


    fun updateList(list: List<Comic>) {
        /**
         * The new side includes a placeholder so it matches the final contents. The diff is
         * computed before clearing because this.list is the same object passed as the old list.
         */
        val diffResult = DiffUtil.calculateDiff(ComicDiffCallback(this.list, list + Comic()))
        this.list.clear()
        this.list.addAll(list)
        this.list.add(Comic())   // Loading Item

        // Refresh adapter
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Counts the loading row too.
     */
    override fun getItemCount(): Int = list.size


    fun setOnEventListener(listener: OnEventChangeListener) {
        eventListener = listener
    }
}
