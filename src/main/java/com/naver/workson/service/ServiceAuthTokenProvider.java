/*
 * Supplies the API interceptor with credentials. The token and the account type come from the
 * conference manager's current init parameters, and study mode is asked of the service's
 * conference service. Once destroyConference clears the init parameters, the token becomes null
 * and the login type becomes -1.
 */
package com.naver.workson.service;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;

public final class ServiceAuthTokenProvider implements WhaleOnApiInterceptor.AuthTokenProvider {
    public final WhaleOnService service;

    public ServiceAuthTokenProvider(WhaleOnService service) {
        this.service = service;
    }

    @Override
    public final String getAuthToken() {
        WorksOnInitParameter initParameters = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (initParameters != null) {
            return initParameters.getAuthToken();
        }
        return null;
    }

    @Override
    public final int getLoginType() {
        WorksOnInitParameter initParameters = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (initParameters != null) {
            return initParameters.getAccountType();
        }
        return -1;
    }

    @Override
    public final boolean isStudyMode() {
        // Goes through getConferenceService, so until onBind creates a real service the answer
        // comes from the ConferenceService.sEmpty placeholder.
        return service.getConferenceService().isServiceStudyMode();
    }
}
