// Stands in for the app's web API server (webapi/WebService.kt: POST api/api_v3_0_jp.php dispatched on the body's
// "type", api/api_v3_0_jp_test.php for the profile score, api/search_api_v2.php for search), which can't be had here.
// It answers with the response classes of webapi/ as Gson writes them, computed by Catalog from the data file, and
// keeps what the app uploads in memory. Listens on localhost:18080 (R.string.baseUrl).
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalnerix.mangalife.app.UserProfileScore
import com.jalnerix.mangalife.app.webapi.ComicCoverResponse
import com.jalnerix.mangalife.app.webapi.ComicDetailListResponse
import com.jalnerix.mangalife.app.webapi.ComicDetailResponse
import com.jalnerix.mangalife.app.webapi.ComicListResponse
import com.jalnerix.mangalife.app.webapi.FavoriteUploadParam
import com.jalnerix.mangalife.app.webapi.HomeContentListResponse
import com.jalnerix.mangalife.app.webapi.InquiryResponse
import com.jalnerix.mangalife.app.webapi.IntroItemResponse
import com.jalnerix.mangalife.app.webapi.KeywordUploadParam
import com.jalnerix.mangalife.app.webapi.PostResponse
import com.jalnerix.mangalife.app.webapi.ProfileScoreResponse
import com.jalnerix.mangalife.app.webapi.RelatedItemsParam
import com.jalnerix.mangalife.app.webapi.RequestInquiryParam
import com.jalnerix.mangalife.app.webapi.SearchParam
import com.jalnerix.mangalife.app.webapi.SearchResponse
import com.jalnerix.mangalife.app.webapi.TrendSummaryResponse
import com.jalnerix.mangalife.app.webapi.UserProfileUploadParam
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.time.LocalDate

object ApiServer {
    const val PORT = 18080
    const val PAGE_SIZE = 10

    private val gson = Gson()
    private val catalog by lazy { Catalog.load() }
    private var server: HttpServer? = null

    // What the app uploads: the latest of each user (by uuid), the inquiries, and how many uploads of each type came.
    private val favourites = HashMap<String, List<String>>()
    private val keywords = HashMap<String, List<String>>()
    private val profiles = HashMap<String, UserProfileUploadParam>()
    private val inquiries = ArrayList<RequestInquiryParam>()
    private val received = HashMap<String, Int>()

    /** Starts the server on localhost:port; does nothing when it already runs. */
    @Synchronized
    fun start(port: Int = PORT) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/api/api_v3_0_jp.php") { answer(it, ::api) }
            createContext("/api/api_v3_0_jp_test.php") { answer(it, ::profileScore) }
            createContext("/api/search_api_v2.php") { answer(it, ::search) }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** How many uploads of a type (request, upload, keyword_upload, upload_profile, profile_score) have come. */
    @Synchronized
    fun count(type: String): Int = received[type] ?: 0

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toInt() ?: PORT
        start(port)
        println("Web API stand-in listening on http://localhost:$port/ (Ctrl-C stops it)")
    }

    /** Unknown types and unreadable bodies answer 400, an unknown comic 404, anything else that fails 500. */
    private fun answer(exchange: HttpExchange, handle: (JsonObject) -> Any?) = exchange.use {
        val (status, reply) = try {
            val body = JsonParser.parseReader(InputStreamReader(it.requestBody, Charsets.UTF_8)).asJsonObject
            synchronized(this) { handle(body) }?.let { res -> 200 to res } ?: (404 to mapOf("error" to "not found"))
        } catch (e: IllegalArgumentException) {
            400 to mapOf("error" to e.message)
        } catch (e: IllegalStateException) {
            400 to mapOf("error" to e.message)
        } catch (e: Exception) {
            500 to mapOf("error" to e.toString())
        }
        val bytes = gson.toJson(reply).toByteArray(Charsets.UTF_8)
        it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        it.sendResponseHeaders(status, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    /** The request's date when it names a day (YYMMDD), else the server's. */
    private fun today(body: JsonObject): LocalDate {
        val date = body.get("date")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0
        return if (date > 99999) Catalog.day(date) else LocalDate.now()
    }

    /** For each ISBN, how many users hold it in their uploaded favourites. */
    private fun favouriteCounts(): Map<Long, Int> =
        favourites.values.flatMap { it.distinct() }.mapNotNull { it.toLongOrNull() }.groupingBy { it }.eachCount()

    private fun api(body: JsonObject): Any? {
        val type = body.get("type")?.asString ?: throw IllegalArgumentException("no type")
        val today = today(body)
        val counts = favouriteCounts()
        return when (type) {
            "release" -> ComicListResponse(type, "success", "1", catalog.releases(today))
            "home_content" -> HomeContentListResponse(type, "success", catalog.home(today, counts))
            "details" -> ComicDetailListResponse(type, "success",
                catalog.details(body.getAsJsonArray("isbns").map { it.asLong }, today))
            "detail" -> catalog.detailOf(body.get("isbn").asLong, body.get("id").asLong, today, counts)
                ?.let { ComicDetailResponse(type, "success", it) }
            "url" -> catalog.cover(body.get("isbn").asLong, body.get("id").asLong)
                ?.let { ComicCoverResponse(type, "success", it) }
            "trend" -> ComicListResponse(type, "success", "1", catalog.trend(today, counts))
            "intro" -> IntroItemResponse(type, "success", catalog.intro(today, counts))
            "boarding_monthly" -> ComicListResponse(type, "success", "1", catalog.monthly(body.get("date").asInt, today))
            "boarding_trend" -> ComicListResponse(type, "success", "1", catalog.trendingSeries(today, counts))
            "related" -> gson.fromJson(body, RelatedItemsParam::class.java).let {
                ComicListResponse(type, "success", "1", catalog.related(it.authors, it.titles, it.date, today))
            }
            "trend_summary" -> {
                // The year of last month: in January the past year is reviewed, else this year so far.
                val year = today.minusMonths(1).year - 2000
                TrendSummaryResponse(type, "success", year, catalog.summary(year, today))
            }
            "request" -> {
                inquiries.add(gson.fromJson(body, RequestInquiryParam::class.java))
                received(type)
                InquiryResponse(type, 0, "0")
            }
            "upload" -> gson.fromJson(body, FavoriteUploadParam::class.java).let {
                favourites[it.uuid] = it.isbns
                received(type)
                PostResponse(type, 0)
            }
            "keyword_upload" -> gson.fromJson(body, KeywordUploadParam::class.java).let {
                keywords[it.uuid] = it.keywords
                received(type)
                PostResponse(type, 0)
            }
            "upload_profile" -> gson.fromJson(body, UserProfileUploadParam::class.java).let {
                profiles[it.uuid] = it
                received(type)
                PostResponse(type, 0)
            }
            else -> throw IllegalArgumentException("unknown type $type")
        }
    }

    private fun received(type: String) {
        received[type] = (received[type] ?: 0) + 1
    }

    /** How rare the user's purchases are among the other users' uploaded profiles: 1 = nobody else holds them. */
    private fun profileScore(body: JsonObject): ProfileScoreResponse {
        val p = gson.fromJson(body, UserProfileUploadParam::class.java)
        val others = profiles.filterKeys { it != p.uuid }.values
        received(p.type)
        val score = if (p.purchased.isEmpty()) 0f else p.purchased.map { isbn ->
            if (others.isEmpty()) 1f else 1f - others.count { isbn in it.purchased }.toFloat() / others.size
        }.average().toFloat()
        return ProfileScoreResponse(p.type, UserProfileScore(score))
    }

    /** One page (1-based, PAGE_SIZE comics) of the keyword's results and the number of pages. */
    private fun search(body: JsonObject): SearchResponse {
        val p = gson.fromJson(body, SearchParam::class.java)
        val all = catalog.search(p.keyword, LocalDate.now())
        val pages = (all.size + PAGE_SIZE - 1) / PAGE_SIZE
        return SearchResponse(p.type, pages, all.drop((p.page - 1) * PAGE_SIZE).take(PAGE_SIZE))
    }
}
