package com.naver.whale.api;

import com.naver.whale.api.model.BelliAddRequest;
import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.BelliModifyRequest;
import com.naver.whale.api.model.BellyMenuResponse;
import com.naver.whale.api.model.ChannelInfoResponse;
import com.naver.whale.api.model.MigrationRequest;
import com.naver.whale.api.model.MigrationResponse;
import com.naver.whale.api.model.ScrapbookCategoryRequest;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.api.model.ScrapbookShareUrlResponse;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BelliApi {

    /**
     * First page of feeds, with no id bound. A null header map, or a null value inside it, makes
     * Retrofit fail the call instead of sending it. The search methods mirror this one and the two
     * below on "search", with the same parameters and paging keys.
     */
    @ResponseJson
    @GET("feeds")
    Call<List<BelliListResponse>> getFeeds(@HeaderMap Map<String, String> headers,
                                           @Query("category") String category,
                                           @Query("contentType") String contentType,
                                           @Query("contentProvider") String contentProvider,
                                           @Query("keyword") String keyword,
                                           @Query("fields") String fields,
                                           @Query("tns") String tns);

    /**
     * Asks for feeds with ids strictly below idLessThan, e.g. idLessThan=120 asks for 119 and
     * lower. The long is always sent, so there is no value meaning "no bound"; use getFeeds for
     * the first page.
     */
    @ResponseJson
    @GET("feeds")
    Call<List<BelliListResponse>> getFeedsBeforeId(@HeaderMap Map<String, String> headers,
                                                   @Query("category") String category,
                                                   @Query("contentType") String contentType,
                                                   @Query("contentProvider") String contentProvider,
                                                   @Query("idLessThan") long idLessThan,
                                                   @Query("keyword") String keyword,
                                                   @Query("fields") String fields,
                                                   @Query("tns") String tns);

    /**
     * Asks for feeds with ids strictly above idGreaterThan, e.g. idGreaterThan=120 asks for 121
     * and higher. As with idLessThan, the bound is always part of the query.
     */
    @ResponseJson
    @GET("feeds")
    Call<List<BelliListResponse>> getFeedsAfterId(@HeaderMap Map<String, String> headers,
                                                  @Query("category") String category,
                                                  @Query("contentType") String contentType,
                                                  @Query("contentProvider") String contentProvider,
                                                  @Query("idGreaterThan") long idGreaterThan,
                                                  @Query("keyword") String keyword,
                                                  @Query("fields") String fields,
                                                  @Query("tns") String tns);

    /**
     * tns is the only query key; a null tns sends a bare "feeds/recently-read" request.
     */
    @ResponseJson
    @GET("feeds/recently-read")
    Call<List<BelliListResponse>> getRecentlyReadFeeds(@Query("tns") String tns);

    /**
     * Same contract as getRecentlyReadFeeds, on the recently-viewed list.
     */
    @ResponseJson
    @GET("feeds/recently-viewed")
    Call<List<BelliListResponse>> getRecentlyViewedFeeds(@Query("tns") String tns);

    @ResponseJson
    @PATCH("feeds/{contentId}/read")
    Call<ResponseBody> markFeedRead(@Path("contentId") String contentId);

    /**
     * 스크랩북 피드 검색
     *
     * @param headers         공통 헤더
     * @param category        카테고리 아이디
     * @param contentType     컨텐츠 타입
     * @param contentProvider 컨텐츠 프로바이더
     * @param idGreaterThan   이 id보다 큰 피드를 조회
     * @param keyword         Optional 텍스트 검색.
     * @param fields          Optional 피드 제공 필드 목록 조정.
     * @param tns             tracking numbers.
     * @return 리스트 반환
     */
    @ResponseJson
    @GET("search")
    Call<List<BelliListResponse>> searchFeedsAfterId(@HeaderMap Map<String, String> headers,
                                                     @Query("category") String category,
                                                     @Query("contentType") String contentType,
                                                     @Query("contentProvider") String contentProvider,
                                                     @Query("idGreaterThan") long idGreaterThan,
                                                     @Query("keyword") String keyword,
                                                     @Query("fields") String fields,
                                                     @Query("tns") String tns);

    /**
     * 스크랩북 피드 검색
     *
     * @param headers         공통 헤더
     * @param category        카테고리 아이디
     * @param contentType     컨텐츠 타입
     * @param contentProvider 컨텐츠 프로바이더
     * @param idLessThan      이 id보다 작은 피드를 조회
     * @param keyword         Optional 텍스트 검색.
     * @param fields          Optional 피드 제공 필드 목록 조정.
     * @param tns             tracking numbers.
     * @return 리스트 반환
     */
    @ResponseJson
    @GET("search")
    Call<List<BelliListResponse>> searchFeedsBeforeId(@HeaderMap Map<String, String> headers,
                                                      @Query("category") String category,
                                                      @Query("contentType") String contentType,
                                                      @Query("contentProvider") String contentProvider,
                                                      @Query("idLessThan") long idLessThan,
                                                      @Query("keyword") String keyword,
                                                      @Query("fields") String fields,
                                                      @Query("tns") String tns);

    /**
     * 스크랩북 피드 검색
     *
     * @param headers         공통 헤더
     * @param category        카테고리 아이디
     * @param contentType     컨텐츠 타입
     * @param contentProvider 컨텐츠 프로바이더
     * @param keyword         Optional 텍스트 검색.
     * @param fields          Optional 피드 제공 필드 목록 조정.
     * @param tns             tracking numbers.
     * @return 리스트 반환
     */
    @ResponseJson
    @GET("search")
    Call<List<BelliListResponse>> searchFeeds(@HeaderMap Map<String, String> headers,
                                              @Query("category") String category,
                                              @Query("contentType") String contentType,
                                              @Query("contentProvider") String contentProvider,
                                              @Query("keyword") String keyword,
                                              @Query("fields") String fields,
                                              @Query("tns") String tns);

    /**
     * 카테고리 정보 조회
     *
     * @return 카테고리 리스트 응답
     */
    @ResponseJson
    @GET("categories")
    Call<List<ScrapbookCategoryResponse>> getCategories();

    /**
     * 카테고리 생성
     *
     * @param category 카테고리 생성 바디 요청
     * @return 반환값.
     */
    @ResponseJson
    @POST("categories")
    Call<ScrapbookCategoryResponse> createCategory(@Body ScrapbookCategoryRequest category);

    /**
     * 카테고리 수정
     *
     * @param category 수정할 카테고리 아이디
     * @param body     카테고리 수정 바디 요청
     * @return 반환값
     */
    @ResponseJson
    @PATCH("categories/{id}")
    Call<ScrapbookCategoryResponse> updateCategory(@Path("id") String category, @Body ScrapbookCategoryRequest body);

    /**
     * 카테고리 삭제
     *
     * @param category 카테고리 아이디
     * @param option   삭제 옵션값
     * @return 삭제 요청 콜백
     */
    @ResponseJson
    @DELETE("categories/{id}")
    Call<ResponseBody> deleteCategoryWithOption(@Path("id") String category, @Query("option") String option);

    /**
     * 카테고리 삭제
     *
     * @param category 카테고리 아이디
     */
    @ResponseJson
    @DELETE("categories/{id}")
    Call<ResponseBody> deleteCategory(@Path("id") String category);

    /**
     * 해시로 피드 삭제
     *
     * @param hash 피드 해시
     */
    @ResponseJson
    @DELETE("feeds/belli")
    Call<ResponseBody> deleteBelliFeed(@Query("hash") String hash);

    /**
     * 아이디로 피드 삭제
     *
     * @param bellyScrapId 피드 아이디
     */
    @ResponseJson
    @DELETE("feeds/belli/{id}")
    Call<ResponseBody> deleteBelliFeedById(@Path("id") String bellyScrapId);

    /**
     * 카테고리 순서 변경
     *
     * @param orderId 순서대로 나열한 카테고리 id 목록
     */
    @ResponseJson
    @POST("categories/order")
    Call<ResponseBody> reorderCategories(@Body List<Integer> orderId);

    /**
     * 사용자 정보 가져오기
     *
     * @return 사용자 정보
     */
    @ResponseJson
    @GET("user")
    Call<ScrapbookUserInfoResponse> getUserInfo();

    /**
     * 이관 states 조회
     *
     * @param importId 이관 id
     */
    @ResponseJson
    @GET("imports/{id}")
    Call<MigrationResponse> getMigrationStatus(@Path("id") int importId);

    /**
     * 이관 시작
     *
     * @param body 이관 요청
     * @return : states
     */
    @ResponseJson
    @POST("imports")
    Call<MigrationResponse> startMigration(@Body MigrationRequest body);

    /**
     * 메뉴 정보 조회
     *
     * @param lang Accept-Language 헤더 값
     */
    @ResponseJson
    @GET("menu")
    Call<BellyMenuResponse> getMenu(@Header("Accept-Language") String lang);

    /**
     * 채널 기능 정보 조회
     */
    @ResponseJson
    @GET("channels/{channelName}/features/{featureName}")
    Call<ChannelInfoResponse> getChannelFeature(@Path("channelName") String channelName, @Path("featureName") String featureName);

    /**
     * 채널 기능 on/off 설정
     *
     * @param channelName 채널 이름
     * @param featureName 기능 이름
     * @param onOff       기능 on/off 설정 값
     */
    @ResponseJson
    @POST("channels/{channelName}/features/{featureName}/{onOff}")
    Call<ResponseBody> setChannelFeature(@Path("channelName") String channelName, @Path("featureName") String featureName,
                                         @Path("onOff") String onOff);

    /**
     * 채널 로그인 호출
     * @param headers 사용자 헤더
     * @param chnnelName 채널명
     */
    @ResponseJson
    @GET("channels/{channelName}/login")
    Call<ResponseBody> loginChannel(@HeaderMap Map<String, String> headers, @Path("channelName") String chnnelName);


    @GET("api/v1/channels/google/login/callback")
    Call<ResponseBody> handleGoogleLoginCallback(@QueryMap Map<String, String> queryMap);

    /**
     * 채널 삭제 호출
     * @param chnnelName 채널명
     */
    @ResponseJson
    @DELETE("channels/{channelName}")
    Call<ResponseBody> deleteChannel(@Path("channelName") String chnnelName);

    /**
     * 스크랩 추가 API
     *
     * @param body 추가 요청
     */
    @ResponseJson
    @Headers("Content-Type: application/json")
    @POST("feeds/belli")
    Call<BelliListResponse> addBelliFeed(@Body BelliAddRequest body);

    /**
     * 스크랩 수정 API
     *
     * @param allowsRecreating allowsRecreating 쿼리 값
     * @param id               피드 Id (String)
     * @param body             DTO
     */
    @ResponseJson
    @Headers("Content-Type: application/json")
    @PATCH("feeds/belli/{id}")
    Call<BelliListResponse> updateBelliFeed(@Path("id") String id, @Body BelliModifyRequest body, @Query("allowsRecreating") boolean allowsRecreating);

    /**
     * 주소 해시로 피드 조회
     *
     * @param hash 주소 해시
     * @return 피드 조회 응답
     */
    @ResponseJson
    @GET("search/feed")
    Call<ResponseBody> getFeedByHash(@Query("hash") String hash);

    /**
     * 주소로 피드 조회
     *
     * @param url 주소
     * @return 피드 조회 응답
     */
    @ResponseJson
    @GET("search/feed")
    Call<ResponseBody> getFeedByUrl(@Query("url") String url);

    /**
     * 공유 정보 조회
     *
     * @param contentId 컨텐트 아이디 HASH값
     * @return 공유 URL 응답
     */
    @ResponseJson
    @GET("share")
    Call<ScrapbookShareUrlResponse> getShareUrl(@Query("contentId") String contentId);

    /**
     * 카테고리를 지정해 주소 해시로 피드 조회
     *
     * @param hash       주소 해시
     * @param categoryId 카테고리 아이디
     * @return 피드 조회 응답
     */
    @ResponseJson
    @GET("search/feed")
    Call<ResponseBody> getFeedByHashAndCategory(@Query("hash") String hash, @Query("categoryId") String categoryId);
}
