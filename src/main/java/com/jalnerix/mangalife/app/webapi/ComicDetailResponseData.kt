/*
 * Pairs a Long itemId with one ComicDetail, compared by both values as a data class.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.ComicDetail

data class ComicDetailResponseData(
    val itemId: Long,
    val detail: ComicDetail
)
