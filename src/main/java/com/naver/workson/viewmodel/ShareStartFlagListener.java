package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareController;

/**
 * 플래그 공유 시작에 성공한 경우, 성공 및 실패 상태를 LiveData에 저장하여 View에서 상태를 관찰할 수 있도록 함
 */
public final class ShareStartFlagListener implements ShareController.ShareStartListener {

    public final ShareStateViewModel viewModel;

    public ShareStartFlagListener(ShareStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(boolean myShare) {
        // Flag sharing is tracked in the whiteboard share field.
        viewModel.getMyWhiteBoardShareState().setValue(true);
    }

    @Override
    public void onFailed() {
        // Error code 2 is a failed flag share start.
        viewModel.getShareErrorState().setValue(new ShareStateViewModel.ShareErrorState(2));
    }
}
