/*
 * Text with a mutable checked flag; @JvmOverloads adds Java constructors using the defaults.
 */
package com.jalnerix.mangalife.app

data class CheckableString @JvmOverloads constructor(val text: String = "", var isChecked: Boolean = false)
