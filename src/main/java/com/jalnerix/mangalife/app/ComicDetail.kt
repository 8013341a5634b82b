/*
 * Mutable holder for a comic's image, Rakuten and Amazon URLs, each optional when constructing.
 */
package com.jalnerix.mangalife.app

data class ComicDetail(var imageUrl: String="", var rakutenUrl: String="", var amazonUrl: String="")
