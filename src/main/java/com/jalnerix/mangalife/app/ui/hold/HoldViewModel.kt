/*
 * Backs the hold list screen. Because adapter is lateinit, initAdapter has to run before any other
 * method. updateList pushes comics into the adapter and sets hasNoItem for the empty state.
 * undoHold and removeItems stamp the selected comics with an action code and the current date,
 * then write them through the shared Repository.
 */
package com.jalnerix.mangalife.app.ui.hold

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.FavoriteListAdapter

class HoldViewModel(application: Application) : AndroidViewModel(application) {
    val repository: Repository = Repository.getInstance(application)
    val hasNoItem = MutableLiveData<Boolean>()
    lateinit var adapter: FavoriteListAdapter

    fun initAdapter(onItemClickListener: FavoriteListAdapter.OnItemClickListener, onCheckedChangeListener: FavoriteListAdapter.OnCheckedChangeListener) {
        adapter = FavoriteListAdapter()
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setOnCheckedChangeListener(onCheckedChangeListener)
        // Sorting is turned off on this adapter, so the list keeps the order given to updateList.
        adapter.disableSort()
    }

    fun updateList(list: List<Comic>) {
        adapter.updateList(list)
        // The flag comes from the adapter's count after the update, so an empty list gives
        // itemCount 0 and hasNoItem true.
        hasNoItem.value = adapter.itemCount == 0
    }

    fun undoHold() {
        val selectedItems: List<Comic> = adapter.getSelectedItems()
        // The date is read once, so every selected comic gets the same timestamp.
        val now: String = Util.getDateStringOfNow()
        for (comic in selectedItems) {
            comic.action = 1
            comic.actionDate = now
        }
        // The selection stays set after this write, and clearSelection has to be called
        // separately.
        repository.updateItemsInDb(selectedItems)
    }

    fun removeItems() {
        val selectedItems: List<Comic> = adapter.getSelectedItems()
        val now: String = Util.getDateStringOfNow()
        for (comic in selectedItems) {
            // Same flow as undoHold, but it sets action code 0 instead of 1.
            comic.action = 0
            comic.actionDate = now
        }
        repository.updateItemsInDb(selectedItems)
    }

    fun hasSelectedItem(): Boolean {
        return adapter.hasSelectedItem()
    }

    fun clearSelection() {
        adapter.clearSelection()
    }
}
