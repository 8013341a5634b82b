/*
 * Backs the search screen with a Repository, a SearchListAdapter wired to the screen's listeners,
 * and a searchStatus number the UI can observe. search normalizes the keyword, sets status 1 and
 * returns the repository's LiveData. The caller feeds each emitted result to updateResult, which
 * refreshes the adapter and sets status 2 once a finished result leaves the list empty. setAction
 * moves a Comic between action states 0, 1 and 2, keeping the optional calendar event and the
 * database rows in step.
 */
package com.jalnerix.mangalife.app.ui.search

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.SearchResult
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.SearchListAdapter

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    val repository = Repository.getInstance(application)
    /**
     * Starts at 0, or at 1 when the repository already holds a search result. search sets 1 and
     * updateResult sets 2, and nothing here sets it back to 0.
     */
    val searchStatus = MutableLiveData<Int>()

    init {
        searchStatus.value = 0
        if (!repository.hasNoSearchResult()) {
            searchStatus.value = 1
        }
    }

    /**
     * initAdapter must set this before updateResult runs, or reading it throws.
     */
    lateinit var adapter: SearchListAdapter
    fun initAdapter(
        onItemClickListener: SearchListAdapter.OnItemClickListener,
        onLoadListener: SearchListAdapter.OnLoadListener,
        onCheckedChangeListener: SearchListAdapter.OnCheckedChangeListener,
    ) {
        adapter = SearchListAdapter()
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setOnLoadListener(onLoadListener)
        adapter.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    var lastResult: SearchResult? = null

    fun updateResult(result: SearchResult) {
        adapter.updateResult(result)
        // Status 2 is set only when the result is done and the adapter holds no items after the
        // update, so an empty partial result leaves the status unchanged.
        if (result.isDone && adapter.itemCount == 0) {
            searchStatus.value = 2
        }
        lastResult = result
    }

    fun search(keyword: String): LiveData<SearchResult> {
        val query = Util.fullToHalfWidthAlphabetNumber(keyword)
        searchStatus.value = 1
        return repository.getSearchResultList(query)
    }

    /**
     * 項目をDBに登録する
     */
    fun selectItem(item: Comic) {
        repository.insertOrReplaceItemInDb(item)
    }

    /**
     * Only four changes are handled: 0 to 1, 2 to 1, 1 to 2 and 1 to 0. Any other pair, such as 0
     * to 2 or an unchanged action, falls through the when and writes nothing.
     */
    fun setAction(comic: Comic, action: Int, calendarHelper: CalendarHelper? = null) {
        when {
            comic.action == 0 && action == 1 -> {
                comic.action = 1
                comic.actionDate = Util.getDateStringOfNow()
                if (calendarHelper != null) {
                    val eventId = calendarHelper.addItemToCalendar(comic)
                    // A negative id from the calendar leaves comic.eventId as it was, and the
                    // comic is still saved.
                    if (eventId >= 0L) {
                        comic.eventId = eventId
                    }
                }
                repository.insertOrReplaceItemInDb(comic)
                if (comic.itemId < -100000L) {
                    // 検索結果の項目（負のID）は検索結果側も更新する
                    repository.updateSearchedItem(comic)
                }

            }
            comic.action == 2 && action == 1 -> {
                // 購入済みを取り消す
                val date = Util.getDateStringOfNow()
                comic.action = 1
                comic.actionDate = date
                if (comic.eventId >= 0L && calendarHelper != null) {
                    calendarHelper.updateItem(comic, "")
                }
                repository.undoPurchaseInDb(listOf(comic))
            }
            comic.action == 1 && action == 2 -> {
                // 購入済みにする
                val date = Util.getDateStringOfNow()
                comic.action = 2
                comic.actionDate = date
                if (comic.eventId >= 0L && calendarHelper != null) {
                    calendarHelper.updateItem(comic, "購入済:")
                }
                repository.updateItemsInDb(listOf(comic))
                // 購入した時点でキーワードリストに追加する
                repository.addKeywords(listOf(comic))
            }
            comic.action == 1 && action == 0 -> {
                // アクションの付いていない状態に戻す
                val date = Util.getDateStringOfNow()
                comic.action = 0
                comic.actionDate = date
                if (comic.eventId >= 0L && calendarHelper != null) {
                    val deletedCount = calendarHelper.deleteItem(comic)
                    // If no calendar row was deleted, the old eventId is kept so a later change
                    // can still find it.
                    if (deletedCount > 0) {
                        comic.eventId = -1L
                    }
                }
                repository.updateItemsInDb(listOf(comic))
            }
        }
    }

}
