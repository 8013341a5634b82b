/*
 * Body posted by both getProfileScore and postUserProfile; ver defaults to zero.
 */
package com.jalnerix.mangalife.app.webapi

data class UserProfileUploadParam(val type: String, val uuid: String, val purchased: List<String>, val oldestDate: Int, val profile: String, val ver:Int = 0)
