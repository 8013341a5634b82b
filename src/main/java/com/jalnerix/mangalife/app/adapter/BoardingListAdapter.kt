/*
 * Shows comics in a grid of data-bound cells where a tap toggles the cell's selection. Each tap
 * flips the comic's selected flag and action value in place, tells the listener and rebinds that
 * cell. getSelectedItems then collects the chosen comics, and updateList swaps in new data through
 * ComicDiffCallback.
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
import com.jalnerix.mangalife.app.databinding.ListBoardingGridBinding

class BoardingListAdapter : RecyclerView.Adapter<BoardingListAdapter.BindingViewHolder>() {

    private lateinit var listener: OnItemClickListener

    private val list = mutableListOf<Comic>()

    fun interface OnItemClickListener {
        fun onClick(view: View, item: Comic, position: Int)
    }

    class BindingViewHolder(val binding: ListBoardingGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingListAdapter.BindingViewHolder {
        val binding: ListBoardingGridBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_boarding_grid,
            parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.comic = list[position]
        // The handler reads the holder's current position at click time.
        holder.binding.clBoarding.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // A holder that is being removed or is not yet laid out has no position, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val comic = list[position]
            // An action of 0 becomes 1 and any positive value becomes 0, so 3 also becomes 0;
            // negative values stay as they are.
            if (comic.action == 0) {
                comic.action = 1
            } else if (comic.action > 0) {
                comic.action = 0
            }
            comic.isSelected = !comic.isSelected
            listener.onClick(it, comic, position)
            // The Comic was changed in place, so the cell is rebound to show its new state.
            notifyItemChanged(position)
        }
        // Applies the new comic binding now rather than on the next frame, so a recycled cell
        // never shows the previous comic.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: List<Comic>) {
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(ComicDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    fun getSelectedItems(): List<Comic> {
        return list.filter { it.isSelected }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
