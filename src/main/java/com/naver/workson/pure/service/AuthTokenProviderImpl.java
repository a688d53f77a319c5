/*
 * Answers the API interceptor's token, login-type and study-mode queries by reading them from the
 * conference service on each call instead of storing them. Later changes in the service are
 * therefore seen.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.WhaleOnApiInterceptor;

/** ConferenceServiceImpl을 AuthTokenProvider로 브릿지 */
public final class AuthTokenProviderImpl implements WhaleOnApiInterceptor.AuthTokenProvider {
    public final ConferenceServiceImpl service;

    public AuthTokenProviderImpl(ConferenceServiceImpl service) { this.service = service; }

    @Override public final String getAuthToken() { return service.getAuthToken(); }

    @Override public final int getLoginType() { return service.getLoginType(); }

    /**
     * Study mode is read directly from the service field, not through a getter.
     */
    @Override public final boolean isStudyMode() { return service.serviceStudyMode; }
}
