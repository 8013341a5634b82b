/*
 * Retrofit callback that writes the intro item from the response body into the given state flow
 * and logs how many label items it has.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import com.jalnerix.mangalife.app.webapi.IntroItemResponse

import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntroItemCallback(
    private val flowItem: MutableStateFlow<IntroItem?>
): Callback<IntroItemResponse> {
    override fun onResponse(call: Call<IntroItemResponse>, response: Response<IntroItemResponse>) {
        val introItem = response.body()?.res
        // A response without a body writes null here and clears any earlier value, while a failed
        // call leaves the flow as it was.
        flowItem.value = introItem
        Log.d("getIntroItem", introItem?.labelItems?.size.toString())
    }

    override fun onFailure(call: Call<IntroItemResponse>, t: Throwable) {
        Log.d("getIntroItem", call.toString())
    }
}
