/*
 * Fetches a comic's detail into a MediatorLiveData and then keeps it in step with the local
 * database. A successful body is posted at once. The stored items for the same isbn are then added
 * as a source, and each emission copies action, actionDate, status and eventId from the row with
 * the same itemId onto the fetched comic.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import androidx.lifecycle.MediatorLiveData

import com.jalnerix.mangalife.app.webapi.ComicDetailResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ItemDetailCallback(
    private val ld: MediatorLiveData<Comic>,
    private val repository: Repository,
    private val isbn: Long
): Callback<ComicDetailResponse> {
    override fun onResponse(
        call: Call<ComicDetailResponse>,
        response: Response<ComicDetailResponse>
    ) {
        val comic = response.body()?.res
        if (comic != null) {
            ld.postValue(comic!!)
            val favorite_comic_source = repository.comicDB.itemsDao().searchAllByIsbn(isbn)
            // Copy the locally stored state of the matching item onto the fetched comic
            ld.addSource(favorite_comic_source) {
                if (it.isNotEmpty()){
                    val db_item = it.find { it.itemId == comic?.itemId}
                    if (db_item != null){
                        comic?.action = db_item.action
                        comic?.actionDate = db_item.actionDate
                        comic?.status = db_item.status
                        comic?.eventId = db_item.eventId
                    }
                }
                // This is posted even when no row matches, so the comic is sent again after every
                // emission of the database source.
                ld.postValue(comic!!)
            }
        }
    }

    override fun onFailure(call: Call<ComicDetailResponse>, t: Throwable) {
        Log.d("getItemDetail", call.toString())
    }
}
