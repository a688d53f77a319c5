/*
 * Reacts to the model manager's common not-found API error by setting the conference service's
 * status to 52.
 */
package com.naver.workson.pure.service;

public final class ServiceErrorListener implements ModelManager.ApiCommonErrorListener {
    public final ConferenceServiceImpl service;

    public ServiceErrorListener(ConferenceServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void onNotFoundError() {
        this.service.setStatus(52);
    }
}
