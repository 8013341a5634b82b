/*
 * Shows one month's list in a RecyclerView fed by the repository's activitySummary LiveData. When
 * an item's check changes, it updates the calendar event and the stored item, and it reports drags
 * past either end of the list to a listener. onViewCreated wires it all up: it reads the month,
 * sets the adapter's listener, attaches a GestureDetector through a touch listener, and observes
 * the summary for the life of the view.
 */
package com.jalnerix.mangalife.app.ui.trendsummary

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Repository
import com.jalnerix.mangalife.app.adapter.SlideshowListAdapter

/**
 * One month's top ten of the slideshow. The month (1..12) comes in the "month" argument; its page
 * index is month - 1.
 */
class TrendSummaryFragment : Fragment() {

    /**
     * Both callbacks get the page of the month being shown, not a target page.
     */
    interface OnOverScrolledListener {
        fun onScrolledUp(position: Int)
        fun onScrolledDown(position: Int)
    }

    private var overScrolledListener: OnOverScrolledListener? = null
    /**
     * Made with the fragment, so it outlives a recreated view. Its listener is set again in each
     * onViewCreated.
     */
    private val adapter = SlideshowListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.trend_summary_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key reads as 0.
        val month = requireArguments().getInt("month")
        val repository = Repository.getInstance(requireContext())

        adapter.setOnEventListener(object : SlideshowListAdapter.OnEventChangeListener {
            override fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean) {
                // The adapter has already switched the action between 0 and 1.
                val pref = PreferenceHelper(requireContext())
                // Calendar writes happen only when sync is on and a calendar id above 0 is stored.
                // Otherwise only the database and the badge change.
                if (pref.isCalendarSyncEnabled && pref.calendarId > 0) {
                    val calendarHelper = CalendarHelper(requireActivity().contentResolver, pref.calendarId)
                    if (isChecked) {
                        val id = calendarHelper.addItemToCalendar(item)
                        // A negative result leaves eventId as it was.
                        if (id >= 0) item.eventId = id
                    } else if (item.eventId >= 0 && calendarHelper.deleteItem(item) > 0) {
                        // Reset only when a row was actually deleted, so -1 means no event.
                        item.eventId = -1
                    }
                }
                // Saved in every case, after eventId is updated, so the stored item carries the
                // current event id.
                repository.insertOrReplaceItemInDb(item)
                (requireActivity() as MainActivity).badgeManager.updateFavoriteCount(if (isChecked) 1 else -1)
            }

            override fun onItemClicked(view: View, index: Int, item: Comic) {}
        })

        val recyclerView: RecyclerView = view.findViewById(R.id.rv_trend_summary)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Dragging on past the top or the bottom of the list turns the page.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // Measured from the gesture's start. A null start gives 0, so nothing fires. For
                // example, dragging 30 px down at the top of month 4 passes 20 and calls
                // onScrolledUp(3).
                val deltaY = e2.y - (e1?.y ?: e2.y)
                if (deltaY > 20 && !recyclerView.canScrollVertically(-1)) {
                    overScrolledListener?.onScrolledUp(month - 1)
                } else if (deltaY < -20 && !recyclerView.canScrollVertically(1)) {
                    overScrolledListener?.onScrolledDown(month - 1)
                }
                // Returns false, so the scroll is not consumed. Each onScroll past the threshold
                // fires again.
                return false
            }
        })
        recyclerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // The detector only observes, and returning false leaves the RecyclerView's own touch
            // handling intact.
            false
        }

        // Tied to the view's lifecycle. A null summary or no matching month leaves the list
        // unchanged.
        repository.activitySummary.observe(viewLifecycleOwner) { summary ->
            summary?.monthlySummaries?.firstOrNull { it.code == month }?.let { adapter.updateList(it.list) }
        }
    }

    fun setOnOverScrolledListener(listener: OnOverScrolledListener) {
        overScrolledListener = listener
    }

    companion object {
        /**
         * Sets no arguments. A caller must supply "month" before the view is created, or
         * requireArguments throws.
         */
        fun newInstance() = TrendSummaryFragment()
    }
}
