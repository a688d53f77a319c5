/*
 * Turns host commands received during a conference into values on HostCommandViewModel's LiveData
 * fields. One-shot commands such as mic off, kick or close always set true. Paired enable/disable
 * and lock/unlock callbacks share one LiveData and set true or false. LiveData.setValue notifies
 * active observers even when the value is unchanged, so a repeated true still reaches the view. A
 * value set while no observer is active is delivered later as the latest value. All calls must run
 * on the main thread.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.InConferenceServiceListener;

import java.util.List;

/**
 * 호스트 명령 이벤트를 수신할 리스너 클래스
 */
public final class HostCommandListener implements InConferenceServiceListener {

    public final HostCommandViewModel viewModel;

    public HostCommandListener(HostCommandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onHostChangedAllowShare() {
        // Unlike the other callbacks, the share flag is not passed in. It is read from the current
        // ConferenceInfo, so getInConferenceService() must return non-null here, and the published
        // value is whatever that info holds at this moment.
        HostCommandViewModel.peekHostShareEnabled(viewModel).setValue(viewModel.getInConferenceService().getConferenceInfo().isEnabledShare());
    }

    @Override
    public void onHostMicOff() {
        HostCommandViewModel.peekHostMicOff(viewModel).setValue(true);
    }

    @Override
    public void onHostVideoOff() {
        HostCommandViewModel.peekHostVideoOff(viewModel).setValue(true);
    }

    @Override
    public void onHostKickToWaiting() {
        HostCommandViewModel.peekHostKickToWaiting(viewModel).setValue(true);
    }

    @Override
    public void onHostKick() {
        HostCommandViewModel.peekHostKick(viewModel).setValue(true);
    }

    @Override
    public void onHostEnableWaitingRoom() {
        // Enable and disable of the waiting room both write peekWaitingRoomEnabled, so observers
        // see only the latest state.
        HostCommandViewModel.peekWaitingRoomEnabled(viewModel).setValue(true);
    }

    @Override
    public void onHostDisableWaitingRoom() {
        HostCommandViewModel.peekWaitingRoomEnabled(viewModel).setValue(false);
    }

    @Override
    public void onHostAcceptJoin() {
        HostCommandViewModel.peekAcceptJoin(viewModel).setValue(true);
    }

    @Override
    public void onHostDenyJoin() {
        HostCommandViewModel.peekDenyJoin(viewModel).setValue(true);
    }

    @Override
    public void onHostEnablePublicChat() {
        HostCommandViewModel.peekPublicChatEnabled(viewModel).setValue(true);
    }

    @Override
    public void onHostDisablePublicChat() {
        HostCommandViewModel.peekPublicChatEnabled(viewModel).setValue(false);
    }

    @Override
    public void onHostEnableMic() {
        // The mic permission flag is kept in a different LiveData from the one-shot onHostMicOff
        // signal, so observers must watch both.
        HostCommandViewModel.peekHostMicEnabled(viewModel).setValue(true);
    }

    @Override
    public void onHostDisableMic() {
        HostCommandViewModel.peekHostMicEnabled(viewModel).setValue(false);
    }

    @Override
    public void onHostEnableCamera() {
        HostCommandViewModel.peekHostCameraEnabled(viewModel).setValue(true);
    }

    @Override
    public void onHostDisableCamera() {
        HostCommandViewModel.peekHostCameraEnabled(viewModel).setValue(false);
    }

    @Override
    public void onHostEnableDirectMessage() {
        HostCommandViewModel.peekDirectChatEnabled(viewModel).setValue(true);
    }

    @Override
    public void onHostDisableDirectMessage() {
        HostCommandViewModel.peekDirectChatEnabled(viewModel).setValue(false);
    }

    @Override
    public void onHostLockConference() {
        HostCommandViewModel.peekLockStateConference(viewModel).setValue(true);
    }

    @Override
    public void onHostUnlockConference() {
        HostCommandViewModel.peekLockStateConference(viewModel).setValue(false);
    }

    @Override
    public void onHostRequestMicOn(List targetIds, String senderName) {
        // Target ids and sender name are wrapped together, and the raw List is passed through
        // unchecked. The same wrapper type is used for the video request below, so observers tell
        // the two apart only by which LiveData fired.
        HostCommandViewModel.peekHostRequestMicOn(viewModel).setValue(new HostCommandViewModel.RequestedMicCameraOn(targetIds, senderName));
    }

    @Override
    public void onHostRequestVideoOn(List targetIds, String senderName) {
        HostCommandViewModel.peekHostRequestVideoOn(viewModel).setValue(new HostCommandViewModel.RequestedMicCameraOn(targetIds, senderName));
    }

    @Override
    public void onHostCloseConference() {
        HostCommandViewModel.peekCloseConference(viewModel).setValue(true);
    }

    @Override
    public void onHostChangeName() {
        HostCommandViewModel.peekHostChangeName(viewModel).setValue(true);
    }

    @Override
    public void onRaiseHandAllDown() {
        // Sets true on each call, like the other one-shot commands.
        HostCommandViewModel.peekHostAllHandDown(viewModel).setValue(true);
    }

}
