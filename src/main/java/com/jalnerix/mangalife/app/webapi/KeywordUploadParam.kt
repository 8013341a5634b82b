/*
 * Bundles a type string, a uuid and keyword strings as read-only values.
 */
package com.jalnerix.mangalife.app.webapi

data class KeywordUploadParam(val type : String,
                              val uuid : String,
                              val keywords : List<String>)
