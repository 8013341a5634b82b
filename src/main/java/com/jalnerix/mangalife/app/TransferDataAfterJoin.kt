/*
 * Waits for the given job, stores the downloaded favorites and keywords locally, then marks sync
 * as done.
 */
package com.jalnerix.mangalife.app

import android.util.Log

import androidx.lifecycle.MediatorLiveData

import kotlinx.coroutines.Job

suspend fun Repository.transferDataAfterJoin(
    job: Job,
    ld: MediatorLiveData<Int>,
    data: FirebaseRepository.DownloadData,
) {
    job.join()
    // The values posted to ld mark progress: 1 once the job has finished, and 2 after the inserts
    // and any upload are done.
    ld.postValue(1)
    // favoriteList and keywordList must be non-null; otherwise !! throws before anything is
    // inserted.
    comicDB.itemsDao().insertAll(data.favoriteList!!)
    comicDB.keywordsDao().insertAll(data.keywordList!!)
    // The data is uploaded again, and the migration id updated, only when the downloaded version
    // differs from the current dbVersion.
    if (data.version != firebaseRepository.dbVersion) {
        Log.d("Repository", "transferData | start to upload")
        firebaseRepository.upload(
            data.favoriteList!!,
            data.keywordList!!,
            true
        )
        firebaseRepository.updateMigrationId()
    }
    firebaseRepository.updateSyncStatus(true)
    Log.d("Repository", "transferData | insert all done!")
    ld.postValue(2)
}
