/*
 * get() returns the API's sessionToken field each time it is called, so a later token change on
 * that object is visible.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.RequestorSessionApi;

import java.util.function.Supplier;

/** RequestorSessionApi.sessionToken 수동 람다 */
public final class SessionApiSupplier implements Supplier {
    public final RequestorSessionApi api;

    public SessionApiSupplier(RequestorSessionApi api) { this.api = api; }

    @Override public final Object get() { return api.sessionToken; }
}
