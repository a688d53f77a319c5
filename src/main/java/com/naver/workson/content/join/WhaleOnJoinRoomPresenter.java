/*
 * Drives the join-room screen. verifyInvitation stores the room id and password, checks
 * connectivity through the view's application context, disables the join button and asks the
 * conference service to verify the invitation, passing itself as the completion listener. When
 * offline, it shows a network dialog whose button retries the same check. onResult re-enables the
 * button and clears the inline alert. It then opens either the standby screen or the camera
 * setting screen; on failure it maps the error code to an inline text, a dialog or an update
 * prompt.
 */
package com.naver.workson.content.join;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.utils.WhaleOnViewUtils;

import gen.base_module.R;

class WhaleOnJoinRoomPresenter implements WhaleOnJoinRoomContract.Presenter,
        CompleteListener<VerifyInvitationResponse> {
    public static final String TAG = "WhaleOnJoinRoomPresenter";

    @NonNull
    public ConferenceService conferenceService;
    public WhaleOnJoinRoomContract.View view;
    public String pendingRoomId;
    /**
     * Written on every verifyInvitation call; onResult hands this password to the camera setting
     * screen, so a second call before the first result arrives replaces it.
     */
    public String pendingPassword;

    public WhaleOnJoinRoomPresenter(WhaleOnJoinRoomContract.View view,
                                    @NonNull ConferenceService conferenceService) {
        this.view = view;
        this.conferenceService = conferenceService;
    }

    @Override
    public void verifyInvitation(String roomId, String password) {
        pendingRoomId = roomId;
        pendingPassword = password;

        // isNetworkConnected also returns false when the view has no context.
        if (isNetworkConnected()) {
            // Disabled so the request cannot be sent twice; onResult turns the button back on for
            // both success and handled errors.
            view.setEnabledJoinButton(false);
            conferenceService.verifyInvitationWithPassword(roomId, password, this);
        } else {
            // The lambda captures this call's roomId and password, so a retry resends exactly
            // these values even if the pending fields change later.
            view.alertNetwork(
                    (dialog, which) -> retryVerifyInvitation(roomId, password, dialog, which));
        }
    }

    /**
     * Runs from the network dialog's button. If the device is still offline it only dismisses the
     * dialog, and the user has to press join again.
     */
    public final void retryVerifyInvitation(String roomId, String password,
                                            DialogInterface dialog, int which) {
        if (isNetworkConnected()) {
            view.setEnabledJoinButton(false);
            conferenceService.verifyInvitationWithPassword(roomId, password, this);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onResult(Task<VerifyInvitationResponse> task)
    {
        // Reset before reading the result, so each branch below starts with an enabled button and
        // no stale inline message.
        view.setEnabledJoinButton(true);
        view.hideAlertText();

        try {
            // A failed verification comes out of getResult as a WhaleOnException and is handled in
            // the catch block below.
            VerifyInvitationResponse response = task.getResult();

            view.hideIme();
            // Standby info held by the service takes priority; when it is non-null the response
            // fields are not used at all.
            StandByRoomInfo standByRoomInfo = conferenceService.getStandByRoomInfo();
            if (standByRoomInfo != null) {
                view.openStandByFragment(standByRoomInfo);
            } else {
                view.openCameraSettingFragment(response.getResponseRoomId(),
                        response.getResponseRoomName(),
                        pendingPassword,
                        response.getResponseProfileUrl(),
                        response.getResponseDisplayName());
            }
        } catch (WhaleOnException exception) {
            exception.printStackTrace();
            String errorCode = exception.getErrorCode();
            String errorMessage = exception.getErrorMessage();

            // Codes fall into three groups: input or access problems show an inline text and leave
            // the user on this screen; expired rooms, login, server messages and unknown codes
            // open a dialog; UPDATE_REQUIRED asks for an update. For example, "INVALID_PASSWORD"
            // only shows the invalid-password text.
            if (errorCode.equals("NOT_FOUND")) {
                // 연결되어 있지 않거나 종료되어 있다면
                view.showAlertText(R.string.works_on_alert_channel_not_found);
            } else if (errorCode.equals("INVALID_PASSWORD")) {
                // 비밀번호가 틀린 경우.
                view.showAlertText(R.string.works_on_alert_invalid_password);
            } else if (errorCode.equals("INVALID_PASSWORD_IN_STUDY")) {
                // Whale On Study 채널 비밀번호가 틀린 경우.
                view.showAlertText(R.string.whale_on_study_alert_invalid_password);
            } else if (errorCode.equals("LOCKED")) {
                // 잠긴 채널인 경우
                view.showAlertText(R.string.works_on_alert_locked_room);
            } else if (errorCode.equals("LOCKED_IN_STUDY")) {
                // 잠긴 Whale On Study 채널인 경우
                view.showAlertText(R.string.whale_on_study_alert_locked_room);
            } else if (errorCode.equals("FULL")) {
                // 채널 인원이 꽉 차서 참여할 수 없는 경우.
                view.showAlertText(R.string.works_on_alert_full_room);
            } else if (errorCode.equals("FULL_IN_STUDY")) {
                // Whale On Study 채널 인원이 꽉 차서 참여할 수 없는 경우.
                view.showAlertText(R.string.whale_on_study_alert_full_room);
            } else if (errorCode.equals("UPDATE_REQUIRED")) {
                // 해당 버전에서는 위비온 접근할 수 없어 업데이트 요청
                view.alertUpdateRequired();
            } else if (errorCode.equals("SERVER_MESSAGE")) {
                // 기타 이유가 있는 경우. (서버 상태 점검 등등)
                view.alert(errorMessage);
            } else if (errorCode.equals("EXPIRED_ROOM")) {
                // 종료된 방에 참가하는 경우.
                view.alert(R.string.works_on_alert_channel_not_found);
            } else if (errorCode.equals("EXPIRED_ROOM_IN_STUDY")) {
                // 종료된 Whale On Study 방에 참가하는 경우.
                view.alert(R.string.whale_on_study_alert_channel_not_found);
            } else if (errorCode.equals("NOT_ALLOWED_CREATE_GROUP_CALL")) {
                // Group-call creation not allowed is shown as inline text rather than a dialog.
                view.showAlertText(R.string.works_on_alert_prepare_not_allowed_create_group_call);
            } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED")) {
                // 참여자 액세스가 제한된 그룹콜 방에 참여 시도한 경우
                view.showAlertText(R.string.works_on_alert_access_denied);
            } else if (errorCode.equals("BANNED")) {
                // 강제퇴장으로 퇴장 후 재입장 시도
                view.showAlertText(R.string.works_on_alert_access_denied);
            } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED_IN_STUDY")) {
                // 참여자 액세스가 제한된 Whale On Study 방에 참여 시도한 경우
                view.showAlertText(R.string.whale_on_study_alert_access_denied);
            } else if (errorCode.equals("LOGIN_REQUIRED")) {
                // 로그인이 필요한 상태에서 참여 시도한 경우
                view.alert(R.string.whale_on_study_alert_login_required);
            } else if (errorCode.equals("UNKNOWN_IN_STUDY")) {
                // 워크잇 스터디에서 표시할 알 수 없는 에러
                view.showAlertText(R.string.whale_on_study_alert_join_fail);
            } else if (errorCode.equals("MEDIA_SERVER_NOT_COMPATIBLE")) {
                // 호환성 체크 이후 False인 경우
                view.showAlertText(R.string.works_on_alert_media_server_not_compatible);
            } else {
                // 나머지 에러 (SERVER_ERROR, UNKNOWN.. 등)

                ConferenceService conferenceService = this.conferenceService;

                // Only codes not matched above reach this point. They are logged with the class,
                // method, code and message before the generic join-failure dialog.
                WhaleOnViewUtils.sendLogToNelo(
                        conferenceService != null ? conferenceService.getConferenceInfo() : null,
                        exception,
                        new Pair<>("class", TAG),
                        new Pair<>("method", "onResult(Task<VerifyInvitationResponse>)"),
                        new Pair<>("message", "Unknown ErrorCode. ErrorCode: " + errorCode + ", ErrorMessage: " + errorMessage));

                view.alert(R.string.works_on_alert_join_fail);
            }
        }
    }

    /**
     * Connectivity is read from the shared ViewNetworkStateManager instance for the view's
     * application context.
     */
    private boolean isNetworkConnected() {
        Context context = view.getApplicationContext();
        if (context == null) return false;

        return ViewNetworkStateManager.getInstance(context).isNetworkConnected();
    }
}
