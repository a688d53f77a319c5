package com.naver.whale.api;

import com.naver.whale.api.model.NewTabEventResponse;
import com.naver.whale.api.model.NewTabStripResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface NewTabCommonResourceApi {
    /**
     * newtab-event API
     *
     * @return EventData
     */
    @ResponseJson
    @GET("common/newtab-event-v2.json")
    Single<NewTabEventResponse> getEventData();

    /**
     * newtab-strip API
     *
     * @return CategoryDataList
     */
    @ResponseJson
    @GET("common/newtab-strip.json")
    Single<NewTabStripResponse> getStripData();
}
