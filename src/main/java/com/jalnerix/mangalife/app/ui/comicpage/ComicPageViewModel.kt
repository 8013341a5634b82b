/*
 * Loads one comic for a detail page and applies action changes to it. updateItem sets an id pair,
 * and switchMap moves comic onto the repository's LiveData for that pair, so setAction does
 * nothing until a value has arrived. setAction changes the current Comic in place (action, date,
 * calendar event) and saves it through the repository call that matches the transition.
 */
package com.jalnerix.mangalife.app.ui.comicpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util

class ComicPageViewModel(application: Application) : AndroidViewModel(application) {

    val repository = Repository.getInstance(application)

    private val _itemId = MutableLiveData<ComicId>()

    /**
     * Each new id pair drops the previous source and follows the repository's new one.
     */
    val comic: LiveData<Comic> = _itemId.switchMap { comicId ->
        repository.getItemDetail(comicId.itemId, comicId.isbn)
    }

    fun updateItem(itemId : Long, isbn: Long) {
        _itemId.value = ComicId(itemId,isbn)
    }

    data class ComicId(val itemId : Long, val isbn: Long)

    // Actions: 0 = none, 1 = selected, 2 = purchased
    fun setAction(action: Int, calendarHelper: CalendarHelper? = null) {
        /**
         * Only four transitions are handled: 0→1, 2→1, 1→2 and 1→0. Any other pair, such as 0→2 or
         * repeating the current action, changes nothing.
         */
        comic.value?.let { manga ->

            if(manga.action == 0 && action == 1) {
                manga.action = 1
                manga.actionDate = Util.getDateStringOfNow()
                calendarHelper?.let {
                    val eventId = it.addItemToCalendar(manga)
                    // A negative result is not stored, so the comic keeps its existing eventId.
                    if(eventId >= 0) manga.eventId = eventId
                }
                repository.insertOrReplaceItemInDb(manga)
                // Items that came from a search carry large negative ids
                if(manga.itemId < -100000L) {
                    repository.updateSearchedItem(manga)
                }

            } else if(manga.action == 2 && action == 1){
                val date = Util.getDateStringOfNow()
                manga.action = 1
                manga.actionDate = date

                if(manga.eventId >= 0 && calendarHelper != null) {
                    calendarHelper?.updateItem(manga, "")
                }
                // Leaving purchased goes through undoPurchaseInDb instead of a plain update.
                repository.undoPurchaseInDb(listOf(manga))
            }else if(manga.action == 1 && action == 2){
                val date = Util.getDateStringOfNow()
                manga.action = 2
                manga.actionDate = date

                if(manga.eventId >= 0 && calendarHelper != null) {
                    calendarHelper?.updateItem(manga, "購入済:")
                }
                repository.updateItemsInDb(listOf(manga))
                repository.addKeywords(listOf(manga))
            }else if(manga.action == 1 && action == 0){
                val date = Util.getDateStringOfNow()
                manga.action = 0
                manga.actionDate = date

                if(manga.eventId >= 0 && calendarHelper != null) {
                    val r = calendarHelper?.deleteItem(manga)
                    r ?. let {
                        if(it > 0) {
                            // -1 marks that no event is linked, so later updates and deletes skip
                            // the calendar. It is reset only when the delete reports a positive
                            // count.
                            manga.eventId = -1
                        }
                    }
                }
                repository.updateItemsInDb(listOf(manga))
            }

        }
    }

}
