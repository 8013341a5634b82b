/*
 * Wraps a Context to look up string resources and the app's own version name.
 */
package com.jalnerix.mangalife.app

import android.content.Context
import android.content.pm.PackageManager

class ResourceResolver(private val context: Context) {

    fun getString(resId: Int): String = context.getString(resId)

    fun getVersion(): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the version is reported as an empty string instead of
            // throwing.
            e.printStackTrace()
            ""
        }
    }
}
