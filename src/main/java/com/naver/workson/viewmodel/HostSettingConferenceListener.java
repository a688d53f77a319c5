/*
 * Copies ConferenceInfo into HostSettingViewModel whenever it is created or updated; both paths go
 * through applyConferenceInfo.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceServiceListener;

/**
 * 컨퍼런스 정보 생성 및 변경을 수신할 리스너 클래스
 */
public final class HostSettingConferenceListener implements ConferenceServiceListener {

    public final HostSettingViewModel viewModel;

    public HostSettingConferenceListener(HostSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Does nothing: host settings change only through the two info callbacks below.
     */
    @Override
    public void onConferenceStatusChanged(int statusCode, int reason, String description) {

    }

    @Override
    public void onConferenceInfoCreated(ConferenceInfo conferenceInfo) {
        HostSettingViewModel.applyConferenceInfo(viewModel, conferenceInfo);
    }

    @Override
    public void onConferenceInfoUpdated(ConferenceInfo conferenceInfo) {
        HostSettingViewModel.applyConferenceInfo(viewModel, conferenceInfo);
    }
}
