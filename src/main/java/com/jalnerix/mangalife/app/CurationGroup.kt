/*
 * A list of comics under an optional title.
 */
package com.jalnerix.mangalife.app

data class CurationGroup(
    val items: List<Comic>
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var title: String? = null

    constructor() : this(null, arrayListOf())

    constructor(
        title: String?,
        items: List<Comic>
    ) : this(items) {
        this.title = title
    }
}
