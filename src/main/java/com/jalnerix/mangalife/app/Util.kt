/*
 * Date helpers built around a cached "today", plus text normalization for keywords. today is
 * captured when the class loads and changes only when updateTime is called, so the integer date
 * codes stay fixed between calls to it. Those codes put (year − 2000) in the top digits, so they
 * compare in order as plain ints.
 */
package com.jalnerix.mangalife.app

import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class Util {
    companion object {
        /**
         * "kk" is the 1–24 hour field; stored date strings must match this pattern exactly or
         * parsing yields null.
         */
        private const val dateFormat = "yyyy/MM/dd kk:mm:ss"
        private var today = Calendar.getInstance()

        /**
         * Returns the shared instance itself, not a copy.
         */
        fun today(): Calendar { return today }

        fun updateTime() {
            today = Calendar.getInstance()
        }

        fun getDateStringOfNow(): String {
            val now = Calendar.getInstance()
            return DateFormat.format(dateFormat, now).toString()
        }

        fun getCalenderDate(dateString: String): Calendar? {
            // A new formatter is built for each call, and any unparsable input returns null
            // instead of throwing.
            val format = SimpleDateFormat(dateFormat)
            return try {
                val date = format.parse(dateString)
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar
            } catch (e: ParseException) {
                null
            }
        }

        fun getYear(): Int {
            return today().get(Calendar.YEAR) - 2000
        }

        fun getYearMonthDay(): Int {
            // Computed as (year − 2000) × 10000 + month × 100 + day, with month shifted from
            // Calendar's 0-based value.
            return (today().get(Calendar.YEAR) - 2000) * 10000 + (today()
                .get(Calendar.MONTH) + 1) * 100 + today().get(Calendar.DAY_OF_MONTH)
        }

        fun getPreviousFirstDate(): Int {
            // Works on a clone so the cached today stays unchanged; subtracting a month from
            // January rolls the year back, and the day digits are always 01.
            val calendar = today().clone() as Calendar
            calendar.add(Calendar.MONTH, -1)
            return (calendar.get(Calendar.YEAR) - 2000) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + 1
        }

        fun getYearAndMonth(): Int {
            return (today().get(Calendar.YEAR) - 2000) * 100 + (today().get(Calendar.MONTH) + 1)
        }

        fun getDateCode(): DateCode {
            return DateCode(today)
        }

        /**
         * Returns milliseconds from now until 00:30:00 of the next day, based on the live clock
         * rather than the cached today.
         */
        fun delayUntilTomorrow(): Long {
            val now = System.currentTimeMillis()
            val current = Calendar.getInstance()
            val target = Calendar.getInstance()
            current.timeInMillis = now
            target.timeInMillis = now
            target.add(Calendar.DAY_OF_MONTH, 1) // 翌日
            target[Calendar.HOUR_OF_DAY] = 0 // 0時丁度
            target[Calendar.MINUTE] = 30
            target[Calendar.SECOND] = 0
            return target.timeInMillis - current.timeInMillis
        }

        fun dayPassed(date: Int): Boolean {
            // Strictly greater, so a code equal to today's returns false.
            val todaySer = getYearMonthDay()
            return todaySer > date
        }

        fun monthPassed(yearAndMonth: Int): Boolean {
            val todaySer = getYearAndMonth()
            return todaySer > yearAndMonth
        }

        fun fullToHalfWidthAlphabetNumber(value: String): String {
            val sb = StringBuilder(value)
            val length = value.length
            for (i in 0 until length) {
                val c = sb[i]
                // Subtracting 0xFEE0 maps the full-width block onto ASCII; full-width 'Ａ' (U+FF21)
                // becomes 'A' (U+0041). Every replacement is one char for one char, so indices
                // stay aligned with the original.
                if (c >= '０' && c <= '９' || c >= 'Ａ' && c <= 'Ｚ' || c >= 'ａ' && c <= 'ｚ') {
                    sb.setCharAt(i, (c.toInt() - 0xfee0).toChar()) // 全角から半角に
                } else if (c == '　') {
                    sb.setCharAt(i, ' ') // 全角スペースを半角スペースに
                } else if (c == '／') {
                    sb.setCharAt(i, '/')
                } else if (c == '（') {
                    sb.setCharAt(i, '(')
                } else if (c == '）') {
                    sb.setCharAt(i, ')')
                } else if (c == '！') {
                    sb.setCharAt(i, '!')
                } else if (c == '？') {
                    sb.setCharAt(i, '?')
                } else if (c == '\uff5e') {
                    sb.setCharAt(i, '~')
                }
            }
            return sb.toString()
        }

        fun toKeywordFrom(text: String): String {
            val list = fullToHalfWidthAlphabetNumber(text).trim().split(" ")
            var text2 = ""
            for (s in list) {
                val t3 = s.trim()
                if (t3 != " " && t3.isNotEmpty()) {
                    text2 += t3
                }
            }
            return text2
        }
    }
}
