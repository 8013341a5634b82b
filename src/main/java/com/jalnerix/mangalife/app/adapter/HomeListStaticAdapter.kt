/*
 * Feeds a RecyclerView of home sections, where each HomeContent's type string selects one of three
 * layouts: a navigation card, a ranking card with a nested comic list, or a default content card.
 * updateList diffs the incoming sections against the held list, replaces the contents in place and
 * dispatches the changes. Binding runs in two passes: first it assigns the section to the data
 * binding, then it wires the click, close, context-menu and checkbox callbacks. Each callback
 * looks up the section by key when clicked and reports the holder's current adapter position. The
 * four lateinit listeners must be set through their setters before a view that uses them is
 * clicked, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.jalnerix.mangalife.app.adapter

import android.content.Context
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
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
import com.jalnerix.mangalife.app.databinding.ListHomeRankBinding
import com.jalnerix.mangalife.app.ui.home.HomeFragmentDirections

class HomeListStaticAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val columnSize = 4

    /**
     * One instance is shared by every ranking row; each rank bind replaces its items and
     * listeners.
     */
    val trendListAdapter = HomeTrendListAdapter()

    /**
     * Mutated in place by updateList, so click lambdas that search it always see the newest
     * sections.
     */
    private var list: MutableList<HomeContent> = mutableListOf()

    internal lateinit var btnListener: OnItemClickListener

    /**
     * Captured in onCreateViewHolder, which runs before any holder it creates is bound, so
     * onBindViewHolder can read string resources from it.
     */
    private lateinit var context: Context

    private lateinit var contentClickListener: OnContentClickListener

    private lateinit var clsListener: OnContentCloseListener

    private lateinit var cbxListener: OnCheckedChangeListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        // Codes match getItemViewType: 2 is rank, 0 is the default card, and 1 or any other value
        // falls to the navigation layout.
        return when (viewType) {
            2 -> {
                val binding = DataBindingUtil.inflate<ListHomeRankBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_home_rank, parent, false
                )
                RankBindingViewHolder(binding)
            }
            0 -> {
                val binding = DataBindingUtil.inflate<ListHomeContentStaticBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_home_content_static, parent, false
                )
                BindingViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ListHomeNavBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_home_nav, parent, false
                )
                NavBindingViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // First pass: hand the section to the layout's data binding.
        when (getItemViewType(position)) {
            0 -> {
                (holder as BindingViewHolder).binding.content = list[position]

            }
            2 -> {
                (holder as RankBindingViewHolder).binding.content = list[position]
                if (list[position].list.isNotEmpty()) {
                    // Takes at most ten comics. For example, 25 comics give subList(0, 10), and 4
                    // give subList(0, 4); an empty section skips the update, so the trend adapter
                    // keeps its previous items.
                    val row = if (list[position].list.size < 10) list[position].list.size else 10
                    trendListAdapter.updateList(list[position].list.subList(0, row))
                }
            }
            1 -> {
                (holder as NavBindingViewHolder).binding.content = list[position]

            }
        }

        // Second pass: attach listeners and transition names for the bound section.
        when (getItemViewType(position)) {
            0 -> {
                holder as BindingViewHolder
                val key = list[position].key

                // CHECK rows skip the seven per-comic cell listeners and cell transition names;
                // only card-level actions apply.
                if (list[position].type == "CHECK") {
                    holder.binding.cardViewHomeRow.setOnClickListener { view ->
                        val pos = holder.bindingAdapterPosition
                        list.firstOrNull { it.key == key }
                            ?.let { contentClickListener.onClick(view, it, pos) }
                    }

                } else {
                    // The list index i is also the comic index: left 0, center 1, right 2, and
                    // grid cells 1 to 4 map to 3 to 6.
                    listOf(
                        holder.binding.cvHomeRowLeft,
                        holder.binding.cvHomeRowCenter,
                        holder.binding.cvHomeRowRight,
                        holder.binding.cvHomeGrid1,
                        holder.binding.cvHomeGrid2,
                        holder.binding.cvHomeGrid3,
                        holder.binding.cvHomeGrid4
                    ).forEachIndexed { i, v ->

                        v.setOnClickListener {
                            // Read when clicked, not when bound, so a moved row reports where it
                            // now sits; RecyclerView gives NO_POSITION (-1) while the holder is
                            // detached from the adapter.
                            val pos = holder.bindingAdapterPosition
                            // Finding the section by key rather than by the captured position
                            // keeps the click on the right data after updateList reorders
                            // sections.
                            val content = list.firstOrNull { it.key == key }
                            val c = content?.list?.get(i)
                            if (c != null) btnListener.onClick(it, c, pos, i)
                        }

                        // The long-press menu gets its item only when the comic is found.
                        v.setOnCreateContextMenuListener { menu, v, menuInfo ->
                            val content = list.firstOrNull { it.key == key }
                            val c = content?.list?.get(i)
                            if (c != null) setupContextMenu(menu, v, menuInfo, c)
                        }

                        // For example, position 3 and cell 2 give the prefix followed by "cv_3_2";
                        // it uses the bind-time position and changes only on rebind.
                        v.transitionName = "${
                            context.resources.getString(R.string.home_card_item_transition_name)
                        }cv_${position}_$i"

                    }
                }
                // Passes the card, not the button, as the view, the same as a tap on the card
                // itself.
                holder.binding.ibHomeRowExpand.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    list.firstOrNull { it.key == key }
                        ?.let { contentClickListener.onClick(holder.binding.cardViewHomeRow, it, pos) }
                }
                holder.binding.cardViewHomeRow.setOnClickListener { view ->
                    val pos = holder.bindingAdapterPosition
                    list.firstOrNull { it.key == key }
                        ?.let { contentClickListener.onClick(view, it, pos) }
                }
                // The close button goes to the close listener, with the section found by key.
                holder.binding.ibHomeRow.setOnClickListener { view ->
                    val pos = holder.bindingAdapterPosition
                    list.firstOrNull { it.key == key }
                        ?.let { clsListener.onClosed(view, it, pos) }
                }

                // For example, position 5 gives the card prefix followed by "5".
                holder.binding.cardViewHomeRow.transitionName =
                    "${context.resources.getString(R.string.home_card_transition_name)}$position"
            }
            2 -> {
                holder as RankBindingViewHolder
                val key = list[position].key

                holder.binding.ibHomeRowExpand.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    list.firstOrNull { it.key == key }
                        ?.let { contentClickListener.onClick(holder.binding.cardViewHomeRow, it, pos) }
                }

                holder.binding.cardViewHomeRow.setOnClickListener { view ->
                    val pos = holder.bindingAdapterPosition
                    list.firstOrNull { it.key == key }
                        ?.let { contentClickListener.onClick(view, it, pos) }
                }

                // Reassigned on every rank bind, so the shared trend adapter always reports to
                // this adapter's current listeners.
                trendListAdapter.setOnCheckedChangeListener(object : BaseComicListAdapter.OnCheckedChangeListener {
                    override fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean) {
                        // Forwards a copy from copyAll and turns the boolean into the 1/0 action
                        // code.
                        val temp = item.copyAll()
                        cbxListener.onCheckedChanged(view, temp, if (isChecked) 1 else 0)
                    }
                })
                trendListAdapter.setOnItemClickListener(object : BaseComicListAdapter.OnItemClickListener {
                    override fun onClick(view: View, item: Comic, index: Int) {
                        // The position comes from the most recently bound rank holder, because the
                        // shared adapter keeps only the last listener.
                        val pos = holder.bindingAdapterPosition
                        btnListener.onClick(view, item, pos, index)
                    }
                })

                // The same adapter instance is attached to each rank row's nested RecyclerView.
                holder.binding.rvHomeRank.adapter = trendListAdapter

                holder.binding.cardViewHomeRow.transitionName =
                    "${context.resources.getString(R.string.home_card_transition_name)}$position"
            }
            1 -> {
                holder as NavBindingViewHolder
                val key = list[position].key

                holder.binding.cardViewHomeRow.setOnClickListener { view ->
                    val pos = holder.bindingAdapterPosition
                    list.firstOrNull { it.key == key }
                        ?.let { contentClickListener.onClick(view, it, pos) }
                }

                holder.binding.cardViewHomeRow.transitionName =
                    "${context.resources.getString(R.string.home_card_transition_name)}$position"
            }
            else -> {}
        }
    }

    override fun getItemCount() = list.size

    /**
     * No bounds check; an out-of-range position throws IndexOutOfBoundsException from the list.
     */
    fun getItem(position: Int): HomeContent {
        return list[position]
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than NAV or RANK, including CHECK, gets the default code 0.
        return when (list[position].type) {
            "NAV" -> 1
            "RANK" -> 2
            else -> 0
        }
    }

    class BindingViewHolder(
        val binding: ListHomeContentStaticBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class RankBindingViewHolder(
        val binding: ListHomeRankBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class NavBindingViewHolder(
        val binding: ListHomeNavBinding
    ) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: List<HomeContent>) {
        /**
         * The diff must be computed while this.list still holds the old sections, before it is
         * cleared.
         */
        val diff = DiffUtil.calculateDiff(HomeContentDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        /**
         * Dispatched only after the contents are swapped, so RecyclerView reads the new size and
         * items while it applies the changes.
         */
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Adds one menu entry that opens the publisher filter dialog for the long-pressed comic.
     */
    private fun setupContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?, item: Comic) {
        menu.add(Menu.NONE, R.id.publisherFilterDialog, Menu.NONE, R.string.menu_ignore_publisher)
            .setOnMenuItemClickListener {
                Log.d("HomeListAdapter", item.toString())
                // itemId and isbn are passed as strings, so a null value arrives as the text
                // "null".
                val action = HomeFragmentDirections.actionHomeFragmentToPublisherFilterDialog(
                    item.itemId.toString(),
                    item.isbn.toString()
                )
                // Finds the NavController by walking up from the pressed view; returning true
                // marks the menu click as handled.
                Navigation.findNavController(v).navigate(action)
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
     * Card-level taps on a whole section, whether on the card itself or its expand button.
     */
    interface OnContentClickListener {
        fun onClick(view: View, item: HomeContent, position: Int)
    }

    /**
     * index is the comic's cell or list index within the section, and position is the section's
     * adapter position.
     */
    interface OnItemClickListener {
        fun onClick(view: View, item: Comic, position: Int, index: Int)
    }

    interface OnCheckedChangeListener {
        /**
         * @param action 0x01: isChecked; 0x00: isNotChecked
         */
        fun onCheckedChanged(view: View, item: Comic, action: Int)
    }

    /**
     * Raised only by the default card's close button.
     */
    interface OnContentCloseListener {
        fun onClosed(view: View, content: HomeContent, position: Int)
    }
}
