/*
 * Shows keywords as a two-section list, each section led by a header row, and reports taps back
 * through three listener interfaces. updateList rebuilds the rows with makeListWithHeader, diffs
 * them against the current rows with KeywordDiffCallback and dispatches the changes. The negative
 * ids of the header rows make getItemViewType return 1, which selects the header layout and the
 * header bind branch. Each click handler finds its item again by id at tap time. The listeners are
 * lateinit, so each setter must be called before its first tap.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ListKeywordBinding
import com.jalnerix.mangalife.app.databinding.ListKeywordHeaderBinding

class KeywordAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BindingViewHolder(var binding: ListKeywordBinding): RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(var binding: ListKeywordHeaderBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Holds header and keyword rows in display order and is replaced only through updateList.
     */
    private var list: MutableList<Keyword> = mutableListOf()

    /**
     * viewType comes from getItemViewType: 0 inflates a keyword row, and any other value inflates
     * a header row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ListKeywordBinding>(
                LayoutInflater.from(parent.context), R.layout.list_keyword, parent, false
            )
            BindingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ListKeywordHeaderBinding>(
                LayoutInflater.from(parent.context), R.layout.list_keyword_header, parent, false
            )
            HeaderViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vType = getItemViewType(position)
        // Click handlers search by this captured id at tap time. If no entry with that id is left,
        // find returns null and no listener is called. The position they pass on is the one from
        // this bind.
        val keywordId = list[position].id
        if (vType == 0) {
            with(holder as BindingViewHolder) {
                binding.keyword = list[position]
                binding.tvItemKeyWord.setOnClickListener { view ->
                    list.find { it.id == keywordId }?.let { _item ->
                        onClickListener.onClick(view, _item, position)
                    }
                }
                binding.ibItemKeyRemove.setOnClickListener { view ->
                    list.find { it.id == keywordId }?.let { _item ->
                        onRemoveListener.onRemove(view, _item, position)
                    }
                }
                binding.executePendingBindings()
            }
        } else {
            with(holder as HeaderViewHolder) {
                binding.keyword = list[position]
                binding.ibHeaderKeyAdd.setOnClickListener { view ->
                    list.find { it.id == keywordId }?.let { _item ->
                        onAddListener.onAdd(view, _item, position)
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Ids of zero or more are keyword rows and give 0. The headers from makeListWithHeader use
     * -100 and -200, so they give 1. For example, id 7 gives 0 and id -200 gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].id >= 0) {
            0
        } else {
            1
        }
    }

    fun updateList(list: List<Keyword>) {
        val _withHeader = makeListWithHeader(list)
        // The diff must be computed before this.list is cleared, because the callback reads
        // this.list itself as the old list.
        val diffResult = DiffUtil.calculateDiff(
            KeywordDiffCallback(this.list, _withHeader)
        )

        // 更新
        this.list.clear()
        this.list.addAll(_withHeader)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Checks every row, the two header rows included.
     */
    fun containsKeywordOf(keyword: String, category: Int): Boolean {
        return list.any { it.text == keyword && (it.category() == category) }
    }

    /**
     * Result order is the title header, then TITLE and TITLE_USER entries in input order, then the
     * author header, then AUTHOR and AUTHOR_USER entries. For example, [AUTHOR b, TITLE a,
     * TITLE_USER c] becomes [-100 header, a, c, -200 header, b]. Entries of any other type are
     * dropped, and an empty input still yields both headers.
     */
    private fun makeListWithHeader(list: List<Keyword>): MutableList<Keyword> {
        val tmpList: MutableList<Keyword> = mutableListOf()

        tmpList.add(
            Keyword(
                -100,
                Keyword.KeywordType.TITLE,
                "チェックする作品"
            )
        )
        tmpList.addAll(list.filter {
            (it.type == Keyword.KeywordType.TITLE) || (it.type == Keyword.KeywordType.TITLE_USER)
        })

        tmpList.add(
            Keyword(
                -200,
                Keyword.KeywordType.AUTHOR,
                "チェックする著者"
            )
        )
        tmpList.addAll(list.filter {
            (it.type == Keyword.KeywordType.AUTHOR) || (it.type == Keyword.KeywordType.AUTHOR_USER)
        })

        return tmpList
    }

    /**
     * This listener is read only when a tap happens, and a tap before the setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnItemClickListener
    interface OnItemClickListener {
        fun onClick(view: View, item: Keyword, position: Int)
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onClickListener = listener
    }

    private lateinit var onRemoveListener: OnItemRemoveListener
    interface OnItemRemoveListener {
        fun onRemove(view: View, item: Keyword, position: Int)
    }
    fun setOnItemRemoveListener(listener: OnItemRemoveListener) {
        onRemoveListener = listener
    }

    private lateinit var onAddListener: OnItemAddListener
    interface OnItemAddListener {
        fun onAdd(view: View, item: Keyword, position: Int)
    }
    fun setOnItemAddListener(listener: OnItemAddListener) {
        onAddListener = listener
    }
}
