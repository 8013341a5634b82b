/*
 * Holds a type string and an integer date as read-only values.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestHomeContentParam(val type : String,
                                   val date : Int)
