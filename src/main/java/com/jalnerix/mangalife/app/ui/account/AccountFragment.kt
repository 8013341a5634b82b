/*
 * Runs the account screen, binding the view model's LiveData into the inflated layout and sending
 * each button click to the view model or its Firebase repository. Login starts the Google client's
 * sign-in intent under RC_SIGN_IN, and onActivityResult passes the returned intent to onSignIn.
 * Download opens a confirmation dialog that cannot be cancelled, whose positive button starts
 * transferData and watches its LiveData to close or re-enable the dialog. onCreateView must run
 * before onActivityCreated, which looks up the binding on the view it created.
 */
package com.jalnerix.mangalife.app.ui.account

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.AccountFragmentBinding

class AccountFragment : Fragment() {

    companion object {
        fun newInstance() = AccountFragment()
    }

    /**
     * Built on first access, which must come after the fragment is attached or requireActivity
     * throws; a provider scoped to this fragment returns the same instance across configuration
     * changes.
     */
    private val viewModel: AccountViewModel by lazy {
        val application: Application = requireActivity().application
        ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory(application))
                .get(AccountViewModel::class.java)
    }
    /**
     * Matched in onActivityResult so that only the sign-in result reaches onSignIn.
     */
    private val RC_SIGN_IN = 1000

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<AccountFragmentBinding>(
                inflater, R.layout.account_fragment, container, false)
        // Without a lifecycle owner the layout's LiveData expressions would not observe and
        // refresh.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Finds the binding that inflate attached to the root in onCreateView; the cast throws if
        // the view is null.
        val binding = DataBindingUtil.getBinding<AccountFragmentBinding>(view as View)
        binding?.viewModel = viewModel

        binding?.run {
            btnAccountLogin.setOnClickListener {
                // Qualified because inside binding.run a bare viewModel would resolve to the
                // binding's own property.
                val signInIntent = this@AccountFragment.viewModel.firebaseRepository.googleClient.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
            btnAccountLogout.setOnClickListener {
                this@AccountFragment.viewModel.firebaseRepository.onSignOut()
            }
            btnAccountUpload.setOnClickListener {
                this@AccountFragment.viewModel.upload()
            }
            // Update does the same work as Upload.
            btnAccountUpdate.setOnClickListener {
                this@AccountFragment.viewModel.upload()
            }
            btnAccountDownload.setOnClickListener {
                showAlertDialog()
            }
        }
        Log.d("AccountFragment", "onActivityCreated")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result without an intent is ignored, so onSignIn always receives non-null data.
        if (requestCode == RC_SIGN_IN && data != null) {
            viewModel.firebaseRepository.onSignIn(data)
        }
    }

    private fun showAlertDialog() {
        val dialog: AlertDialog = AlertDialog.Builder(requireContext(), R.style.MangaLife_AlertDialog)
                .setTitle(getString(R.string.title_dialog_download))
                .setMessage(getString(R.string.dialog_message_download))
                .setPositiveButton(getString(R.string.dialog_button_positive), null)
                .setNegativeButton(getString(R.string.dialog_button_negative), null)
                .setCancelable(false)
                .create()
        // The buttons exist only after show, so getButton must follow it.
        dialog.show()

        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // Setting the listener on the button itself replaces the builder's handling, so a click no
        // longer dismisses the dialog on its own.
        positiveButton.setOnClickListener {
            // Disabling both stops a second transfer or a close while one is running.
            positiveButton.isEnabled = false
            negativeButton.isEnabled = false
            dialog.setMessage("引継ぎ中...")
            // The dialog closes only when the result is 2. A failed download (-1) re-enables
            // both buttons so the user can retry or close it; 0, 1 or null leave it waiting.
            viewModel.transferData().observe(this.viewLifecycleOwner, { result ->
                if (result != null && result == 2) {
                    // The release list is refreshed from the transferred data before the dialog
                    // closes.
                    viewModel.dataRepository.updateReleaseList()
                    dialog.dismiss()
                } else if (result == -1) {
                    dialog.setMessage(getString(R.string.dialog_message_download))
                    positiveButton.isEnabled = true
                    negativeButton.isEnabled = true
                }
            })
        }
    }
}
