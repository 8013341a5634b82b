/*
 * Holds a type string, a result string and a single ComicDetail under res.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.ComicDetail

data class ComicCoverResponse(
    val type:String,
    val result:String,
    val res: ComicDetail
)
