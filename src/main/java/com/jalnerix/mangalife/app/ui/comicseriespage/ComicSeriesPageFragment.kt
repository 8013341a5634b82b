/*
 * Shows one comic series page. It loads the item picked by the "position" argument, together with
 * the content and group indices from an activity-scoped view model, and mirrors that item and its
 * followed state into a data-bound layout. Two coroutines tied to the view lifecycle collect the
 * per-page view model's flows. The follow toggle writes back through setFollow, and the store
 * button opens a URL in a browser. The shared indices have to be set before onActivityCreated
 * runs, because loadItem reads them at that point.
 */
package com.jalnerix.mangalife.app.ui.comicseriespage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ComicSeriesPageFragmentBinding
import com.jalnerix.mangalife.app.ui.comicseries.ComicSeriesViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ComicSeriesPageFragment : Fragment() {

    companion object {
        fun newInstance() =
            ComicSeriesPageFragment()
    }

    /**
     * Assigned in onCreateView. Any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ComicSeriesPageFragmentBinding

    private lateinit var viewModel: ComicSeriesViewModel
    private val sharedViewModel: ComicSeriesPageViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ComicSeriesPageFragmentBinding.inflate(inflater, container, false)
        
        binding.lifecycleOwner = viewLifecycleOwner
        
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so each page gets its own instance, while sharedViewModel is
        // scoped to the activity and gives every page the same indices.
        viewModel = ViewModelProvider(this).get(ComicSeriesViewModel::class.java)

        // Without an arguments bundle nothing is loaded. With a bundle that lacks the key, getInt
        // returns 0 and the first position is loaded.
        arguments?.getInt("position")?.let {
            viewModel.loadItem(sharedViewModel.getContentIdx(), sharedViewModel.getGroupIdx(), it)
            Log.d("ComicSeries", "load $it")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFollowed.collect {
                // The group is changed only when its state differs, because check and clearChecked
                // fire the listener below, which calls setFollow again.
                val currentState =
                    binding.btnGpSeriesFollow.checkedButtonId == R.id.btn_series_follow
                if (it && !currentState) {
                    binding.btnGpSeriesFollow.check(R.id.btn_series_follow)
                } else if (!it && currentState) {
                    binding.btnGpSeriesFollow.clearChecked()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.item.collect {
                binding.item = it
                Log.d("ComicSeries", "set loaded item")
            }
        }

        // Only isChecked is used, so programmatic changes from the collector reach setFollow as
        // well as user taps.
        binding.btnGpSeriesFollow.addOnButtonCheckedListener { group, checkedId, isChecked ->
            viewModel.setFollow(isChecked)
        }
        
        binding.btnSeriesAmazon.setOnClickListener {
            // A null URL makes the tap do nothing.
            viewModel.getAmazonUrl()?.let { it1 -> openByBrowser(it1) }
        }

    }

    private fun openByBrowser(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

}
