/*
 * Asks whether to hide a comic's publisher and reports the answer through a FilterDialogViewModel
 * shared with the activity. onCreateDialog builds the alert around the binding. onActivityCreated
 * runs later and finds the comic whose isbn matches the navigation argument in the release list.
 * It then retitles the dialog and lists that publisher's releases. Yes writes targetPublisher to
 * filteredPublisher and sets result true; Cancel sets result false.
 */
package com.jalnerix.mangalife.app.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.ListAdapter
import com.jalnerix.mangalife.app.databinding.PublisherFilterDialogBinding
import com.jalnerix.mangalife.app.ui.comic.ComicFragmentArgs

class PublisherFilterDialog : DialogFragment() {

    private var binding: PublisherFilterDialogBinding? = null
    /**
     * Scoped to the activity, so the values written here outlive the dialog.
     */
    private val viewModel: FilterDialogViewModel by viewModels({ requireActivity() })

    /**
     * Stays null until the release list holds the isbn; pressing Yes before then sets result
     * without filteredPublisher.
     */
    private var targetPublisher: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.publisher_filter_dialog,
            null,
            false
        )
        val view = binding!!.root

        return AlertDialog.Builder(requireActivity())
            .setTitle("この出版社を非表示にしますか？")
            .setView(view)
            .setPositiveButton("はい") { _, _ ->
                targetPublisher?.let {
                    viewModel.filteredPublisher.value = it
                }
                // Set after filteredPublisher, so an observer of result already reads the chosen
                // publisher.
                viewModel.result.value = true
            }
            .setNegativeButton("キャンセル") { _, _ -> viewModel.result.value = false }
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args: ComicFragmentArgs by navArgs()

        val publisher = args.id
        val isbn = args.isbn

        Log.d("PublisherFilterDialog", "$publisher | $isbn")

        Repository.getInstance(requireContext()).apply {
            releaseList.observe(this@PublisherFilterDialog) {
                it.find { it.isbn == isbn.toLong() }?.let { comic ->
                    getDialog()?.setTitle("${comic.publisher}を非表示にしますか？")
                    targetPublisher = Util.fullToHalfWidthAlphabetNumber(comic.publisher)
                    binding?.rvPublisherFilter?.adapter =
                        ListAdapter(
                            it.filter {
                                // Both sides pass through the same Util conversion, so the match
                                // is on converted names.
                                Util.fullToHalfWidthAlphabetNumber(it.publisher) == targetPublisher
                            }.map { it.title }
                        )
                }
            }
            publisherFilterList_2.observe(this@PublisherFilterDialog) {
            }
        }
    }
}
