/*
 * Holds the shared relative path most WebService endpoints post to, under a fixed JVM class name.
 */
@file:JvmName("WebServiceKt")

package com.jalnerix.mangalife.app.webapi

const val URL = "api/api_v3_0_jp.php"
