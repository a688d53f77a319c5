/*
 * Adapts Retrofit's callback: the Call-taking methods drop the Call and forward to simpler
 * overloads, which do nothing unless overridden.
 */
package com.naver.workson.pure.api;

import retrofit2.Call;
import retrofit2.Response;

public interface Callback<T> extends retrofit2.Callback<T> {
    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onResponse(response);
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }

    default void onResponse(Response<T> apiResponse) {}

    default void onFailure(Throwable t) {}
}
