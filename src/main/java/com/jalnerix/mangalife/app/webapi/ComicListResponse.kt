/*
 * Holds type, result and ver strings plus a Comic list, where every field but result can be
 * reassigned.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.Comic

data class ComicListResponse(
    var type:String,
    val result:String,
    var ver:String,
    var res: List<Comic>
)
