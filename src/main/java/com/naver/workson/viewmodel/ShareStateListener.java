/*
 * Turns share-controller callbacks into values written to the share state holders of the given
 * ShareStateViewModel, one holder per kind of event. Stopping your own screen or whiteboard share
 * writes FALSE to that share's state. Peer events are wrapped in a model that holds the member id
 * and a started flag. Each callback only calls setValue, so whatever observes the view model sees
 * the change.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareControllerListener;

public final class ShareStateListener implements ShareControllerListener {

    public final ShareStateViewModel viewModel;

    public ShareStateListener(ShareStateViewModel shareStateViewModel) {
        this.viewModel = shareStateViewModel;
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onMyScreenShareStopped() {
        this.viewModel.getMyScreenShareState().setValue(Boolean.FALSE);
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onMyScreenShareStoppedByExternal() {
        // An external stop does not clear the screen share state here; it is reported only by
        // setting its own holder to TRUE.
        this.viewModel.getMyScreenShareStoppedByExternal().setValue(Boolean.TRUE);
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onMyWhiteBoardShareStopped() {
        this.viewModel.getMyWhiteBoardShareState().setValue(Boolean.FALSE);
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerScreenSharingStarted(String memberId) {
        // Start and stop of a peer screen share go to the same holder, and only the boolean tells
        // them apart.
        this.viewModel.getMemberScreenShareState().setValue(new ShareStateViewModel.ScreenShareStateModel(memberId, true));
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerScreenSharingStopped(String memberId) {
        this.viewModel.getMemberScreenShareState().setValue(new ShareStateViewModel.ScreenShareStateModel(memberId, false));
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerWhiteBoardShareStarted(String prevMemberId, String memberId) {
        // A whiteboard start carries the previous sharer's id along with the new one.
        this.viewModel.getMemberWhiteBoardShareState().setValue(new ShareStateViewModel.WhiteBoardShareStateModel(prevMemberId, memberId, true));
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerWhiteBoardShareStopped(String memberId) {
        // A stop has no previous sharer to report, so an empty string fills that slot and the flag
        // is false.
        this.viewModel.getMemberWhiteBoardShareState().setValue(new ShareStateViewModel.WhiteBoardShareStateModel("", memberId, false));
    }
}
