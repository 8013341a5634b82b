/*
 * Request body for WebService.getTrendSummary, carrying a type and a date.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestTrendSummaryParam(val type: String, val date: String = "")
