/*
 * A numeric code paired with a list of comics.
 */
package com.jalnerix.mangalife.app

data class TrendSummary(val code: Int, val list: List<Comic>)
