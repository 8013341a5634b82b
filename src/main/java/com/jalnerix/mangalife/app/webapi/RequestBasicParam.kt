/*
 * Pairs a type string with an integer date, compared by value.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestBasicParam(val type : String,
                             val date : Int)
