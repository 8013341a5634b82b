/*
 * Holds the account screen's state, and its status LiveData are the Firebase repository's own
 * objects, so values posted there reach the bound layout directly. The mapped fields turn those
 * integer statuses into booleans for the layout. upload, transferData and uploadAlways forward to
 * the data repository.
 */
package com.jalnerix.mangalife.app.ui.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jalnerix.mangalife.app.FirebaseRepository
import com.jalnerix.mangalife.app.FirebaseRepository.UploadStatus
import com.jalnerix.mangalife.app.Repository

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    val firebaseRepository: FirebaseRepository = FirebaseRepository.getInstance(application)
    val dataRepository: Repository = Repository.getInstance(application)
    val signInStatus: MutableLiveData<Int> = firebaseRepository.signInStatus
    val uploadStatus: MutableLiveData<Int> = firebaseRepository.uploadStatus
    val syncStatus: MutableLiveData<Boolean> = firebaseRepository.syncStatus
    /**
     * True only for status 0; any other value gives false.
     */
    val signedIn: LiveData<Boolean> = signInStatus.map {
        it == 0
    }
    val hasUploaded: LiveData<Boolean> = uploadStatus.map {
        it == UploadStatus.NOT_UPLOADED.ordinal
    }
    /**
     * hasUploaded follows NOT_UPLOADED and notUploaded follows UPLOADED. Any other value makes
     * both false.
     */
    val notUploaded: LiveData<Boolean> = uploadStatus.map {
        it == UploadStatus.UPLOADED.ordinal
    }
    /**
     * Read from the repository on every access, so the text is never cached here.
     */
    val userEmail: String get() = firebaseRepository.userEmail
    val timestampText: String get() = firebaseRepository.timestampText

    fun upload() {
        // Uploads first, then updates the migration id, then marks sync as true.
        dataRepository.uploadToFirebase()
        firebaseRepository.updateMigrationId()
        firebaseRepository.updateSyncStatus(true)
    }

    fun transferData(): LiveData<Int> {
        return dataRepository.transferData()
    }

    /**
     * Has no backing field, so every read and write goes to the data repository.
     */
    var uploadAlways: Boolean
        get() = dataRepository.uploadAlways
        set(enabled) {
            dataRepository.uploadAlways = enabled
        }
}
