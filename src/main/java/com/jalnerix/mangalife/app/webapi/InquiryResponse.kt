/*
 * Holds type and result strings beside an Int error field, with no payload.
 */
package com.jalnerix.mangalife.app.webapi

data class InquiryResponse(
    val type:String,
    val error: Int,
    val result:String
)
