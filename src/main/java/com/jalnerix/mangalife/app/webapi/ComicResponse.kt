/*
 * Pairs a type string with one Comic, and both fields can be reassigned after construction.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.Comic

data class ComicResponse(
    var type:String,
    var comic: Comic
)
