/*
 * Shows one comic's detail page. On activity creation it reads the "position" argument, takes that
 * entry's id pair from the activity-scoped ComicSlideViewModel and passes it to its own
 * ComicPageViewModel, whose comic LiveData then drives updateUI. Calendar sync gets a helper only
 * when preferences enable it with a positive calendar id. Toggle button checks become action codes
 * for setAction, and link taps open a browser.
 */
package com.jalnerix.mangalife.app.ui.comicpage

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ComicPageFragmentBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel

class ComicPageFragment : Fragment() {

    companion object {
        fun newInstance() = ComicPageFragment()
    }

    private lateinit var viewModel: ComicPageViewModel
    /**
     * Shared by every page in the activity; getItem returns an indexable pair, read below as item
     * id first and isbn second.
     */
    private val sharedViewModel : ComicSlideViewModel by activityViewModels()
    private lateinit var binding: ComicPageFragmentBinding

    /**
     * Stays null when sync is off, so setAction skips every calendar step.
     */
    var calendarHelper : CalendarHelper? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.comic_page_fragment, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()

    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ComicPageViewModel::class.java)
        binding.viewmodel = viewModel
        // Null without an arguments bundle, which skips loading; a bundle lacking the key yields
        // 0, the first item.
        val position = arguments?.getInt("position")
        Log.d("ComicPageFragment", "${position}")

        position?.let {
            if (sharedViewModel.getSize() > 0) {
                // Out-of-range positions fall back to the first item
                val index = if (it >= 0 && it < sharedViewModel.getSize()) it else 0
                val item = sharedViewModel.getItem(index)
                // With 3 items, position 5 falls back to index 0; element 0 becomes the item id
                // and element 1 the isbn.
                viewModel.updateItem(item[0], item[1])
            }
        }

        var helper = PreferenceHelper(requireContext())
        if(helper.isCalendarSyncEnabled && helper.calendarId > 0){
            calendarHelper = CalendarHelper(requireActivity().contentResolver, helper.calendarId)
        }

        viewModel.comic.observe(viewLifecycleOwner) { comic ->
            comic?.let { it -> updateUI(it) }
        }

        // Actions: 0 = none, 1 = selected, 2 = purchased
        binding.toggleButtonPage.clearOnButtonCheckedListeners()
        // Unchecking purchased drops back to 1 (selected) rather than 0, because the view model
        // only leaves 2 by going to 1.
        binding.toggleButtonPage.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if(binding.buttonPageSelected.id == checkedId) {
                if(isChecked){
                    viewModel.setAction(1, calendarHelper)
                } else {
                    viewModel.setAction(0, calendarHelper)
                }
            } else if(binding.buttonPagePurchased.id == checkedId) {
                if(isChecked){
                    viewModel.setAction(2, calendarHelper)
                } else {
                    viewModel.setAction(1, calendarHelper)
                }
            }
        }

    }

    /**
     * Runs on every comic emission and replaces the listeners, so each click reads the latest
     * comic. The left, center and right images open samples 0, 1 and 2, and a tap does nothing
     * when that sample is missing.
     */
    private fun updateUI(comic: Comic) {
        // 詳細ボタンのリスナ登録
        binding.btnComicAmazon.setOnClickListener {
            // Null or empty URLs are ignored.
            comic.detail?.amazonUrl?.let {
                if(it.isNotEmpty()) { openByBrowser(it) }
            }
        }
        binding.btnComicRakuten.setOnClickListener {
            comic.detail?.rakutenUrl?.let {
                if(it.isNotEmpty()) { openByBrowser(it) }
            }
        }
        binding.ivComicLeft.setOnClickListener {
            comic.sample?.let {
                if(it.isNotEmpty()){ openByBrowser(it[0].amazonUrl) }
            }
        }
        binding.ivComicCenter.setOnClickListener {
            comic.sample?.let {
                if(it.size > 1){ openByBrowser(it[1].amazonUrl) }
            }
        }
        binding.ivComicRight.setOnClickListener {
            comic.sample?.let {
                if(it.size > 2){ openByBrowser(it[2].amazonUrl) }
            }
        }
    }

    private fun openByBrowser(url:String?) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

}
