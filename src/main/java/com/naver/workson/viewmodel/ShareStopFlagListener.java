package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareController;

/**
 * 플래그 공유 종료에 성공한 경우, 성공 및 실패 상태를 LiveData에 저장하여 View에서 상태를 관찰할 수 있도록 함
 */
public final class ShareStopFlagListener implements ShareController.ShareStopListener {

    public final ShareStateViewModel viewModel;

    public ShareStopFlagListener(ShareStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess() {
        // Success posts false to the whiteboard field set by the flag start listener.
        viewModel.getMyWhiteBoardShareState().setValue(false);
    }

    @Override
    public void onFailed() {
        // Error code 5 is a failed flag share stop.
        viewModel.getShareErrorState().setValue(new ShareStateViewModel.ShareErrorState(5));
    }
}
