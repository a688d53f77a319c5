package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareController;

/**
 * 화면 공유 시작의 성공 및 실패 상태를 LiveData에 저장하여 View에서 상태를 관찰할 수 있도록 함
 **/
public final class ShareStartStateListener implements ShareController.ShareStartListener {

    public final ShareStateViewModel viewModel;

    public ShareStartStateListener(ShareStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(boolean myShare) {
        // myShare is not used. Success always posts true for this client's screen share.
        viewModel.getMyScreenShareState().setValue(true);
    }

    @Override
    public void onFailed() {
        // Error code 1 is a failed screen share start. Each share listener posts its own code, 1
        // to 6.
        viewModel.getShareErrorState().setValue(new ShareStateViewModel.ShareErrorState(1));
    }
}
