/*
 * Supplies the API interceptor with credentials read from the conference service on every call, so
 * a refreshed token or login type is picked up without rebuilding the provider.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.service.ConferenceServiceImpl;

public final class ConferenceAuthTokenProvider implements WhaleOnApiInterceptor.AuthTokenProvider {

    public final ConferenceServiceImpl service;
    public final boolean studyMode;

    public ConferenceAuthTokenProvider(ConferenceServiceImpl service, boolean studyMode) {
        this.service = service;
        this.studyMode = studyMode;
    }

    @Override
    public final String getAuthToken() {
        return service.getAuthToken();
    }

    @Override
    public final int getLoginType() {
        return service.getLoginType();
    }

    @Override
    public final boolean isStudyMode() {
        // getStudyInfo builds this with true, so study mode is forced on; the study controller
        // builds it with false, so study mode follows the service's flag.
        return studyMode || service.serviceStudyMode;
    }
}
