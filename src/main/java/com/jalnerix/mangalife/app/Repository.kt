/*
 * Gathers comic data from a Room database, a Retrofit web service, stored preferences and a
 * Firebase repository, and exposes it to the UI as LiveData and Flow streams. The home screen list
 * is built by attaching several sources to one MediatorLiveData: web content, the publisher
 * filter, the day's favourites and the sequel list. Each update replaces entries by key and
 * re-sorts them by priority. Search results are collected into one SearchResult from month,
 * purchased and paged web sources. Local writes run on Default-dispatcher coroutines and are
 * mirrored to Firebase while uploadAlways is on. getInstance creates the single instance, whose
 * init block refreshes the release list, runs monthly cleanup and restores saved settings.
 */
package com.jalnerix.mangalife.app

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.room.Room
import com.google.gson.Gson
import com.jalnerix.mangalife.app.db.ComicDatabase
import com.jalnerix.mangalife.app.webapi.ComicListResponse
import com.jalnerix.mangalife.app.webapi.FavoriteUploadParam
import com.jalnerix.mangalife.app.webapi.KeywordUploadParam
import com.jalnerix.mangalife.app.webapi.PostResponse
import com.jalnerix.mangalife.app.webapi.RelatedItemsParam
import com.jalnerix.mangalife.app.webapi.RequestBasicParam
import com.jalnerix.mangalife.app.webapi.RequestCoverParam
import com.jalnerix.mangalife.app.webapi.RequestDetailParam
import com.jalnerix.mangalife.app.webapi.RequestDetailsParam
import com.jalnerix.mangalife.app.webapi.RequestHomeContentParam
import com.jalnerix.mangalife.app.webapi.RequestInquiryParam
import com.jalnerix.mangalife.app.webapi.RequestParam
import com.jalnerix.mangalife.app.webapi.RequestTrendSummaryParam
import com.jalnerix.mangalife.app.webapi.SearchParam
import com.jalnerix.mangalife.app.webapi.SearchResponse
import com.jalnerix.mangalife.app.webapi.TrendSummaryResponse
import com.jalnerix.mangalife.app.webapi.UserProfileUploadParam
import com.jalnerix.mangalife.app.webapi.WebService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * Central data access for the app, created through getInstance. Most MediatorLiveData fields get
 * their sources attached lazily the first time the matching getter runs, and are reused
 * afterwards. LiveData setters, addSource and removeSource are called directly in many methods, so
 * those methods must run on the main thread.
 */
class Repository(
    val comicDB: ComicDatabase,
    val resourceResolver: ResourceResolver,
    private val preferenceHelper: PreferenceHelper,
    val firebaseRepository: FirebaseRepository
) {
    /**
     * Property initializers and the init block run in declaration order, so the service is built
     * before init calls updateReleaseList.
     */
    private val service: WebService = create()

    /**
     * Home screen sections, kept sorted by priority and keyed by HomeContent.key;
     * getHomeContentList_2 attaches its sources once.
     */
    val homeContentList: MediatorLiveData<List<HomeContent>> = MediatorLiveData()
    /**
     * Backing store for sequelList; once it holds a value, the sequel processing is not repeated.
     */
    private val sequelListContent: MediatorLiveData<HomeContent> = MediatorLiveData()
    /**
     * Shared result of getRelatedItems_2; each keyword table change sends a new request whose
     * callback gets this repository.
     */
    val relatedItems: MediatorLiveData<List<Comic>> = MediatorLiveData()
    /**
     * Still null until trendList_2 first runs; set to an empty list when the response is empty or
     * the request fails.
     */
    val trendList: MediatorLiveData<List<Comic>> = MediatorLiveData()
    val publisherFilterList: MediatorLiveData<List<PublisherFilter>> = MediatorLiveData()
    /**
     * Publisher names the user has hidden, seeded from preferences in init; home content and
     * filteredReleaseList_2 both observe it.
     */
    val filteredPublisherList: MutableLiveData<List<String>> = MutableLiveData()
    private val filteredReleaseList: MediatorLiveData<List<Comic>> = MediatorLiveData()
    /**
     * 0 before the trend request finishes, 1 after any response, -1 after a network failure.
     */
    val trendDataStatus: MutableLiveData<Int> = MutableLiveData()
    /**
     * One SearchResult per keyword, mutated in place and then reassigned so observers are
     * notified.
     */
    val searchResult: MediatorLiveData<SearchResult> = MediatorLiveData()

    val activitySummary: MediatorLiveData<ActivitySummary> = MediatorLiveData()

    private var shouldUpdateSequelList = false
    /**
     * True when Util.dayPassed reports that a day has passed since the last stored release update;
     * set in init.
     */
    private var shouldUpdateReleaseList = false
    private var shouldRefreshHomeContent = false

    /**
     * The current search sources are kept so getSearchResultList can detach them before attaching
     * the next keyword's sources.
     */
    private var searchSourceMonth: LiveData<List<Comic>> = MutableLiveData()
    private var searchSourcePurchased: LiveData<List<Comic>> = MutableLiveData()
    private var searchSourceFromWeb: LiveData<SearchResponse> = MutableLiveData()
    /**
     * Holds one source per extra page that loadSearchResult loads; all are detached and cleared on
     * a new search.
     */
    private val searchSourcesPaged = ArrayList<LiveData<SearchResponse>>()

    /**
     * Created once at construction; releaseList covers the range that Util.getDateCode returns,
     * and the other three lists come straight from their DAO queries.
     */
    var releaseList: LiveData<List<Comic>> = loadItemsOfMonthExtended()
    var selectedList: LiveData<List<Comic>> = loadAllSelected()
    var purchasedList: LiveData<List<Comic>> = loadAllPurchased()
    var holdList: LiveData<List<Comic>> = loadAllHold()

    /**
     * The setter also writes to preferences, so turning uploading on through initialUpload
     * survives restarts; init reads it back.
     */
    var uploadAlways = false
        set(enabled) {
            field = enabled
            preferenceHelper.uploadAlways = enabled
        }

    init {
        // postValue works from any thread, and the 0 reaches observers later on the main thread.
        trendDataStatus.postValue(0)
        // A web refresh is started only when a day has passed since the last successful download;
        // the timestamp is written only on success, so a failed download is retried on the next
        // launch.
        shouldUpdateReleaseList = Util.dayPassed(preferenceHelper.lastReleaseUpdate)
        if (shouldUpdateReleaseList) {
            updateReleaseList()
            Log.d(TAG, "updateReleaseList")
        }
        // When a month has passed since the last cleanup, entries are removed up to the date that
        // Util.getPreviousFirstDate returns, and that date becomes the new cleanup marker.
        val shouldCleanUp = Util.monthPassed(preferenceHelper.lastCleanupDate)
        if (shouldCleanUp) {
            cleanUp(Util.getPreviousFirstDate())
        }
        Log.d(TAG, "shouldCleanUp: $shouldCleanUp")
        uploadAlways = preferenceHelper.uploadAlways
        // The !! makes a non-null stored set a precondition; toList copies it, so later edits to
        // the preference set do not change this list.
        filteredPublisherList.postValue(preferenceHelper.filteredPublisherList!!.toList())
        // Every true emission of shouldInitialUpload turns on uploading and pushes all local data.
        // The flow is collected on MainScope, so collection is not tied to any screen's lifecycle.
        firebaseRepository.shouldInitialUpload.onEach { shouldUpload ->
            if (shouldUpload) initialUpload()
        }.launchIn(MainScope())
    }

    fun getSequelListContent(): MediatorLiveData<HomeContent> {
        return sequelListContent
    }

    fun getFilteredReleaseList(): MediatorLiveData<List<Comic>> {
        return filteredReleaseList
    }

    /**
     * Builds the Retrofit client with the base URL from resources and a Gson converter for request
     * and response bodies.
     */
    private fun create(): WebService {
        return Retrofit.Builder()
            .baseUrl(resourceResolver.getString(R.string.baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WebService::class.java)
    }

    /**
     * DAO LiveData for the items of one year-and-month code.
     */
    private fun loadItemsOfMonth(yearAndMonth: Int): LiveData<List<Comic>> {
        return comicDB.itemsDao().month(yearAndMonth)
    }

    /**
     * The cleanup date is stored only after clean returns, so if the clean does not finish, the
     * next launch still finds cleanup due.
     */
    private fun cleanUp(yearMonthDay: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            comicDB.itemsDao().clean(yearMonthDay)
            preferenceHelper.lastCleanupDate = yearMonthDay
            Log.d(TAG, "update clean up data")
        }
    }

    /**
     * Items between the start and end dates of Util.getDateCode, observed as LiveData.
     */
    private fun loadItemsOfMonthExtended(): LiveData<List<Comic>> {
        val dateCode = Util.getDateCode()
        return comicDB.itemsDao().range(dateCode.startDate, dateCode.endDate)
    }

    /**
     * Public entry point that asks for today's release list.
     */
    fun updateReleaseList() {
        updateReleaseList(Util.getYearMonthDay())
    }

    /**
     * Requests the release list for the given date. The result is processed only when the body
     * holds a non-empty list. A missing body or empty list, or a network failure, changes nothing
     * and leaves lastReleaseUpdate untouched.
     */
    private fun updateReleaseList(yearAndMonthDay: Int) {
        val call = service.getReleaseList(
            RequestParam("release", date = yearAndMonthDay))
        call.enqueue(object : Callback<ComicListResponse> {
            override fun onResponse(call: Call<ComicListResponse>, response: Response<ComicListResponse>) {
                // response.body() is null for a non-2xx status, so that case falls into the empty
                // branch.
                val result = response.body()?.res
                if (!result.isNullOrEmpty()) {
                    Log.d(TAG, "updateReleaseList | download successful")
                    // Today is recorded before processing, so a successful download is not
                    // repeated the same day even if later steps fail.
                    preferenceHelper.lastReleaseUpdate = Util.getYearMonthDay()
                    // The list is handled off the main thread, first by
                    // syncFavoritesWithReleaseList and then by getSelectedDetailOfDayUpdate.
                    CoroutineScope(Dispatchers.Default).launch {
                        syncFavoritesWithReleaseList(result)
                        getSelectedDetailOfDayUpdate(result)
                    }
                }
            }

            override fun onFailure(call: Call<ComicListResponse>, t: Throwable) {
                Log.d(TAG, "updateReleaseList | $call")
            }
        })
    }

    /**
     * Stores today's date as the last release update.
     */
    private fun getSelectedDetailOfDayUpdate(res: List<Comic>) {
        preferenceHelper.lastReleaseUpdate = Util.getYearMonthDay()
    }

    private fun loadAllSelected(): LiveData<List<Comic>> {
        // In release-date order, which the favourites list's headers and its reversed order rely on.
        return comicDB.itemsDao().allSelected().map { list -> list.sortedBy { it.date } }
    }

    private fun loadAllPurchased(): LiveData<List<Comic>> {
        return comicDB.itemsDao().allPurchased()
    }

    private fun loadAllHold(): LiveData<List<Comic>> {
        return comicDB.itemsDao().allHold()
    }

    fun getComicDatabase(): ComicDatabase {
        return comicDB
    }

    /**
     * Searches only the in-memory value of releaseList; returns null when that LiveData has no
     * value yet or when no itemId matches.
     */
    fun getItemFromReleaseListById(id: Long): Comic? {
        return releaseList.value?.firstOrNull { it.itemId == id }
    }

    /**
     * Same lookup as getItemFromReleaseListById, but the match is by ISBN.
     */
    fun getItemByIsbn(isbn: Long): Comic? {
        return releaseList.value?.firstOrNull { it.isbn == isbn }
    }

    fun getItemFromDbById(id: Long): LiveData<Comic> {
        return comicDB.itemsDao().selectById(id)
    }

    /**
     * An unsuccessful response or a network failure leaves result without a value.
     */
    fun getItemDetail(id: Long, isbn: Long): LiveData<Comic> {
        // ItemDetailCallback receives the result holder, this repository and the isbn, and sets
        // the value when the response is handled.
        val result: MediatorLiveData<Comic> = MediatorLiveData()
        val call = service.getItemDetail(RequestDetailParam("detail", id = id, isbn = isbn))
        call.enqueue(ItemDetailCallback(result, this, isbn))
        return result
    }

    /**
     * Builds the home list once, or again when shouldRefreshHomeContent is set. Web content and
     * the publisher filter are joined through two local variables: each source stores its own
     * latest value and publishes only when both are known. Example: if the web list arrives while
     * the filter is still null, nothing is published. When the filter then arrives as [X], every
     * section is republished without X's comics.
     */
    fun getHomeContentList_2(): LiveData<List<HomeContent>> {
        val today = Util.getYearMonthDay()
        if (homeContentList.value == null || shouldRefreshHomeContent) {
            // Captured by both source lambdas below, so each sees the other's latest value without
            // extra LiveData.
            var localWebContents: List<HomeContent>? = null

            var localFilteredPublisherList: List<String>? = null

            // The web response is delivered once through a fresh MutableLiveData, so this lambda
            // normally runs a single time per build.
            homeContentList.addSource(getHomeContentFromWeb(today)) {
                // Keep the trend content in sync with the local action state of its comics
                for (content in it) {
                    // For the trend section, a DB query on its ISBNs is observed, so a user action
                    // saved locally shows on the trend cards.
                    if (content.key == "trend") {
                        val isbnList = content.list.map { comic -> comic.isbn }
                        homeContentList.addSource(comicDB.itemsDao().searchAllByIsbnList(isbnList)) { list ->
                            updateTrendContent(list)
                        }
                    }
                }
                localWebContents = it
                val webContents = localWebContents
                val filteredList = localFilteredPublisherList
                // Both halves must be present; until the filter source has delivered, the web
                // content is only stored.
                if (webContents != null && filteredList != null) {
                    // An empty filter means no publisher is hidden, so the web content is passed
                    // on unchanged.
                    if (filteredList.isEmpty()) {
                        updateContents(it)
                    } else {
                        updateContents(
                            it.map { content ->
                                // Publishers are compared after fullToHalfWidthAlphabetNumber
                                // because the names offered for filtering are built with the same
                                // conversion in publisherFilterList_2.
                                val filteredPublisherInfoList = content.list.filter { comic ->
                                    !filteredList.contains(Util.fullToHalfWidthAlphabetNumber(comic.publisher))
                                }
                                // The filtered list is assigned to a copy, leaving content itself
                                // untouched, so localWebContents keeps the full list for later
                                // filter changes.
                                val newHomeContent = content.copy()
                                newHomeContent.list = filteredPublisherInfoList
                                newHomeContent
                            }
                        )
                    }
                }
            }

            // Reapplies the filter to the stored web content whenever the hidden publisher list
            // changes. The filter uses the same full-to-half-width comparison as the web source.
            homeContentList.addSource(filteredPublisherList) {
                localFilteredPublisherList = it
                val localFilteredList = it
                val currentWebContents = localWebContents
                if (localFilteredList != null && currentWebContents != null) {
                    if (localFilteredList.isEmpty()) {
                        updateContents(currentWebContents)
                    } else {
                        updateContents(currentWebContents.map { content ->
                            val filteredPublisherInfoList = content.list.filter { comic ->
                                !localFilteredList.contains(Util.fullToHalfWidthAlphabetNumber(comic.publisher))
                            }
                            val newHomeContent = content.copy()
                            newHomeContent.list = filteredPublisherInfoList
                            newHomeContent
                        })
                    }
                }
            }

            // A null value means nothing is selected or purchased for today, so the favourite
            // section is dropped by key.
            homeContentList.addSource(getSelectedDetailOfDay(today)) { homeContent ->
                if (homeContent != null) {
                    updateContents(listOf(homeContent))
                } else {
                    removeContent("favorite")
                }
            }

            // Reading sequelList here starts the sequel processing. A null value, which comes when
            // that processing is skipped, adds nothing.
            homeContentList.addSource(sequelList) { homeContent ->
                if (homeContent != null) {
                    updateContents(arrayListOf(homeContent))
                }
            }

            val boardingList = ArrayList<HomeContent>()
            val boardingTitle = resourceResolver.getString(R.string.boarding_content_title)
            val boardingBody = resourceResolver.getString(R.string.boarding_content_description)
            // The onboarding card defaults to style 0 and priority 20, which places it after the
            // sections whose priorities are shown here. Until onboarding is completed it uses
            // style 1 and priority 6.
            val boardingContent = HomeContent("NAV", "boarding", boardingTitle, listOf<Comic>(), boardingBody, 20)
            if (!preferenceHelper.isBoardingOpened) {
                boardingContent.styleId = 1
                boardingContent.priority = 6
            }
            boardingList.add(boardingContent)

            // Sets the onboarding card as the only starting entry; every later update merges into
            // this list by key.
            homeContentList.value = boardingList
        }
        return homeContentList
    }

    /**
     * Merges sections by key: entries whose key appears in newList are replaced, the others are
     * kept, and everything is sorted by ascending priority. Example: old [trend p5, boarding p20]
     * and new [trend' p5] gives [trend', boarding]. An empty newList only re-sorts. sortedBy is
     * stable, so equal priorities keep their insertion order.
     */
    private fun updateContents(newList: List<HomeContent>) {
        val contentsList = ArrayList<HomeContent>()

        homeContentList.value?.forEach { oldContent ->
            val matchKey = newList.firstOrNull { newContent -> newContent.key == oldContent.key }
            if (matchKey == null) {
                contentsList.addAll(listOf(oldContent))
            }
        }

        if (newList.isNotEmpty()) {
            contentsList.addAll(newList)
        }
        homeContentList.value = contentsList.sortedBy { it.priority }
    }

    /**
     * Rebuilds only the trend section. Each comic is copied with copyAll, and its action and
     * actionDate are taken from the DB row with the same ISBN. Comics without a DB row keep their
     * web values, and the other sections are reused as they are.
     */
    private fun updateTrendContent(trendList: List<Comic>) {
        homeContentList.value?.let { original ->
            val updatedList = ArrayList<HomeContent>()
            for (e in original) {
                if (e.key == "trend") {
                    val homeContent = e.copy()
                    val newComicList = ArrayList<Comic>()
                    for (c in e.list) {
                        val newComic = c.copyAll()
                        val comic = trendList.firstOrNull { trendComic ->  trendComic.isbn == newComic.isbn }
                        if (comic != null) {
                            newComic.action = comic.action
                            newComic.actionDate = comic.actionDate
                        }
                        newComicList.add(newComic)
                    }
                    homeContent.list = newComicList
                    updatedList.add(homeContent)
                } else {
                    updatedList.add(e)
                }
            }
            homeContentList.value = updatedList.sortedBy { it.priority }
        }
    }

    /**
     * Drops every section with the given key and re-sorts; nothing happens to the list if the key
     * is absent.
     */
    private fun removeContent(key: String) {
        val updatedList = ArrayList<HomeContent>()
        homeContentList.value?.forEach {
            if (it.key != key) updatedList.add(it)
        }
        homeContentList.value = updatedList.sortedBy { it.priority }
    }

    /**
     * Removes the section with the same key without re-sorting. Closing the sequel section also
     * stores isSequelClosed, so sequelList skips processing until a month has passed.
     */
    fun closeHomeContent(content: HomeContent) {
        homeContentList.value?.let { original ->
            val addList = ArrayList<HomeContent>()
            for (e in original) {
                if (e.key == content.key) {
                    if (content.key == "sequel") preferenceHelper.isSequelClosed = true
                } else {
                    addList.add(e)
                }
            }
            homeContentList.value = addList
        }
    }

    /**
     * Marks onboarding done in preferences and moves the card to its default style and priority
     * 20. updateContents then re-sorts it behind the other sections.
     */
    fun completedBoarding() {
        preferenceHelper.isBoardingOpened = true
        homeContentList.value?.let { original ->
            val boardingContent = original.firstOrNull { it.key == "boarding" }
            boardingContent?.let {
                boardingContent.styleId = 0
                boardingContent.priority = 20
                updateContents(arrayListOf(boardingContent))
            }
        }
    }

    fun uploadFavoriteList() {
        // The DAO call is synchronous, and the database built in getInstance does not allow
        // main-thread queries, so callers must be on a background thread.
        val allSelectedAndPurchased = comicDB.itemsDao().allSelectedOrPurchasedOfMonthAsList(Util.getYearAndMonth())
        // Nothing is sent when no item of the current month is selected or purchased.
        if (allSelectedAndPurchased.isNullOrEmpty()) return
        val date = Util.getYearMonthDay()
        val favorites = allSelectedAndPurchased.map { it.isbn.toString() }
        // A missing user id is sent as an empty string rather than skipping the upload.
        val userId = preferenceHelper.uudId ?: ""
        val call = service.postFavoriteList(FavoriteUploadParam(
            "upload",
            favorites,
            userId,
            date))
        call.enqueue(object : Callback<PostResponse> {
            // onResponse runs for any HTTP status, so this log entry does not depend on the server
            // accepting the data.
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                Log.d("uploadFavoriteList", "Successful")
            }

            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                Log.d("uploadFavoriteList", "$call")
            }
        })
    }

    /**
     * Sends the purchase history and keywords as a profile. The synchronous DAO reads need a
     * background thread. minDate is the smallest item date above 180000, or 0 when there is none.
     * Example: dates [0, 190501, 200101] give 190501.
     */
    fun uploadUserProfile() {
        val allPurchased = comicDB.itemsDao().allPurchasedAsList()
        val keywordList = comicDB.keywordsDao().allAsList()
        // ISBNs of 0 or below are left out of the purchased list but are still part of the
        // serialized profile.
        val purchased = allPurchased.filter { it.isbn > 0 }.map { it.isbn.toString() }
        val minDate = allPurchased.filter { it.date > 180000 }.minOfOrNull { it.date } ?: 0
        val preferences = preferenceHelper.uudId
        val userId = preferences ?: ""
        val profile = UserProfile(allPurchased, keywordList)
        val gson = Gson()
        // The whole profile object travels as one JSON string inside the request parameters.
        val myJson = gson.toJson(profile)
        val call = service.postUserProfile(
            UserProfileUploadParam(
                "upload_profile",
                userId,
                purchased,
                minDate,
                myJson,
                1
            ))
        call.enqueue(object : Callback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                Log.d("uploadUserProfile", "Successful")
            }

            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                Log.d("uploadUserProfile", "$call")
            }
        })
    }

    /**
     * Builds the same parameters as uploadUserProfile from the list and profile passed in, without
     * reading the database. ProfileScoreCallback handles the answer.
     */
    fun getProfileScore(allPurchased: List<Comic>, profile: UserProfile) {
        val purchased = allPurchased.filter { it.isbn > 0 }.map { it.isbn.toString() }
        val minDate = allPurchased.filter { it.date > 180000 }.minOfOrNull { it.date } ?: 0
        val preferences = preferenceHelper.uudId
        val userId = preferences ?: ""
        val gson = Gson()
        val myJson = gson.toJson(profile)
        val call = service.getProfileScore(UserProfileUploadParam(
            "profile_score",
            userId,
            purchased,
            minDate,
            myJson))
        call.enqueue(ProfileScoreCallback())
    }

    /**
     * The StateFlow starts at null, and IntroItemCallback receives the flow for the response.
     */
    fun getIntroItem(): StateFlow<IntroItem?> {
        val flow = MutableStateFlow<IntroItem?>(null)
        val date = Util.getYearMonthDay()
        val call = service.getIntroItem(RequestBasicParam("intro", date = date))
        call.enqueue(IntroItemCallback(flow))
        return flow
    }

    /**
     * The returned LiveData has no value until PostRequestMessageCallback handles the response.
     */
    fun postRequestMessage(name: String, email: String, message: String): LiveData<Int?> {
        val result = MutableLiveData<Int?>()
        val call = service.postRequest(
            RequestInquiryParam(
            "request",
            name,
            email,
            message
        ))
        call.enqueue(PostRequestMessageCallback(result))
        return result
    }

    /**
     * Each call makes a new request and a new LiveData, which HomeContentCallback fills.
     */
    private fun getHomeContentFromWeb(yearMonthDay: Int): LiveData<List<HomeContent>> {
        val result = MutableLiveData<List<HomeContent>>()
        val call = service.getHomeContentList(RequestHomeContentParam(
            "home_content",
            yearMonthDay))
        call.enqueue(HomeContentCallback(result))
        return result
    }

    /**
     * Every change to today's selected or purchased items sends a new detail request. An empty
     * result sets null right away, which getHomeContentList_2 treats as removing the favourite
     * section.
     */
    private fun getSelectedDetailOfDay(yearMonthDay: Int): LiveData<HomeContent> {
        val result = MediatorLiveData<HomeContent>()
        result.addSource(comicDB.itemsDao().allSelectedOrPurchasedOfDay(yearMonthDay)) {
            if (it.isNullOrEmpty()) {
                result.value = null
                return@addSource
            }
            val isbnList = it.map{ item -> item.isbn }
            // Integer division drops the last two digits of yearMonthDay; the details request
            // takes this shorter code.
            val date = yearMonthDay / 100
            val call = service.getItemDetailList(RequestDetailsParam(
                "details",
                date,
                isbnList))
            // The callback receives the DAO items and the result holder for the detail response.
            call.enqueue(SelectedDetailOfDayCallback(this, it, result))
        }
        return result
    }

    /**
     * Runs the sequel processing at most once while sequelListContent is empty. It runs when a
     * month has passed since the last run or the section was not closed. Related items and
     * favourites are joined like the home sources, and a placeholder in-progress section is shown
     * until both have arrived. If processing is skipped, the returned LiveData stays empty.
     */
    val sequelList: LiveData<HomeContent> get() {
        if (sequelListContent.value == null) {
            val lastUpdate = preferenceHelper.lastSequelProcess
            val shouldProcess = Util.monthPassed(lastUpdate) || !preferenceHelper.isSequelClosed
            if (shouldProcess) {
                // Reopening resets the closed flag and stamps the month, so closing the section
                // suppresses it only until the next month.
                preferenceHelper.isSequelClosed = false
                preferenceHelper.lastSequelProcess = Util.getYearAndMonth()

                var localRelatedItems: List<Comic>? = null
                var localFavoriteList: List<Comic>? = null

                // Null related-item emissions are ignored, and a non-null one is combined only
                // once favourites are known.
                sequelListContent.addSource(getRelatedItems_2()) {
                    Log.d(TAG, "getSequelList | update by keywords")
                    if (it != null) {
                        localRelatedItems = it
                        val favoriteList = localFavoriteList
                        val relatedItems = localRelatedItems
                        if (relatedItems != null && favoriteList != null) {
                            sequelListContent.value = makeSequelHomeContent(relatedItems, favoriteList)
                        }
                    }
                }

                // Favourites change whenever the user acts on an item, so the sequel list is
                // rebuilt from the latest related items each time.
                sequelListContent.addSource(comicDB.itemsDao().allFavorite()) {
                    Log.d(TAG, "getSequelList | update by favoriteList")
                    if (it != null) {
                        localFavoriteList = it
                    }

                    val favoriteList = localFavoriteList
                    val relatedItems = localRelatedItems
                    if (relatedItems != null && favoriteList != null) {
                        sequelListContent.value = makeSequelHomeContent(relatedItems, favoriteList)
                    }
                }

                sequelListContent.value = makeInitialSequelHomeContent()
            }
        }
        return sequelListContent
    }

    /**
     * Each change to the keyword table sends a new related-items request. Authors are taken from
     * AUTHOR and AUTHOR_USER keywords, and titles from TITLE and TITLE_USER keywords, all for the
     * current month. The shared relatedItems LiveData is returned.
     */
    private fun getRelatedItems_2(): LiveData<List<Comic>> {
        relatedItems.addSource(comicDB.keywordsDao().all()) {
            val yearAndMonth = Util.getYearAndMonth()
            val relatedItemsAuthor = it.filter { it.type == Keyword.KeywordType.AUTHOR || it.type == Keyword.KeywordType.AUTHOR_USER }.map { it.text }
            val relatedItemsTitle = it.filter { it.type == Keyword.KeywordType.TITLE || it.type == Keyword.KeywordType.TITLE_USER }.map { it.text }
            val call = service.getRelatedItems(
                RelatedItemsParam(
                "related",
                relatedItemsAuthor,
                relatedItemsTitle,
                yearAndMonth
            ))
            call.enqueue(RelatedItemsCallback(this))
        }
        return relatedItems
    }

    /**
     * One-off variant with caller-given month, authors and titles; each call gets its own
     * LiveData.
     */
    fun getRelatedItems(yearAndMonth: Int, authors: List<String>, titles: List<String>): LiveData<List<Comic>> {
        val result = MutableLiveData<List<Comic>>()
        val call = service.getRelatedItems(
            RelatedItemsParam(
            "related",
            authors,
            titles,
            yearAndMonth
        ))
        call.enqueue(RelatedItemsListCallback(result, this))
        return result
    }

    /**
     * Placeholder sequel section: base title plus the in-progress suffix, no comics, priority 1.
     */
    private fun makeInitialSequelHomeContent(): HomeContent {
        val title = resourceResolver.getString(R.string.home_content_sequel_title_base) + resourceResolver.getString(
            R.string.home_content_sequel_title_doing)
        return HomeContent("CHECK", "sequel", title, priority = 1)
    }

    /**
     * Drops related items that are already favourites, matched by ISBN, or dated before baseDate.
     * Survivors are reset in place to status 1, action 0 and an empty actionDate. Example:
     * yearAndMonth 1234 gives baseDate 123400, so an item dated 123399 is dropped.
     */
    private fun makeSequelHomeContent(relatedItems: List<Comic>, favoriteList: List<Comic>): HomeContent {
        val yearAndMonth = Util.getYearAndMonth()
        val baseDate = yearAndMonth * 100
        val filteredList = relatedItems.filter {
            val favorite = favoriteList.firstOrNull { favorite -> favorite.isbn == it.isbn }
            favorite == null && it.date >= baseDate
        }

        for (comic in filteredList) {
            comic.status = 1
            comic.action = 0
            comic.actionDate = ""
        }

        val sequelList = filteredList.toMutableList()
        // On the first run ever, a negative timestamp, the current ISBNs are stored as already
        // known, so they are not shown as new later.
        if (preferenceHelper.relatedItemsTimestamp < 0) {
            preferenceHelper.relatedItemsTimestamp = Util.getYearMonthDay()
            preferenceHelper.relatedItemsIsbn = sequelList.map { it.isbn.toString() }.toSet()
        }
        val relatedItemsIsbn = preferenceHelper.relatedItemsIsbn
        relatedItemsIsbn?.let {
            // Items already known at the first run are not counted as new
            val knownItems = sequelList.filter { comic -> relatedItemsIsbn.contains(comic.isbn.toString()) }
            for (comic in knownItems) {
                comic.status = 0
            }
        }

        // New items first, then by release date
        sequelList.sortWith(Comparator { a, b ->
            ((b.status - a.status) * 1000000 + a.date - b.date)
        })

        val finalTitle = getRelatedItemsContentTitle(sequelList.filter { it.action == 0 })
        // The none message is shown only when no related item remains.
        val message = if (sequelList.isEmpty()) {
            resourceResolver.getString(R.string.home_content_sequel_message_none)
        } else {
            null
        }
        return HomeContent("CHECK", "sequel", finalTitle, sequelList.filter { it.action == 0 }, message, 1)
    }

    /**
     * Title is the base text plus either the none text or "count unit", with a suffix holding the
     * number of status 1 items when there are any. Example: three items, two with status 1, give
     * base + "3 unit" and a suffix with 2.
     */
    fun getRelatedItemsContentTitle(list: List<Comic>): String {
        val newItems = list.count { it.status == 1 }
        val title = resourceResolver.getString(R.string.home_content_sequel_title_base) +
                if (list.isEmpty()) {
                    resourceResolver.getString(R.string.home_content_sequel_title_none)
                } else {
                    "${list.size} ${resourceResolver.getString(R.string.comic_unit_suffix)}"
                }
        return title + if (newItems > 0) {
            " (新着 $newItems${resourceResolver.getString(R.string.comic_unit_suffix)})"
        } else {
            ""
        }
    }

    /**
     * Simpler variant without new-item counting: the title holds the list size or the none text,
     * and the message appears only for an empty list.
     */
    private fun makeSequelHomeContent(list: List<Comic>): HomeContent {
        val title = resourceResolver.getString(R.string.home_content_sequel_title_base) +
                if (list.isEmpty()) {
                    resourceResolver.getString(R.string.home_content_sequel_title_none)
                } else {
                    "${list.size} ${resourceResolver.getString(R.string.comic_unit_suffix)}"
                }
        val message = if (list.isEmpty()) {
            resourceResolver.getString(R.string.home_content_sequel_message_none)
        } else {
            null
        }
        return HomeContent("CHECK", "sequel", title, list, message, 1)
    }

    /**
     * Fetches the trend list once, while trendList has no value. Retrofit delivers callbacks on
     * the main thread on Android, so trendList and trendDataStatus are set directly.
     */
    val trendList_2: LiveData<List<Comic>> get() {
        if (trendList.value == null) {
            val date = Util.getYearMonthDay()
            val call = service.getTrendList(RequestBasicParam("trend", date = date))
            call.enqueue(object : Callback<ComicListResponse> {
                override fun onResponse(call: Call<ComicListResponse>, response: Response<ComicListResponse>) {
                    val result = response.body()?.res
                    if (result.isNullOrEmpty()) {
                        trendList.value = arrayListOf<Comic>()
                    } else {
                        // updateTrendFavorites runs on a background coroutine with the same list
                        // instance that is published below.
                        CoroutineScope(Dispatchers.Default).launch {
                            updateTrendFavorites(this@Repository, result)
                        }
                        trendList.value = result
                    }
                    trendDataStatus.value = 1
                    Log.d(TAG, "trendList from web size = ${trendList.value?.size ?: "null"}")
                }

                override fun onFailure(call: Call<ComicListResponse>, t: Throwable) {
                    Log.d(TAG, "$call")
                    trendList.value = arrayListOf<Comic>()
                    trendDataStatus.value = -1
                }
            })
        }
        return trendList
    }

    /**
     * Synchronous DAO read of today's selected items; needs a background thread.
     */
    fun loadAllSelectedOfTodayAsList(): List<Comic> {
        return comicDB.itemsDao().allSelectedOfDayAsList(Util.getYearMonthDay())
    }

    /**
     * Writes go through insertAll with a one-element list on a background coroutine, and are sent
     * to Firebase only while uploadAlways is on.
     */
    fun insertOrReplaceItemInDb(item: Comic) {
        CoroutineScope(Dispatchers.Default).launch {
            val list = ArrayList<Comic>()
            list.add(item)
            comicDB.itemsDao().insertAll(list)
            if (uploadAlways) {
                firebaseRepository.updateComics(list)
            }
        }
    }

    /**
     * Same as insertOrReplaceItemInDb but goes through updateAll.
     */
    fun updateItemInDb(item: Comic) {
        CoroutineScope(Dispatchers.Default).launch {
            val list = ArrayList<Comic>()
            list.add(item)
            comicDB.itemsDao().updateAll(list)
            if (uploadAlways) {
                firebaseRepository.updateComics(list)
            }
        }
    }

    /**
     * Bulk updateAll; the same list is mirrored to Firebase when uploadAlways is on.
     */
    fun updateItemsInDb(list: List<Comic>) {
        CoroutineScope(Dispatchers.Default).launch {
            comicDB.itemsDao().updateAll(list)
            if (uploadAlways) {
                firebaseRepository.updateComics(list)
            }
        }
    }

    /**
     * After the updates are written, the purchases are read again, and they include the undone
     * items' new state. A title or author keyword is removed only when no remaining purchase
     * shares that key. Example: undoing the only purchase by author X removes keyword X, but a
     * second purchase by X keeps it.
     */
    fun undoPurchaseInDb(list: List<Comic>) {
        CoroutineScope(Dispatchers.Default).launch {
            comicDB.itemsDao().updateAll(list)
            val removeKeywords = ArrayList<Keyword>()
            val keywordAll = comicDB.keywordsDao().allAsList()
            val purchased = comicDB.itemsDao().allPurchasedAsList()
            for (item in list) {
                val titleKey = item.titleKey
                val authorKey = item.authorKey
                val titlePurchased = purchased.firstOrNull { it.titleKey == titleKey }
                val authorPurchased = purchased.firstOrNull { it.authorKey == authorKey }
                if (titlePurchased == null) {
                    val keyword = keywordAll.firstOrNull { it.text == titleKey }
                    if (keyword != null) {
                        removeKeywords.add(keyword)
                    }
                }

                if (authorPurchased == null) {
                    val keyword = keywordAll.firstOrNull { it.text == authorKey }
                    if (keyword != null) {
                        removeKeywords.add(keyword)
                    }
                }
            }
            // Keyword deletion, and its Firebase mirror, happen only when at least one keyword
            // matched.
            if (!removeKeywords.isNullOrEmpty()) comicDB.keywordsDao().deleteAll(removeKeywords)
            if (uploadAlways) {
                firebaseRepository.updateComics(list)
                if (!removeKeywords.isNullOrEmpty()) firebaseRepository.removeKeywords(removeKeywords)
            }
        }
    }

    /**
     * Turns on and saves uploadAlways before the full upload, so later single writes are mirrored
     * as well.
     */
    private fun initialUpload() {
        uploadAlways = true
        uploadToFirebase()
    }

    /**
     * Synchronous DAO count; callers need a background thread.
     */
    fun countSelectedItemsOfToday(): Int {
        val today = Util.getYearMonthDay()
        return comicDB.itemsDao().countSelectedOfDay(today)
    }

    /**
     * True until the first search sets searchResult.
     */
    fun hasNoSearchResult(): Boolean {
        return searchResult.value == null
    }

    /**
     * The previous keyword's sources are detached first, so their late emissions cannot change the
     * new SearchResult. Each source writes into the current SearchResult, marks its part done and
     * reassigns it. The month and purchased parts then run an extra pass on a background
     * coroutine.
     */
    fun getSearchResultList(keyword: String): LiveData<SearchResult> {
        searchResult.removeSource(searchSourceMonth)
        searchResult.removeSource(searchSourcePurchased)
        searchResult.removeSource(searchSourceFromWeb)
        searchSourcesPaged.forEach { searchResult.removeSource(it) }
        searchSourcesPaged.clear()

        searchResult.value = SearchResult(keyword)

        // The keyword is wrapped for a SQL LIKE match anywhere in the text, with no escaping of %
        // or _ it contains.
        searchSourceMonth = comicDB.itemsDao().searchMonth("%$keyword%", Util.getYearAndMonth())
        searchResult.addSource(searchSourceMonth) {
            if (it != null) {
                val currentResult = searchResult.value!!
                currentResult.updateListOfMonth(it)
                currentResult.isListOfMonthDone = true
                searchResult.value = currentResult
                CoroutineScope(Dispatchers.Default).launch { updateListOfMonth(this@Repository, currentResult) }
            }
        }

        searchSourcePurchased = comicDB.itemsDao().searchPurchased("%$keyword%")
        searchResult.addSource(searchSourcePurchased) {
            if (it != null) {
                val currentResult = searchResult.value!!
                currentResult.updateListPurchased(it)
                currentResult.isListPurchasedDone = true
                searchResult.value = currentResult
                CoroutineScope(Dispatchers.Default).launch { updateListPurchased(this@Repository, currentResult) }
            }
        }

        searchSourceFromWeb = getSearchResultFromWeb(keyword, 1)
        searchResult.addSource(searchSourceFromWeb) {
            if (it != null) {
                val currentResult = searchResult.value!!
                // getSearchResultFromWeb can emit twice for one page, once raw and once merged
                // with local data. Only the first emission counts as loading page 1.
                if (!currentResult.isListFromWebDone) {
                    currentResult.incrementCurrentPage()
                }
                currentResult.addWebSearchResult(it)
                currentResult.isListFromWebDone = true
                Log.d("search", "addWebSearchResult")
                searchResult.value = currentResult
            }
        }

        return searchResult
    }

    /**
     * Calls the blocking getLowResCoverImage, so it must run off the main thread. Comics that
     * already have a detail are copied unchanged. Returns null when none lacked a detail, even if
     * a cover URL could not be fetched for some of them.
     */
    fun getUpdatedListWithCover(list: List<Comic>): List<Comic>? {
        var isUpdated = false
        val result = ArrayList<Comic>()
        list.forEach {
            val newComic = it.copyAll()
            if (newComic.detail == null) {
                val url = getLowResCoverImage(it.itemId, it.isbn)
                if (url != null) {
                    newComic.detail = ComicDetail(url, "", "")
                }
                isUpdated = true
            }
            result.add(newComic)
        }
        return if (isUpdated) result else null
    }

    /**
     * Does nothing without a search or when hasMorePage is false. The page counter is raised
     * before the request, so repeated calls ask for successive pages. Example: currentPage 1
     * requests page 2 and becomes 2 at once.
     */
    fun loadSearchResult() {
        val currentResult = searchResult.value ?: return
        if (!currentResult.hasMorePage()) return
        val keyword = currentResult.keyword
        val nextPage = currentResult.currentPage + 1
        currentResult.incrementCurrentPage()
        val pagedSource = getSearchResultFromWeb(keyword, nextPage)
        // Kept in searchSourcesPaged so the next getSearchResultList can detach it.
        searchSourcesPaged.add(pagedSource)
        searchResult.addSource(pagedSource) {
            if (it != null) {
                val latestResult = searchResult.value
                latestResult?.addWebSearchResult(it)
                searchResult.value = latestResult!!
                Log.d("loadSearchResult", "addWebSearchResult")
            }
        }
    }

    /**
     * Replaces the web result with the same ISBN in a copy of the list. postValue lets any thread
     * call this, and the value is posted even when no ISBN matched.
     */
    fun updateSearchedItem(comic: Comic) {
        val currentValue = searchResult.value ?: return
        val currentResult = currentValue.listFromWeb
        if (currentResult.isNullOrEmpty()) return
        val updatedList = ArrayList<Comic>()
        updatedList.addAll(currentResult)
        val index = updatedList.indexOfFirst { it.isbn == comic.isbn }
        if (index >= 0) {
            updatedList[index] = comic
        }
        currentValue.listFromWeb = updatedList
        searchResult.postValue(currentValue)
    }

    /**
     * Each access sends a new request and returns a new LiveData. Favourite state is copied onto
     * matching ISBNs on a plain Thread, because the DAO read is synchronous. An empty list or a
     * failure leaves the LiveData without a value.
     */
    val boardingMonthlyList: LiveData<List<Comic>> get() {
        val result = MutableLiveData<List<Comic>>()
        val date = Util.getYearAndMonth()
        val call = service.getBoardingItemList(RequestBasicParam("boarding_monthly", date = date))
        call.enqueue(object : Callback<ComicListResponse> {
            override fun onResponse(call: Call<ComicListResponse>, response: Response<ComicListResponse>) {
                val originalList = response.body()?.res
                if (!originalList.isNullOrEmpty()) {
                    Thread {
                        val favoriteList = comicDB.itemsDao().allFavoriteAsList()
                        for (favorite in favoriteList) {
                            val item = originalList.firstOrNull { it.isbn == favorite.isbn }
                            if (item != null) {
                                item.action = favorite.action
                                item.actionDate = favorite.actionDate
                                item.status = favorite.status
                            }
                        }

                        result.postValue(originalList)
                        Log.d("getBoardingItemList", "download successful")
                    }.start()
                }
            }

            override fun onFailure(call: Call<ComicListResponse>, t: Throwable) {
                Log.d("getBoardingMonthlyList", "$call")
            }
        })
        return result
    }

    /**
     * Like boardingMonthlyList, but items whose titleKey equals a stored title keyword are marked
     * with action 1 and as selected.
     */
    val boardingKeywordList: LiveData<List<Comic>> get() {
        val result = MutableLiveData<List<Comic>>()
        val date = Util.getYearAndMonth()
        val call = service.getBoardingItemList(RequestBasicParam("boarding_trend", date = date))
        call.enqueue(object : Callback<ComicListResponse> {
            override fun onResponse(call: Call<ComicListResponse>, response: Response<ComicListResponse>) {
                val originalList = response.body()?.res
                if (!originalList.isNullOrEmpty()) {
                    Thread {
                        val keywordList = comicDB.keywordsDao().allTitleAsList()
                        for (keyword in keywordList) {
                            val item = originalList.firstOrNull { it.titleKey == keyword.text }
                            if (item != null) {
                                item.action = 1
                                item.isSelected = true
                            }
                        }
                        result.postValue(originalList)
                        Log.d("getBoardingItemList", "download successful")
                    }.start()
                }
            }

            override fun onFailure(call: Call<ComicListResponse>, t: Throwable) {
                Log.d("getBoardingKeywordList", "$call")
            }
        })
        return result
    }

    /**
     * Copies each web result and overlays action and actionDate from the list passed in. It posts
     * only when at least one ISBN matched.
     */
    private fun updateItemFromWeb(list: List<Comic>) {
        val currentValue = searchResult.value ?: return
        val currentResult = currentValue.listFromWeb
        if (currentResult.isNullOrEmpty()) return
        var isUpdated = false
        val newList = ArrayList<Comic>()
        currentResult.forEach {
            val newComic = it.copyAll()
            val comic = list.firstOrNull { item -> item.isbn == it.isbn }
            if (comic != null) {
                newComic.action = comic.action
                newComic.actionDate = comic.actionDate
                isUpdated = true
            }
            newList.add(newComic)
        }
        if (isUpdated) {
            currentValue.listFromWeb = newList
            searchResult.postValue(currentValue)
        }
    }

    /**
     * Posts the raw body first. When the DB query for its ISBNs emits a non-empty list, local
     * itemId, action, actionDate and status are copied onto the same item objects and the body is
     * posted again. The DB source stays attached, so later local changes re-merge the page. A
     * failure posts nothing.
     */
    private fun getSearchResultFromWeb(keyword: String, currentPage: Int): LiveData<SearchResponse> {
        val result = MediatorLiveData<SearchResponse>()
        val call = service.search(SearchParam("search", keyword, currentPage))
        call.enqueue(object : Callback<SearchResponse> {
            override fun onResponse(call: Call<SearchResponse>,
                                    response: Response<SearchResponse>) {
                val body = response.body()
                if (body != null) {
                    val requestIsbnList = body.list.map { it.isbn }
                    result.addSource(comicDB.itemsDao().searchAllByIsbnList(requestIsbnList)) { dbList ->
                        if (dbList.isNotEmpty()) {
                            for (item in body.list) {
                                val dbItem = dbList.firstOrNull { it.isbn == item.isbn }
                                if (dbItem != null) {
                                    item.itemId = dbItem.itemId
                                    item.action = dbItem.action
                                    item.actionDate = dbItem.actionDate
                                    item.status = dbItem.status
                                    if (dbItem.detail != null) {
                                        if (item.detail != null) {
                                            // The link field of the stored detail is copied only
                                            // when both the web item and the DB item have a
                                            // detail.
                                            item.detail?.rakutenUrl = dbItem.detail!!.rakutenUrl
                                        }
                                    }
                                }
                            }
                            result.postValue(body)
                            Log.d("getSearchResultFromWeb update", "totalPages = ${body.pages}")
                        }
                    }
                    result.postValue(body)
                    Log.d("getSearchResultFromWeb init", "totalPages = ${body.pages}")
                }
            }

            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                Log.d("getSearchResultFromWeb", "$call")
            }
        }
        )
        return result
    }

    /**
     * Blocking request through execute(). A non-2xx status, a missing body or an IOException gives
     * null, and no other exception is caught.
     */
    private fun getLowResCoverImage(itemId: Long, isbn: Long): String? {
        try {
            val response = service.getLowResImage(RequestCoverParam("url", itemId, isbn)).execute()
            if (response.isSuccessful) {
                return response.body()?.res?.imageUrl
            }
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * When the trend summary arrives, it observes the purchases of the year given in the response.
     * The first emission builds ActivitySummary and then removes the source, so each call builds
     * at most one summary. A null first emission builds nothing.
     */
    fun loadSlideshowData() {
        val call = service.getTrendSummary(RequestTrendSummaryParam("trend_summary"))
        call.enqueue(object : Callback<TrendSummaryResponse> {
            override fun onResponse(call: Call<TrendSummaryResponse>, response: Response<TrendSummaryResponse>) {
                val body = response.body()
                if (body != null) {
                    val year = body.year
                    val yearList = comicDB.itemsDao().allPurchasedInYear(year)
                    activitySummary.addSource(yearList) {
                        if (it != null) {
                            activitySummary.value = ActivitySummary.build(year, body.res, it)
                        }
                        activitySummary.removeSource(yearList)
                    }
                }
            }

            override fun onFailure(call: Call<TrendSummaryResponse>, t: Throwable) {
                Log.d("getTrendSummary", "$call")
            }
        })
    }

    /**
     * Attached once. Each release list change yields the distinct, sorted publisher names after
     * full-to-half-width conversion. A name is enabled unless the saved preference set contains
     * it. Example: [A, B, A] with B saved gives [A on, B off]. It reads the preference, not the
     * filteredPublisherList LiveData.
     */
    val publisherFilterList_2: LiveData<List<PublisherFilter>> get() {
        if (publisherFilterList.value == null) {
            publisherFilterList.addSource(releaseList) { list ->
                if (list != null) {
                    val allPublisher = list.map { Util.fullToHalfWidthAlphabetNumber(it.publisher) }.distinct().sorted()
                    val filteredList = preferenceHelper.filteredPublisherList
                    val result = allPublisher.map { PublisherFilter(it, !filteredList!!.contains(it)) }
                    publisherFilterList.value = result
                }
            }
        }
        return publisherFilterList
    }

    /**
     * Joins releaseList with filteredPublisherList the same way the home list does. Nothing is
     * published until both have delivered, and an empty filter passes the release list through.
     */
    val filteredReleaseList_2: LiveData<List<Comic>> get() {
        if (filteredReleaseList.value == null) {
            var localReleaseList: List<Comic>? = null
            var localFilteredPublisherList: List<String>? = null

            filteredReleaseList.addSource(releaseList) {
                localReleaseList = it
                if (it != null) {
                    val localFilteredList = localFilteredPublisherList
                    if (localFilteredList != null) {
                        if (localFilteredList.isEmpty()) {
                            filteredReleaseList.value = it
                        } else {
                            filteredReleaseList.value = it.filter { comic ->
                                !localFilteredList.contains(Util.fullToHalfWidthAlphabetNumber(comic.publisher))
                            }
                        }
                    }

                }
            }

            filteredReleaseList.addSource(filteredPublisherList) {
                localFilteredPublisherList = it
                val currentReleaseList = localReleaseList
                if (currentReleaseList != null) {
                    if (it != null) {
                        if (it.isEmpty()) {
                            filteredReleaseList.value = currentReleaseList
                        } else {
                            filteredReleaseList.value = currentReleaseList.filter { comic ->
                                !it.contains(Util.fullToHalfWidthAlphabetNumber(comic.publisher))
                            }
                        }
                    }
                }
            }
        }
        return filteredReleaseList
    }

    /**
     * Sends all favourites, from allFavoriteAsList, and all keywords to Firebase on a background
     * coroutine; updateRelatedItems is passed through.
     */
    fun uploadToFirebase(updateRelatedItems: Boolean = false) {
        CoroutineScope(Dispatchers.Default).launch {
            val purchasedList = comicDB.itemsDao().allFavoriteAsList()
            val keywords = comicDB.keywordsDao().allAsList()
            firebaseRepository.upload(purchasedList, keywords, updateRelatedItems)
            Log.d("uploadToFirebase", "run uploadToFirebase")
        }
    }

    fun getCurations(): MutableStateFlow<List<CurationContent>> {
        return firebaseRepository.curationContents
    }

    /**
     * Returns null for an empty list or an idx at or past the end; idx must not be negative.
     */
    fun getCurationItem(idx: Int): CurationContent? {
        return if (getCurations().value.isNullOrEmpty() || getCurations().value.size <= idx) {
            null
        } else {
            getCurations().value[idx]
        }
    }

    fun loadCurationsContents() {
        firebaseRepository.loadCurationContents()
    }

    fun changeLikes(uid: String, isLiked: Boolean) {
        firebaseRepository.changeLikes(uid, isLiked)
    }

    /**
     * Publishes a pair only after both sources have emitted at least once, and then on every later
     * emission of either. keywordAll builds a new DAO LiveData on each access, so it is read once
     * and kept in keyword.
     */
    fun getPurchasedAndKeyword(): LiveData<Pair<List<Comic>?, List<Keyword>?>> {
        val result = MediatorLiveData<Pair<List<Comic>?, List<Keyword>?>>()
        var isPurchasedLoaded = false
        var isKeywordLoaded = false

        val purchased = purchasedList
        val keyword = keywordAll
        result.addSource(purchased) {
            isPurchasedLoaded = true
            if (isKeywordLoaded) {
                result.value = Pair(purchased.value, keyword.value)
            }
        }
        result.addSource(keyword) {
            isKeywordLoaded = true
            if (isPurchasedLoaded) {
                result.value = Pair(purchased.value, keyword.value)
            }
        }

        return result
    }

    fun getUserProfileScore(): LiveData<UserProfileScore> {
        val result = MutableLiveData<UserProfileScore>()

        return result
    }

    /**
     * Emits 0 at once, 1 once the local data is cleared and 2 when the downloaded data is stored
     * (transferDataAfterJoin), or -1 when the download fails. Local items and keywords are wiped at
     * once, before any Firebase data is known.
     */
    fun transferData(): LiveData<Int> {
        val result = MediatorLiveData<Int>()
        result.value = 0
        // The local wipe starts right away, and its Job goes to transferDataAfterJoin together
        // with the downloaded data.
        val job = CoroutineScope(Dispatchers.Default).launch {
            comicDB.itemsDao().delete()
            comicDB.keywordsDao().delete()
            Log.d(TAG, "transferData | delete all done!")
        }
        val firebaseData = firebaseRepository.getTransferData()
        result.addSource(firebaseData) {
            if (it != null) {
                val favoriteList = it.favoriteList
                val keywordList = it.keywordList
                if (favoriteList != null && keywordList != null) {
                    CoroutineScope(Dispatchers.Default).launch {
                        transferDataAfterJoin(job, result, it)
                    }
                } else {
                    // A failed read leaves its list null: -1 tells the dialogs that nothing comes.
                    result.value = -1
                }
                // The source is dropped after the first complete payload or failure, so a later
                // Firebase emission cannot insert the same data a second time.
                result.removeSource(firebaseData)
            }
        }
        return result
    }

    /**
     * Rebuilds the automatic keywords. Every keyword whose isAuto() is true is deleted, and TITLE
     * and AUTHOR keywords are made from purchases that have both keys non-empty. Texts are
     * deduplicated across both types, so an author key equal to an already added title key is not
     * added twice. Posts true when the DB work is done.
     */
    fun initKeywordDB(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        CoroutineScope(Dispatchers.Default).launch {
            val keywordList = comicDB.keywordsDao().allAsList()
            val purchasedList = comicDB.itemsDao().allPurchasedAsList()
            val keywords = ArrayList<Keyword>()
            val removeKeywords = ArrayList<Keyword>()
            for (keyword in keywordList) {
                if (keyword.isAuto()) removeKeywords.add(keyword)
            }
            for (item in purchasedList) {
                val titleKey = item.titleKey
                val authorKey = item.authorKey

                if (titleKey.isEmpty()) continue
                if (authorKey.isEmpty()) continue

                if (keywords.none { it.text == titleKey }) keywords.add(Keyword(type = Keyword.KeywordType.TITLE, text = titleKey))
                if (keywords.none { it.text == authorKey }) keywords.add(Keyword(type = Keyword.KeywordType.AUTHOR, text = authorKey))
            }

            comicDB.keywordsDao().deleteAll(removeKeywords)
            comicDB.keywordsDao().insertAll(keywords)

            result.postValue(true)
        }
        return result
    }

    /**
     * Adds one title and one author keyword per item, without deduplication. The row ids from
     * insertAll are written back in order, so the Firebase copies carry the database ids.
     */
    fun addKeywords(items: List<Comic>) {
        val keywords = ArrayList<Keyword>()
        for (item in items) {
            keywords.add(Keyword(type = Keyword.KeywordType.TITLE, text = item.titleKey))
            keywords.add(Keyword(type = Keyword.KeywordType.AUTHOR, text = item.authorKey))
        }
        if (keywords.isNotEmpty()) {
            CoroutineScope(Dispatchers.Default).launch {
                val ids = comicDB.keywordsDao().insertAll(keywords)
                for (i in ids.indices) {
                    keywords[i].id = ids[i]
                }
                if (uploadAlways) {
                    firebaseRepository.insertOrUpdateKeywords(keywords)
                }
            }
        }
    }

    /**
     * Each access returns a new DAO LiveData rather than a shared one.
     */
    val keywordAll: LiveData<List<Keyword>> get() {
        return comicDB.keywordsDao().all()
    }

    /**
     * Deletes the old row and inserts the new one; Firebase gets the removal and then the new
     * keyword with its new row id.
     */
    fun changeKeyword(old: Keyword, new: Keyword) {
        CoroutineScope(Dispatchers.Default).launch {
            comicDB.keywordsDao().deleteAll(listOf(old))
            val ids = comicDB.keywordsDao().insertAll(listOf(new))
            if (uploadAlways) {
                firebaseRepository.removeKeywords(listOf(old))
                new.id = ids[0]
                firebaseRepository.insertOrUpdateKeywords(listOf(new))
            }
        }
    }

    /**
     * Same id write-back as addKeywords; an empty list skips the coroutine entirely.
     */
    fun insertOrReplaceKeyword(keywords: List<Keyword>) {
        if (keywords.isNotEmpty()) {
            CoroutineScope(Dispatchers.Default).launch {
                val ids = comicDB.keywordsDao().insertAll(keywords)
                for (i in ids.indices) {
                    keywords[i].id = ids[i]
                }
                if (uploadAlways) {
                    firebaseRepository.insertOrUpdateKeywords(keywords)
                }
            }
        }
    }

    /**
     * The id from insertAll is assigned only when uploading, right before the Firebase write.
     */
    fun insertOrReplaceKeyword(keyword: Keyword) {
        CoroutineScope(Dispatchers.Default).launch {
            val ids = comicDB.keywordsDao().insertAll(listOf(keyword))
            Log.d(TAG, "insertOrReplaceKeyword | $ids")
            if (uploadAlways) {
                keyword.id = ids[0]
                firebaseRepository.insertOrUpdateKeywords(listOf(keyword))
            }
        }
    }

    /**
     * Deletes locally, and from Firebase while uploading is on.
     */
    fun removeKeyword(keyword: Keyword) {
        CoroutineScope(Dispatchers.Default).launch {
            comicDB.keywordsDao().deleteAll(listOf(keyword))
            if (uploadAlways) {
                firebaseRepository.removeKeywords(listOf(keyword))
            }
        }
    }

    /**
     * Keeps the keyword's id and text and changes only its type to INVALID, then writes it back
     * through insertAll.
     */
    fun invalidateKeyword(keyword: Keyword) {
        val invalidKeyword = Keyword(keyword.id, Keyword.KeywordType.INVALID, keyword.text)
        CoroutineScope(Dispatchers.Default).launch {
            comicDB.keywordsDao().insertAll(listOf(invalidKeyword))
            if (uploadAlways) {
                firebaseRepository.insertOrUpdateKeywords(listOf(invalidKeyword))
            }
        }
    }

    /**
     * Each keyword is serialized to its own JSON string. The synchronous DAO read runs on a plain
     * Thread, and a body without a result is not logged.
     */
    fun uploadKeywordList() {
        Thread {
            val uudId = preferenceHelper.uudId ?: ""
            val keywordList = comicDB.keywordsDao().allAsList()
            val jsonList = ArrayList<String>()
            val gson = Gson()
            for (keyword in keywordList) {
                val json = gson.toJson(keyword)
                jsonList.add(json)
            }
            val call = service.postKeyword(KeywordUploadParam(
                "keyword_upload",
                uudId,
                jsonList))
            call.enqueue(object : Callback<PostResponse> {
                override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                    val result = response.body()?.result
                    if (result != null) {
                        Log.d("uploadKeywordList", "Successful")
                    }
                }

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                    Log.d("uploadKeywordList", "$call")
                }
            })
        }.start()
    }

    /**
     * Flow of keywords matching the title, straight from the DAO.
     */
    fun searchKeywordByTitle(title: String): Flow<List<Keyword>> {
        return comicDB.keywordsDao().searchByTitle(title)
    }

    companion object {
        private const val TAG = "Repository"

        /**
         * Double-checked locking: the volatile field is read once without the lock and again
         * inside synchronized, so threads racing on first use create a single Repository. It is
         * backed by the database file "mangalife.db" with migrations 7→8, 8→9 and 9→10.
         */
        @Volatile
        private var INSTANCE: Repository? = null
        fun getInstance(context: Context): Repository {
            val instance = INSTANCE
            if (instance != null) {
                return instance
            } else {
                synchronized(this){
                    val instance2 = INSTANCE
                    if (instance2 != null) {
                        return instance2
                    } else {
                        val tmp = Repository(
                            Room.databaseBuilder(context, ComicDatabase::class.java, "mangalife.db")
                                .addMigrations(MIGRATION_7_8)
                                .addMigrations(MIGRATION_8_9)
                                .addMigrations(MIGRATION_9_10)
                                .build(),
                            ResourceResolver(context),
                            PreferenceHelper(context),
                            FirebaseRepository.getInstance(context)
                        )
                        INSTANCE = tmp
                        return tmp
                    }
                }
            }
        }
    }
}
