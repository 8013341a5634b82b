/*
 * Request body for WebService.search: a type, a keyword and a page number.
 */
package com.jalnerix.mangalife.app.webapi

data class SearchParam(val type: String, val keyword: String, val page: Int)
