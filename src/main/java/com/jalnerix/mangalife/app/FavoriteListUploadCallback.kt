/*
 * Logs the result of the favorite list upload request, logging success only when the response body
 * has a non-null result.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import com.jalnerix.mangalife.app.webapi.PostResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteListUploadCallback() : Callback<PostResponse> {
    override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
        // A missing body or a null result is neither logged nor treated as an error.
        val result = response.body()?.result
        result?.let {
            Log.d("uploadFavoriteList", "Successful")
        }
    }

    override fun onFailure(call: Call<PostResponse>, t: Throwable) {
        Log.d("uploadFavoriteList", call.toString())
    }
}
