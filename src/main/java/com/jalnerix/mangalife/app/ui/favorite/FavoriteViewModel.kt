/*
 * ViewModel behind the favorites list that applies user actions to whichever items are selected in
 * its adapter and saves them through the repository. initAdapter must run before any other method,
 * because every action reads the lateinit adapter's selection. Each action stamps the items with
 * an action code and the current date, may sync calendar events through a CalendarHelper, and then
 * writes to the database. It also builds a cart Uri from the selection and works out the list's
 * first scroll position.
 */
package com.jalnerix.mangalife.app.ui.favorite

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.FavoriteListAdapter

class FavoriteViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var adapter: FavoriteListAdapter
    val hasNoItem = MutableLiveData<Boolean>()

    val repository: Repository = Repository.getInstance(application as Context)
    /**
     * A value of -1 means no position has been stored yet, so getListPosition computes one on its
     * first call.
     */
    private var listPosition: Int = -1

    fun initAdapter(
        onItemClickListener: FavoriteListAdapter.OnItemClickListener,
        onCheckedChangeListener: FavoriteListAdapter.OnCheckedChangeListener
    ) {
        adapter = FavoriteListAdapter()
        adapter.apply {
            setOnItemClickListener(onItemClickListener)
            setOnCheckedChangeListener(onCheckedChangeListener)
            // Every sort toggle is written back to preferences, so the chosen order survives into
            // the next initAdapter call.
            setOnSortOrderChangeListener(
                object : FavoriteListAdapter.OnSortOrderChangeListener {
                    override fun onSortOrderChanged(isAscendingOrder: Boolean) {
                        PreferenceHelper(getApplication<Application>()).orderOfFavoriteList = isAscendingOrder
                    }
                })
            setDefaultOrder(PreferenceHelper(getApplication<Application>()).orderOfFavoriteList)
        }
    }


    fun updateList(list: List<Comic>) {
        adapter.updateList(list)
        // Runs after the adapter update so that observers see the empty state of the new list.
        hasNoItem.value = adapter.itemCount == 0
    }

    fun clearSelection() = adapter.clearSelection()

    fun removeItems(calendarHelper: CalendarHelper? = null) {
        val items = adapter.getSelectedItems()
        val now = Util.getDateStringOfNow()

        items.forEach { item ->
            item.action = 0
            item.actionDate = now
            // if the event is registered to the calendar, delete it from the calendar.
            if (item.eventId >= 0 && (calendarHelper?.deleteItem(item) ?: 0) > 0)
                // A null helper gives 0 here, so eventId is cleared only when a deletion reports
                // more than zero rows.
                item.eventId = -1
        }
        repository.updateItemsInDb(items)
    }

    fun purchaseItems(calendarHelper: CalendarHelper? = null) {
        val items = adapter.getSelectedItems()
        val now = Util.getDateStringOfNow()

        items.forEach { item ->
            item.action = 2
            item.actionDate = now
            if (item.eventId >= 0)
                calendarHelper?.updateItem(item, "購入済:")
        }
        repository.updateItemsInDb(items)
        // Keywords are added from the same items right after they are saved.
        repository.addKeywords(items)
    }

    fun holdItems() {
        val items = adapter.getSelectedItems()
        val now = Util.getDateStringOfNow()
        items.forEach { item ->
            item.action = 3
            item.actionDate = now
        }
        repository.updateItemsInDb(items)
    }

    /**
     * Builds one ASIN/Quantity pair per selected item, numbered from 1, e.g. two items give
     * "ASIN.1=…&Quantity.1=1&ASIN.2=…&Quantity.2=1", and then appends the two string resources.
     */
    fun getUri(): Uri {
        var uri = "https://www.amazon.co.jp/gp/aws/cart/add.html?"
        adapter.getSelectedItems().forEachIndexed { index, item ->
            if (index > 0) uri += "&"
            uri += "ASIN.${index + 1}=${isbn13to10(item.isbn)}&Quantity.${index + 1}=1"
        }
        uri += "&${repository.resourceResolver.getString(R.string.access_key_id)}" +
                "&AssociateTag=${repository.resourceResolver.getString(R.string.associate_tag)}"
        Log.d("getUri", uri)
        return Uri.parse(uri)
    }

    /**
     * Each item is deselected and redrawn whatever the result, but it is saved only when the
     * calendar returned an event id of zero or more.
     */
    fun addToCalendar(calendarHelper: CalendarHelper) {
        adapter.getSelectedItems().forEach {
            val eventId = calendarHelper.addItemToCalendar(it)
            it.eventId = eventId
            it.isSelected = false
            adapter.updateItem(it)

            if (eventId >= 0) {
                repository.updateItemInDb(it)
            }
        }
    }

    /**
     * Unlike addToCalendar, this resets eventId and saves the item without checking what
     * deleteItem returned.
     */
    fun removeFromCalendar(calendarHelper: CalendarHelper) {
        adapter.getSelectedItems().forEach {
            calendarHelper.deleteItem(it)
            it.eventId = -1
            it.isSelected = false
            adapter.updateItem(it)

            repository.updateItemInDb(it)
        }
    }

    fun hasSelectedItem(): Boolean {
        return adapter.hasSelectedItem()
    }


    /**
     * Takes digits 3 to 11 of the ISBN-13 and adds an ISBN-10 check digit with weights 10 down to
     * 2. Example: 9780306406157 gives 030640615, whose weighted sum is 130; 130 % 11 = 9, and 11 -
     * 9 = 2, so the result is 0306406152.
     */
    private fun isbn13to10(isbn13: Long): String {
        /*
        checkBit = 11 - (SUM [i=1, 9] (11 - i)Xi  mod 11)
       */
        val isbn10Arr = isbn13.toString().toCharArray().map { it.toString() }.slice(3..11)
        // % binds tighter than -, so this is 11 - (sum % 11), which lies in 1..11.
        var checkBit =
            11 - isbn10Arr.mapIndexed { index: Int, s: String -> (10 - index) * s.toInt() }
                .sum() % 11
        val checkBitString = when (checkBit) {
            10 -> "X"
            11 -> "0"
            else -> checkBit.toString()
        }
        return isbn10Arr.joinToString("") + checkBitString
    }

    fun setListPosition(position: Int) {
        listPosition = position
    }

    fun getListPosition(): Int {
        if (listPosition < 0)
            listPosition = getPositionOfToday()
        return listPosition
    }

    /**
     * Counts the items before the first one dated after today. For 5 items with the first future
     * item at index 2, ascending order returns 2 and descending returns 5 - 2 = 3. If no item is
     * later than today, it returns the list size, and a null list gives 0.
     */
    private fun getPositionOfToday(): Int {
        var scrollPosition = 0

        val isAscendingOrder = PreferenceHelper(getApplication<Application>()).orderOfFavoriteList
        val selectedList = repository.selectedList.value ?: return scrollPosition

        /*
               When newly released after today, use that position.
               If not, then use the next of the last
        */
        val today = Util.getYearMonthDay()
        for (item in selectedList) {
            if (item.date > today) {
                if (scrollPosition >= selectedList.size) scrollPosition = selectedList.size - 1
                if (isAscendingOrder)
                    return scrollPosition
                else
                    return selectedList.size - scrollPosition
            }
            scrollPosition++
        }
        return scrollPosition
    }
}
