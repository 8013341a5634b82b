/*
 * Runs the first welcome screen in full-screen mode, with a sign-in path for returning users and a
 * path to the intro for new ones. Sign-in launches the repository's googleClient intent and passes
 * an OK result to the repository, then watches its signInStatus. The first status of 0 opens a
 * dialog that watches the data transfer and, when dismissed, restores the normal window and
 * navigates home. The isLogIned and isFinished flags live in the activity-scoped view model, so
 * these steps run once even if LiveData emits again. Back presses are consumed while the screen is
 * visible.
 */
package com.jalnerix.mangalife.app.ui.welcome

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalnerix.mangalife.app.FirebaseRepository
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R

class WelcomeFragment : Fragment() {

    companion object {
        fun newInstance() = WelcomeFragment()
    }

    private val viewModel: WelcomeViewModel by activityViewModels()

    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d("WelcomeFragment", "result_ok")
            result.data?.let {
                val repository = FirebaseRepository.getInstance(requireContext())
                repository.onSignIn(it)
                // Each OK result adds another observer, and isLogIned makes sure the dialog opens
                // only once however many observers see a 0.
                repository.signInStatus.observe(viewLifecycleOwner) {
                    if (it == 0) {
                        if (!viewModel.isLogIned) {
                            viewModel.isLogIned = true
                            Log.d("WelcomeFragment", "SignIn Succeed")
                            requireView().findViewById<TextView>(R.id.tv_welcome_message).text = "ログイン成功"
                            showAlertDialog()
                        }
                    }
                }
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // Nothing navigates away here, so the user stays on this screen and can press the
            // sign-in button again.
            requireView().findViewById<TextView>(R.id.tv_welcome_message).text = "ログインできませんでした"
            Log.d("WelcomeFragment", "canceled")
        }
    }

    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as owner makes the callback follow its lifecycle: it is active
        // only while the fragment is started and is removed when the fragment is destroyed.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back presses are consumed here and only logged
            Log.d("WelcomeFragment", "onBackPressed")
        }
        // A screen restored after a recreation keeps its hidden state without onHiddenChanged.
        backCallback.isEnabled = !isHidden
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The navigator hides this screen instead of removing it, so Back is let through while
        // another screen shows.
        backCallback.isEnabled = !hidden
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.welcome_fragment, container, false)

        view.findViewById<Button>(R.id.button_welcome_users).setOnClickListener {
            val repository = FirebaseRepository.getInstance(requireContext())

            // The result comes back in startForResult above.
            startForResult.launch(repository.googleClient.signInIntent)
        }

        view.findViewById<Button>(R.id.button_welcome_novices).setOnClickListener {
            findNavController().navigate(WelcomeFragmentDirections.actionWelcomeFragmentToIntroFragment())
        }

        // Runs each time the view is created; setDefaultScreen undoes it when the dialog is
        // dismissed.
        setFullscreen(requireActivity(), view)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Undoes setFullscreen; the cast throws if the host is not a MainActivity.
     */
    private fun setDefaultScreen(activity: Activity) {
        (activity as MainActivity).let {
            it.supportActionBar?.show()
            it.window?.setStatusBarColor(requireActivity().getColor(R.color.colorSurface))
            WindowCompat.setDecorFitsSystemWindows(it.window, true)
        }
    }

    /**
     * Hides the action bar, lets content draw behind the system bars and makes the status bar
     * transparent.
     */
    private fun setFullscreen(activity: Activity, root: View) {
        (activity as MainActivity).let {
            it.supportActionBar?.hide()
            //// Set full-screen mode
            WindowCompat.setDecorFitsSystemWindows(it.window, false)
            it.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun showAlertDialog() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.MangaLife_AlertDialog
        )
            .setTitle(getString(R.string.title_dialog_download))
            .setMessage("おかえりなさい\n\n引継ぎ中です...")
            .setPositiveButton("はじめる", null)
            .setCancelable(false)
            .setOnDismissListener {
                // Runs on dismissal; the dialog is not cancelable, so only the positive button
                // dismisses it.
                setDefaultScreen(requireActivity())
                // Pops only this screen before opening home.
                findNavController().popBackStack()
                findNavController().navigate(R.id.action_global_homeFragment)
                Log.d("WelcomeFragment", "dismissed")
            }
            .create()

        // getButton returns null until the dialog is shown, so show must come before the lookup
        // below.
        dialog.show()

        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Kept disabled until the transfer observer reports success or failure.
        positiveButton.isEnabled = false
        positiveButton.setOnClickListener {
            // Dismissal starts the dismiss listener above, which does the navigation.
            dialog.dismiss()
        }

        // A status of 2 is treated as transfer complete. isFinished makes the completion steps run
        // once, and the button is enabled then, or when the download fails (-1).
        viewModel.transferData().observe(viewLifecycleOwner) {
            if (it == 2) {
                if (!viewModel.isFinished) {
                    viewModel.isFinished = true
                    viewModel.repository.updateReleaseList()
                    // Set only on the success path, so a later launch skips the welcome flow only
                    // after a completed transfer.
                    PreferenceHelper(requireContext()).isWelcomeFinished = true
                    Log.d("WelcomeFragment", "done!")
                    positiveButton.isEnabled = true
                    dialog.setMessage("おかえりなさい\n\n引継ぎ完了")
                }
            } else if (it == -1) {
                // A failed download lets the user go on to home; the welcome flag stays unset.
                positiveButton.isEnabled = true
                dialog.setMessage("おかえりなさい\n\n引継ぎできませんでした")
            }
        }

        Log.d("WelcomeFragment", "showDialog")
    }
}
