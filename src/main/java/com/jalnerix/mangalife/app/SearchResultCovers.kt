/*
 * Replaces one list of a SearchResult with the repository's version that carries covers, then
 * posts the same result object to searchResult. A null list from the repository leaves both
 * unchanged.
 */
package com.jalnerix.mangalife.app

fun updateListOfMonth(repository: Repository, result: SearchResult) {
    val newList = repository.getUpdatedListWithCover(result.listOfMonth)
    if (newList != null) {
        result.listOfMonth = newList!!
        repository.searchResult.postValue(result)
    }
}

fun updateListPurchased(repository: Repository, result: SearchResult){
    val newList = repository.getUpdatedListWithCover(result.listPurchased)
    if (newList != null) {
        result.listPurchased = newList!!
        repository.searchResult.postValue(result)
    }
}
