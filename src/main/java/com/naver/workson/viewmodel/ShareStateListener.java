package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareControllerListener;

/**
 * Forwards share-controller callbacks into the view model's state holders. Each callback only
 * writes one value, and observers of that holder react to the change.
 */
public final class ShareStateListener implements ShareControllerListener {

    public final ShareStateViewModel viewModel;

    public ShareStateListener(ShareStateViewModel shareStateViewModel) {
        this.viewModel = shareStateViewModel;
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onMyScreenShareStopped() {
        ShareStateViewModel.access$getMyScreenShareState(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onMyScreenShareStoppedByExternal() {
        // An external stop is kept in its own holder and set to TRUE. The my-screen-share holder
        // is not changed by this callback.
        ShareStateViewModel.access$getMyScreenShareStoppedByExternal(this.viewModel).setValue(Boolean.TRUE);
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onMyWhiteBoardShareStopped() {
        ShareStateViewModel.access$getMyWhiteBoardShareState(this.viewModel).setValue(Boolean.FALSE);
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerScreenSharingStarted(String memberId) {
        // Start and stop for every peer write this one holder, so each value carries the member id
        // to show whose share changed.
        ShareStateViewModel.access$getMemberScreenShareState(this.viewModel).setValue(new ShareStateViewModel.ScreenShareStateModel(memberId, true));
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerScreenSharingStopped(String memberId) {
        ShareStateViewModel.access$getMemberScreenShareState(this.viewModel).setValue(new ShareStateViewModel.ScreenShareStateModel(memberId, false));
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerWhiteBoardShareStarted(String prevMemberId, String memberId) {
        ShareStateViewModel.access$getMemberWhiteBoardShareState(this.viewModel).setValue(new ShareStateViewModel.WhiteBoardShareStateModel(prevMemberId, memberId, true));
    }

    @Override // com.naver.workson.features.sdk.ShareControllerListener
    public final void onPeerWhiteBoardShareStopped(String memberId) {
        // A stop has no previous member, so an empty string fills that slot.
        ShareStateViewModel.access$getMemberWhiteBoardShareState(this.viewModel).setValue(new ShareStateViewModel.WhiteBoardShareStateModel("", memberId, false));
    }
}
