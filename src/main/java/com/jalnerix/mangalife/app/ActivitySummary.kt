/*
 * Builds one year's summary from purchased comics and the monthly trend lists. It marks each trend
 * entry that matches a purchase with action 2, then derives a rate from those entries.
 */
package com.jalnerix.mangalife.app

data class ActivitySummary(val year: Int,
                           val sizeOfPurchased: Int,
                           val rateOfBeingInRank: Double,
                           val totalPrice: Int,
                           val totalReleasedNumber: Int,
                           val monthlySummaries: List<TrendSummary>) {
    companion object {
        fun build(year: Int, monthlySummaries: List<TrendSummary>, purchasedList: List<Comic>): ActivitySummary{
            val n = purchasedList.size
            // A price that does not parse as an integer adds 0, so prices "500" and "abc" total
            // 500.
            val totalPrice = purchasedList.fold(0, { acc: Int, comic: Comic -> acc + (comic.price.toIntOrNull() ?: 0) })
            monthlySummaries.forEach {ms ->
                ms.list.filter {
                    purchasedList.any{comic -> it.isbn == comic.isbn}
                }.forEach { comic ->
                    comic.action = 2
                }
            }
            val total = monthlySummaries.flatMap { it.list }.filter { it.action == 2 }
            // Counts every trend entry whose action is 2, including any marked before this call;
            // 30 such entries give a rate of 25.0.
            val rate = total.size / 120.toDouble() * 100
            return ActivitySummary(year, n, rate, totalPrice, -1, monthlySummaries)
        }
    }
}
