/*
 * Fans a model manager's not-found error out to every study listener registered on the controller.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.StudyController;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NotFoundErrorNotifier implements StudyModelManager.ApiCommonErrorListener {
    public final StudyControllerImpl controller;

    public NotFoundErrorNotifier(StudyControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onNotFoundError() {
        // A CopyOnWriteArrayList is iterated over a snapshot, so a listener may add or remove
        // observers during dispatch without a ConcurrentModificationException.
        for (StudyController.StudyListener listener : (CopyOnWriteArrayList<StudyController.StudyListener>) controller.observers) {
            listener.onGetNotFoundError();
        }
    }
}
