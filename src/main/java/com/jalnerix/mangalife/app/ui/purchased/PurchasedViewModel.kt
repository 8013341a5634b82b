/*
 * Holds the state of the purchased-comics list. The screen must call initAdapter before any other
 * method, because each of them reads the lateinit adapter and throws if it was never set.
 * updateList pushes a new list into the adapter and publishes through hasNoItem whether the list
 * is empty. undoPurchase takes the adapter's selected comics, rewrites their action fields,
 * optionally clears their calendar events, and hands them to the repository.
 */
package com.jalnerix.mangalife.app.ui.purchased

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.PurchasedListAdapter

class PurchasedViewModel(application: Application) : AndroidViewModel(application) {

    val repository = Repository.getInstance(application)

    lateinit var adapter: PurchasedListAdapter
    val hasNoItem = MutableLiveData<Boolean>()

    fun initAdapter(onItemClickListener: PurchasedListAdapter.OnItemClickListener, onCheckedChangeListener: PurchasedListAdapter.OnCheckedChangeListener) {
        adapter = PurchasedListAdapter()
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun updateList(list: List<Comic>) {
        adapter.updateList(list)
        // This is set after the adapter holds the new list, so passing an empty list posts true.
        hasNoItem.value = adapter.itemCount == 0
    }

    fun undoPurchase(calendarHelper: CalendarHelper? = null) {
        val selectedComics = adapter.getSelectedItems()
        // The timestamp is taken once before the loop, so every selected comic gets the same date.
        val dateStr = Util.getDateStringOfNow()
        for (comic in selectedComics) {
            // reset the action and its date
            comic.action = 1
            comic.actionDate = dateStr
            // clear the event
            if (comic.eventId >= 0 && calendarHelper != null) {
                calendarHelper.updateItem(comic, "")   // give empty string to clean it
            }
        }
        // undo the purchase in db
        repository.undoPurchaseInDb(selectedComics)
    }

    fun hasSelectedItem() = adapter.hasSelectedItem()

    fun clearSelection() {
        adapter.clearSelection()
    }
}
