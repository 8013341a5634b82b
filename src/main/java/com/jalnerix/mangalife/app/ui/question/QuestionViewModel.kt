/*
 * Declares an empty ViewModel that QuestionFragment obtains through ViewModelProvider.
 */
package com.jalnerix.mangalife.app.ui.question

import androidx.lifecycle.ViewModel

class QuestionViewModel : ViewModel()
