/*
 * Carries a filter dialog's confirm-or-cancel result and the publisher chosen for hiding.
 */
package com.jalnerix.mangalife.app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FilterDialogViewModel : ViewModel() {

    val result: MutableLiveData<Boolean> = MutableLiveData()

    val filteredPublisher: MutableLiveData<String> = MutableLiveData()
}
