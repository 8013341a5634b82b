/*
 * Retrofit callback that puts the home content list from a successful response body into the given
 * LiveData, after changing every priority of 0 to 10. A missing body or a failed call leaves the
 * LiveData unchanged, and a failure is only logged.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalnerix.mangalife.app.webapi.HomeContentListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeContentCallback(
    private val data: MutableLiveData<List<HomeContent>>
): Callback<HomeContentListResponse>{

    override fun onResponse(
        call: Call<HomeContentListResponse>,
        response: Response<HomeContentListResponse>
    ) {
        val homeContents = response.body()?.res
        if (homeContents != null) {
            for (item in homeContents) {
                // With HomeContentPriorityComparator, these items then sort after the favorite
                // section, which has priority 5.
                if (item.priority == 0) item.priority = 10
            }
            data.value = homeContents!!
        }
    }

    override fun onFailure(call: Call<HomeContentListResponse>, t: Throwable) {
        Log.d("getHomeContentFromWeb", call.toString())
    }
}
