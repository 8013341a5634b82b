/*
 * Holds the keyword screen's state: the list adapter, an empty-list flag and a validation error
 * code. It also checks text typed in the edit dialog against the adapter's current contents.
 */
package com.jalnerix.mangalife.app.ui.keyword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.KeywordAdapter

class KeywordViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts true until the first list arrives through updateList.
     */
    val hasNoItem = MutableLiveData<Boolean>()
    /**
     * Null means no error, 0 means empty text and 1 means a duplicate found while adding.
     */
    val errorType = MutableLiveData<Int?>()
    val repository: Repository

    lateinit var adapter: KeywordAdapter

    init {
        repository = Repository.getInstance(application)
        hasNoItem.value = true
    }

    fun initAdapter(
        onClickListener: KeywordAdapter.OnItemClickListener
        , onItemRemoveListener: KeywordAdapter.OnItemRemoveListener
        , onItemAddListener: KeywordAdapter.OnItemAddListener
    ) {
        adapter = KeywordAdapter()
        adapter.setOnItemClickListener(onClickListener)
        adapter.setOnItemRemoveListener(onItemRemoveListener)
        adapter.setOnItemAddListener(onItemAddListener)
    }

    fun updateList(list: List<Keyword>) {
        adapter.updateList(list)
        hasNoItem.value = list.isEmpty()
    }

    /**
     * errorType is reset first so an earlier error never lingers. Empty text sets 0 and returns
     * false. Text already present returns false, but sets 1 only in add mode, so editing to an
     * existing keyword disables the button without showing a message. Absent text returns true.
     */
    fun textChanged(text: String, mode: Int, category: Int): Boolean {
        errorType.value = null
        if (text.isEmpty()) errorType.value = 0
        else {
            val keyword = Util.toKeywordFrom(text)
            val containsKeyword = adapter.containsKeywordOf(keyword, category)
            if (containsKeyword && mode == 0) errorType.value = 1
            if (!containsKeyword) return true
        }
        return false
    }
}
