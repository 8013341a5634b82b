/*
 * Exposes a Repository, fetched via Repository.getInstance with the application when the view
 * model is built.
 */
package com.jalnerix.mangalife.app.ui.comiclist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnerix.mangalife.app.Repository

class ComicListViewModel(application: Application) : AndroidViewModel(application) {
    val repository = Repository.getInstance(application)
}
