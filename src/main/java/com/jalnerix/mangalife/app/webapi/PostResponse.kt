/*
 * Pairs a type string with an integer result as read-only values.
 */
package com.jalnerix.mangalife.app.webapi

data class PostResponse(val type : String,
                        val result : Int)
