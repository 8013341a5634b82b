package com.jalnerix.mangalife.app

import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.ApiServer
import com.android.providers.calendar.CalendarProvider
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the device does around the app under Robolectric: the web API stand-in on this machine, the
 * device's calendar provider, and the manifest's providers that Android starts before the app
 * (FirebaseInitProvider; WorkManager in its test form, since one JVM runs many app starts).
 */
object AppHost {
    fun boot(): MainApp {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        Util.updateTime() // a new process takes the day afresh; the JVM's snapshot may be from yesterday
        ApiServer.start()
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        FirebaseApp.initializeApp(app)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The singletons still hold the previous test's application and database.
        for (owner in listOf(Repository::class.java, FirebaseRepository::class.java)) {
            owner.declaredFields.filter { it.type == owner }.forEach { it.isAccessible = true; it.set(null, null) }
        }
        // So does the view models' factory, cached once per process (a device's process has one application).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        return app
    }

    fun launch(): MainActivity = launchController().get()

    /** The started activity's controller, for a test that recreates it as a rotation does. */
    fun launchController(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { false }
        return controller
    }

    /** Runs the main looper, letting background work and the local server answer, until done() or ~5 s. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** The texts on screen, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
