/*
 * Holds one section of comics and works out what shows from its type and list size.
 * switchExtension flips isExtended, which the "CHECK" main list and the footer label read.
 */
package com.jalnerix.mangalife.app

data class HomeContent(
    var type: String,
    var key: String,
    var title: String? = null,
    var list: List<Comic> = emptyList(),
    var description: String? = null,
    var priority: Int = 100
) {
    var styleId: Int = 0
    var isExtended: Boolean = false

    fun isPickupVisible(): Boolean {
        return type != "CHECK" && list.isNotEmpty()
    }

    /**
     * For example, a non-"CHECK" section with 3 comics hides its main list and one with 4 shows
     * it, whatever isExtended is.
     */
    fun isMainListVisible(): Boolean {
        return if (type == "CHECK") {
            list.isNotEmpty() && isExtended
        } else {
            list.size >= 4
        }
    }

    fun isExtensionButtonVisible(): Boolean {
        return type != "CHECK" && list.size >= 8
    }

    val footer: String
        get() = if (isExtended) "閉じる" else "全てみる"

    fun switchExtension() {
        isExtended = !isExtended
    }

    fun isVisibleAt(index: Int): Boolean = isPickupVisible() && list.size > index
    val isClosable: Boolean
        get() = false
}
