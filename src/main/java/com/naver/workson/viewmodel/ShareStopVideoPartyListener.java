/*
 * Reports the result of stopping a video party share: success clears the state with an empty party
 * id and false, and failure posts ShareErrorState code 6.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareController;

/**
 * 비디오 파티 공유 종료의 성공 및 실패 상태를 LiveData에 저장하는 리스너
 */
public final class ShareStopVideoPartyListener implements ShareController.ShareStopListener {

    public final ShareStateViewModel viewModel;

    public ShareStopVideoPartyListener(ShareStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess() {
        // Unlike the start listener, no party id is kept here, so the cleared state carries an
        // empty id.
        viewModel.getMyYoutubeShareState().setValue(new ShareStateViewModel.MyVideoPartyDataStateModel("", false));
    }

    @Override
    public void onFailed() {
        viewModel.getShareErrorState().setValue(new ShareStateViewModel.ShareErrorState(6));
    }
}
