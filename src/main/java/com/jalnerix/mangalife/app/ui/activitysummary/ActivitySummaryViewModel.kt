/*
 * Turns the raw yearly summary numbers into the display strings that the summary layout binds to
 * through LiveData.
 */
package com.jalnerix.mangalife.app.ui.activitysummary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalnerix.mangalife.app.Repository

class ActivitySummaryViewModel(application: Application) : AndroidViewModel(application) {


    val repository = Repository.getInstance(application)

    val sizeOfPurchased = MutableLiveData<String>()
    val rateOfBeingInRank = MutableLiveData<String>()
    val totalPrice = MutableLiveData<String>()
    val totalReleasedNumber = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()


    /**
     * Sets the value of each LiveData directly, so it must be called on the main thread.
     */
    fun updateSummary(
        year: Int,
        sizeOfPurchased: Int,
        rateOfBeingInRank: Double,
        totalPrice: Int,
        totalReleasedNumber: Int
    ) {
        this.sizeOfPurchased.value = "$sizeOfPurchased 冊"
        // Formats to one decimal place with the default locale, e.g. 12.34 becomes "12.3".
        val formattedRate = String.format("%.1f", rateOfBeingInRank)
        this.rateOfBeingInRank.value = "$formattedRate %"
        this.totalPrice.value = "￥ $totalPrice"
        this.totalReleasedNumber.value = "$totalReleasedNumber 冊"

        // Both strings put the literal "20" in front of year, and the message also uses year + 1
        // for the following year.
        title.value = "あなたの20${year}年のManga Life"
        message.value = "20${year}年もありがとうございました。20${year+1}年もよいマンガとの出会いがありますように"
    }
}
