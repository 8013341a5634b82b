/*
 * Runs a two-step onboarding grid. First the user checks titles from the repository's monthly
 * list; after the next button, the user checks keywords from the keyword list. Both steps share
 * one adapter held by the view model, so each list update replaces the grid contents, and each
 * step reads the current selection. The enter transition waits for the first draw, and the final
 * tap records completion and pops the back stack.
 */
package com.jalnerix.mangalife.app.ui.boarding

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.transition.MaterialContainerTransform
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.BoardingListAdapter
import com.jalnerix.mangalife.app.databinding.BoardingFragmentBinding

class BoardingFragment : Fragment() {

    private val viewModel: BoardingViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(BoardingViewModel::class.java)
    }

    private lateinit var binding: BoardingFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Container transform for the incoming shared element, drawn over the navigation host for
        // 300 ms with no scrim.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.fragment_nav_host
            duration = 300L
            scrimColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BoardingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Holds the enter transition until just before the first draw, so the shared element
        // already has its laid-out bounds.
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }

        // Must run before the adapter is assigned below, because adapter is lateinit in the view
        // model; item clicks are only logged.
        viewModel.initAdapter(object : BoardingListAdapter.OnItemClickListener {
            override fun onClick(view: View, item: Comic, position: Int) {
                Log.d("BoardingFragment", "onClick - ${item.title} | ${item.action}")
            }

        })

        binding.rvBoarding.layoutManager = GridLayoutManager(context, 3)
        binding.rvBoarding.adapter = viewModel.adapter
        // First step: saves the checked titles, then swaps this listener and the list contents for
        // the keyword step.
        binding.btnBoardingNext.setOnClickListener {
            viewModel.itemCheckCompleted()
            goKeywordItemsView(viewModel)
        }

        viewModel.run {
            viewModel.repository.boardingMonthlyList.observe(
                this@BoardingFragment, {
                    it?.let { list -> updateList(list) }
                }
            )
        }
    }

    private fun goKeywordItemsView(model: BoardingViewModel) {
        binding.tvBoardingTitle.setText(R.string.boarding_title_keyword)
        // Replaces the first-step listener. The second tap stores the checked titles as keywords,
        // marks boarding completed in the repository and the preference, then leaves the screen.
        binding.btnBoardingNext.setOnClickListener {
            model.keywordCheckCompleted()
            model.repository.completedBoarding()
            PreferenceHelper(requireContext()).isBoardingOpened = true
            findNavController().popBackStack()
        }
        // Starts the keyword step at the top of the grid.
        binding.rvBoarding.scrollToPosition(0)

        // Empties the grid so the monthly items are gone until the keyword list emits.
        model.updateList(listOf())

        model.repository.run {
            // Observed with the fragment as lifecycle owner; a null emission leaves the grid
            // empty.
            boardingKeywordList.observe(
                this@BoardingFragment, {
                    it?.let { list -> model.updateList(list) }
                }
            )
        }
    }

    companion object {
        fun newInstance() = BoardingFragment()
    }
}
