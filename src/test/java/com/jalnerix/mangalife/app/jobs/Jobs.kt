package com.jalnerix.mangalife.app.jobs

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.MainApp
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import kotlin.concurrent.thread

/** The app started as after the welcome guide was finished on an earlier launch: it opens on home. */
fun startOnHome(before: () -> Unit = {}): MainActivity {
    val prefs = PreferenceHelper(AppHost.boot())
    prefs.isFirstLaunch = false
    prefs.isWelcomeFinished = true
    before()
    return AppHost.launch()
}

fun screen(activity: Activity): View = activity.window.decorView

fun nav(activity: Activity): NavController = Navigation.findNavController(activity, R.id.fragment_nav_host)

/** The row of a list on screen with a text that holds `text`, scrolled to once it is there. */
fun row(screen: View, list: Int, text: String): View {
    var found: View? = null
    AppHost.waitFor {
        val rv = screen.findViewById<RecyclerView>(list) ?: return@waitFor false
        found = (0 until (rv.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            rv.scrollToPosition(i)
            relayout(rv)
            rv.layoutManager?.findViewByPosition(i)
                ?.also { v -> DataBindingUtil.getBinding<ViewDataBinding>(v)?.executePendingBindings() }
                ?.takeIf { AppHost.texts(it).any { t -> text in t } }
        }
        found != null
    }
    return found ?: error("no row with $text in ${AppHost.texts(screen)}")
}

/** Lays the list out at once (as the next frame would) after a scroll. */
fun relayout(rv: View) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
    rv.layout(rv.left, rv.top, rv.right, rv.bottom)
}

/** What the app's database holds (read off the main thread, as Room requires). */
fun <T> db(query: (Repository) -> T): T {
    var result: T? = null
    thread { result = query(Repository.getInstance(ApplicationProvider.getApplicationContext<MainApp>())) }.join()
    @Suppress("UNCHECKED_CAST") return result as T
}

fun stored(isbn: Long): Comic? = db { it.comicDB.itemsDao().searchAllByIsbnAsList(isbn).firstOrNull() }
