package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.SearchResult
import com.jalnerix.mangalife.app.databinding.ListComicButtonBinding
import com.jalnerix.mangalife.app.databinding.ListComicHeaderBinding
import com.jalnerix.mangalife.app.databinding.ListComicSearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adapter for the search result [RecyclerView][androidx.recyclerview.widget.RecyclerView]
 */
class SearchListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds comic rows and header rows together. getItemViewType treats an itemId from -1000 to -1
     * as a header, so comics must not use ids in that range.
     */
    private val list: MutableList<Comic> = mutableListOf()

    // Number of purchased Comics
    // The purchase button is disabled for items
    // at positions up to endOfMonthIdx
    private var endOfMonthIdx = RecyclerView.NO_POSITION

    // Listener for clicking the item
    private lateinit var clickListener: OnItemClickListener
    interface OnItemClickListener {
        /**
         * Called when the item in the [RecyclerView][androidx.recyclerview.widget.RecyclerView] is clicked.
         * [item] and [position] also transferred along the click event for usage.
         */
        fun onClick(view: View, item: Comic, position: Int)
    }

    // Listener for clicking the button header
    private lateinit var loadListener: OnLoadListener
    interface OnLoadListener {
        /**
         * Called when the [MaterialButton] item in the [RecyclerView][androidx.recyclerview.widget.RecyclerView] is clicked.
         */
        fun onLoad(view: View)
    }

    // Listener when the Button is checked for action (Select Favorite, Purchase)
    private lateinit var checkedChangeListener: OnCheckedChangeListener
    interface OnCheckedChangeListener {
        /**
         * Called when the [Button][MaterialButton] item in the [RecyclerView][androidx.recyclerview.widget.RecyclerView] is checked.
         * [action] is `1` when select is checked and `0` when unchecked,
         * `2` when purchase is checked and `1` when unchecked.
         */
        fun onCheckedChanged(view: View, item: Comic, action: Int)
    }


    /**
     * Custom [RecyclerView][androidx.recyclerview.widget.RecyclerView.ViewHolder], with
     * [ListComicSearchBinding] as data binding
     */
    class BindingViewHolder(val binding: ListComicSearchBinding):
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        /**
         * The viewType values come from getItemViewType: 0 is a comic, 1 is a text header, and any
         * other value is a button header.
         */
        when(viewType) {
            0 -> {  // ComicItem
                holder = BindingViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_comic_search,
                    parent,
                    false
                ))
            }
            1 -> {  // NormalHeader
                holder = HeaderViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_comic_header,
                    parent,
                    false
                ))
            }
            else -> {
                holder = ButtonViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_comic_button,
                    parent,
                    false
                ))
            }
        }

        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            0 -> {  // COMIC: Bind Comic data
                val binding = (holder as BindingViewHolder).binding
                // The listeners below look the item up again by itemId when they fire, so they act
                // on whatever entry holds that id at that moment, and pass the row's position at
                // that moment.
                val itemId = list[position].itemId

                binding.comic = list.firstOrNull { it.itemId == itemId }
                binding.wholeSearch.setOnClickListener { view ->
                    list.firstOrNull { it.itemId == itemId }?.let { clickListener.onClick(view, it, holder.bindingAdapterPosition) }
                }

                // Holders are recycled, so listeners added for an earlier row must be removed, or
                // they would fire for this row too.
                binding.toggleButtonSearch.clearOnButtonCheckedListeners()
                binding.toggleButtonSearch.addOnButtonCheckedListener { toggleButton, checkedId, isChecked ->
                    list.firstOrNull { it.itemId == itemId }?.let { item ->
                        if (item.action == 0 && !isChecked) return@addOnButtonCheckedListener
                        // The listener receives this copy rather than the element stored in list.
                        val copy = item.copyAll()
                        when (checkedId) {
                            binding.buttonSearchSelected.id -> {
                                // The listener runs on Dispatchers.Default, off the main thread,
                                // so it must not touch views directly.
                                CoroutineScope(Dispatchers.Default).launch {
                                    checkedChangeListener.onCheckedChanged(
                                        toggleButton,
                                        copy,
                                        if (isChecked) 1 else 0
                                    )
                                }
                            }
                            binding.buttonSearchPurchased.id -> {
                                CoroutineScope(Dispatchers.Default).launch {
                                    checkedChangeListener.onCheckedChanged(
                                        toggleButton,
                                        copy,
                                        if (isChecked) 2 else 1
                                    )
                                }
                            }
                        }
                    }
                }

                // Disable button when comic is not beyond endOfMonthIdx
                binding.buttonSearchPurchased.isEnabled = position > endOfMonthIdx
                // Applies the bindings now so a recycled row does not show the previous item's
                // data for a frame.
                binding.executePendingBindings()
            }
            else -> {   // HEADER: Bind header
                // Header rows reuse the Comic title as their label text.
                val title = list[position].title
                if (getItemViewType(position) == 1) {
                    // NormalHeader: Bind TextView
                    val binding = (holder as HeaderViewHolder).binding
                    binding.header = ListHeader(title)
                    binding.executePendingBindings()
                } else {
                    // ButtonHeader: Button click handled by loadListener
                    val binding = (holder as ButtonViewHolder).binding
                    binding.header = ListHeader(title)
                    binding.btnButtonTitle.setOnClickListener { view ->
                        loadListener.onLoad(view)
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }


    /**
     * Custom [RecyclerView][androidx.recyclerview.widget.RecyclerView.ViewHolder]
     * to bind [ListComicHeaderBinding] to.
     */
    class HeaderViewHolder(val binding: ListComicHeaderBinding):
        RecyclerView.ViewHolder(binding.root)


    /**
     * Custom [RecyclerView][androidx.recyclerview.widget.RecyclerView.ViewHolder]
     * bind with [ListComicButtonBinding].
     * */
    class ButtonViewHolder(val binding: ListComicButtonBinding):
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int = list.size


    override fun getItemViewType(position: Int): Int {
        /* A general structure of the viewType
         * 0: Regular Comic Item
         * 1: NormalHeader
         * > 1: ButtonHeader */
        val id = list[position].itemId

        // Examples: -5 gives 1, -400 gives 2, and -1001 or 42 give 0.
        return if (id < 0 && id >= -1000) {
            // Headers: Button or Text
            if (list[position].itemId != -400L) {
                // Header
                1
            } else {
                // ButtonHeader
                2
            }
        } else {
            // Regular Comic Item
            0
        }
    }


    /**
     * Data class used as the model for [ListComicHeaderBinding]
      */
    data class ListHeader(val title: String)


    /**
     * Update the [list] with the whole list of [result]
      */
    fun updateResult(result: SearchResult) {
        /**
         * With 3 purchased comics, endOfMonthIdx becomes 3, so positions 0 to 3 have the purchase
         * button disabled and position 4 onward has it enabled.
         */
        val new = result.getWholeList()

        // Set the number of purchased Comics
        endOfMonthIdx = result.listPurchased.size

        /**
         * The diff must be calculated before list is cleared, because the same list object is
         * passed as the old side.
         */
        val diff = DiffUtil.calculateDiff(ComicDiffCallback(list, new))
        list.clear()
        list.addAll(new)

        /**
         * Dispatched only after list holds the new contents, so getItemCount matches the reported
         * changes.
         */
        diff.dispatchUpdatesTo(this)
    }


    /**
     * The listeners are lateinit and must be set before any row is bound or clicked.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }


    fun setOnLoadListener(listener: OnLoadListener) {
        loadListener = listener
    }


    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedChangeListener = listener
    }
}
