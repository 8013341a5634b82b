/*
 * Carries a type, an integer date and a list of Long isbns.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestDetailsParam(val type : String,
                               val date : Int,
                               val isbns : List<Long>)
