package com.jalnerix.mangalife.app.ui.setting

import android.app.Application
import android.os.Looper
import androidx.navigation.findNavController
import androidx.preference.SwitchPreferenceCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.FirebaseApp
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.worker.AlarmWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pendingAlarms() =
        WorkManager.getInstance(app).getWorkInfosByTag(AlarmWorker.WORKER_TAG).get().count { !it.state.isFinished }

    @Test
    fun notificationSwitchIsAppliedOnLeavingSettings() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        FirebaseApp.initializeApp(app)
        PreferenceHelper(app).isFirstLaunch = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val navController = activity.findNavController(R.id.fragment_nav_host)
        assertEquals(1, pendingAlarms())

        navController.navigate(R.id.settingsFragment)
        idle()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
        settings.findPreference<SwitchPreferenceCompat>("is_notification_enabled")!!.performClick()
        idle()
        // Still on the settings screen: nothing applied yet.
        assertEquals(1, pendingAlarms())
        navController.popBackStack()
        idle()
        assertEquals(0, pendingAlarms())
    }
}
