package com.jalnerix.mangalife.app

import android.app.Application
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateCodeTest {
    private fun day(year: Int, month: Int, date: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, date) }

    @Test
    fun releaseRangeSpansTheSamePointOfTheNeighbouringMonths() {
        // 16 March of 31 days is half way through: half way through February and April.
        val mid = DateCode(day(2024, 3, 16))
        assertEquals(240316, mid.code)
        assertEquals(240215, mid.startDate)
        assertEquals(240415, mid.endDate)
        // On the 1st the range runs from the 1st of the previous month to the 1st of the next.
        val first = DateCode(day(2024, 1, 1))
        assertEquals(231201, first.startDate)
        assertEquals(240201, first.endDate)
    }
}
