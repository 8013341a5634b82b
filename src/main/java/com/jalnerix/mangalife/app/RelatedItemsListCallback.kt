/*
 * Retrofit callback that writes the related comics from the response body into the LiveData passed
 * in and logs their count under the Repository tag.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalnerix.mangalife.app.webapi.ComicListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RelatedItemsListCallback(
    private val ld: MutableLiveData<List<Comic>>,
    private val repository: Repository
): Callback<ComicListResponse> {
    override fun onResponse(call: Call<ComicListResponse>, response: Response<ComicListResponse>) {
        val res = response.body()?.res
        if (res != null) {
            // A success without a body leaves ld as it was, unlike a failure, which empties it.
            ld.value = res
            Log.d("Repository", "getRelatedItems | " + res.size)
        }
    }

    override fun onFailure(call: Call<ComicListResponse>, t: Throwable) {
        // A failure clears ld.
        ld.value = ArrayList()
        Log.d("Repository", "getRelatedItems | " + call)
    }
}
