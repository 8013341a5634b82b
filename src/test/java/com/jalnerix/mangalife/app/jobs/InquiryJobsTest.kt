/*
 * Drives the inquiry form and the FAQ page under Robolectric. Each is reached by choosing its menu
 * item on a home screen, with the first-launch and welcome preferences already set before launch.
 * open then checks that the navigation destination equals the menu item id. The inquiry test walks
 * the send button through each mix of empty and filled name and message fields. It then counts
 * ApiServer uploads of type request before and after sending, so one new request is required.
 */
package com.jalnerix.mangalife.app.jobs

import android.view.View
import android.widget.EditText
import apiserver.ApiServer
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** The inquiry form and the FAQ page, both opened from the menu on home. */
@RunWith(RobolectricTestRunner::class)
class InquiryJobsTest {
    private val app = AppHost.boot()

    /**
     * Relies on the menu item id being the same as the navigation destination id; the assertion
     * fails if the item opens any other screen.
     */
    private fun open(item: Int): MainActivity {
        PreferenceHelper(app).apply { isFirstLaunch = false; isWelcomeFinished = true }
        val activity = AppHost.launch()
        activity.onOptionsItemSelected(RoboMenuItem(item))
        // The condition never holds, so only the waiting matters here: it lets the navigation
        // settle before the destination is read.
        AppHost.waitFor { false }
        assertEquals(item, nav(activity).currentDestination?.id)
        return activity
    }

    @Test
    fun inquiryNeedsNameAndMessageAndIsSentToTheServer() {
        val activity = open(R.id.requestFragment)
        val send = activity.findViewById<View>(R.id.btn_request_send)
        // Each edit waits afterwards so the form's listeners can update the send button before it
        // is read.
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text).also { AppHost.waitFor { false } }
        assertFalse(send.isEnabled)
        type(R.id.ed_request_message, "新刊の通知を増やしてほしい")
        assertFalse(send.isEnabled)
        type(R.id.tiet_request_name, "読者")
        assertTrue(send.isEnabled)
        type(R.id.ed_request_message, "")
        assertFalse(send.isEnabled)
        type(R.id.ed_request_message, "新刊の通知を増やしてほしい")

        // Read before the click so the check after it needs exactly one new request, whatever
        // earlier tests sent.
        val sent = ApiServer.count("request")
        send.performClick()
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.tv_request_thanks).isShown })
        assertEquals(sent + 1, ApiServer.count("request"))
        assertFalse(send.isShown)
        (send.parent as View).findViewById<View>(R.id.button).performClick()
        AppHost.waitFor { false }
        assertEquals(R.id.homeFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun faqPageOpensFromTheMenuWithItsQuestions() {
        val activity = open(R.id.questionFragment)
        assertEquals(app.getString(R.string.title_question), activity.binding.toolbar.title)
        val page = AppHost.texts(screen(activity))
        // Checks that the first question and the fifth answer strings both appear among all the
        // texts on screen.
        assertTrue(listOf(R.string.lbl_question_q1, R.string.lbl_question_a5).all { app.getString(it) in page })
    }
}
