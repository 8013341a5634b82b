/*
 * Shows the held comics in a list whose items can be checked, and acts on the checked items
 * through a bottom sheet that belongs to the host activity. HoldViewModel builds the adapter, and
 * its repository's hold list LiveData feeds updates into it. The activity-scoped
 * ComicSlideViewModel is shared with the comic slide screen and carries the comic index, the saved
 * scroll position and the current list. Checking and unchecking items slides the sheet in or out,
 * and the sheet's undo, remove and close buttons each call the view model and then slide it out.
 * The sheet listeners are attached in onCreateView but use viewModel, which is assigned only in
 * onActivityCreated.
 */
package com.jalnerix.mangalife.app.ui.hold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.FavoriteListAdapter
import com.jalnerix.mangalife.app.databinding.HoldFragmentBinding
import com.jalnerix.mangalife.app.databinding.MainActivityBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel

class HoldFragment : Fragment() {

    private lateinit var viewModel: HoldViewModel
    /**
     * Scoped to the activity so the comic slide screen sees the same instance, keeping the scroll
     * position and list across navigation.
     */
    private val sharedViewModel: ComicSlideViewModel by activityViewModels()
    private lateinit var binding: HoldFragmentBinding
    private lateinit var mainActivityBinding: MainActivityBinding
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        fun newInstance() = HoldFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Z-axis shared-axis transitions of 300 ms, forward on enter and backward on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.hold_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The hold bottom sheet and its buttons live in the activity's layout, so this binding is
        // borrowed from MainActivity rather than inflated here.
        mainActivityBinding = (requireActivity() as MainActivity).binding
        mainActivityBinding.ibBsUndoHold.setOnClickListener {
            viewModel.undoHold()
            // Each sheet button acts on the view model first, then slides the sheet down by the
            // activity's defaultFragmentMargin.
            slideOut(mainActivityBinding.bottomSheetHold, (requireActivity() as MainActivity).defaultFragmentMargin)
        }
        mainActivityBinding.ibBsRemoveHold.setOnClickListener {
            viewModel.removeItems()
            slideOut(mainActivityBinding.bottomSheetHold, (requireActivity() as MainActivity).defaultFragmentMargin)
        }
        mainActivityBinding.ibBsCloseHold.setOnClickListener {
            viewModel.clearSelection()
            slideOut(mainActivityBinding.bottomSheetHold, (requireActivity() as MainActivity).defaultFragmentMargin)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(HoldViewModel::class.java)
        // Entry is held until the view is about to draw, so the list has a layout before the
        // transition runs.
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }
        viewModel.initAdapter(object : FavoriteListAdapter.OnItemClickListener {
            override fun onClick(view: View, item: Comic, position: Int) {
                // A negative index means the shared view model has no match for this comic, and
                // the click does nothing.
                val index = sharedViewModel.getIndex(item)
                if (index >= 0) {
                    // Saves the first fully visible row so the list can scroll back there when
                    // this screen returns.
                    sharedViewModel.scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val action = HoldFragmentDirections.actionHoldFragmentToComicSlideFragment(index)
                    findNavController().navigate(action)
                    // An elevation scale is used when leaving for the comic screen and again when
                    // coming back.
                    exitTransition = MaterialElevationScale(false).apply {
                        duration = 300L
                    }
                    reenterTransition = MaterialElevationScale(true).apply {
                        duration = 300L
                    }
                }
            }

        }, object : FavoriteListAdapter.OnCheckedChangeListener {
            override fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean) {
                // The sheet slides in only if at least one item is checked and it is currently
                // GONE. Once nothing is checked, it slides out.
                if (viewModel.hasSelectedItem()) {
                    if (mainActivityBinding.bottomSheetHold.visibility == View.GONE)
                        slideIn(mainActivityBinding.bottomSheetHold, (requireActivity() as MainActivity).defaultFragmentMargin)
                } else {
                    slideOut(mainActivityBinding.bottomSheetHold, (requireActivity() as MainActivity).defaultFragmentMargin)
                }
            }
        })
        layoutManager = LinearLayoutManager(context)
        binding.rvHold.layoutManager = layoutManager
        binding.rvHold.adapter = viewModel.adapter
        binding.viewModel = viewModel
        // Observed with viewLifecycleOwner so updates stop when this fragment's view is destroyed.
        viewModel.repository.holdList.observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.updateList(it)
                // Restore the list position saved before navigating to a comic
                if (sharedViewModel.scrollPosition >= 0) {
                    layoutManager.scrollToPosition(sharedViewModel.scrollPosition)
                    // Reset to -1 so the restore happens once, and later list updates don't jump
                    // back.
                    sharedViewModel.scrollPosition = -1
                }
                // Passes the current hold list and this screen's title to the shared view model.
                sharedViewModel.select(it)
                sharedViewModel.title = "保留"
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops any selection and hides the sheet.
        viewModel.clearSelection()
        slideOut(mainActivityBinding.bottomSheetHold, (requireActivity() as MainActivity).defaultFragmentMargin)
    }

    private fun slideIn(v: View, y: Float) {
        // Shown before animating. The view moves up from y pixels below its place over 300 ms, and
        // fillAfter keeps the end position.
        v.visibility = View.VISIBLE
        TranslateAnimation(0f, 0f, y, 0f).apply {
            duration = 300L
            fillAfter = true
            v.startAnimation(this)
        }
    }

    private fun slideOut(v: View, y: Float) {
        // Moves from its place down by y pixels. Visibility is set to GONE right after the
        // animation starts, and clearAnimation on end releases the fillAfter state.
        TranslateAnimation(0f, 0f, 0f, y).apply {
            duration = 300L
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    v.clearAnimation()
                }
                override fun onAnimationStart(p0: Animation?) {}

            })
            v.startAnimation(this)
            v.visibility = View.GONE
        }
    }

}
