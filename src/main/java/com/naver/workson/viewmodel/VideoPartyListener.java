/*
 * Maps video-party controller callbacks onto the ShareStateViewModel's holders. Peer party start
 * and stop wrap the given VideoPartyData with a true or false flag, and stopping your own YouTube
 * share writes an empty-string model with false.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.VideoPartyControllerListener;
import com.naver.workson.pure.service.VideoPartyData;

public final class VideoPartyListener implements VideoPartyControllerListener {

    public final ShareStateViewModel viewModel;

    public VideoPartyListener(ShareStateViewModel shareStateViewModel) {
        this.viewModel = shareStateViewModel;
    }

    @Override // com.naver.workson.pure.sdk.VideoPartyControllerListener
    public final void onMyYoutubeShareStopped() {
        // The empty string and false together form the stopped value. No party data is available
        // for this callback.
        this.viewModel.getMyYoutubeShareState().setValue(new ShareStateViewModel.MyVideoPartyDataStateModel("", false));
    }

    @Override // com.naver.workson.pure.sdk.VideoPartyControllerListener
    public final void onVideoPartyStarted(VideoPartyData videoPartyData) {
        this.viewModel.getMemberVideoPartyState().setValue(new ShareStateViewModel.VideoPartyDataStateModel(videoPartyData, true));
    }

    @Override // com.naver.workson.pure.sdk.VideoPartyControllerListener
    public final void onVideoPartyStopped(VideoPartyData videoPartyData) {
        // Stop reuses the same holder as start, so observers must check the flag rather than the
        // holder.
        this.viewModel.getMemberVideoPartyState().setValue(new ShareStateViewModel.VideoPartyDataStateModel(videoPartyData, false));
    }
}
