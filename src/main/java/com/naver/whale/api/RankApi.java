/*
 * Declares one GET of rank.js, whose JSON body becomes a RankKeyword returned as an ApiCall.
 */
package com.naver.whale.api;

import com.naver.whale.keywordrank.model.RankKeyword;

import unnamed.ApiCall;
import unnamed.GET;
import unnamed.JsonHandler;

public interface RankApi {

    @JsonHandler
    @GET("rank.js")
    ApiCall<RankKeyword> getRank();
}
