/*
 * Carries a type, lists of authors and titles, and an integer date.
 */
package com.jalnerix.mangalife.app.webapi

data class RelatedItemsParam(val type : String,
                             val authors : List<String>,
                             val titles : List<String>,
                             val date : Int)
