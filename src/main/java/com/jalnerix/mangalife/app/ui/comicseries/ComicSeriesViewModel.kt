/*
 * Holds one comic taken from a repository curation and tracks whether its title is followed as a
 * keyword. Call loadItem first: it sets the item, then collects the repository's keyword search
 * for that title, setting the follow flag and remembering the first match. setFollow uses that
 * state to insert a title keyword or remove the remembered one; it never writes the flag itself.
 * getAmazonUrl also needs a loaded item.
 */
package com.jalnerix.mangalife.app.ui.comicseries

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.Repository
import java.net.URLEncoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class ComicSeriesViewModel(application: Application) : AndroidViewModel(application) {

    val repository: Repository = Repository.getInstance(application)
    private val _item = MutableStateFlow<Comic?>(null)
    private val _isFollowed = MutableStateFlow(false)
    val item: StateFlow<Comic?> = _item
    val isFollowed: StateFlow<Boolean> = _isFollowed

    /**
     * Stays null until a search emits a non-empty list; setFollow(false) can only remove a keyword
     * once this is set.
     */
    private var _keyword: Keyword? = null

    fun loadItem(contentIdx: Int, groupIdx: Int, itemIdx: Int) {
        val curation = repository.getCurationItem(contentIdx)
        // An unknown content index leaves the item and the flag unchanged.
        if (curation == null) {
            return
        }
        // Precondition: both indices are in range and the entry is a Comic.
        _item.value = curation.items[groupIdx].items[itemIdx] as Comic

        val result = repository.searchKeywordByTitle(_item.value!!.titleKey)
        viewModelScope.launch {
            result.collect{
                // Any match counts as followed; with two matches the flag is true and the first is
                // kept.
                val isFollowed = it.isNotEmpty()
                if (it.isNotEmpty()) {
                    _keyword = it[0]
                }
                if (isFollowed != _isFollowed.value){
                    _isFollowed.value = isFollowed
                }
            }
        }
    }

    fun setFollow(isFollowed: Boolean){
        // A request equal to the current flag, or one made before an item loads, does nothing.
        if (isFollowed != _isFollowed.value){
            _item.value?.titleKey?.let { titleKey ->
                if (isFollowed){
                    repository.insertOrReplaceKeyword(
                        Keyword(0L, Keyword.KeywordType.TITLE, titleKey))
                } else {
                    _keyword?.let {
                        repository.removeKeyword(it)
                    }
                }
            }
        }
    }

    fun getAmazonUrl(): String? {
        // Returns null until an item is loaded.
        val title = _item.value?.title ?: return null

        return "https://www.amazon.co.jp/s?k=${getEncodedKeyword(title)}" +
                "&rh=p_n_availability%3A-1" +
                "&tag=YOUR_ASSOCIATE_TAG&linkCode=osi"
    }

    private fun getEncodedKeyword(keyword: String): String {
        // Encodes the title as a UTF-8 form value, so spaces become plus signs.
        return URLEncoder.encode(keyword, "UTF-8")
    }
}
