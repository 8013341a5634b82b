/*
 * Shows trending comics in a RecyclerView, with each row a data-bound list_comic_trend layout
 * holding the comic at that position. onCreateViewHolder wraps the inflated binding in a
 * BindingViewHolder, and onBindViewHolder reads it back to set the comic and attach fresh
 * listeners on every bind. A row tap goes to btnListener. The checkbox toggles the comic between
 * action 0 and 1, swaps its icon and stamps actionDate and isSelected before calling cbxListener.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.databinding.ListComicTrendBinding

class TrendListAdapter : BaseComicListAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.list_comic_trend, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val comic = list[position]
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder.
        val binding = (holder as BindingViewHolder).binding
        binding.comic = comic
        // position is the value at bind time and is passed to the listener unchanged.
        binding.wholeTrend.setOnClickListener { view ->
            btnListener.onClick(view, comic, position)
        }
        // Acts only when the new checked state disagrees with action: checked with 0 becomes 1,
        // and unchecked with 1 becomes 0. Any other action, such as 2, skips the block, so no
        // callback fires.
        binding.cbSelectTrend.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && comic.action == 0 || !isChecked && comic.action == 1) {
                // state updated
                comic.action = if (comic.action == 0) 1 else 0
                // update UI
                if (comic.action == 1) {
                    (holder as BindingViewHolder).binding.cbSelectTrend.setButtonDrawable(
                        R.drawable.ic_favorite_white_24dp
                    )
                } else {
                    (holder as BindingViewHolder).binding.cbSelectTrend.setButtonDrawable(
                        R.drawable.ic_gray_favorite_border_24
                    )
                }
                // invoke callback registered
                comic.actionDate = Util.getDateStringOfNow()
                comic.isSelected = isChecked
                // Called last, so the listener sees the comic with its new action, actionDate and
                // isSelected.
                cbxListener.onCheckedChanged(buttonView, comic, isChecked)
            }
        }

        // バインドに変更があった際に即時実行する
        binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ListComicTrendBinding) :
        RecyclerView.ViewHolder(binding.root)
}
