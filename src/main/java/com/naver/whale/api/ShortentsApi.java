/*
 * Package-private Retrofit interface for the shortents endpoint. Both methods send a GET to the
 * same relative path, differ only in their query parameters, and return an RxJava Single that
 * emits one parsed ShortentsResponse or an error.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.ShortentsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface ShortentsApi {

    @ResponseJson
    @GET("shortents")
    Single<ShortentsResponse> searchByKeyword(@Query("cid") String cid,
                                              @Query("display_keyword") int displayKeyword,
                                              @Query("min_keyword") int minKeyword,
                                              @Query("page_size") int pageSize);

    /**
     * Adds display_category on top of the keyword parameters. Each int is sent as its decimal
     * text; for example, pageSize 20 becomes page_size=20.
     */
    @ResponseJson
    @GET("shortents")
    Single<ShortentsResponse> searchByCategory(@Query("cid") String cid,
                                               @Query("display_category") int displayCategories,
                                               @Query("display_keyword") int displayKeywords,
                                               @Query("min_keyword") int minKeywords,
                                               @Query("page_size") int pageSize);
}
