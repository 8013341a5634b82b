package com.jalnerix.mangalife.app.ui.recommend

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.adapter.BaseComicListAdapter
import com.jalnerix.mangalife.app.adapter.TrendListAdapter

class RecommendViewModel(application: Application) : AndroidViewModel(application) {
    val repository: Repository = Repository.getInstance(application)
    /**
     * Set only by initAdapter. Calling updateList first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TrendListAdapter
    val status: LiveData<Int> = repository.trendDataStatus

    fun initAdapter(onItemClickListener: BaseComicListAdapter.OnItemClickListener, onCheckedChangeListener: BaseComicListAdapter.OnCheckedChangeListener) {
        // Each call replaces the adapter, so its listeners belong to the latest fragment view.
        // Earlier list contents are dropped.
        adapter = TrendListAdapter()
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun updateList(list: List<Comic>) {
        adapter.updateList(list)
    }

    fun selectItem(item: Comic) {
        // Persists the item, including any eventId changed by calendar sync. A ranked comic may not
        // be stored yet, so the row is inserted or replaced.
        repository.insertOrReplaceItemInDb(item)
    }
}
