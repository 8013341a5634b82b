/*
 * An empty view model that the slide fragment creates for itself.
 */
package com.jalnerix.mangalife.app.ui.comicseriesslide

import androidx.lifecycle.ViewModel

class ComicSeriesSlideViewModel : ViewModel()
