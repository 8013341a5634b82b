/*
 * Retrofit callback that fills in the detail of each given comic from a detail list response,
 * matched by isbn, and then sets the favorite home section on the MediatorLiveData. That section
 * is built from the same items list, so the details written here change those objects in place.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import androidx.lifecycle.MediatorLiveData

import com.jalnerix.mangalife.app.webapi.ComicDetailListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectedDetailOfDayCallback(
    private val repository: Repository,
    private val items: List<Comic>,
    private val ld: MediatorLiveData<HomeContent>
): Callback<ComicDetailListResponse> {
    override fun onResponse(
        call: Call<ComicDetailListResponse>,
        response: Response<ComicDetailListResponse>
    ) {
        val updatedList = response.body()?.res
        if (updatedList != null) {
            for (item in items) {
                val update_item = updatedList.find { it.isbn == item.isbn }
                // An item with no match gets a null detail, which overwrites any detail it had
                // before.
                item.detail = update_item?.detail
            }
        }
        // This is built even without a body, so the favorite section still appears.
        ld.value = favoriteContent()
    }

    override fun onFailure(call: Call<ComicDetailListResponse>, t: Throwable) {
        Log.d("Repository", "getSelectedDetailOfDay : $call")
        // On failure the items keep whatever detail they already had.
        ld.value = favoriteContent()
    }

    /** Priority 5 sorts it before defaulted contents with priority 10. */
    private fun favoriteContent() = HomeContent(
        type = "LIST",
        key = "favorite",
        title = repository.resourceResolver.getString(R.string.home_content_favorite_title),
        list = items,
        priority = 5
    )
}
