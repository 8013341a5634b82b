/*
 * Holds a type with Long id and isbn; equality compares all three.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestDetailParam(val type : String,
                              val id : Long,
                              val isbn : Long)
