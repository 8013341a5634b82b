/*
 * Shows search results for the keyword typed into the activity's shared search field, and lets the
 * user open a result in the comic slide screen or change an action on it. After the activity is
 * created, the fragment builds the view model's adapter with three listeners and attaches it to
 * the list. It also passes each non-null repository search result to the view model. Pressing
 * Enter in the activity's keyword field runs a search and hides the keyboard, and that key
 * listener is removed when the view is destroyed. The list's scroll position is stored in the
 * activity-scoped ComicSlideViewModel, so returning from the slide screen restores it once.
 */
package com.jalnerix.mangalife.app.ui.search

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialSharedAxis
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.SearchListAdapter
import com.jalnerix.mangalife.app.databinding.SearchFragmentBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel

class SearchFragment : Fragment() {

    companion object {
        fun newInstance() =
            SearchFragment()
    }

    private lateinit var viewModel: SearchViewModel
    private lateinit var binding: SearchFragmentBinding
    private val sharedViewModel: ComicSlideViewModel by activityViewModels()
    private lateinit var layoutManager: LinearLayoutManager
    private var inputMethodManager: InputMethodManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Transitions are assigned before super.onCreate. The screen moves forward on the Z axis
        // when entering and backward when returning, each over 300 ms.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300L
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_fragment, container, false
        )
        // With a lifecycle owner set, LiveData used in the layout's bindings updates while this
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        // The enter animation waits until the view is about to draw its first frame, so it starts
        // with the list already laid out.
        postponeEnterTransition()
        view?.doOnPreDraw {
            startPostponedEnterTransition()
        }

        viewModel.initAdapter(
            object : SearchListAdapter.OnItemClickListener {
                override fun onClick(view: View, item: Comic, position: Int) {
                    // Clicks are ignored until a result has arrived. The !! on getList assumes
                    // every clicked position has a list and throws if it does not.
                    val searchResult = viewModel.lastResult ?: return
                    val list = searchResult.getList(position)!!
                    sharedViewModel.select(list)
                    sharedViewModel.title = searchResult.getTitle(position)
                    // This finds the item's index in the list by isbn. If no entry matches, onList
                    // is -1 and the click does nothing.
                    val onList = list.indexOfFirst {
                        it.isbn == item.isbn
                    }
                    if (onList >= 0) {
                        // The first fully visible row is saved so the result observer can scroll
                        // back to it after the user returns.
                        sharedViewModel.scrollPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        val action =
                            SearchFragmentDirections.actionSearchFragmentToComicSlideFragment(
                                onList
                            )
                        findNavController().navigate(action)
                    }
                }
            },
            object : SearchListAdapter.OnLoadListener {
                override fun onLoad(view: View) {
                    // The extra page arrives through the searchResult observer registered below.
                    viewModel.repository.loadSearchResult()
                }
            },
            object : SearchListAdapter.OnCheckedChangeListener {
                override fun onCheckedChanged(view: View, item: Comic, action: Int) {
                    val context = requireContext()
                    val helper = PreferenceHelper(context)
                    // A CalendarHelper is built only when sync is enabled and a positive calendar
                    // id is stored. Otherwise setAction receives null.
                    val calendarHelper =
                        if (helper.isCalendarSyncEnabled && (helper.calendarId > 0)) {
                            CalendarHelper(
                                requireActivity().contentResolver, helper.calendarId
                            )
                        } else {
                            null
                        }
                    viewModel.setAction(item, action, calendarHelper)
                }
            }
        )

        layoutManager = LinearLayoutManager(context)
        binding.rvSearch.layoutManager = layoutManager
        binding.rvSearch.adapter = viewModel.adapter

        // This local binding shadows the field. It is looked up from the view, so the assignment
        // is null-safe.
        val binding = DataBindingUtil.getBinding<SearchFragmentBinding>(view as View)
        binding?.viewModel = viewModel

        viewModel.repository.searchResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.updateResult(it)
                Log.d("Search", "updateResult")
                // The saved position is restored only when it is above 0, then reset to -1 so
                // later result updates do not jump the list again.
                if (sharedViewModel.scrollPosition > 0) {
                    layoutManager.scrollToPosition(sharedViewModel.scrollPosition)
                    sharedViewModel.scrollPosition = -1
                }
            }
        })

        val etSearchKeyword = (requireActivity() as MainActivity).binding.etSearchKeyword
        // Only the key-down of Enter is consumed. Every other key event returns false and passes
        // through.
        etSearchKeyword.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                val text = etSearchKeyword.text.toString()
                viewModel.search(text)
                inputMethodManager?.hideSoftInputFromWindow(etSearchKeyword.windowToken, 0)
                Log.d("SearchFragment", "onKey : $text")
                return@setOnKeyListener true
            }
            false
        }

        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).let {
            // The manager is set after the key listener is registered, so the listener's null-safe
            // call covers the case where it is still unset.
            inputMethodManager = it as InputMethodManager
        }

        // With no result yet, the keyword field gets focus and the keyboard opens so the user can
        // type right away.
        if (viewModel.repository.hasNoSearchResult()) {
            etSearchKeyword.requestFocus()
            inputMethodManager?.showSoftInput(etSearchKeyword, 0)
        }

    }

    override fun onDestroyView() {
        (requireActivity() as MainActivity).binding.etSearchKeyword.setOnKeyListener(null)
        super.onDestroyView()
    }
}
