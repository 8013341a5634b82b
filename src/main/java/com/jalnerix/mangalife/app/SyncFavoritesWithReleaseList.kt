/*
 * Merges the stored favorites' action, actionDate and eventId into incoming comics matched by
 * ISBN, then inserts the whole list.
 */
package com.jalnerix.mangalife.app

suspend fun Repository.syncFavoritesWithReleaseList(list: List<Comic>) {
    val favorites = comicDB.itemsDao().allFavoriteAsList()
    list.forEach { comic ->
        val found = favorites.firstOrNull { it.isbn == comic.isbn }
        if (found != null) {
            // A negative itemId on the incoming comic is replaced by the favorite's id, so the
            // insert targets the existing row.
            if (comic.itemId < 0) {
                comic.itemId = found.itemId
            }
            comic.action = found.action
            comic.actionDate = found.actionDate
            comic.eventId = found.eventId
        }
    }
    comicDB.itemsDao().insertAll(list)
}
