/*
 * Shows the question screen by inflating question_fragment without attaching it to the container,
 * and leaves attaching it to the fragment framework.
 */
package com.jalnerix.mangalife.app.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalnerix.mangalife.app.R

class QuestionFragment : Fragment() {
    /**
     * The view model is lazy, so requireActivity is not called until first use; that first use
     * must come after the fragment is attached, or requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(QuestionViewModel::class.java)
    }

    companion object {
        fun newInstance() = QuestionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.question_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
