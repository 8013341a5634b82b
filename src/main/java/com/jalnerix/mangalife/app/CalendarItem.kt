/*
 * Holds an id, a name and a type, displayed as "name (type)".
 */
package com.jalnerix.mangalife.app

data class CalendarItem(val id: Long, val name: String, val type: String) {
    fun toDisplayString(): String {
        return "$name ($type)"
    }
}
