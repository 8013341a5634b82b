package com.jalnerix.mangalife.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstLaunchShowsWelcome() {
        AppHost.boot()
        val activity = AppHost.launch()
        println(AppHost.texts(activity.window.decorView))
        assertEquals(R.id.welcomeFragment, androidx.navigation.Navigation.findNavController(activity, R.id.fragment_nav_host).currentDestination?.id)
    }
}
