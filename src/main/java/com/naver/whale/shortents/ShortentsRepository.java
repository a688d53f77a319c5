/*
 * Builds a RequestorShortents and exposes its fetchShortents call as a Single of the response.
 */
package com.naver.whale.shortents;

import com.naver.whale.api.RequestorShortents;
import com.naver.whale.api.model.ShortentsResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class ShortentsRepository {

    @NotNull
    public final RequestorShortents requestor;

    public ShortentsRepository() {
        this.requestor = new RequestorShortents();
    }

    @NotNull
    public final Single<ShortentsResponse> fetch() {
        return this.requestor.fetchShortents();
    }
}
