/*
 * Holds the content and group indices at activity scope, so every page fragment reads the same
 * pair.
 */
package com.jalnerix.mangalife.app.ui.comicseriespage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnerix.mangalife.app.Repository

class ComicSeriesPageViewModel(application: Application) : AndroidViewModel(application) {

    val repository = Repository.getInstance(application)
    /**
     * Both indices stay -1 until setIndices is called.
     */
    private var contentIdx = -1
    private var groupIdx = -1
    fun getContentIdx() = contentIdx
    fun getGroupIdx() = groupIdx
    fun setIndices(contentIdx: Int, groupIdx: Int) {
        this.contentIdx = contentIdx
        this.groupIdx = groupIdx
    }

}
