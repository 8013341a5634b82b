/*
 * Holds a type, string options defaulting to empty, and a date defaulting to -1, with equality
 * based on content.
 */
package com.jalnerix.mangalife.app.webapi

data class RequestParam(val type : String,
                        val options : Array<String> = emptyArray(),
                        val date : Int = -1){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestParam

        if (type != other.type) return false
        // Arrays compare by reference by default, so contentEquals makes two separate arrays
        // holding the same strings count as equal; date is not compared, so instances differing
        // only in date are equal.
        if (!options.contentEquals(other.options)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // contentHashCode keeps hashing consistent with equals, and date is likewise left out so
        // equal instances share a hash.
        result = 31 * result + options.contentHashCode()
        return result
    }
}
