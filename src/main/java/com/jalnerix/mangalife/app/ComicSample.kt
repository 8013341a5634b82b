/*
 * Mutable sample record pairing a title with Amazon and image URLs, all required.
 */
package com.jalnerix.mangalife.app

data class ComicSample(var title: String, var amazonUrl: String, var imageUrl: String)
