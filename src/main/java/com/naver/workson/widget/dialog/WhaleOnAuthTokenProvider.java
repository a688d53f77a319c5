/*
 * Supplies the API interceptor's auth details, read from the conference manager's init parameters
 * on each call, and the study mode flag from the feature service. Before those parameters exist,
 * the token is null and the login type is -1.
 */
package com.naver.workson.widget.dialog;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;

public final class WhaleOnAuthTokenProvider implements WhaleOnApiInterceptor.AuthTokenProvider {
    @Override // com.naver.workson.pure.api.WhaleOnApiInterceptor.AuthTokenProvider
    public final String getAuthToken() {
        // Read on every call rather than cached, so a later change to the init parameters is seen
        // by the next call.
        WorksOnInitParameter worksOnInitParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (worksOnInitParameter != null) {
            return worksOnInitParameter.getAuthToken();
        }
        return null;
    }

    @Override // com.naver.workson.pure.api.WhaleOnApiInterceptor.AuthTokenProvider
    public final int getLoginType() {
        WorksOnInitParameter worksOnInitParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (worksOnInitParameter != null) {
            return worksOnInitParameter.getAccountType();
        }
        // -1 marks that no init parameters are available yet.
        return -1;
    }

    @Override // com.naver.workson.pure.api.WhaleOnApiInterceptor.AuthTokenProvider
    public final boolean isStudyMode() {
        return WorksOnFeatures.instance.getIsServiceStudyMode();
    }
}
