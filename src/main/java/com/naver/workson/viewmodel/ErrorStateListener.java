package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.InConferenceServiceListener;

/**
 * 컨퍼런스 진행 중 발생하는 이벤트 및 결과를 수신 받기 위한 리스너
 * 컨퍼런스 에러, 이탈 사유, 서버 종료 코드를 LiveData에 저장
 */
public final class ErrorStateListener implements InConferenceServiceListener {

    public final ErrorStateViewModel viewModel;

    public ErrorStateListener(ErrorStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLeft(DisconnectReason disconnectReason) {
        // Each event writes its own field, so a leave reason, an error and a server close never
        // overwrite one another.
        ErrorStateViewModel.peekLeft(viewModel).setValue(disconnectReason);
    }

    @Override
    public void onError(Exception e) {
        ErrorStateViewModel.peekError(viewModel).setValue(e);
    }

    @Override
    public void onWhaleOnError(String e) {
        // String errors are kept apart from Exception errors in a separate field.
        ErrorStateViewModel.peekWhaleOnError(viewModel).setValue(e);
    }

    @Override
    public void onServerClose(int errorCode) {
        // The server close code is posted unchanged.
        ErrorStateViewModel.peekServerClose(viewModel).setValue(errorCode);
    }
}
