/*
 * Adapts the Retrofit callback for the study info request to ModelApiResult. Network failures, and
 * any exception from the model manager's checks, are reported as onError with code UNKNOWN and the
 * exception's message. A response that passes both checks has its body delivered to onResult.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.pure.service.ModelApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StudyInfoResponseHandler implements Callback {
    public final ModelApiResult callback;
    public final StudyModelManagerImpl modelManager;

    public StudyInfoResponseHandler(StudyModelManagerImpl modelManager, ModelApiResult callback) {
        super();
        this.callback = callback;
        this.modelManager = modelManager;
    }

    @Override
    public final void onFailure(Call apiCall, Throwable t) {
        String errorMessage = t.getMessage();
        this.callback.onError("UNKNOWN", errorMessage);
    }

    @Override
    public final void onResponse(Call apiCall, Response response) {

        ModelApiResult callback = this.callback;
        StudyModelManagerImpl modelManager = this.modelManager;
        try {
            // The common error check runs first, then the response check, and the body is read
            // only after both pass.
            StudyModelManagerImpl.checkCommonError(modelManager, response);
            StudyModelManagerImpl.checkResponse(modelManager, response);

            WhaleOnStudyInfoResponse studyInfo = (WhaleOnStudyInfoResponse) response.body();
            // An exception thrown by the callback's own onResult is also caught below and turned
            // into an onError call.
            callback.onResult(studyInfo);

        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = e.getMessage();
            callback.onError("UNKNOWN", errorMessage);
        }
    }
}
