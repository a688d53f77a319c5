/*
 * Routes the result Task of a host settings request to the HostSettingViewModel handler chosen by
 * caseIndex, which is fixed at construction, so one class serves every setting.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * 호스트용 컨퍼런스 설정 결과를 수신할 리스너 클래스
 */
public final class HostSettingResultListener implements CompleteListener {

    /**
     * Selects the handler: 0 share, 1 waiting room, 2 camera, 3 chat, 4 direct chat, 5 lock. Any
     * other value, including a negative one, goes to the mic handler.
     */
    public final int caseIndex;
    public final HostSettingViewModel viewModel;

    public HostSettingResultListener(HostSettingViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(Task task) {
        switch (caseIndex) {
            case 0:
                HostSettingViewModel.onEnableShareResult(viewModel, task);
                break;
            case 1:
                HostSettingViewModel.onEnableWaitingRoomResult(viewModel, task);
                break;
            case 2:
                HostSettingViewModel.onEnableCameraResult(viewModel, task);
                break;
            case 3:
                HostSettingViewModel.onAllowChatResult(viewModel, task);
                break;
            case 4:
                HostSettingViewModel.onAllowDirectChatResult(viewModel, task);
                break;
            case 5:
                HostSettingViewModel.onLockConferenceResult(viewModel, task);
                break;
            default:
                // For example, caseIndex 6 and -1 both land here, so an index outside 0 to 5 is
                // handled as a mic result without any error.
                HostSettingViewModel.onEnableMicResult(viewModel, task);
                break;
        }
    }
}
