/*
 * Holds one curated post: its comic groups, tags, optional link, integer date, owner uid and the
 * ids of users who liked it, plus a liked flag set locally.
 */
package com.jalnerix.mangalife.app

data class CurationContent(
    var title: String,
    val items: List<CurationGroup>,
    val tags: List<String>,
    var link: String?,
    var date: Int,
    var uid: String?,
    val likes: List<String>,
    var isLiked: Boolean = false
) {
    constructor() : this("")

    /**
     * Empty lists, a null link and uid and a date of -1 mark an unset post; the no-argument
     * constructor also gives a blank title.
     */
    constructor(
        title: String
    ) : this(title, arrayListOf(), arrayListOf(), null, -1, null, arrayListOf(), false)

    fun getNumberOfLiked(): Int {
        return likes.size
    }

    fun getTag(): String {
        // Only the first tag counts; with no tags an empty string comes back.
        return if (tags.size > 0) { tags[0] } else { "" }
    }

    fun hasTag(): Boolean {
        return tags.size > 0
    }

    fun hasLink(): Boolean {
        // A blank link counts as no link.
        return !link.isNullOrBlank()
    }

    /**
     * Every argument defaults to the current value, and the lists are passed on by reference, so
     * the copy shares them.
     */
    fun copyAll(
        title: String = this.title,
        items: List<CurationGroup> = this.items,
        tags: List<String> = this.tags,
        link: String? = this.link,
        date: Int = this.date,
        uid: String? = this.uid,
        likes: List<String> = this.likes,
        isLiked: Boolean = this.isLiked
    ): CurationContent {
        return CurationContent(title, items, tags, link, date, uid, likes, isLiked)
    }
}
