package com.jalnerix.mangalife.app.ui.setting

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository

/**
 * Settings on the default SharedPreferences (res/xml/preferences.xml). MainActivity applies the
 * notification switch once the user leaves this screen.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Repository keeps its own copy of upload_always, so the switch goes through it.
        findPreference<Preference>("upload_always")?.setOnPreferenceChangeListener { _, newValue ->
            Repository.getInstance(requireContext()).uploadAlways = newValue as Boolean
            true
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "account" -> findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToAccountFragment())
            "calendar" -> findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToCalendarFragment())
            else -> return super.onPreferenceTreeClick(preference)
        }
        return true
    }
}
