/*
 * Holds type and result strings with a list of HomeContent values under res.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.HomeContent

data class HomeContentListResponse(
    val type:String,
    val result:String,
    val res: List<HomeContent>
)
