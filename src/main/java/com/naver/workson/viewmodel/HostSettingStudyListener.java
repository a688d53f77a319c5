/*
 * Forwards study mode changes to HostSettingViewModel's study-mode LiveData as the member id given
 * by StudyController.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.features.sdk.StudyController;

/**
 * 학습모드 관련 상태 수신할 리스너 클래스
 */
public final class HostSettingStudyListener implements StudyController.StudyListener {
    public final HostSettingViewModel viewModel;

    public HostSettingStudyListener(HostSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStudyModeChanged(String memberId) {
        // The id is published as received; null or empty values are not filtered.
        HostSettingViewModel.peekStudyMode(viewModel).setValue(memberId);
    }
}
