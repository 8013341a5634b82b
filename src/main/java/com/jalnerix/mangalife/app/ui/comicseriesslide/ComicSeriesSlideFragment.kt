/*
 * Shows a series as horizontally swiped pages and keeps the activity toolbar title in the form
 * "title n/total" for the visible page. The navigation arguments supply the title, the page count,
 * the start page and two indices. The indices go into the activity-scoped shared view model. A
 * ComicPagerAdapter is then given the page count and the ComicSeriesPageFragment class and
 * attached to the pager. Setup runs in onActivityCreated because it needs requireView() to find
 * the pager. The start page is selected without animation, and a page-change callback updates the
 * title and reports a screen view each time the selected page changes.
 */
package com.jalnerix.mangalife.app.ui.comicseriesslide

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.ComicPagerAdapter
import com.jalnerix.mangalife.app.ui.comicseriespage.ComicSeriesPageFragment
import com.jalnerix.mangalife.app.ui.comicseriespage.ComicSeriesPageViewModel

class ComicSeriesSlideFragment : Fragment() {

    private lateinit var viewModel: ComicSeriesSlideViewModel
    /**
     * Scoped to the activity, so every fragment in the same activity gets this same instance.
     */
    private val sharedViewModel: ComicSeriesPageViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        return inflater.inflate(R.layout.comic_series_slide_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ComicSeriesSlideViewModel::class.java)

        val args: ComicSeriesSlideFragmentArgs by navArgs()
        val contentIndex = args.contentIndex
        val groupIndex = args.groupIndex
        val itemIndex = args.itemIndex
        val itemSize = args.itemSize
        val title = args.title

        // The indices are stored before the adapter is attached, so they are already in the shared
        // model when the pager creates its first page.
        sharedViewModel.setIndices(contentIndex, groupIndex)
        // The displayed number is one-based: title "X", itemIndex 2 and itemSize 5 give "X 3/5".
        var titleIndex = title + " " + (itemIndex + 1) + "/" + itemSize
        val pager: ViewPager2 = requireView().findViewById(R.id.pager_series)
        val adapter: ComicPagerAdapter<ComicSeriesPageFragment> = ComicPagerAdapter(
            this,
            itemSize,
            ComicSeriesPageFragment::class.java
        )
        pager.adapter = adapter

        // Passing false jumps straight to the chosen page instead of animating a scroll from page
        // 0.
        pager.setCurrentItem(itemIndex, false)

        // Keep the toolbar title in sync with the visible page
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Rebuilds the title from the new position with the same one-based rule as the start
            // page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                var titleIndex = title + " " + (position + 1) + "/" + itemSize
                (activity as MainActivity).binding.toolbar.title = titleIndex
                Log.d("ComicSeries", "onPageSelected " + position)
                Log.d("ComicSeries", "itemId " + adapter.getItemId(position))
                (requireActivity() as MainActivity).reportScreenView("ComicSeriesPageFragment")
            }
        })



        (activity as MainActivity).binding.toolbar.title = titleIndex
        (requireActivity() as MainActivity).reportScreenView("ComicSeriesPageFragment")
    }

    companion object {
        fun newInstance() = ComicSeriesSlideFragment()
    }

}
