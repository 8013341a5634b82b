/*
 * Holds type and result strings with a list of Comic values under res.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.Comic

data class ComicDetailListResponse(
    val type:String,
    val result:String,
    val res: List<Comic>
)
