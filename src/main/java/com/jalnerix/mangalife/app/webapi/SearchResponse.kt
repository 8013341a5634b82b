/*
 * Reply from WebService.search: a type, a page count and the matching comics.
 */
package com.jalnerix.mangalife.app.webapi

data class SearchResponse(val type: String, val pages: Int, val list: List<com.jalnerix.mangalife.app.Comic>)
