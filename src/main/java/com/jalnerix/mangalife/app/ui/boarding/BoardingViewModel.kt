/*
 * Holds the shared repository and the boarding grid adapter, and sends the adapter's current
 * selection to the repository at the end of each step.
 */
package com.jalnerix.mangalife.app.ui.boarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.adapter.BoardingListAdapter

class BoardingViewModel(application: Application) : AndroidViewModel(application) {


    val repository = Repository.getInstance(application)
    /**
     * Set by initAdapter; every other method reads it, so initAdapter has to run first.
     */
    lateinit var adapter: BoardingListAdapter

    fun initAdapter(onItemClickListener: BoardingListAdapter.OnItemClickListener) {
        adapter = BoardingListAdapter().apply { setOnItemClickListener(onItemClickListener) }
    }

    fun updateList(list: List<Comic>) {
        adapter.updateList(list)
    }

    fun itemCheckCompleted() {
        val checkedItems = adapter.getSelectedItems()
        // Checked titles go to updateItemsInDb here, while keywordCheckCompleted sends the same
        // kind of selection to addKeywords.
        repository.updateItemsInDb(checkedItems)
    }

    fun keywordCheckCompleted() {
        val checkedItemKeywords = adapter.getSelectedItems()
        repository.addKeywords(checkedItemKeywords)
    }

}
