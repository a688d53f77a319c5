/*
 * Keeps EnsuredInConferenceViewModel's InConferenceService current. On each change it stores the
 * new service and then calls the view model with both the old and the new value.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.InConferenceService;

/**
 * 참여중인 컨퍼런스 서비스를 보장 받기 위한 리스너 클래스
 * 컨퍼런스 상태가 5가 되거나 InConferenceService가 바뀌면 viewModel에 새 서비스를 반영
 */
public final class EnsuredInConferenceListener implements ConferenceServiceListener {

    public final EnsuredInConferenceViewModel viewModel;

    public EnsuredInConferenceListener(EnsuredInConferenceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConferenceStatusChanged(int statusCode, int reason, String description) {
        // Status code 5 rereads the service from the ConferenceService and sends it down the same
        // path as an explicit change. Other status codes are ignored.
        if (statusCode == 5) {
            onInConferenceServiceChanged(EnsuredInConferenceViewModel.peekConferenceService(viewModel).getInConferenceService());
        }
    }

    @Override
    public void onInConferenceServiceChanged(InConferenceService inConferenceService) {
        // The old value must be read before assignment; otherwise the callback would receive the
        // new service twice. Passing the same service again still triggers the callback.
        InConferenceService old = EnsuredInConferenceViewModel.peekInConferenceService(viewModel);
        EnsuredInConferenceViewModel.assignInConferenceService(viewModel, inConferenceService);
        viewModel.onInConferenceServiceChanged(old, inConferenceService);
    }
}
