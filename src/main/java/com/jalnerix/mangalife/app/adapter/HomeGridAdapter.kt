/*
 * Feeds a RecyclerView grid with Comic cells, each bound through the list_home_grid data-binding
 * layout. The adapter keeps its own copy of the comics, which updateList replaces by diffing old
 * against new so that only changed cells are redrawn. Taps and context-menu requests on a cell are
 * passed to two listeners, and the owner must set both before any cell is tapped or long-pressed.
 */
package com.jalnerix.mangalife.app.adapter

import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ListHomeGridBinding
import com.jalnerix.mangalife.app.ui.home.HomeFragmentDirections

class HomeGridAdapter : RecyclerView.Adapter<HomeGridAdapter.BindingViewHolder>() {
    private val list = mutableListOf<Comic>()
    /**
     * Both listeners are lateinit, so touching a cell before its setter has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: HomeListAdapter.OnItemClickListener
    private lateinit var createContextListener: OnCreateContextListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToParent is false because RecyclerView adds the holder's root view to the grid
        // itself.
        val binding = DataBindingUtil.inflate<ListHomeGridBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_home_grid,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.comic = list[position]
        holder.binding.cvHomeGridItem.setOnClickListener {
            // The index passed on is the adapter position plus 3, so the first cell reports 3 and
            // the fifth reports 7.
            itemClickListener.onClick(it, list[position], position + 3)
        }
        // Nothing is added to the menu here; the owner's listener receives the menu, the view and
        // the comic at this position and adds its own entries.
        holder.binding.cvHomeGridItem.setOnCreateContextMenuListener { menu, v, menuInfo ->
            val item = list[position]
            createContextListener.onCreateContext(menu, v, item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: List<Comic>) {
        // The diff is computed before clear() because the callback is handed this.list itself,
        // which holds the old items only until the clear.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(ComicDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        // Updates are dispatched after addAll so that any cell rebound as a result reads the new
        // contents.
        diffResult.dispatchUpdatesTo(this)
    }

    class BindingViewHolder(val binding: ListHomeGridBinding) : RecyclerView.ViewHolder(binding.root)

    private fun setupContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?, item: Comic) {
        menu.apply {
            val menuItem = this.add(0, R.id.publisherFilterDialog, 0, "この出版社を非表示に")
            menuItem.setOnMenuItemClickListener {
                Log.d("HomeListAdapter", item.toString())
                val action = HomeFragmentDirections.actionHomeFragmentToPublisherFilterDialog(
                    item.itemId.toString(),
                    item.isbn.toString()
                )
                Navigation.findNavController(v).navigate(action)
                true
            }
        }
    }

    fun setOnItemClickListener(listener: HomeListAdapter.OnItemClickListener) {
        this.itemClickListener = listener
    }

    fun setOnCreateContextListener(listener: OnCreateContextListener) {
        this.createContextListener = listener
    }

    /**
     * The owner implements this to fill the context menu for one comic when a grid cell raises a
     * context-menu request.
     */
    interface OnCreateContextListener {
        fun onCreateContext(menu: ContextMenu, v: View, item: Comic)
    }
}
