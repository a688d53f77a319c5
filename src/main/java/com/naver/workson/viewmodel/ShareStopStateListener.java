/*
 * Reports the result of stopping the user's screen share: success sets the screen-share state to
 * false, and failure posts ShareErrorState code 4.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareController;

/**
 * 화면 공유 종료의 성공 및 실패 상태를 LiveData에 저장하는 리스너
 **/
public final class ShareStopStateListener implements ShareController.ShareStopListener {

    public final ShareStateViewModel viewModel;

    public ShareStopStateListener(ShareStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess() {
        viewModel.getMyScreenShareState().setValue(false);
    }

    @Override
    public void onFailed() {
        // Each share start/stop listener posts its own code, 1 through 6 across them, so code 4
        // tells observers that this stop failed.
        viewModel.getShareErrorState().setValue(new ShareStateViewModel.ShareErrorState(4));
    }
}
