/*
 * Runnable that applies remote data to the video party controller and then resets the shared
 * static remoteSyncToken, in that order.
 */
package com.naver.workson.features.service;

public final class RemoteSyncTask implements Runnable {

    public final VideoPartyControllerImpl controller;

    public RemoteSyncTask(VideoPartyControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.syncWithRemoteData();
        VideoPartyControllerImpl.remoteSyncToken = "";
    }
}
