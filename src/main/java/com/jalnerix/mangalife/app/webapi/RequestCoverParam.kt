/*
 * Holds a type plus id and isbn as Long values.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestCoverParam(val type : String,
                             val id : Long,
                             val isbn : Long)
