/*
 * Shows the upcoming-release list in a RecyclerView and keeps its scroll position across
 * navigation and list updates. The fragment's own ReleaseViewModel holds the adapter and the last
 * position, and an activity-scoped ComicSlideViewModel carries the position and the current list
 * to the comic slide screen. Tapping an item saves the position and navigates with a
 * shared-element transition. Toggling an item's check box can add or remove a calendar event,
 * updates the favourite badge, and passes the item to the view model.
 */
package com.jalnerix.mangalife.app.ui.release

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialElevationScale
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.ReleaseListAdapter
import com.jalnerix.mangalife.app.databinding.ReleaseFragmentBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReleaseFragment : Fragment() {

    companion object {
        fun newInstance() = ReleaseFragment()
    }

    lateinit var viewModel: ReleaseViewModel
    /**
     * Shared with the slide screen; a scrollPosition of -1 means no position is waiting to be
     * restored.
     */
    val sharedViewModel: ComicSlideViewModel by activityViewModels()
    private lateinit var binding: ReleaseFragmentBinding
    lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.release_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so listPosition survives for as long as the fragment's
        // ViewModel store does.
        viewModel = ViewModelProvider(this).get(ReleaseViewModel::class.java)

        // Holds the return transition until the first draw, so the shared element can be matched
        // to a laid-out list item.
        postponeEnterTransition()
        view?.doOnPreDraw {
            startPostponedEnterTransition()
        }

        val viewModelBinding = (view as View).let { DataBindingUtil.getBinding<ReleaseFragmentBinding>(it) }
        viewModelBinding?.viewModel = viewModel

        // リストを縦表示にして、Adapterの準備
        viewModel.initAdapter(
            object : ReleaseListAdapter.OnItemClickListener {
                override fun onClick(v: View, item: Comic, index: Int) {
                    // 現在のスクロール位置
                    viewModel.listPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Handed over so the list observer below can scroll back to it on return.
                    sharedViewModel.scrollPosition = viewModel.listPosition

                    val extras = FragmentNavigatorExtras(
                        v to getString(R.string.comic_detail_transition_name)
                    )

                    // The adapter index is passed to the slide screen as the item to open.
                    val action = ReleaseFragmentDirections.actionReleaseFragmentToComicSlideFragment(index)

                    findNavController().navigate(action, extras)

                    exitTransition = MaterialElevationScale(false).apply {
                        duration = 300
                    }
                    reenterTransition = MaterialElevationScale(true).apply {
                        duration = 300
                    }

                }
            },
            object : ReleaseListAdapter.OnCheckedChangeListener {
                override fun onCheckedChanged(v: View, item: Comic, isChecked: Boolean) {
                    // 現在のスクロール位置
                    viewModel.listPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                    // カレンダーに反映
                    val preferenceHelper = PreferenceHelper(requireContext())

                    // The calendar is touched only if sync is enabled and a calendar id above 0 is
                    // stored.
                    if (preferenceHelper.isCalendarSyncEnabled && preferenceHelper.calendarId > 0) {
                        val helper = CalendarHelper(requireActivity().contentResolver, preferenceHelper.calendarId)
                        // An action of 1 adds an event and keeps its id only if it is
                        // non-negative; an action of 0 deletes a stored event and clears the id to
                        // -1 only if at least one row was removed; other values skip the calendar.
                        if (item.action == 1) {
                            val eventId =  helper.addItemToCalendar(item)
                            if (eventId >= 0) {
                                item.eventId = eventId
                            }
                        } else if (item.action == 0) {
                            if (item.eventId >= 0) {
                                val count = helper.deleteItem(item)
                                if (count > 0) {
                                    item.eventId = -1
                                }
                            }
                        }
                    }

                    // お気に入りに入れる or 削除する
                    viewModel.selectItem(item)
                    Log.d("ReleaseFragment", "onCheckedChanged - ${item.title}")

                    // バッジの数を更新する（お気に入りの数を更新）
                    val delta = if (item.action == 1) 1 else -1
                    (requireActivity() as MainActivity).badgeManager.updateFavoriteCount(delta)
                }

            }
        )

        // RecyclerViewのレイアウトの準備
        layoutManager = LinearLayoutManager(context)
        viewModelBinding?.rvRelease?.layoutManager = layoutManager
        viewModelBinding?.rvRelease?.adapter = viewModel.adapter

        // 今日のリリースに移動ボタン
        viewModelBinding?.tvReleaseToday?.setOnClickListener {
            // Scrolls to the index that getPositionOfToday returns.
            CoroutineScope(Dispatchers.Main).launch {
                layoutManager.scrollToPosition(viewModel.getPositionOfToday())
            }
        }

        // 発売予定リストを監視する
        viewModel.repository.filteredReleaseList_2.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                viewModel.updateList(list)
                CoroutineScope(Dispatchers.Main).launch {
                    // A position from the slide screen wins once and is then reset to -1, so later
                    // list updates fall back to listPosition. For example, 12 is restored and
                    // saved, and the next update scrolls to 12 through listPosition.
                    if (sharedViewModel.scrollPosition >= 0) {
                        layoutManager.scrollToPosition(sharedViewModel.scrollPosition)
                        viewModel.listPosition = sharedViewModel.scrollPosition
                        sharedViewModel.scrollPosition = -1
                    } else {
                        layoutManager.scrollToPosition(viewModel.listPosition)
                    }
                }
                // The slide screen gets the same list and the title "発売予定", so the index passed on
                // click points to the same item.
                sharedViewModel.select(list)
                sharedViewModel.title = "発売予定"
            }
        })
    }

    override fun onPause() {
        // 現在のスクロール位置
        viewModel.listPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        super.onPause()
    }

}
