/*
 * Shows one comic series screen. Once the view exists, it gets a ComicSeriesViewModel, binds it to
 * the layout and asks it to load the item chosen by three navigation indices. Follow state moves
 * both ways: the view model's isFollowed flow sets the button group, and the group's checked
 * listener writes back through setFollow. The store button asks the view model for a URL and opens
 * it only when one is returned. onCreateView must set binding before onViewCreated uses it.
 */
package com.jalnerix.mangalife.app.ui.comicseries

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ComicSeriesFragmentBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ComicSeriesFragment : Fragment() {
    lateinit var binding: ComicSeriesFragmentBinding
    private lateinit var viewModel: ComicSeriesViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ComicSeriesFragmentBinding.inflate(inflater, container, false)
        // Tying the binding to the view's lifecycle means layout expressions observe data only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view, and loadItem runs again on each onViewCreated.
        viewModel = ViewModelProvider(this).get(ComicSeriesViewModel::class.java)

        binding.viewModel = viewModel
        // Indices missing from the arguments arrive as -1.
        val args: ComicSeriesFragmentArgs by navArgs()
        viewModel.loadItem(args.contentIdx, args.groupIdx, args.itemIdx)

        // Collection stops when the view is destroyed, so it never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFollowed.collect { isFollowed ->
                val isCheckedFollow =
                        binding.btnGpSeriesFollow.checkedButtonId == R.id.btn_series_follow
                // The group is changed only when it disagrees with the flow. For example, an
                // emitted true while follow is already checked does nothing, so no extra listener
                // call or setFollow write follows.
                if (isFollowed && !isCheckedFollow) {
                    binding.btnGpSeriesFollow.check(R.id.btn_series_follow)
                } else if (!isFollowed && isCheckedFollow) {
                    binding.btnGpSeriesFollow.clearChecked()
                }
            }
        }
        // This fires for taps and also for the check and clearChecked calls made above.
        binding.btnGpSeriesFollow.addOnButtonCheckedListener { _, checkedId, isChecked ->
            viewModel.setFollow(isChecked)
        }
        binding.btnSeriesAmazon.setOnClickListener {
            // When the view model returns null, the click does nothing.
            viewModel.getAmazonUrl()?.let { openByBrowser(it) }
        }
    }

    private fun openByBrowser(url: String) {
        val uri: Uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        fun newInstance(): ComicSeriesFragment = ComicSeriesFragment()
    }
}
