/*
 * Wraps a caller's optional stop listener for a local screen share stop, adding notification of
 * every controller listener on success and a failure log entry on failure.
 */
package com.naver.workson.features.service;

import android.util.Pair;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ScreenShareStopWrapper implements ShareController.ShareStopListener {
    public final ShareController.ShareStopListener stopListener;
    public final ShareControllerImpl controller;

    public ScreenShareStopWrapper(ShareControllerImpl controller, ShareController.ShareStopListener stopListener) {
        this.stopListener = stopListener;
        this.controller = controller;
    }

    @Override
    public final void onSuccess() {
        if (this.stopListener != null) {
            this.stopListener.onSuccess();
        }
        // The caller is told first, then every registered controller listener; a null caller
        // listener is skipped rather than required.
        for (ShareControllerListener listener : this.controller.listeners) {
            listener.onMyScreenShareStopped();
        }
    }

    @Override
    public final void onFailed() {
        ConferenceBridge conferenceBridge = this.controller.conferenceProvider.service;
        // getClass() here only forces a NullPointerException when the conference bridge is
        // missing, before its info is logged.
        conferenceBridge.getClass();
        ConferenceConstants.sendLogToNelo(conferenceBridge.getConferenceInfo(), null, new Pair<>("class", "ShareControllerImpl"), new Pair<>("method", "stopMyScreenShareIfInProgress.stopMyScreenShare"), new Pair<>("message", "failed"));
        // On failure the controller listeners are not notified; only the log entry and the
        // caller's onFailed run.
        if (this.stopListener != null) {
            this.stopListener.onFailed();
        }
    }
}
