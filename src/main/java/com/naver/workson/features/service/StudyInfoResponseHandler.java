package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.pure.service.ModelApiResult;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse;

/**
 * Adapts a raw API call to ModelApiResult. Every failure is reported with code UNKNOWN.
 */
public final class StudyInfoResponseHandler implements ApiCallback {
    public final ModelApiResult callback;
    public final StudyModelManagerImpl modelManager;

    public StudyInfoResponseHandler(StudyModelManagerImpl modelManager, ModelApiResult callback) {
        super();
        this.callback = callback;
        this.modelManager = modelManager;
    }

    @Override
    public final void onFailure(ApiCall apiCall, Throwable t) {
        // The throwable's message is passed through as is, even when null.
        String errorMessage = t.getMessage();
        this.callback.onError("UNKNOWN", errorMessage);
    }

    @Override
    public final void onResponse(ApiCall apiCall, ApiResponse response) {

        ModelApiResult callback = this.callback;
        StudyModelManagerImpl modelManager = this.modelManager;
        try {
            // Both checks run before the body is read. An exception from either becomes onError.
            StudyModelManagerImpl.checkCommonError(modelManager, response);
            StudyModelManagerImpl.checkResponse(modelManager, response);

            WhaleOnStudyInfoResponse studyInfo = (WhaleOnStudyInfoResponse) response.body;
            // Exceptions thrown inside callback.onResult are caught too, so the callback can get
            // onError after onResult.
            callback.onResult(studyInfo);

        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = e.getMessage();
            callback.onError("UNKNOWN", errorMessage);
        }
    }
}
