/*
 * Pairs a label with its checkable strings; both are empty by default.
 */
package com.jalnerix.mangalife.app

import java.util.ArrayList

data class LabelItems(
    val label: String = "",
    val items: List<CheckableString> = ArrayList()
)
