/*
 * Turns a Calendar into a yyMMdd integer. It also gives start and end codes in the previous and
 * next month, placed at the same relative point in those months. The share of the current month
 * that has passed is scaled to the other month's length.
 */
package com.jalnerix.mangalife.app

import android.text.format.DateFormat
import java.util.Calendar

class DateCode(private val calendar: Calendar) {
    private fun convert(date: Calendar): Int {
        return try {
            val format = "yyMMdd"
            Integer.parseInt(DateFormat.format(format, date).toString())
        } catch (e: Exception) {
            var res = date.get(Calendar.YEAR) - 2000
            res *= 100
            res += date.get(Calendar.MONTH) + 1
            res *= 100
            res += date.get(Calendar.DATE)
            res
        }
    }

    val code: Int
        get() = convert(calendar)

    val startDate: Int
        get() {
            val date = calendar.clone() as Calendar
            date.add(Calendar.MONTH, -1)
            val maximum = date.getActualMaximum(Calendar.DATE)
            // Day 1 maps to day 1 and the last day to the last day. Day 16 of a 31-day month is
            // 15/30 = 0.5, so in a 29-day month it lands on 0.5*28+1 = 15; fractions are truncated
            // by toInt.
            val starting = pastRate() * (maximum - 1) + 1
            date[Calendar.DATE] = starting.toInt()
            return convert(date)
        }

    val endDate: Int
        get() {
            val date = calendar.clone() as Calendar
            date.add(Calendar.MONTH, 1)
            val maximum = date.getActualMaximum(Calendar.DATE)
            val ending = pastRate() * (maximum - 1) + 1
            date[Calendar.DATE] = ending.toInt()
            return convert(date)
        }

    private fun pastRate(): Double {
        val maximum = calendar.getActualMaximum(Calendar.DATE)
        val passed = calendar[Calendar.DATE] - 1
        return passed / (maximum - 1).toDouble()
    }
}
