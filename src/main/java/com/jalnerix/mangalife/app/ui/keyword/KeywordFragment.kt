/*
 * Shows the user's keywords in a list and lets them add, edit or remove them through a dialog.
 * onCreateView inflates the data-binding layout; onActivityCreated then attaches the view model,
 * builds the adapter with click, remove and add listeners, and feeds repository updates into the
 * list. Item clicks open showEditDialog, which checks each edit through the view model's
 * textChanged. While the dialog is open, it shows a duplicate error from errorType and writes the
 * result to the repository.
 */
package com.jalnerix.mangalife.app.ui.keyword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialSharedAxis
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.KeywordAdapter
import com.jalnerix.mangalife.app.databinding.KeywordFragmentBinding

class KeywordFragment : Fragment() {

    /**
     * Lazy so that requireActivity is only called once the fragment is attached; passing this
     * scopes the view model to the fragment.
     */
    private val viewModel by lazy {
        val application = requireActivity().application
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(KeywordViewModel::class.java)
    }
    private lateinit var binding: KeywordFragmentBinding

    companion object {
        fun newInstance() = KeywordFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition moves forward along the Z axis and the return transition moves
        // backward, both over 300 ms.
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        enterTransition.duration = 300
        this.enterTransition = enterTransition

        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition.duration = 300
        this.returnTransition = returnTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<KeywordFragmentBinding>(
            inflater
            , R.layout.keyword_fragment
            , container
            , false
        )
        // Lets LiveData bound in the layout update the views while the fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = this.view as View
        // Reads the binding back from the root view; this local shadows the field of the same
        // name.
        val binding = DataBindingUtil.getBinding<KeywordFragmentBinding>(view)
        binding?.viewModel = viewModel

        // initAdapter must run before the adapter is given to the RecyclerView and before
        // updateList, because the view model's adapter is lateinit.
        viewModel.initAdapter(object : KeywordAdapter.OnItemClickListener {
            override fun onClick(view: View, item: Keyword, position: Int) {
                // Clicking an existing item opens the dialog in edit mode (1), prefilled with its
                // text.
                showEditDialog(item, 1, item.type)
                Log.d("KeywordFragment", "onClick : ${item.text}")
            }
        }, object : KeywordAdapter.OnItemRemoveListener {
            override fun onRemove(view: View, item: Keyword, position: Int) {
                removeOrInvalidate(item)
                Log.d("KeywordFragment", "onRemove : ${item.text}")
            }
        }, object : KeywordAdapter.OnItemAddListener {
            override fun onAdd(view: View, item: Keyword, position: Int) {
                // The add row passes no keyword, only its type, which decides the category the new
                // keyword is checked and saved under.
                showEditDialog(null, 0, item.type)
                Log.d("KeywordFragment", "onAdd : ${item.text}")
            }
        })

        val dividerItemDecoration = DividerItemDecoration(
            binding?.rvKeyword?.context,
            (activity as Context?).let { LinearLayoutManager(it).orientation })
        binding?.rvKeyword?.addItemDecoration(dividerItemDecoration)

        binding?.rvKeyword?.layoutManager = LinearLayoutManager(context)
        binding?.rvKeyword?.adapter = viewModel.adapter

        // Observed with viewLifecycleOwner so the observer ends with the view; each non-null list
        // replaces the adapter's contents and updates hasNoItem.
        viewModel.repository.keywordAll.observe(viewLifecycleOwner, Observer {
            if (it != null) viewModel.updateList(it)
        })
    }

    private fun removeOrInvalidate(keyword: Keyword) {
        // Automatic keywords are invalidated rather than deleted; all others are removed from the
        // repository.
        if (keyword.isAuto()) viewModel.repository.invalidateKeyword(keyword)
        else viewModel.repository.removeKeyword(keyword)
    }

    // mode 0 adds a new keyword, mode 1 edits the given one
    private fun showEditDialog(keyword: Keyword?, mode: Int, type: Keyword.KeywordType) {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.keyword_edit_dialog, null, false)
        val title: String
        val posText: String
        if (mode == 0) {
            title = getString(R.string.keyword_dialog_title_add)
            posText = getString(R.string.keyword_dialog_button_add)
        } else {
            title = getString(R.string.keyword_dialog_title_edit)
            posText = getString(R.string.keyword_dialog_button_change)
        }

        val dialog = AlertDialog.Builder(
            requireContext(), R.style.MangaLife_AlertDialog
        ).setTitle(title)
            .setView(dialogView)
            .setPositiveButton(posText, null)
            .setNegativeButton(getString(R.string.keyword_dialog_button_cancel), null)
            .create()

        // The dialog must be shown before getButton returns its buttons, so everything below
        // depends on this call.
        dialog.show()
        val text = keyword?.text ?: ""
        // The text is set before the watcher is attached, so prefilled text is never validated and
        // the positive button stays disabled until the user edits.
        dialogView.findViewById<TextInputEditText>(R.id.tiet_dialog_key_word).setText(text)
        dialogView.findViewById<TextInputEditText>(R.id.tiet_dialog_key_word)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Enables the positive button only when textChanged returns true, meaning the
                    // text is non-empty and not already in this category.
                    val result = viewModel.textChanged(s.toString(), mode, type.toCategory())
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = result
                    Log.d("afterTextChanged", "$s , mode = $mode , category = ${type.toCategory()} , $result")
                }

            })
        dialogView.findViewById<TextInputEditText>(R.id.tiet_dialog_key_word).setSelection(text.length)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false

        // An error code of 1 shows the "already exists" message. Null or 0 (empty text) clears the
        // error.
        val errorObserver = Observer<Int?> {
            if (it != null && it == 1) {
                dialogView.findViewById<TextInputLayout>(R.id.ti_dialog_key_word).isErrorEnabled =
                    true
                dialogView.findViewById<TextInputLayout>(R.id.ti_dialog_key_word).error =
                    getString(R.string.keyword_dialog_message_exist)
            } else dialogView.findViewById<TextInputLayout>(R.id.ti_dialog_key_word).error = null
        }
        // The observer is tied to the fragment, so it is removed on dismiss; otherwise each opened
        // dialog would leave one behind.
        viewModel.errorType.observe(this, errorObserver)
        dialog.setOnDismissListener { viewModel.errorType.removeObserver(errorObserver) }

        // Replacing the button's listener after show stops the dialog from closing on its own, so
        // dismiss is called explicitly.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val key = dialogView.findViewById<TextInputEditText>(R.id.tiet_dialog_key_word).text
                .toString()
            // Category 0 saves as a user title keyword; any other category saves as a user author
            // keyword. Either way, the id is 0L.
            val keywordType =
                if (type.toCategory() == 0) Keyword.KeywordType.TITLE_USER
                else Keyword.KeywordType.AUTHOR_USER
            if (mode == 0) viewModel.repository.insertOrReplaceKeyword(
                Keyword(0L, keywordType, key)
            )
            else if (mode == 1 && keyword != null) {
                viewModel.repository.changeKeyword(
                    keyword, Keyword(
                        0L, keywordType, key
                    )
                )
            }
            dialog.dismiss()
        }
    }
}
