package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.ShareController;

/**
 * 비디오 파티 공유 시작의 성공 및 실패 상태를 LiveData에 저장하여 View에서 상태를 관찰할 수 있도록 함
 */
public final class ShareStartVideoPartyListener implements ShareController.ShareStartListener {

    /**
     * partyId is fixed at construction, so each instance belongs to one party.
     */
    public final String partyId;
    public final ShareStateViewModel viewModel;

    public ShareStartVideoPartyListener(ShareStateViewModel viewModel, String partyId) {
        this.partyId = partyId;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(boolean myShare) {
        // Success posts this party's id together with true.
        viewModel.getMyYoutubeShareState().setValue(new ShareStateViewModel.MyVideoPartyDataStateModel(partyId, true));
    }

    @Override
    public void onFailed() {
        // Error code 3 is a failed video party share start.
        viewModel.getShareErrorState().setValue(new ShareStateViewModel.ShareErrorState(3));
    }

}
