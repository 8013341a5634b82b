/*
 * Mutable pair of rank and change, both defaulting to -1 when omitted.
 */
package com.jalnerix.mangalife.app

data class ComicTrend(var rank: Int = -1, var change: Int = -1)
