/*
 * Bundles a type, a list of isbn strings, a uuid and an Int date into one value.
 */
package com.jalnerix.mangalife.app.webapi

data class FavoriteUploadParam(
    val type: String,
    val isbns : List<String>,
    val uuid: String,
    val date: Int
)
