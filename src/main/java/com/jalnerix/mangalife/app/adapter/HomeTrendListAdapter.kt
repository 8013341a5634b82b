/*
 * Shows trending comics as RecyclerView rows, one per entry of the list inherited from
 * BaseComicListAdapter. Each row forwards a whole-row click to btnListener and checkbox changes to
 * cbxListener, both inherited as well.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ListHomeComicTrendBinding

class HomeTrendListAdapter : BaseComicListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ListHomeComicTrendBinding>(
            LayoutInflater.from(parent.context), R.layout.list_home_comic_trend, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if an entry of the inherited list is not a Comic.
        val item = list[position] as Comic

        (holder as BindingViewHolder).binding.also {
            it.comic = item

            it.wholeTrend.setOnClickListener { v ->
                btnListener.onClick(v, item, position)
            }

            it.cbSelectTrend.setOnCheckedChangeListener { v, isChecked ->
                cbxListener.onCheckedChanged(v, item, isChecked)
            }

            // Applies the new comic binding now instead of on the next frame, so a recycled row
            // does not briefly show the previous comic.
            it.executePendingBindings()
        }
    }


    class BindingViewHolder(val binding: ListHomeComicTrendBinding) :
        RecyclerView.ViewHolder(binding.root)
}
