/*
 * Holds a like count, liking user ids and a uid, with empty defaults.
 */
package com.jalnerix.mangalife.app

data class CurationLike(
    val count: Int,
    val users: List<String>,
    var uid: String
) {
    constructor() : this(0, arrayListOf(), "")
}
