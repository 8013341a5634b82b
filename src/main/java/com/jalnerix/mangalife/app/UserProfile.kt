/*
 * Derives a user's purchase and keyword statistics once, in the constructor, from the lists passed
 * in. Dates are parsed through Util.getCalenderDate, and entries with blank or unparsable dates
 * are left out of each date-based figure. Outside code can reassign only numberOfItems and
 * challengeScore.
 */
package com.jalnerix.mangalife.app

import android.text.format.DateFormat
import java.util.Calendar

class UserProfile(purchasedList: List<Comic>, keywordList: List<Keyword>) {
    var firstPurchaseDay = ""
        private set
    var numberOfTitles = 0
        private set
    var numberOfAuthors = 0
        private set
    var totalPurchasePrice = 0
        private set
    var numberOfItems = 0
    var numberOfVolume1Items = 0
        private set
    var numberOfLabels = 0
        private set
    var dayPast = 0
        private set
    var purchasePricePerMonth = 0
        private set
    var numberOfItemsPerMonth = 0
        private set
    var challengeScore = 0f

    init {
        firstPurchaseDay = ""
        // Keywords of category 0 are counted as titles and those of category 1 as authors.
        numberOfTitles = keywordList.filter { it.category() == 0 }.size
        numberOfAuthors = keywordList.filter { it.category() == 1 }.size
        // A price string that is not an integer adds 0.
        totalPurchasePrice = purchasedList.sumOf { it.price.toIntOrNull() ?: 0 }
        numberOfItems = purchasedList.size
        numberOfVolume1Items = purchasedList.filter { it.isVolume1() }.size
        numberOfLabels = purchasedList.map { it.label }.distinct().size
        // When either date is blank or unparsable the comparator returns 0, so such pairs count as
        // equal and the result can depend on list order.
        val first: Comic? = purchasedList.minWithOrNull { o1, o2 ->
            var ret = 0
            if ((!o1.actionDate.isBlank()) && (!o2.actionDate.isBlank())) {
                val d1 = Util.getCalenderDate(o1.actionDate)
                val d2 = Util.getCalenderDate(o2.actionDate)
                if (d1 != null && d2 != null) ret = d1.timeInMillis.compareTo(d2.timeInMillis)
            }
            ret
        }
        if (first != null) {
            firstPurchaseDay =
                DateFormat.format("yyyy/MM/dd", Util.getCalenderDate(first.actionDate))
                    .toString()
            val list = purchasedList.filter {
                it.actionDate.isNotBlank()
            }
            // dayPast counts whole days from the earliest purchase to the date of element 0;
            // integer division by 86,400,000 ms turns 3 days 5 hours into 3.
            if (purchasedList.isNotEmpty() && purchasedList[0].actionDate.isNotBlank()) {
                val d1 = Util.getCalenderDate(first.actionDate)?.timeInMillis
                val d2 =
                    Util.getCalenderDate(purchasedList[0].actionDate)?.timeInMillis
                if (d1 != null && d2 != null) {
                    dayPast = ((d2 - d1) / (24 * 60 * 60 * 1000)).toInt()
                }
            }
            if (list.isNotEmpty()) {
                var in365Days = 366L
                val today = Calendar.getInstance()
                // Filters on a live Calendar rather than the cached Util.today(). An unparsable
                // date counts as 366 days old and is excluded, so a purchase 200 days ago is kept.
                val listIn1Year = list.filter {
                    in365Days =
                        if (Util.getCalenderDate(it.actionDate) != null) (today.timeInMillis - Util.getCalenderDate(
                            it.actionDate
                        )!!.timeInMillis) / (24 * 60 * 60 * 1000) else 366L
                    in365Days <= 365L
                }
                val sum = listIn1Year.sumOf { it.price.toIntOrNull() ?: 0 }
                val itemCount = listIn1Year.size
                // Integer division: 13,000 spent in the year gives 1,083 per month, and 11 items
                // give 0 per month.
                purchasePricePerMonth = sum / 12
                numberOfItemsPerMonth = itemCount / 12
            }
        }
        // Volume-1 share as a percentage; 0 with zero items (0f/0 would be NaN, which Gson refuses).
        challengeScore = if (numberOfItems > 0) numberOfVolume1Items.toFloat() / numberOfItems * 100 else 0f
    }
}
