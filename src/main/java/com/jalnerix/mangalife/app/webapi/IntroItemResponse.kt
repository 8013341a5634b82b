/*
 * Holds type and result strings with a single IntroItem under res.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.IntroItem

data class IntroItemResponse(
    val type:String,
    val result:String,
    val res: IntroItem
)
