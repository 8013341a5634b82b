/*
 * Declares the Retrofit endpoints the app calls, all as POST requests. Each method sends its
 * parameter object as the request body and returns a Call that does nothing until it is executed
 * or enqueued. Most methods share the single path URL, so here those endpoints differ only in
 * their body and response types. getProfileScore and search post to paths of their own.
 */
package com.jalnerix.mangalife.app.webapi

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WebService {

    /**
     * The path is relative, so Retrofit resolves it against the base URL the service is built
     * with.
     */
    @POST(URL)
    fun getIntroItem(@Body body: RequestBasicParam): Call<IntroItemResponse>

    @POST(URL)
    fun getTrendList(@Body body: RequestBasicParam): Call<ComicListResponse>

    @POST(URL)
    fun getReleaseList(@Body body: RequestParam): Call<ComicListResponse>

    @POST(URL)
    fun getHomeContentList(@Body body: RequestHomeContentParam): Call<HomeContentListResponse>

    @POST(URL)
    fun getBoardingItemList(@Body body: RequestBasicParam): Call<ComicListResponse>

    @POST(URL)
    fun getItemDetail(@Body body: RequestDetailParam): Call<ComicDetailResponse>

    @POST(URL)
    fun getItemDetailList(@Body body: RequestDetailsParam): Call<ComicDetailListResponse>

    @POST(URL)
    fun getLowResImage(@Body body: RequestCoverParam): Call<ComicCoverResponse>

    @POST(URL)
    fun postRequest(@Body body: RequestInquiryParam): Call<InquiryResponse>

    @POST(URL)
    fun getRelatedItems(@Body body: RelatedItemsParam): Call<ComicListResponse>

    /**
     * Takes the same body type as postUserProfile but posts to its own path and expects a
     * different response type.
     */
    @POST("api/api_v3_0_jp_test.php")
    fun getProfileScore(@Body body: UserProfileUploadParam): Call<ProfileScoreResponse>

    @POST(URL)
    fun postUserProfile(@Body body: UserProfileUploadParam): Call<PostResponse>

    @POST(URL)
    fun postFavoriteList(@Body body: FavoriteUploadParam): Call<PostResponse>

    @POST(URL)
    fun postKeyword(@Body body: KeywordUploadParam): Call<PostResponse>

    @POST(URL)
    fun getTrendSummary(@Body body: RequestTrendSummaryParam): Call<TrendSummaryResponse>

    /**
     * Sends its SearchParam to its own path instead of the shared URL.
     */
    @POST("api/search_api_v2.php")
    fun search(@Body body: SearchParam): Call<SearchResponse>

}
