/*
 * Holds type and result strings with a single Comic under res.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.Comic

data class ComicDetailResponse(
    val type: String,
    val result: String,
    val res: Comic
)
