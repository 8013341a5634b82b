package com.jalnerix.mangalife.app

import android.provider.CalendarContract
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.android.providers.calendar.CalendarProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start here (README): Robolectric is the device. The web API stand-in and the device's
 * calendar provider run beside it; the manifest's providers start as Android starts them; then
 * MainActivity is launched and the texts of its first screen are printed.
 * Run with `mvn -B test -Dtest=StartApp` (left out of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        ApiServer.start()
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val activity = AppHost.launch()
        println("First screen: " + AppHost.texts(activity.window.decorView).joinToString(" | "))
        ApiServer.stop()
    }
}
