/*
 * Carries a dialog's result flag and a PublisherFilter list that starts empty rather than null.
 */
package com.jalnerix.mangalife.app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerix.mangalife.app.PublisherFilter

class FilterListDialogViewModel : ViewModel() {

    val result: MutableLiveData<Boolean> = MutableLiveData()

    val filteredPublisherList: MutableLiveData<MutableList<PublisherFilter>> =
        MutableLiveData(mutableListOf())

}
