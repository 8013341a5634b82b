/*
 * Holds the welcome screen's state: an IntroItem of labelled works, trend entries and authors,
 * each carrying a checked flag that the UI toggles. getItems exposes four lists in a fixed order,
 * and checkedChanged uses that same list position to write a toggle back into introItem. The
 * checked texts are later collected into author and title keyword lists, which are used either to
 * query related comics or to be saved as Keyword rows. Every data operation goes through the
 * repository. The remaining flags and counters are plain fields that callers read and set.
 */
package com.jalnerix.mangalife.app.ui.welcome

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.jalnerix.mangalife.app.CheckableString
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.IntroItem
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.LabelItems
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util

import kotlinx.coroutines.flow.StateFlow

class WelcomeViewModel(application: Application) : AndroidViewModel(application) {

    val repository = Repository.getInstance(application)

    var introItem = IntroItem()
    /**
     * Index into introItem.labelItems. It must stay in range, or getItems, getSelectedLabelItem
     * and checkedChanged throw.
     */
    var selectedLabelIdx = 0
    var isFinished = false
    var isLogIned = false
    var isLoaded = false
    /**
     * Number of authors that getItems exposes. For example, with 35 authors, only the first 20 are
     * shown, and isMoreEnabled is true.
     */
    var numberOfAuthors = 20

    /**
     * Becomes false once numberOfAuthors reaches the author count; for example, 20 < 20 is false
     * when there are exactly 20 authors.
     */
    fun isMoreEnabled() = numberOfAuthors < introItem.authors.size

    /**
     * Outer positions 0 to 3 match the listIdx values of checkedChanged. The label list is rebuilt
     * on every call, so checks made on it are not kept. The other three lists are the live lists
     * held in introItem. coerceAtMost keeps the subList end in range: with numberOfAuthors 20 and
     * 12 authors, the result is subList(0, 12).
     */
    fun getItems(): List<List<CheckableString>> {
        val labels = introItem.labelItems.map { CheckableString(it.label) }
        return mutableListOf(
            labels,
            introItem.labelItems[selectedLabelIdx].items,
            introItem.trendItems,
            introItem.authors.subList(0, numberOfAuthors.coerceAtMost(introItem.authors.size))
        )
    }

    fun getSelectedLabelItem() = introItem.labelItems[selectedLabelIdx].items

    /**
     * listIdx 0, or any value other than 1 to 3, does nothing. Index 1 always refers to the label
     * selected at the time of the call, and itemIdx must be valid for the chosen list.
     */
    fun checkedChanged(listIdx: Int, itemIdx: Int, isChecked: Boolean) {
        when (listIdx) {
            1 -> introItem.labelItems[selectedLabelIdx].items[itemIdx].isChecked = isChecked
            2 -> introItem.trendItems[itemIdx].isChecked = isChecked
            3 -> introItem.authors[itemIdx].isChecked = isChecked
        }
    }

    /**
     * Only returns the repository's flow and does not assign introItem, so the caller copies any
     * emitted value into it.
     */
    fun loadIntroItem(): StateFlow<IntroItem?> = repository.getIntroItem()

    fun getRelatedItems(): LiveData<List<Comic>> {
        // The offset passed to the repository is one less than the value returned by
        // Util.getYearAndMonth().
        val offset = Util.getYearAndMonth() - 1
        val keywordAuthors = introItem.authors
            .filter { it.isChecked }
            .map { it.text }
        // Titles include checked works from every label, not only the selected one, followed by
        // the checked trend entries. Duplicate texts are not removed.
        val keywordTitles = introItem.labelItems
            .flatMap { it.items }
            .filter { it.isChecked }
            .map { it.text }.toMutableList()
            .apply {
                this.addAll(introItem.trendItems
                    .filter { it.isChecked }
                    .map { it.text })
            }
        return repository.getRelatedItems(offset, keywordAuthors, keywordTitles)
    }

    fun selectItem(item: Comic) {
        repository.insertOrReplaceItemInDb(item)
    }

    /**
     * Collects the same author and title texts as getRelatedItems. Each text becomes a Keyword
     * with id 0L, authors first and then titles, and the whole list is handed over even when it is
     * empty.
     */
    fun registKeywords() {
        val keywordAuthors = introItem.authors
            .filter { it.isChecked }
            .map { it.text }
        val keywordTitles = introItem.labelItems
            .flatMap { it.items }
            .filter { it.isChecked }
            .map { it.text }.toMutableList()
            .apply {
                this.addAll(introItem.trendItems
                    .filter { it.isChecked }
                    .map { it.text })
            }
        val authors = keywordAuthors
            .map { Keyword(0L, Keyword.KeywordType.AUTHOR, it) }
        val titles = keywordTitles
            .map { Keyword(0L, Keyword.KeywordType.TITLE, it) }
        val keywords = authors + titles
        repository.insertOrReplaceKeyword(keywords)
    }

    fun transferData() = repository.transferData()

    /**
     * Fixed sample data: six labels holding 8, 4, 6, 7, 3 and 5 works, five trend entries and
     * twenty authors. With the default numberOfAuthors of 20, all twenty authors would be shown
     * and isMoreEnabled would be false.
     */
    private fun getDummyItem(): IntroItem = IntroItem(
        mutableListOf(
            LabelItems(
                "レーベル0",
                mutableListOf(
                    CheckableString("作品0_0"),
                    CheckableString("作品0_1"),
                    CheckableString("作品0_2"),
                    CheckableString("作品0_3"),
                    CheckableString("作品0_4"),
                    CheckableString("作品0_5"),
                    CheckableString("作品0_6"),
                    CheckableString("作品0_7")
                )
            ),
            LabelItems(
                "レーベル1",
                mutableListOf(
                    CheckableString("作品1_0"),
                    CheckableString("作品1_1"),
                    CheckableString("作品1_2"),
                    CheckableString("作品1_3")
                )
            ),
            LabelItems(
                "レーベル2",
                mutableListOf(
                    CheckableString("作品2_0"),
                    CheckableString("作品2_1"),
                    CheckableString("作品2_2"),
                    CheckableString("作品2_3"),
                    CheckableString("作品2_4"),
                    CheckableString("作品2_5")
                )
            ),
            LabelItems(
                "レーベル3",
                mutableListOf(
                    CheckableString("作品3_0"),
                    CheckableString("作品3_1"),
                    CheckableString("作品3_2"),
                    CheckableString("作品3_3"),
                    CheckableString("作品3_4"),
                    CheckableString("作品3_5"),
                    CheckableString("作品3_6")
                )
            ),
            LabelItems(
                "レーベル4", mutableListOf(
                    CheckableString("作品4_0"),
                    CheckableString("作品4_1"),
                    CheckableString("作品4_2")
                )
            ),
            LabelItems(
                "レーベル5", mutableListOf(
                    CheckableString("作品5_0"),
                    CheckableString("作品5_1"),
                    CheckableString("作品5_2"),
                    CheckableString("作品5_3"),
                    CheckableString("作品5_4")
                )
            )
        ),
        mutableListOf(
            CheckableString("トレンド0"),
            CheckableString("トレンド1"),
            CheckableString("トレンド2"),
            CheckableString("トレンド3"),
            CheckableString("トレンド4")
        ),
        mutableListOf(
            CheckableString("尾田栄一郎"),
            CheckableString("荒川弘"),
            CheckableString("九井諒子"),
            CheckableString("原泰久"),
            CheckableString("遠藤達哉"),
            CheckableString("羽海野チカ"),
            CheckableString("堀越耕平"),
            CheckableString("中村光"),
            CheckableString("諫山創"),
            CheckableString("野田サトル"),
            CheckableString("村田雄介"),
            CheckableString("ヤマザキコレ"),
            CheckableString("鈴木央"),
            CheckableString("小山宙哉"),
            CheckableString("森薫"),
            CheckableString("芥見下々"),
            CheckableString("川上泰樹"),
            CheckableString("羅川真里茂"),
            CheckableString("ふじた"),
            CheckableString("末次由紀")
        )
    )

}
