/*
 * Receives the result of a reset-study-time API request for the study controller. On success it
 * broadcasts a reset message over the conference bridge, then refetches my study time, passing the
 * original callback on through a StudyControllerCallback. On error it reports a failed task to the
 * callback, if one was given. The response body is cast but not otherwise read.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.workson.features.sdk.model.InProcessListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;

import java.util.Collections;

public final class ResetStudyTimeResultHandler implements ModelApiResult {
    public final CompleteListener callback;
    public final StudyControllerImpl controller;

    /**
     * @param callback (nullable)
     */
    public ResetStudyTimeResultHandler(StudyControllerImpl controller, CompleteListener callback) {
        super();
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final void onError(String code, String message) {
        if (this.callback != null) {
            this.callback.onResult(new ErrorTaskImpl(new WhaleOnException(code, message)));
        }

    }

    @Override
    public final void onResult(Object result) {
        WhaleOnStudyResetStudyTimeResponse response = (WhaleOnStudyResetStudyTimeResponse)result;
        StudyControllerImpl controller = this.controller;
        BridgeSupplier inConferenceHolder = controller.inConferenceHolder;
        ((InConferenceBridge)inConferenceHolder.get()).sendMessage("study.reset_study_time", "", Collections.EMPTY_LIST, Collections.EMPTY_LIST, null);
        // The first flag is true here, while both break handlers pass false; no in-process
        // listener is attached.
        controller.fetchMyStudyTime(true, (InProcessListener)null, new StudyControllerCallback(2, this, this.callback));
    }
}
