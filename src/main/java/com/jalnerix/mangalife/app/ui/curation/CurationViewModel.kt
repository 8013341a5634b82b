/*
 * Exposes the repository's curation list as a StateFlow, taken once at construction, and lets the
 * screen ask the repository to load the contents.
 */
package com.jalnerix.mangalife.app.ui.curation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnerix.mangalife.app.CurationContent
import com.jalnerix.mangalife.app.Repository
import kotlinx.coroutines.flow.StateFlow

class CurationViewModel(application: Application) : AndroidViewModel(application) {
  val repository: Repository = Repository.getInstance(application)

  var items: StateFlow<List<CurationContent>> = repository.getCurations()

  fun loadCurationContents() {
    repository.loadCurationsContents()
  }
}
