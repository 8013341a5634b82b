/*
 * Holds a publisher name with a selection flag that can change.
 */
package com.jalnerix.mangalife.app

/**
 * Equality and hashCode include isSelected, so toggling it changes both.
 */
data class PublisherFilter(val name:String,var isSelected:Boolean)
