/*
 * Exposes the Repository from Repository.getInstance to SlideshowFragment, which loads and
 * observes slideshow data through it.
 */
package com.jalnerix.mangalife.app.ui.slideshow

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.jalnerix.mangalife.app.Repository

class SlideshowViewModel(application: Application) : AndroidViewModel(application) {
    val repository: Repository = Repository.getInstance(application)
}
