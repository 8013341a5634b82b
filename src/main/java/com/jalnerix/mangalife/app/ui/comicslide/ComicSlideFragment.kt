/*
 * Shows a swipeable run of comic pages that starts at the navigation argument index. It uses the
 * activity-scoped ComicSlideViewModel for the comic list, the title and the last scroll position.
 * When the list arrives, it copies the ids and ISBNs into the view model, attaches a
 * ComicPagerAdapter and jumps to index without animation. Each page selection then updates the
 * toolbar title, reports a screen view and stores a scroll position.
 */
package com.jalnerix.mangalife.app.ui.comicslide

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.ComicPagerAdapter
import com.jalnerix.mangalife.app.ui.comicpage.ComicPageFragment

class ComicSlideFragment : Fragment() {

    private val viewModel: ComicSlideViewModel by activityViewModels()

    companion object {
        fun newInstance() = ComicSlideFragment()

        private const val KEY_BASE_POSITION = "basePosition"
    }

    /**
     * Scroll position that matches the page at index; other pages are stored as offsets from it.
     */
    var basePosition = 0

    private var basePositionTaken = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only after the base is taken, so state saved earlier leaves it absent
        // and restore falls back to the view model.
        if (basePositionTaken) {
            outState.putInt(KEY_BASE_POSITION, basePosition)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.comic_slide_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args: ComicSlideFragmentArgs by navArgs()

        var index = args.index

        // Snapshot of the saved position taken once, before paging first starts. Later positions
        // are stored as this value plus the offset from the starting page.
        basePosition = when {
            // A repeat call on the same instance keeps the first base instead of rereading
            // scrollPosition, which page selection has already moved.
            basePositionTaken -> basePosition
            savedInstanceState != null && savedInstanceState.containsKey(KEY_BASE_POSITION) ->
                savedInstanceState.getInt(KEY_BASE_POSITION)
            else -> viewModel.scrollPosition
        }
        basePositionTaken = true

        // Runs for each list the view model posts while the view exists; index stays the
        // navigation argument on every run.
        viewModel.itemList.observe(viewLifecycleOwner) { items ->

            var itemIdList = items.map {
                it.itemId
            }.toList()

            var isbnList = items.map {
                it.isbn
            }.toList()

            // Keeps the text before the first full-width colon; a title without one is kept whole.
            val title = viewModel.title.split("：")[0] //remove subtitle

            var fragmentTitle = "$title ${(index + 1)}/${itemIdList.size}"

            viewModel.setLists(itemIdList, isbnList)

            val pager = requireView().findViewById<ViewPager2>(R.id.pager)
            val adapter = ComicPagerAdapter(this, itemIdList.size, ComicPageFragment::class.java)
            pager.adapter = adapter

            // This is set before the callback is registered, so the title and screen report for
            // the first page come from the two lines after the registration.
            pager.setCurrentItem(index, false)

            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    fragmentTitle = "$title ${(position + 1)}/${itemIdList.size}"
                    // change header title
                    (activity as MainActivity).binding.toolbar.title = fragmentTitle
                    // Example: base 10, started at index 3, now on page 5 gives scrollPosition 10
                    // + (5 - 3) = 12.
                    viewModel.scrollPosition = basePosition + (position - index)
                    Log.d("ComicSlide", "onPageSelected " + position.toString())
                    (requireActivity() as MainActivity).reportScreenView(ComicPageFragment::class.java.simpleName)
                }
            })

            (activity as MainActivity).binding.toolbar.title = fragmentTitle
            (requireActivity() as MainActivity).reportScreenView(ComicPageFragment::class.java.simpleName)
        }
    }
}
