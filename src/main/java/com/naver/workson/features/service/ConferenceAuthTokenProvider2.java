/*
 * Supplies the API interceptor with authentication data by reading it from the conference service
 * at call time. Token, login type and study mode therefore follow the service's current values.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.service.ConferenceServiceImpl;

public final class ConferenceAuthTokenProvider2 implements WhaleOnApiInterceptor.AuthTokenProvider {
    public final ConferenceServiceImpl service;

    public ConferenceAuthTokenProvider2(ConferenceServiceImpl service) {
        super();
        this.service = service;
    }

    @Override
    public final String getAuthToken() {
        return this.service.getAuthToken();
    }

    @Override
    public final int getLoginType() {
        return this.service.getLoginType();
    }

    @Override
    public final boolean isStudyMode() {
        return this.service.serviceStudyMode;
    }
}
