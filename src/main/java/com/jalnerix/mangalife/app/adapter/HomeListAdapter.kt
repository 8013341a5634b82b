/*
 * Drives the home screen's RecyclerView from a private list of HomeContent and picks one of two
 * row layouts for each item from its type field. updateList replaces the list and animates the
 * changes through DiffUtil. onBindViewHolder wires each row's views to callbacks that the host
 * installs through the setters. Those setters must run before any click, because the listener
 * fields are lateinit. Click and context-menu handlers look the item up again by key when the
 * event fires, and a comic thumbnail's context menu opens a publisher-filter dialog through
 * Navigation.
 */
package com.jalnerix.mangalife.app.adapter

import android.content.Context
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
import com.jalnerix.mangalife.app.HomeContent
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ListHomeContentStaticBinding
import com.jalnerix.mangalife.app.databinding.ListHomeNavBinding
import com.jalnerix.mangalife.app.ui.home.HomeFragmentDirections

class HomeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateList changes this list, which keeps it in step with the notifications sent to the
     * RecyclerView.
     */
    private val list: MutableList<HomeContent> = mutableListOf()

    private val columnSize: Int = 4
    /**
     * Taken from the parent on each onCreateViewHolder call; onBindViewHolder reads it for the
     * transition name, which works because a holder is always created before it is bound.
     */
    private lateinit var context: Context

    /**
     * A click that reaches one of these before its setter has run throws
     * UninitializedPropertyAccessException, so the host must register listeners before the user
     * can interact.
     */
    private lateinit var contentClickListener: OnContentClickListener
    private lateinit var btnListener: OnItemClickListener
    private lateinit var cbxListener: OnCheckedChangeListener
    private lateinit var clsListener: OnContentCloseListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val holder: RecyclerView.ViewHolder
        // View type 0 is a content row and any other value is a nav row, matching what
        // getItemViewType returns.
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ListHomeContentStaticBinding>(
                LayoutInflater.from(parent.context), R.layout.list_home_content, parent, false
            )
            holder = BindingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ListHomeNavBinding>(
                LayoutInflater.from(parent.context), R.layout.list_home_nav, parent, false
            )
            holder = NavBindingViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The key is captured now so that handlers, which run later, re-find the current
        // HomeContent in list instead of holding the object bound here.
        val key = list[position].key
        when (getItemViewType(position)) {
            0 -> {
                (holder as BindingViewHolder).binding.also {
                    it.content = list[position]
                    // CHECK rows react only to a whole-card click. Other content rows also forward
                    // the first three comics of the item's list to btnListener from the left,
                    // center and right images.
                    if (list[position].type == "CHECK") {

                        it.cardViewHomeRow.setOnClickListener { v ->
                            list.find { it.key == key }
                                ?.let { contentClickListener.onClick(v, it, position) }
                        }
                    } else {
                        // get(0), get(1) and get(2) assume the found item's list holds at least
                        // three comics. A shorter list throws IndexOutOfBoundsException on click,
                        // while a null list or a missing key just skips the callback.
                        it.ivHomeRowLeft.setOnClickListener { v ->
                            list.find { it.key == key }?.list?.get(0)
                                ?.let { it1 -> btnListener.onClick(v, it1, position) }
                        }

                        it.ivHomeRowCenter.setOnClickListener { v ->
                            list.find { it.key == key }?.list?.get(1)
                                ?.let { it1 -> btnListener.onClick(v, it1, position) }
                        }

                        it.ivHomeRowRight.setOnClickListener { v ->
                            list.find { it.key == key }?.list?.get(2)
                                ?.let { it1 -> btnListener.onClick(v, it1, position) }
                        }
                    }

                    it.cardViewHomeRow.setOnClickListener { v ->
                        list.find { it.key == key }
                            ?.let { contentClickListener.onClick(v, it, position) }
                    }

                    // The close button hands the whole HomeContent to clsListener, with the
                    // position captured at bind time.
                    it.ibHomeRow.setOnClickListener { v ->
                        list.find { it.key == key }
                            ?.let { clsListener.onClosed(v, it, position) }
                    }

                    // Long-pressing a thumbnail builds a context menu for the comic in that slot,
                    // with the same index rule as the click handlers.
                    it.ivHomeRowLeft.setOnCreateContextMenuListener { menu, v, menuInfo ->
                        val item = list.find { it.key == key }
                        item?.list?.get(0)?.let {
                            setupContextMenu(menu, v, menuInfo, it)
                        }
                    }

                    it.ivHomeRowCenter.setOnCreateContextMenuListener { menu, v, menuInfo ->
                        val item = list.find { it.key == key }
                        item?.list?.get(1)?.let {
                            setupContextMenu(menu, v, menuInfo, it)
                        }
                    }

                    it.ivHomeRowRight.setOnCreateContextMenuListener { menu, v, menuInfo ->
                        val item = list.find { it.key == key }
                        item?.list?.get(2)?.let {
                            setupContextMenu(menu, v, menuInfo, it)
                        }
                    }

                    // Appending the position gives each row a distinct shared-element transition
                    // name; for example, position 3 yields the resource string followed by 3.
                    it.cardViewHomeRow.transitionName =
                        context.resources.getString(R.string.home_card_transition_name) + position
                }
            }
            1 -> {
                (holder as NavBindingViewHolder).binding.also {
                    it.content = list[position]
                    // Nav rows have a single handler: a card click sends the HomeContent to
                    // contentClickListener.
                    it.cardViewHomeRow.setOnClickListener { v ->
                        list.find { it.key == key }
                            ?.let { contentClickListener.onClick(v, it, position) }
                    }

                    it.cardViewHomeRow.transitionName =
                        context.resources.getString(R.string.home_card_transition_name) + position
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // 1 for navigation rows, 0 for content rows
    override fun getItemViewType(position: Int): Int {

        // Only the exact type string NAV selects the nav layout; any other value, including CHECK,
        // uses the content layout.
        return if (list[position].type == "NAV") 1 else 0
    }

    fun updateList(list: List<HomeContent>) {
        // The diff is calculated against the current contents before they are cleared, because the
        // callback is given this.list itself and not a snapshot.
        val diff = HomeContentDiffCallback(this.list, list)
        val result = DiffUtil.calculateDiff(diff)
        this.list.clear()
        this.list.addAll(list)
        // Dispatching after the swap means the insert, remove and change notifications refer to
        // positions in the new list.
        result.dispatchUpdatesTo(this)
    }

    private fun setupContextMenu(
        menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?, item: Comic
    ) {
        // Adds one menu entry. Choosing it logs the comic and navigates from the long-pressed view
        // to the publisher filter dialog, passing the comic's itemId and isbn as strings.
        menu.add(0, R.id.publisherFilterDialog, 0, R.string.menu_ignore_publisher)
            .setOnMenuItemClickListener {
                Log.d(
                    HomeListAdapter::class.java.simpleName,
                    item.toString()
                )
                val action = HomeFragmentDirections.actionHomeFragmentToPublisherFilterDialog(
                    item.itemId.toString(),
                    item.isbn.toString()
                )
                Navigation.findNavController(v).navigate(action)
                // Returning true marks the menu click as handled.
                true
            }
    }


    fun setOnContentClickListener(listener: OnContentClickListener) {
        this.contentClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.btnListener = listener
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.cbxListener = listener
    }

    fun setOnContentClosedListener(listener: OnContentCloseListener) {
        this.clsListener = listener
    }

    /**
     * Holder for content rows (view type 0); it exposes the binding so onBindViewHolder can set
     * data and listeners.
     */
    class BindingViewHolder(val binding: ListHomeContentStaticBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NavBindingViewHolder(val binding: ListHomeNavBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives a whole HomeContent row and is used for card clicks on both row types.
     */
    interface OnContentClickListener {
        fun onClick(view: View, item: HomeContent, position: Int)
    }

    /**
     * Receives the single Comic behind one of a content row's three thumbnails.
     */
    interface OnItemClickListener {
        fun onClick(view: View, item: Comic, position: Int)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean)
    }

    interface OnContentCloseListener {
        fun onClosed(view: View, content: HomeContent, position: Int)
    }


}
