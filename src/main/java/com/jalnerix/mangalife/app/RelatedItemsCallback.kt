/*
 * Retrofit callback that writes the related comics from the response body into the repository's
 * relatedItems and logs how many there are. A failed call sets an empty list instead, while a
 * success without a body keeps the previous value.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import com.jalnerix.mangalife.app.webapi.ComicListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RelatedItemsCallback(
    private val repository: Repository
): Callback<ComicListResponse> {
    override fun onResponse(call: Call<ComicListResponse>, response: Response<ComicListResponse>) {
        val res = response.body()?.res
        if (res != null) {
            repository.relatedItems.value = res
            Log.d("Repository", "getRelatedItems | " + res.size)
        }
    }

    override fun onFailure(call: Call<ComicListResponse>, t: Throwable) {
        repository.relatedItems.value  = ArrayList()
        Log.d("Repository", "getRelatedItems | " + call)
    }
}
