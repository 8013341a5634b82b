/*
 * Retrofit callback for an inquiry post that stores the body's error value in the given LiveData
 * and logs "Successful" whenever that value is present. A missing body or a failed call leaves the
 * LiveData untouched.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalnerix.mangalife.app.webapi.InquiryResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostRequestMessageCallback(
    private val ld: MutableLiveData<Int?>
): Callback<InquiryResponse> {
    override fun onResponse(
        call: Call<InquiryResponse>,
        response: Response<InquiryResponse>
    ) {
        val error = response.body()?.error
        if (error != null) {
            error.toInt()
            ld.value = error
            Log.d("postRequestMessage", "Successful")
        }
    }

    override fun onFailure(call: Call<InquiryResponse>, t: Throwable) {
        Log.d("postRequestMessage", call.toString())
    }
}
