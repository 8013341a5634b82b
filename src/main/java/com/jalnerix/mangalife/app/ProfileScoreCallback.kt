/*
 * Retrofit callback for the profile score that only logs. It logs "Successful" when the body holds
 * a profile score and logs the call when the request fails, and it keeps no state.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import com.jalnerix.mangalife.app.webapi.ProfileScoreResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileScoreCallback(): Callback<ProfileScoreResponse> {
    override fun onResponse(
        call: Call<ProfileScoreResponse>,
        response: Response<ProfileScoreResponse>
    ) {
        val profileScore = response.body()?.profileScore
        if (profileScore != null){
            Log.d("getProfileScore", "Successful")
        }
    }

    override fun onFailure(call: Call<ProfileScoreResponse>, t: Throwable) {
        Log.d("getProfileScore", call.toString())
    }
}
