/*
 * Shows the home screen as a RecyclerView of content rows fed by a repository LiveData, and turns
 * taps on those rows into navigation to other screens. Once the activity exists, the fragment
 * builds the adapter, attaches it, and pushes every list emission into it. A comic tap fills the
 * activity-scoped ComicSlideViewModel with the tapped row's comics and title before navigating, so
 * the slide screen can read them. HomeViewModel.scrollPosition links the steps: each tap stores
 * the row position, and the next list emission scrolls back to it and then resets it to -1.
 */
package com.jalnerix.mangalife.app.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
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
import com.jalnerix.mangalife.app.HomeContent
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.HomeListStaticAdapter
import com.jalnerix.mangalife.app.adapter.HomeListStaticAdapter.OnCheckedChangeListener
import com.jalnerix.mangalife.app.adapter.HomeListStaticAdapter.OnContentClickListener
import com.jalnerix.mangalife.app.adapter.HomeListStaticAdapter.OnContentCloseListener
import com.jalnerix.mangalife.app.adapter.HomeListStaticAdapter.OnItemClickListener
import com.jalnerix.mangalife.app.databinding.HomeFragmentBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Both are lateinit: binding is set in onCreateView and viewModel in onActivityCreated, so
     * reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeViewModel
    lateinit var binding: HomeFragmentBinding
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Scoped to the host activity, so other fragments of the same activity that ask for
     * ComicSlideViewModel get this same instance and see what select and title set here.
     */
    private val sharedViewModel: ComicSlideViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asks the activity to rebuild its options menu each time this view is created, since this
        // fragment declared in onCreate that it adds menu items.
        requireActivity().invalidateOptionsMenu()
        binding = HomeFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment rather than its view, so the ViewModel and its scrollPosition
        // outlive the view while this fragment sits on the back stack.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // transition animation
        postponeEnterTransition()
        // The enter transition waits until the view is about to draw its first frame, so a
        // shared-element return animation does not start before the list exists.
        view?.doOnPreDraw {
            startPostponedEnterTransition()
        }

        // set view

        val adapter = setAdapter()
        layoutManager = LinearLayoutManager(context)
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = adapter

        // set data
        viewModel.repository.getHomeContentList_2().observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, and the adapter keeps its current list.
            it?.let {contentList->
                adapter.updateList(contentList)

                // The restore runs in a Main coroutine so that delay(20) gives the RecyclerView
                // time to lay out the new rows before it scrolls.
                CoroutineScope(Dispatchers.Main).launch {
                    // restore the saved scroll position once the list is laid out
                    if(viewModel.scrollPosition >= 0){
                        delay(20)
                        binding.rvHome.layoutManager?.scrollToPosition(viewModel.scrollPosition)
                        // Setting -1 means later emissions do not scroll again. For example,
                        // tapping row 3 stores 3, the next emission after return scrolls to 3, and
                        // then the value resets.
                        viewModel.scrollPosition = -1
                    }
                }
            }
        })

        Log.d("HomeFragment", "onActivityCreated")
    }

    /**
     * Returns a fresh adapter with its four click and close listeners registered; inside apply,
     * this@apply is that adapter.
     */
    private fun setAdapter(): HomeListStaticAdapter {
        return HomeListStaticAdapter().apply {
            setOnItemClickListener(object: OnItemClickListener{
                override fun onClick(
                    view: View,
                    item: Comic,
                    position: Int,
                    index: Int
                ) {
                    item.itemId.toString()
                    item.isbn.toString()

                    val extras = FragmentNavigatorExtras(
                        view to getString(R.string.comic_detail_transition_name),
                    )
                    // Saved before navigating so the list can reopen at this row when the user
                    // comes back.
                    viewModel.scrollPosition = position

                    // set ComicSlideFragment data
                    val fullList = this@apply.getItem(position = position)
                    sharedViewModel.select(fullList.list)

                    // The row title must be non-null, because the !! throws here before navigation
                    // happens.
                    sharedViewModel.title = fullList.title!!


                    // index is the comic's place within the row, so the slide screen opens on the
                    // comic that was tapped.
                    val action = HomeFragmentDirections.actionHomeFragmentToComicSlideFragment(index)
                    findNavController().navigate(action, extras)

                    // transition animation
                    exitTransition = MaterialElevationScale(false).apply {
                        duration = 300L
                    }
                    // Both transitions last 300 ms; false scales this screen out as it leaves, and
                    // true scales it back in on return.
                    reenterTransition = MaterialElevationScale(true).apply {
                        duration = 300L
                    }
                }

            })
            setOnCheckedChangeListener(object : OnCheckedChangeListener{
                override fun onCheckedChanged(view: View, item: Comic, action: Int) {
                    val context = requireContext()
                    val prefHelper = PreferenceHelper(context)
                    // A CalendarHelper is built only when sync is enabled and calendarId is
                    // positive; with a calendarId of 0, setAction receives null.
                    val calendarHelper = if(prefHelper.isCalendarSyncEnabled && prefHelper.calendarId > 0L){
                        CalendarHelper(requireActivity().contentResolver, prefHelper.calendarId)
                    }else{
                        null
                    }
                    viewModel.setAction(item, action, calendarHelper)
                    Log.d("HomeFragment", "onCheckedChanged - ${item.title}")
                }
            })

            setOnContentClosedListener(object : OnContentCloseListener{
                override fun onClosed(view: View, content: HomeContent, position: Int) {
                    // The adapter is not changed here, so a closed row disappears only if the
                    // observed list emits again without it.
                    viewModel.repository.closeHomeContent(content)

                }

            })

            setOnContentClickListener(object : OnContentClickListener{
                override fun onClick(view: View, item: HomeContent, position: Int) {
                    // Stored for every key, including keys that match no branch below.
                    viewModel.scrollPosition = position

                    // The row's key chooses the destination. An unmatched key navigates nowhere,
                    // but the transitions below are still set.
                    if(item.key == "nav"){
                        val action = HomeFragmentDirections.actionHomeFragmentToSlideshowFragment()
                        findNavController().navigate(action)
                    }
                    else if(item.key == "boarding"){
                        val extras = FragmentNavigatorExtras(
                            view to getString(R.string.boarding_transition_name),
                        )

                        val action = HomeFragmentDirections.actionHomeFragmentToBoardingFragment()
                        findNavController().navigate(action, extras)
                    }
                    else if(item.key == "sequel"){
                        val extras = FragmentNavigatorExtras(
                            view to getString(R.string.related_items_transition_name),
                        )

                        val action = HomeFragmentDirections.actionHomeFragmentToRelatedItemsFragment()
                        findNavController().navigate(action, extras)
                    }
                    else if(item.key == "today" || item.key == "new" || item.key == "favorite" || item.key == "trend"){
                        val extras = FragmentNavigatorExtras(
                            view to getString(R.string.comic_list_transition_name),
                        )

                        // The four list keys share one destination and pass the row position as
                        // its argument; for example, tapping a "new" row at position 2 passes 2.
                        val action = HomeFragmentDirections.actionHomeFragmentToComicListFragment(position)
                        findNavController().navigate(action, extras)
                    }

                    // transition animation
                    exitTransition = MaterialElevationScale(false).apply {
                        duration = 300L
                    }
                    reenterTransition = MaterialElevationScale(true).apply {
                        duration = 300L
                    }
                }
            })
        }
    }

}
