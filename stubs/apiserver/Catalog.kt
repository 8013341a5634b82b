// Stands in for the app's web API server (its catalogue side): the comics, rankings and home cards that the real
// server computes, here computed from the data file apiserver/catalog.json on the class path.
package apiserver

import com.google.gson.Gson
import com.jalnerix.mangalife.app.CheckableString
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.ComicDetail
import com.jalnerix.mangalife.app.ComicSample
import com.jalnerix.mangalife.app.ComicTrend
import com.jalnerix.mangalife.app.HomeContent
import com.jalnerix.mangalife.app.IntroItem
import com.jalnerix.mangalife.app.LabelItems
import com.jalnerix.mangalife.app.TrendSummary
import java.text.Normalizer
import java.time.LocalDate

/**
 * One comic of the data file. `day` is its release day counted from the request's date, so the data never goes stale;
 * `score` is its popularity this week and `lastScore` last week's (the rankings and their changes come from them).
 */
class Entry(
    val itemId: Long, val title: String, val series: String, val volume: Int, val author: String,
    val publisher: String, val label: String, val price: Int, val isbn: Long, val day: Int,
    val score: Int, val lastScore: Int
)

/** A home card of the data file; its list is computed from its key. */
class Card(val type: String, val key: String, val title: String, val description: String, val priority: Int)

class Catalog(private val comics: List<Entry>, private val cards: List<Card>) {

    fun date(e: Entry, today: LocalDate): Int = code(today.plusDays(e.day.toLong()))

    fun comic(e: Entry, today: LocalDate): Comic =
        Comic(e.itemId, e.title, e.author, e.publisher, e.label, date(e, today), e.price.toString(), e.isbn,
            asin = Comic.isbn13to10(e.isbn))

    private fun detail(e: Entry): ComicDetail {
        val asin = Comic.isbn13to10(e.isbn)
        return ComicDetail(Comic.asinToUrl(asin, "l"), "https://books.rakuten.co.jp/search?sitem=${e.isbn}",
            "https://www.amazon.co.jp/dp/$asin")
    }

    private fun withDetail(e: Entry, today: LocalDate) = comic(e, today).also { it.detail = detail(e) }

    /** From the 1st of last month to the end of next month, in date order. */
    private fun inReleaseWindow(e: Entry, today: LocalDate): Boolean {
        val d = today.plusDays(e.day.toLong())
        return !d.isBefore(today.minusMonths(1).withDayOfMonth(1)) &&
            !d.isAfter(today.plusMonths(1).let { it.withDayOfMonth(it.lengthOfMonth()) })
    }

    fun releases(today: LocalDate): List<Comic> =
        comics.filter { inReleaseWindow(it, today) }.sortedBy { it.day }.map { comic(it, today) }

    /**
     * Comics released in the trend window, ranked by this week's score plus the number of users whose uploaded
     * favourites hold them; change is 1 (up), 0 (same) or 2 (down) against last week's rank.
     */
    fun trend(today: LocalDate, favourites: Map<Long, Int>): List<Comic> {
        val pool = comics.filter { it.day in -TREND_DAYS..0 }
        val last = pool.sortedByDescending { it.lastScore }
        return pool.sortedByDescending { it.score + (favourites[it.isbn] ?: 0) }.mapIndexed { i, e ->
            val before = last.indexOf(e)
            comic(e, today).also {
                it.trend = ComicTrend(i + 1, if (before == i) 0 else if (before > i) 1 else 2)
                it.detail = detail(e)
            }
        }
    }

    fun home(today: LocalDate, favourites: Map<Long, Int>): List<HomeContent> = cards.map { card ->
        val list = when (card.key) {
            "today" -> comics.filter { it.day == 0 }.map { withDetail(it, today) }
            "new" -> comics.filter { it.volume == 1 && it.day in -7..7 }.sortedBy { it.day }.map { withDetail(it, today) }
            "trend" -> trend(today, favourites).take(10)
            else -> emptyList()
        }
        HomeContent(card.type, card.key, card.title, list, card.description, card.priority)
    }

    fun byIsbn(isbn: Long): Entry? = comics.firstOrNull { it.isbn == isbn }

    /**
     * One comic with its detail, up to three other volumes of its series as samples and its rank; its itemId as
     * search gives it.
     */
    fun detailOf(isbn: Long, id: Long, today: LocalDate, favourites: Map<Long, Int>): Comic? {
        val e = byIsbn(isbn) ?: comics.firstOrNull { it.itemId == id || -100000 - it.itemId == id } ?: return null
        return withDetail(e, today).also { c ->
            if (!inReleaseWindow(e, today)) c.itemId = -100000 - e.itemId
            c.sample = comics.filter { it.series == e.series && it !== e }.sortedByDescending { it.day }.take(3)
                .map { ComicSample(it.title, detail(it).amazonUrl, detail(it).imageUrl) }
            c.trend = trend(today, favourites).firstOrNull { it.isbn == e.isbn }?.trend
        }
    }

    fun details(isbns: List<Long>, today: LocalDate): List<Comic> = isbns.mapNotNull { byIsbn(it) }.map { withDetail(it, today) }

    fun cover(isbn: Long, id: Long): ComicDetail? =
        (byIsbn(isbn) ?: comics.firstOrNull { it.itemId == id || -100000 - it.itemId == id })?.let {
            ComicDetail(Comic.asinToUrl(Comic.isbn13to10(it.isbn), "s"), "", "")
        }

    /** Releases from the 1st of month `yearMonth` on whose author key or series key is asked for (both normalised). */
    fun related(authors: List<String>, titles: List<String>, yearMonth: Int, today: LocalDate): List<Comic> {
        val a = authors.map { key(it) }.toSet()
        val t = titles.map { key(it) }.toSet()
        val from = yearMonth * 100 + 1
        return comics.filter { (key(it.author.split("/")[0]) in a || key(it.series) in t) && date(it, today) >= from }
            .sortedBy { it.day }.map { comic(it, today) }
    }

    fun monthly(yearMonth: Int, today: LocalDate): List<Comic> =
        comics.filter { date(it, today) / 100 == yearMonth }.sortedByDescending { it.score }.map { withDetail(it, today) }

    /** The representative comic of each trending series, in rank order. */
    fun trendingSeries(today: LocalDate, favourites: Map<Long, Int>): List<Comic> =
        trend(today, favourites).distinctBy { byIsbn(it.isbn)!!.series }

    /** Ongoing series by label, trending series and authors by popularity, as keywords in key form. */
    fun intro(today: LocalDate, favourites: Map<Long, Int>): IntroItem {
        val ongoing = comics.filter { inReleaseWindow(it, today) }
        val labels = ongoing.groupBy { it.label }.map { (label, list) ->
            LabelItems(label, list.map { it.series }.distinct().map { CheckableString(it) })
        }
        val trendItems = trendingSeries(today, favourites).map { CheckableString(byIsbn(it.isbn)!!.series) }
        val authors = comics.groupBy { key(it.author.split("/")[0]) }.entries
            .sortedByDescending { (_, list) -> list.sumOf { it.score } }.map { CheckableString(it.key) }
        return IntroItem(labels, trendItems, authors)
    }

    /** Title, author or publisher holds the keyword; newest first; outside the release window itemId < -100000. */
    fun search(keyword: String, today: LocalDate): List<Comic> {
        val k = key(keyword)
        return comics.filter { k.isNotEmpty() && listOf(it.title, it.author, it.publisher).any { s -> key(s).contains(k) } }
            .sortedByDescending { it.day }
            .map { e -> withDetail(e, today).also { if (!inReleaseWindow(e, today)) it.itemId = -100000 - e.itemId } }
    }

    /** Twelve months of the year `year` (2 digits), each its top ten by score with their ranks. */
    fun summary(year: Int, today: LocalDate): List<TrendSummary> = (1..12).map { month ->
        val list = comics.filter { date(it, today) / 100 == year * 100 + month }.sortedByDescending { it.score }.take(10)
        TrendSummary(month, list.mapIndexed { i, e -> withDetail(e, today).also { it.trend = ComicTrend(i + 1, 0) } })
    }

    companion object {
        /** Comics released in the last TREND_DAYS days up to today are ranked. */
        const val TREND_DAYS = 60

        fun load(): Catalog {
            val text = Catalog::class.java.classLoader!!.getResourceAsStream("apiserver/catalog.json")!!
                .reader(Charsets.UTF_8).use { it.readText() }
            val data = Gson().fromJson(text, Data::class.java)
            return Catalog(data.comics, data.home)
        }

        /** Half-width, without spaces: how the app's title and author keys are compared. */
        fun key(s: String): String = Normalizer.normalize(s, Normalizer.Form.NFKC).replace(Regex("\\s"), "")

        fun code(d: LocalDate): Int = (d.year - 2000) * 10000 + d.monthValue * 100 + d.dayOfMonth

        fun day(code: Int): LocalDate = LocalDate.of(2000 + code / 10000, code / 100 % 100, code % 100)
    }

    private class Data(val comics: List<Entry>, val home: List<Card>)
}
