/*
 * Backs the request form. The bindable name, email and message properties notify layout callbacks
 * through the view model's own PropertyChangeRegistry, and the name and message setters recompute
 * whether sending is allowed. A send click posts the three values through the repository, mirrors
 * the returned result into hasSent, then clears and hides the form.
 */
package com.jalnerix.mangalife.app.ui.request

import android.app.Application
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import com.jalnerix.mangalife.app.BR
import com.jalnerix.mangalife.app.Repository

class RequestViewModel(application: Application) : AndroidViewModel(application), Observable {
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()
    val repository = Repository.getInstance(application)
    val hasSent = MediatorLiveData<Boolean>()

    @get:Bindable
    var name = ""
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
            updateSendButtonEnabled()
        }

    @get:Bindable
    var email = ""
        set(email) {
            field = email
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var message = ""
        set(message) {
            field = message
            notifyPropertyChanged(BR.message)
            updateSendButtonEnabled()
        }

    var isSendButtonEnabled = MutableLiveData<Boolean>()
    var requestVisible = MutableLiveData<Boolean>(true)

    private fun updateSendButtonEnabled() {
        // True only when both name and message are non-empty, e.g. name "Al" with message "" gives
        // false; email is not checked. Until a setter runs, the value is null.
        isSendButtonEnabled.value = (name.isNullOrEmpty() || message.isNullOrEmpty()).not()
    }

    fun onSendButtonClick(view: View) {
        // A result of 0 makes hasSent true; null or any other code makes it false.
        hasSent.addSource(repository.postRequestMessage(name, email, message)) {
            hasSent.value = it != null && it == 0
        }
        // Clearing through the setters notifies the layout and disables the send button.
        name = ""
        email = ""
        message = ""
        requestVisible.value = false
    }

    fun onBackButtonClick(view: View) {
        Navigation.findNavController(view).navigateUp()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    init {
        hasSent.value = false
        requestVisible.value = true
    }

}
