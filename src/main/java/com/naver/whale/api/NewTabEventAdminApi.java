/*
 * Declares one GET of a static events JSON path, whose body becomes a NewTabEventResponse
 * delivered through a ResultCallback.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.NewTabEventResponse;

import unnamed.ResultCallback;
import unnamed.GET;
import unnamed.JsonHandler;

public interface NewTabEventAdminApi {

    @GET("/static/event/v2/events.json")
    @JsonHandler
    ResultCallback<NewTabEventResponse> getEventData();
}
