/*
 * Holds a type plus name, email and message strings, all read-only.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestInquiryParam(val type : String,
                               val name : String,
                               val email : String,
                               val message : String)
