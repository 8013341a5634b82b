/*
 * Gives the screen the shared Repository instance and a count of its relatedItems list.
 */
package com.jalnerix.mangalife.app.ui.relateditems

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.jalnerix.mangalife.app.Repository

class RelatedItemsViewModel(application: Application) : AndroidViewModel(application) {
    val repository = Repository.getInstance(application)
    /**
     * The size is recomputed on each relatedItems emission and only while something observes it.
     */
    val numberOfRelatedItems: LiveData<Int> = repository.relatedItems.map { it.size }
}
