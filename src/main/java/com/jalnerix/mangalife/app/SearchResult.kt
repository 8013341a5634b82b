/*
 * Gathers the comics found for one keyword in three sections: this month's releases, purchased
 * items and web search results. Each section has its own done flag, and isDone needs all three.
 * Web results arrive page by page: addWebSearchResult merges each page by isbn and stores the page
 * count, and incrementCurrentPage advances the page counter. getWholeList flattens the sections
 * into one display list, putting synthetic header comics before them. getList and getTitle map a
 * flat position back to its section.
 */
package com.jalnerix.mangalife.app

import com.jalnerix.mangalife.app.webapi.SearchResponse

data class SearchResult (
    val keyword: String
) {
    /**
     * Set from outside as each source finishes; nothing in this class resets them.
     */
    var isListOfMonthDone = false
    var isListPurchasedDone = false
    var isListFromWebDone = false

    /**
     * Only incrementCurrentPage moves currentPage, while totalPages comes from the latest
     * response; with currentPage 1 and totalPages 3, hasMorePage is true.
     */
    var currentPage = 0
    var totalPages = 0

    var listOfMonth =  listOf<Comic>()
    var listPurchased =  listOf<Comic>()
    /**
     * Mutable because web pages are merged in place, whereas the other two lists are replaced
     * whole.
     */
    var listFromWeb = mutableListOf<Comic>()

    val isDone: Boolean get() = isListOfMonthDone && isListPurchasedDone && isListFromWebDone

    fun hasMorePage(): Boolean = totalPages > currentPage

    fun addWebSearchResult(result: SearchResponse) {
        val list = result.list
        // The first batch is added as is; later batches go through copyAll.
        if (listFromWeb.isEmpty()) {
            listFromWeb.addAll(list)
        } else {
            for (comic in list) {
                // Matches by isbn, a linear scan per incoming item: a known isbn is overwritten at
                // its old index so order holds, and an unknown one is appended.
                val orgComic = listFromWeb.find { it.isbn == comic.isbn }
                if (orgComic == null) {
                    listFromWeb.add(comic.copyAll())
                } else {
                    val index = listFromWeb.indexOf(orgComic)
                    listFromWeb[index] = comic.copyAll()
                }
            }
        }
        // Overwritten by every response, so the newest page count wins.
        totalPages = result.pages
    }

    fun incrementCurrentPage() {
        currentPage += 1
    }

    fun updateListOfMonth(list: List<Comic>) {
        // On a refresh, the new objects inherit any detail already loaded for the same isbn, and
        // entries missing from the new list are dropped.
        if (listOfMonth.isEmpty()) {
            listOfMonth = list
        } else {
            for (comic in list) {
                val orgComic = listOfMonth.find { it.isbn == comic.isbn }
                if (orgComic?.detail != null) {
                    comic.detail = orgComic.detail
                }
            }
            listOfMonth = list
        }
    }

    fun updateListPurchased(list: List<Comic>) {
        if (listPurchased.isEmpty()) {
            listPurchased = list
        } else {
            for (comic in list) {
                val orgComic = listPurchased.find { it.isbn == comic.isbn }
                if (orgComic?.detail != null) {
                    comic.detail = orgComic.detail
                }
            }
            listPurchased = list
        }
    }

    fun getWholeList(): List<Comic> {
        val list = mutableListOf<Comic>()
        // Each header is added only for a non-empty section, and the negative ids mark these rows
        // as headers.
        if (listOfMonth.isNotEmpty()) {
            list.add(createHeaderItem(-100L, "今月の発売予定"))
        }
        list.addAll(listOfMonth)
        if (listPurchased.isNotEmpty()) {
            list.add(createHeaderItem(-200L, "購入済"))
        }
        list.addAll(listPurchased)
        if (listFromWeb.isNotEmpty()) {
            list.add(createHeaderItem(-300L, "Amazonの検索結果"))
        }
        list.addAll(listFromWeb)
        // With currentPage 1 of 3 the trailing row reads "(2 / 3)", the page that would load next.
        if (currentPage < totalPages) {
            list.add(
                createHeaderItem(
                    -400L,
                    "さらに結果をみる (${currentPage + 1} / $totalPages)"
                )
            )
        }
        return list
    }

    /**
     * Compares position with running section sizes, counting one extra header for each section
     * after a non-empty one. With sizes 3, 2 and 4: positions 0–3 give 0, 4–6 give 1, 7–11 give 2
     * and 12 or more gives -1. Position 0 always gives 0, even when listOfMonth is empty.
     */
    private fun getListType(position: Int): Int {
        var listSize = listOfMonth.size
        if (position <= listSize) { // Header is 1
            return 0
        }

        if (listPurchased.isNotEmpty()) {
            if (listSize == 0) {
                listSize = listPurchased.size
            } else {
                listSize += listPurchased.size + 1
            }
        }
        if (position <= listSize) { // Header is 1
            return 1
        }

        if (listFromWeb.isNotEmpty()) {
            if (listSize == 0) {
                listSize = listFromWeb.size
            } else {
                listSize += listFromWeb.size + 1
            }
        }
        if (position <= listSize) { // Header is 1
            return 2
        }

        return -1
    }

    fun getList(position: Int): List<Comic>? {
        return when (getListType(position)) {
            0 -> listOfMonth
            1 -> listPurchased
            2 -> listFromWeb
            else -> null
        }
    }

    fun getTitle(position: Int): String {
        return when (getListType(position)) {
            0 -> "今月の発売予定"
            1 -> "購入済"
            2 -> "Amazonの検索結果"
            else -> ""
        }
    }

    /**
     * Only id and title carry meaning here; the other fields are empty strings or zeros.
     */
    private fun createHeaderItem(id: Long, title: String): Comic {
        return Comic(id, title, "", "", "", 0, "", 0L, 0, 0, "")
    }
}
