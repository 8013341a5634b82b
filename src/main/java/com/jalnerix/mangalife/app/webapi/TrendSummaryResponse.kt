/*
 * Reply to getTrendSummary, holding a type, result, year and TrendSummary entries.
 */
package com.jalnerix.mangalife.app.webapi

data class TrendSummaryResponse(val type: String, val result: String, val year: Int, val res: List<com.jalnerix.mangalife.app.TrendSummary>)
