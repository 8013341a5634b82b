/*
 * Groups label lists, trend entries and authors, all empty by default.
 */
package com.jalnerix.mangalife.app

import java.util.ArrayList

data class IntroItem (
    val labelItems: List<LabelItems> = ArrayList(),
    val trendItems: List<CheckableString> = ArrayList(),
    val authors: List<CheckableString> = ArrayList()
)
