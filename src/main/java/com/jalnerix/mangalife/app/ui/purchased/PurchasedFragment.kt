/*
 * Shows purchased comics in a RecyclerView whose adapter and list come from PurchasedViewModel,
 * and drives a bottom sheet that lives in the activity's binding. Checking items slides the sheet
 * in; its undo button calls undoPurchase, its close button clears the selection, and both slide it
 * out, as does pausing. Tapping an item stores the first fully visible position in the
 * activity-scoped ComicSlideViewModel and navigates to the slide screen. When this fragment is
 * rebuilt, the list observer restores that position once, then hands the list and a title to the
 * shared view model.
 */
package com.jalnerix.mangalife.app.ui.purchased

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialSharedAxis
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.PurchasedListAdapter
import com.jalnerix.mangalife.app.databinding.MainActivityBinding
import com.jalnerix.mangalife.app.databinding.PurchasedFragmentBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel

class PurchasedFragment : Fragment() {

    companion object {
        fun newInstance() = PurchasedFragment()
    }

    /**
     * Scoped to the activity, so the same instance carries the scroll position, list and title
     * between this fragment and the slide fragment.
     */
    private val sharedViewModel: ComicSlideViewModel by activityViewModels()
    private lateinit var viewModel: PurchasedViewModel
    private lateinit var binding: PurchasedFragmentBinding
    private lateinit var mainActivityBinding: MainActivityBinding
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.purchased_fragment,
            container,
            false
        )
        binding.lifecycleOwner = this
        // These listeners are set on views owned by the activity, so each new view of this
        // fragment replaces them.
        mainActivityBinding = (requireActivity() as MainActivity).binding
        mainActivityBinding.ibBsUndoPurchased.setOnClickListener {
            val pref = PreferenceHelper(requireContext())
            // A CalendarHelper is built only when sync is enabled and a positive calendar id is
            // stored; otherwise undoPurchase receives null.
            val calendarHelper =
                if (pref.isCalendarSyncEnabled && pref.calendarId > 0)
                    CalendarHelper(requireActivity().contentResolver, pref.calendarId)
                else null

            viewModel.undoPurchase(calendarHelper)
            mainActivityBinding.bottomSheetPurchased.let {
                slideOut(it, (requireActivity() as MainActivity).defaultFragmentMargin)
            }
        }
        mainActivityBinding.ibBsClosePurchased.setOnClickListener {
            viewModel.clearSelection()
            mainActivityBinding.bottomSheetPurchased.let {
                slideOut(it, (requireActivity() as MainActivity).defaultFragmentMargin)
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The sheet listeners set in onCreateView use this lateinit field, so they rely on this
        // assignment having run before any click.
        viewModel = ViewModelProvider(this).get(PurchasedViewModel::class.java)

        // The enter transition waits for the first pre-draw, so the list is laid out before the
        // animation starts.
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }

        // Initialize main adapter
        viewModel.initAdapter(
            object : PurchasedListAdapter.OnItemClickListener {
                override fun onClick(view: View, item: Comic, position: Int) {
                    // Saved before navigating so the list can scroll back to the same place when
                    // this fragment is recreated.
                    sharedViewModel.scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val directions =
                        PurchasedFragmentDirections.actionPurchasedFragmentToComicSlideFragment(position)
                    findNavController().navigate(directions)
                }
            },
            object : PurchasedListAdapter.OnCheckedChangeListener {
                override fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean) {
                    // The sheet slides in only while at least one item is selected and the sheet
                    // is still hidden. It slides out once nothing is selected.
                    if (viewModel.hasSelectedItem()) {
                        if (mainActivityBinding.bottomSheetPurchased.visibility ==
                            GONE
                        ) {
                            mainActivityBinding.bottomSheetPurchased.let {
                                slideIn(it, (requireActivity() as MainActivity).defaultFragmentMargin)
                            }
                        }
                    } else {
                        mainActivityBinding.bottomSheetPurchased.let {
                           slideOut(it, (requireActivity() as MainActivity).defaultFragmentMargin)
                        }
                    }
                    Log.d(Companion.toString(), "onCheckedChanged - ${item.title} - $isChecked")
                }
            }
        )

        layoutManager = LinearLayoutManager(context)
        binding.rvPurchased.layoutManager = layoutManager
        binding.rvPurchased.adapter = viewModel.adapter
        // Gives the inflated layout access to the view model for its own bindings.
        DataBindingUtil.getBinding<PurchasedFragmentBinding>(view as View)?.let {
            it.viewModel = viewModel
        }
        viewModel.repository.purchasedList.observe(viewLifecycleOwner) {
            it?.also {
                viewModel.updateList(it)
                // If this fragment is recreated from ComicSlideFragment,
                // use the scroll position in ComicSlideFragment
                if (sharedViewModel.scrollPosition > 0) {
                    // Position 0 needs no scroll. Resetting to -1 marks the value as used, so
                    // later list emissions don't jump back. Example: if the first fully visible
                    // item was 5 at tap time, the first emission after return scrolls to 5, and
                    // later ones leave the scroll alone.
                    layoutManager.scrollToPosition(sharedViewModel.scrollPosition)
                    sharedViewModel.scrollPosition = -1
                }
                sharedViewModel.select(it)
                sharedViewModel.title = "購入済"
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The sheet belongs to the activity, so it is cleared here, otherwise it would stay on
        // screen over the next destination.
        viewModel.clearSelection()
        mainActivityBinding.bottomSheetPurchased.let {
            slideOut(it, (requireActivity() as MainActivity).defaultFragmentMargin)
        }
    }

    private fun slideIn(view: View, delta: Float) {
        view.visibility = VISIBLE
        // Starts the view shifted down by delta on the y axis and moves it to its laid-out place
        // over 300 ms. fillAfter keeps the final frame.
        val animation = TranslateAnimation(
            0f,
            0f,
            delta,
            0f,
        ).apply {
            duration = 300
            fillAfter = true
        }
        view.startAnimation(animation)
    }

    private fun slideOut(view: View, delta: Float) {
        // Moves the view from its place down by delta. On end, the listener clears the animation
        // so the retained offset does not outlive it.
        val animation = TranslateAnimation(
            0f,
            0f,
            0f,
            delta,
        ).apply {
            duration = 300
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    view.clearAnimation()
                }
            })
        }
        view.startAnimation(animation)
        // The visibility is set right after the animation starts, so the GONE check in
        // onCheckedChanged already sees the sheet as hidden during the slide.
        view.visibility = GONE
    }

}
