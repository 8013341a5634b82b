/*
 * Holds one float score, which defaults to 0 through the no-argument constructor.
 */
package com.jalnerix.mangalife.app

data class UserProfileScore (
        val uniqueScore: Float
) {
    constructor(): this(0.0f)
}
