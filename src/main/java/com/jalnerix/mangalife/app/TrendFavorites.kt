/*
 * Copies action, actionDate, status and eventId from stored favorites onto the trend comics with
 * an equal isbn, then posts the changed list to trendList. Comics without a match keep their own
 * values.
 */
package com.jalnerix.mangalife.app

fun updateTrendFavorites(repository: Repository, trend: List<Comic>) {
    val favorites = repository.comicDB.itemsDao().allFavoriteAsList()
    for (item in trend) {
        val db_item = favorites?.find { it.isbn.equals(item.isbn) }
        if (db_item != null) {
            item.action = db_item.action
            item.actionDate = db_item.actionDate
            item.status = db_item.status
            item.eventId = db_item.eventId
        }
    }
    repository.trendList.postValue(trend)
}
