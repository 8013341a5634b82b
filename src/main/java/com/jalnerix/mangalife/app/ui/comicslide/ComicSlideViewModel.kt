/*
 * Holds the comic list, title and scroll position shared with the slide fragment. It also keeps
 * parallel id and ISBN lists that pages read by position.
 */
package com.jalnerix.mangalife.app.ui.comicslide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerix.mangalife.app.Comic
import kotlin.math.min

class ComicSlideViewModel : ViewModel() {
    val itemList = MutableLiveData<List<Comic>>()

    var title : String = ""
    /**
     * Starts at -1; the fragment takes this value as its base when no saved value exists.
     */
    var scrollPosition = -1

    private val itemIdList : MutableList<Long> = mutableListOf()
    private val isbnList : MutableList<Long> = mutableListOf()

    fun setLists(itemIdList: List<Long>, isbnList: List<Long>) {
        // Clearing before refilling makes both lists mirror only the latest call, so their indexes
        // line up.
        this.itemIdList.clear()
        this.isbnList.clear()
        this.itemIdList.addAll(itemIdList)
        this.isbnList.addAll(isbnList)
    }

    fun getItem(position: Int) : List<Long> {
        // Returns the item id first, then the ISBN; it throws if position is outside either list.
        return listOf(itemIdList[position], isbnList[position])
    }

    fun getSize() : Int {
        // Using the smaller size keeps getItem in range even if the lists differ in length.
        return min(itemIdList.size, isbnList.size)
    }

    fun getIndex(item: Comic) : Int{
        itemList.value?.let {
            // Matches by ISBN rather than identity and returns the first match's position, or -1
            // when there is no match or no list.
            var index = it.find { itemIndex ->
                item.isbn == itemIndex.isbn
            }
            if (index != null)
                return it.indexOf(index)
        }
        return -1
    }

    fun select(list: List<Comic>) {
        itemList.value = list
    }

}
