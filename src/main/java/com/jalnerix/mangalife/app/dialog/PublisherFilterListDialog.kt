/*
 * Shows a publisher picker in an alert dialog and hands the choice back through a view model
 * shared with the hosting activity. onCreateDialog inflates the layout and wires the apply and
 * cancel buttons; onActivityCreated, which runs afterwards, attaches the adapter, feeds it the
 * repository's publisher list and hooks up the select-all and release-all buttons.
 */
package com.jalnerix.mangalife.app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.adapter.PublisherFilterListAdapter
import com.jalnerix.mangalife.app.databinding.PublisherFilterListDialogBinding
import java.util.Objects

class PublisherFilterListDialog : DialogFragment() {
    private var binding: PublisherFilterListDialogBinding? = null
    /**
     * Scoped to the activity, so the selection and result stay readable by whoever opened the
     * dialog.
     */
    private val viewModel: FilterListDialogViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.publisher_filter_list_dialog,
            null,
            false
        )
        val view = binding!!.root
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle("出版社選択")
            .setView(view)
            .setPositiveButton("適用") { dialog, _ ->
                val adapter = Objects.requireNonNull(
                    binding!!.rvPublisherFilterList.adapter,
                    "null cannot be cast to non-null type com.jalnerix.mangalife.app.adapter.PublisherFilterListAdapter")
                        as PublisherFilterListAdapter
                // The publishers are stored before result is set, so an observer reacting to
                // result = true already sees the new list.
                viewModel.filteredPublisherList.value = adapter.publishers
                viewModel.result.value = true
            }
            .setNegativeButton("キャンセル") { dialog, _ ->
                viewModel.result.value = false
            }
            .create()
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adapter = PublisherFilterListAdapter()
        binding?.rvPublisherFilterList?.adapter = adapter
        // Observed with the dialog as lifecycle owner; each emitted list is passed to updateList.
        Repository.getInstance(requireContext()).publisherFilterList_2.observe(this, Observer {
            adapter.updateList(it)
        })
        binding?.btnPublisherFilterListCheckAll?.setOnClickListener {
            adapter.selectAll()
        }
        binding?.btnPublisherFilterListReleaseAll?.setOnClickListener {
            adapter.releaseAll()
        }
    }




}
