/*
 * Backs the release list screen: it owns the list adapter, passes selection changes to the shared
 * repository and finds the list position for today. initAdapter must run before updateList,
 * because adapter is lateinit and reading it earlier throws.
 */
package com.jalnerix.mangalife.app.ui.release

import android.app.Application
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.ReleaseListAdapter

class ReleaseViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var adapter: ReleaseListAdapter
    val repository = Repository.getInstance(application)
    private val dateFormat = "yyyy年MM月dd日(E)"
    var listPosition = -1
        get() {
            // Lazily resolve to today's position when no position has been set
            if (field < 0) {
                // The result is cached, so later reads keep it even if the list changes; a null
                // list caches 0.
                field = getPositionOfToday()
            }
            return field
        }

    fun initAdapter(
        onItemClickListener: ReleaseListAdapter.OnItemClickListener,
        onCheckedChangeListener: ReleaseListAdapter.OnCheckedChangeListener
    ) {
        adapter = ReleaseListAdapter()
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun updateList(list: List<Comic>) {
        adapter.updateList(list)
    }

    fun selectItem(item: Comic) {
        repository.updateItemInDb(item)
    }

    fun getFormattedDay() = DateFormat.format(dateFormat, Util.today()).toString()

    fun getPositionOfToday(): Int {
        var i = 0
        repository.filteredReleaseList_2.value?.let {
            val ymd = Util.getYearMonthDay()
            for (item in it) {
                // Stops at the first item dated on or after today, so dates earlier, earlier,
                // today give 2; if none qualify the result equals the list size.
                if (item.date >= ymd) break
                i++
            }
        }
        return i
    }
}
