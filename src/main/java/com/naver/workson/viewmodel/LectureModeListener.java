package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.InConferenceServiceListener;

/**
 * 컨퍼런스의 lectureMode에 대한 변경을 수신하기 위한 리스너
 * 강의 모드 시작/종료 및 Main Lecturer 변경시 LiveData에 상태를 저장해 View에서 관련된 변화를 처리 가능
 */
public final class LectureModeListener implements InConferenceServiceListener {

    /**
     * Lecture mode state is kept in the share view model.
     */
    public final ShareStateViewModel viewModel;

    public LectureModeListener(ShareStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 강의모드 시작 상태를 저장한다
     */
    @Override
    public void onLectureModeStarted(boolean previousLectureMode) {
        // Start and stop post to one field. The first flag is the new state, and
        // previousLectureMode is the state before it.
        viewModel.getLectureModeState().setValue(new ShareStateViewModel.LectureModeStateModel(true, previousLectureMode));
    }

    /**
     * 강의모드 종료 상태를 저장한다
     */
    @Override
    public void onLectureModeStopped(boolean previousLectureMode) {
        viewModel.getLectureModeState().setValue(new ShareStateViewModel.LectureModeStateModel(false, previousLectureMode));
    }

    /**
     * 메인 Lecturer 변경 정보를 저장한다
     */
    @Override
    public void onMainLecturerChanged(boolean lectureMode, String previousMainMember, String currentMainMemberId) {
        // The model takes its arguments in a different order from the callback: previous and
        // current member ids first, lectureMode last.
        viewModel.getLecturer().setValue(new ShareStateViewModel.LecturerModel(previousMainMember, currentMainMemberId, lectureMode));
    }
}
