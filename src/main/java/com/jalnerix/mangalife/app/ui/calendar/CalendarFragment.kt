/*
 * Lets the user pick a device calendar, remember it, and add or remove the user's selected comics
 * as events in it. Once the activity exists, the fragment checks both calendar permissions; if
 * they are granted, it loads the calendars through CalendarHelper into CalendarViewModel and
 * restores the saved choice. If they are missing, the select button asks for them, and the
 * permission result loads the list and opens the picker. The calendar id in PreferenceHelper is
 * the shared state: a positive id shows the action controls and -1 hides them. The add and delete
 * buttons each read the repository's selectedList once, change every comic's eventId and save the
 * comics back.
 */
package com.jalnerix.mangalife.app.ui.calendar

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.CalendarFragmentBinding

class CalendarFragment : Fragment() {

    companion object {
        fun newInstance() = CalendarFragment()
    }

    private lateinit var binding: CalendarFragmentBinding
    /**
     * Scoped to this fragment and built lazily, so requireActivity() is only called on first use,
     * after the fragment is attached.
     */
    private val viewModel: CalendarViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(CalendarViewModel::class.java)
    }
    /**
     * Assigned in onActivityCreated; setCalendarList reads it, so it must not run before that
     * point.
     */
    private lateinit var contentResolver: ContentResolver
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to getPermission's request.
     */
    private val REQUEST_CODE = 1000
    /**
     * Both are checked together: needPermissions reports true if either one is missing.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CalendarFragmentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        contentResolver = (activity as MainActivity).contentResolver

        // The action controls start hidden and appear only once a calendar id is known.
        binding.btnCalendarCancel.visibility = View.GONE
        binding.btnCalendarAddAll.visibility = View.GONE
        binding.btnCalendarDeleteAll.visibility = View.GONE
        binding.cbCalendarAddAuto.visibility = View.GONE

        // Evaluated once here; the select button's listener uses this captured value rather than
        // checking again.
        val needPermissions = needPermissions()

        if (!needPermissions) {
            setCalendarList()
            val id = PreferenceHelper(requireContext()).calendarId
            // The cancel button stores -1, so only a real saved id passes this check.
            if (id > 0) {
                viewModel.selectItemById(id)
                // If the saved id is not among the loaded calendars, selectedItem is null and the
                // button gets null text.
                binding.btnCalendarSelect.text = viewModel.selectedItem?.toDisplayString()
                binding.btnCalendarCancel.visibility = View.VISIBLE
                binding.btnCalendarAddAll.visibility = View.VISIBLE
                binding.btnCalendarDeleteAll.visibility = View.VISIBLE
                binding.cbCalendarAddAuto.visibility = View.VISIBLE
                binding.cbCalendarAddAuto.isChecked =
                    PreferenceHelper(requireContext()).isCalendarSyncEnabled

            }
        }

        binding.btnCalendarSelect.setOnClickListener {
            if (needPermissions) {
                getPermission()
            } else {
                // The list is reloaded before every dialog so that the dialog's indexes line up
                // with calendarItems.
                setCalendarList()
                val items = viewModel.calendarItems.map { s -> s.toDisplayString() }
                showDialog(items)
            }
        }
        binding.btnCalendarCancel.setOnClickListener {
            // -1 makes the id > 0 check fail on the next start, so the controls stay hidden.
            PreferenceHelper(requireContext()).calendarId = -1L
            binding.btnCalendarSelect.text = getString(R.string.calendar_button_no_selection)
            binding.btnCalendarCancel.visibility = View.GONE
            binding.btnCalendarAddAll.visibility = View.GONE
            binding.btnCalendarDeleteAll.visibility = View.GONE
            binding.cbCalendarAddAuto.visibility = View.GONE
        }

        binding.btnCalendarAddAll.setOnClickListener {
            // Observed with the activity's lifecycle; empty deliveries are skipped, and the
            // observer removes itself on the first non-empty list, so each press acts once.
            val selectedList = viewModel.repository.selectedList
            selectedList.observe(
                requireActivity(),
                object : Observer<List<Comic>> {
                    override fun onChanged(list: List<Comic>) {
                        if (list.isNullOrEmpty()) return
                        selectedList.removeObserver(this)
                        // Stops quietly if the fragment has lost its context before the data
                        // arrives.
                        val id = context?.let { PreferenceHelper(it).calendarId } ?: return
                        val calendarHelper = CalendarHelper(requireActivity().contentResolver, id)

                        var counter = 0
                        for (comic: Comic in list) {
                            // A negative eventId means the comic has no calendar event yet.
                            if (comic.eventId < 0) {
                                val eventId = calendarHelper.addItemToCalendar(comic)
                                comic.eventId = eventId
                                comic.isSelected = false
                                // The counter includes comics whose returned id is not positive;
                                // those keep the id in memory but are not written to the database.
                                counter += 1
                                if (eventId > 0) {
                                    viewModel.repository.updateItemInDb(comic)
                                }
                            }
                        }
                        Toast.makeText(
                            context,
                            counter.toString() + " 個のお気に入りをカレンダーに追加しました",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
        }

        binding.btnCalendarDeleteAll.setOnClickListener {
            val selectedList = viewModel.repository.selectedList
            selectedList.observe(
                requireActivity(),
                object : Observer<List<Comic>> {
                    override fun onChanged(list: List<Comic>) {
                        if (list.isNullOrEmpty()) return
                        selectedList.removeObserver(this)
                        val id = context?.let { PreferenceHelper(it).calendarId } ?: return
                        val calendarHelper = CalendarHelper(requireActivity().contentResolver, id)

                        var counter = 0
                        for (comic in list) {
                            // Any eventId of 0 or more is treated as an existing event; it is
                            // reset to -1 and saved, so a later add creates it again.
                            if (comic.eventId >= 0) {
                                calendarHelper.deleteItem(comic)
                                comic.eventId = -1
                                comic.isSelected = false
                                counter += 1
                                viewModel.repository.updateItemInDb(comic)
                            }
                        }
                        Toast.makeText(
                            context,
                            counter.toString() + " 個のお気に入りをカレンダーから削除しました",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
        }

        // Each toggle is saved at once; nothing else in this class reads the flag back except when
        // showing the box.
        binding.cbCalendarAddAuto.setOnCheckedChangeListener { _, isChecked ->
            PreferenceHelper(requireContext()).apply { isCalendarSyncEnabled = isChecked }

        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.d(Companion.toString(), "result : $requestCode")
        if (requestCode == REQUEST_CODE) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
            // permission is granted; for example, [0, -1] sums to -1 and counts as refused.
            val sum: Int = grantResults.sum()
            // An empty result, as when the request is interrupted, is treated as refused even
            // though its sum is 0.
            if (grantResults.isNotEmpty() && sum == 0) {
                Log.d(Companion.toString(), "getting permissions is succeeded")
                setCalendarList()
                val items = viewModel.calendarItems.map { s -> s.toDisplayString() }
                showDialog(items)
            } else {
                Log.d(Companion.toString(), "getting permissions is refused")
            }
        }
    }

    private fun setCalendarList() {
        // -1 is passed because listing calendars needs no target calendar.
        val helper = CalendarHelper(contentResolver, -1)
        val list = helper.getCalendarList()
        viewModel.updateCalendarItems(list)
        Log.d(Companion.toString(), list.toString())
    }

    /**
     * Entries appear in the order of calendarItems, so the tapped index 'which' picks the same
     * item in the view model.
     */
    private fun showDialog(list: List<String>) {
        AlertDialog.Builder(context)
            .setTitle(R.string.title_dialog_calendar)
            .setItems(list.toTypedArray()) { _, which ->
                viewModel.selectItemAt(which)
                viewModel.selectedItem?.let { item ->
                    binding.btnCalendarSelect.text = item.toDisplayString()
                    // Saving the id lets onActivityCreated restore this selection next time.
                    PreferenceHelper(requireContext()).apply { calendarId = item.id }

                    binding.btnCalendarCancel.visibility = View.VISIBLE
                    binding.btnCalendarAddAll.visibility = View.VISIBLE
                    binding.btnCalendarDeleteAll.visibility = View.VISIBLE
                    binding.cbCalendarAddAuto.visibility = View.VISIBLE
                    binding.cbCalendarAddAuto.isChecked = PreferenceHelper(requireContext()).isCalendarSyncEnabled
                }

            }
            .create().show()
    }

    private fun needPermissions(): Boolean {
        // With no context attached, this reports that no permissions are needed.
        val context = context ?: return false
        var notPermitted = false
        for (permission in permissions) {
            // ORs the check for each permission together, so a single missing permission makes the
            // result true.
            notPermitted =
                notPermitted or (
                        ContextCompat.checkSelfPermission(context, permission) !=
                                PackageManager.PERMISSION_GRANTED
                        )
        }
        return notPermitted
    }

    private fun getPermission() {
        Log.d(Companion.toString(), "requestPermission")
        // The fragment's own request routes the answer to this fragment's
        // onRequestPermissionsResult with REQUEST_CODE.
        requestPermissions(permissions, REQUEST_CODE)
    }
}
