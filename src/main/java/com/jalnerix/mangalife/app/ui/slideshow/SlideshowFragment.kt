/*
 * Shows a yearly look-back as a swipeable pager of twelve monthly TrendSummaryFragment pages
 * followed by one ActivitySummaryFragment page. Once the activity is created, it asks the
 * Repository to load the slideshow data and watches activitySummary to put the year in the action
 * bar title. It also gives every page the same over-scroll listener, so scrolling past a page's
 * edge turns the pager.
 */
package com.jalnerix.mangalife.app.ui.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jalnerix.mangalife.app.ViewPagerAdapter
import com.jalnerix.mangalife.app.databinding.SlideshowFragmentBinding
import com.jalnerix.mangalife.app.ui.activitysummary.ActivitySummaryFragment
import com.jalnerix.mangalife.app.ui.trendsummary.TrendSummaryFragment

class SlideshowFragment : Fragment() {

    /**
     * This is lazy because requireActivity only works once the fragment is attached, and the first
     * use is in onActivityCreated.
     */
    private val viewModel: SlideshowViewModel by lazy {
        ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(SlideshowViewModel::class.java)
    }

    private lateinit var binding: SlideshowFragmentBinding

    companion object {
        fun newInstance() = SlideshowFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SlideshowFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = "マンガで振り返る"

        viewModel.repository.loadSlideshowData()

        viewModel.repository.activitySummary.observe(viewLifecycleOwner, Observer { summary ->
            if (summary != null) {
                // The title is built by string concatenation, so a year of 24 reads
                // 2024年をマンガで振り返る.
                val year: Int = summary.year
                (activity as AppCompatActivity).supportActionBar?.title =
                        "20" + year + "年をマンガで振り返る"
            }
        })

        // 複数のFragmentのコールバックを同じにする
        val onOverScrolledListener: TrendSummaryFragment.OnOverScrolledListener =
                object : TrendSummaryFragment.OnOverScrolledListener {
                    override fun onScrolledUp(position: Int) {
                        if (position > 0) {
                            binding.vpSlideshow.currentItem = position - 1
                        }
                    }

                    override fun onScrolledDown(position: Int) {
                        // Pages run from index 0 (month 1) to index 12 (the summary), so this
                        // bound stops at the last page; from position 11 the pager moves to the
                        // summary.
                        if (position < 12) {
                            binding.vpSlideshow.currentItem = position + 1
                        }
                    }
                }

        val adapter = ViewPagerAdapter(childFragmentManager)
        for (i in 1..12) {
            val tsf = TrendSummaryFragment.newInstance()
            // 表示する月を渡す
            val args = Bundle()
            // Page i is titled with its month number, 1 to 12, and sits at pager index i - 1.
            args.putInt("month", i)
            tsf.arguments = args
            tsf.setOnOverScrolledListener(onOverScrolledListener)
            adapter.addFragment(tsf, i.toString())
        }
        // 12ヶ月分のあとにActivitySummaryフラグメント
        val asf = ActivitySummaryFragment.newInstance()
        asf.setOnOverScrolledListener(onOverScrolledListener)
        adapter.addFragment(asf, "summary")
        binding.vpSlideshow.adapter = adapter
    }

}
