/*
 * Handles the result of checking a password entered for a room id. A stale result is ignored. On
 * success the password is stored in the history manager and the stand-by or camera setting screen
 * opens, as for invite codes. On failure most error codes re-show the password dialog with a
 * message so the user can retry, while some study and blocking codes end with an alert instead.
 * attemptCount decides how an invalid password is retried.
 */
package com.naver.workson;

import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;

import unnamed.StringResourceIds;

/**
 * PW 입력 Alert에서 패스워드 체크를 하고, 성공하면 CameraSettingFragment를 열고, 실패 정도에 맞게
 * retry 하도록 한다.
 */
public final class PasswordJoinListener implements CompleteListener {
    public final int requestId;
    public final WhaleOnMainFragment fragment;
    public final String roomId;
    public final String password;
    public final boolean isStudy;
    /**
     * Only the values 1 and 2 are treated specially, and any other value takes the
     * invalid-password message path.
     */
    public final int attemptCount;
    public final WhaleOnMainActivity activity;

    public PasswordJoinListener(
            final WhaleOnMainActivity activity,
            final int requestId,
            final WhaleOnMainFragment fragment,
            final String roomId,
            final String password,
            final boolean isStudy,
            final int attemptCount) {
        this.requestId = requestId;
        this.fragment = fragment;
        this.roomId = roomId;
        this.password = password;
        this.isStudy = isStudy;
        this.attemptCount = attemptCount;
        this.activity = activity;
    }

    @Override
    public void onResult(final Task task) {
        // Runs first, so a late callback neither remembers a password nor shows a dialog.
        if (!this.activity.isRequestStillValid(requestId, fragment)) {
            return;
        }

        try {
            final VerifyInvitationResponse response = (VerifyInvitationResponse) task.getResult();

            // 패스워드를 기억한다.
            HistoryManagerHolder.historyManagerInstance.rememberVerifiedPassword(roomId, password);

            // The password was stored above only after getResult returned without throwing, so a
            // rejected password is never remembered.
            final StandByRoomInfo standByRoomInfo =
                    this.activity.serviceBinder.getConferenceService().getStandByRoomInfo();
            if (standByRoomInfo != null) {
                fragment.openStandByFragment(standByRoomInfo);
            } else {
                // Same as the invite-code path but keyed by room id, forwarding the verified
                // password in place of an invite code.
                fragment.openCameraSettingFragmentWithId(
                        response.getResponseRoomId(),
                        response.getResponseRoomName(),
                        password,
                        false,
                        response.getResponseProfileUrl(),
                        response.getResponseDisplayName());
            }
        } catch (final WhaleOnException e) {
            e.printStackTrace();
            // Most codes keep the user in the password dialog through showPasswordDialog with a
            // message. Only the _IN_STUDY lock, full and expiry codes, LOGIN_REQUIRED,
            // UNKNOWN_IN_STUDY, MEDIA_SERVER_NOT_COMPATIBLE and UPDATE_REQUIRED use other alerts
            // instead.
            switch (e.errorCode) {
                case "NOT_FOUND":
                case "INVALID_ID":
                    activity.showPasswordDialog(fragment, roomId,
                            isStudy ? activity.getString(StringResourceIds.whale_on_study_alert_channel_not_found) : activity.getString(StringResourceIds.works_on_alert_channel_not_found),
                            isStudy);
                    break;
                case "INVALID_PASSWORD":
                case "INVALID_PASSWORD_IN_STUDY":
                    // The first failed attempt calls requestPasswordForInvitation again rather
                    // than showing an error message.
                    if (attemptCount == 1) {
                        activity.requestPasswordForInvitation(fragment, roomId, isStudy);
                    } else if (attemptCount == 2) {
                        // 2번째 Password 시도시에는 password 를 지워서 다시 입력하도록 한다.
                        HistoryManagerHolder.historyManagerInstance.clearPasswordInHistory(roomId);
                        activity.showPasswordDialog(fragment, roomId, activity.getString(StringResourceIds.works_on_input_password), isStudy);
                    } else {
                        // From the third attempt on, and for any value other than 1 or 2, the
                        // message is the study invalid-password string when the code is
                        // INVALID_PASSWORD_IN_STUDY and is otherwise chosen by isStudy. For
                        // example, attemptCount 3 with INVALID_PASSWORD and isStudy false gives
                        // works_on_alert_invalid_password.
                        activity.showPasswordDialog(fragment, roomId, e.errorCode.equals("INVALID_PASSWORD_IN_STUDY") ? activity.getString(StringResourceIds.whale_on_study_alert_invalid_password) : activity.getString(isStudy ? StringResourceIds.whale_on_study_alert_invalid_password : StringResourceIds.works_on_alert_invalid_password), isStudy);
                    }
                    break;
                case "LOCKED":
                    activity.showPasswordDialog(fragment, roomId, isStudy ? activity.getString(StringResourceIds.whale_on_study_alert_locked_room) : activity.getString(StringResourceIds.works_on_alert_locked_room), isStudy);
                    break;
                case "LOCKED_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_locked_room);
                    break;
                case "FULL":
                    activity.showPasswordDialog(fragment, roomId, isStudy ? activity.getString(StringResourceIds.whale_on_study_alert_full_room) : activity.getString(StringResourceIds.works_on_alert_full_room), isStudy);
                    break;
                case "FULL_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_full_room);
                    break;
                case "UPDATE_REQUIRED":
                {
                    activity.alertUpdateRequiredOnMainFragment();
                }
                break;
                case "SERVER_MESSAGE":
                    // The server's message text is shown as is inside the password dialog.
                    activity.showPasswordDialog(fragment, roomId, e.errorMessage, isStudy);
                    break;
                // A plain expired room reuses the channel-not-found string in the dialog, while
                // the study variant below ends with the invalid-invite-code alert.
                case "EXPIRED_ROOM":
                    // 방이 만료된 경우
                    activity.showPasswordDialog(fragment, roomId, activity.getString(StringResourceIds.works_on_alert_channel_not_found), isStudy);
                    break;
                case "EXPIRED_ROOM_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_invalid_invite_code);
                    break;
                // Only this listener handles this code, and the invite-code listener sends it to
                // its generic join-fail alert.
                case "NOT_ALLOWED_CREATE_GROUP_CALL":
                    activity.showPasswordDialog(fragment, roomId, activity.getString(StringResourceIds.works_on_alert_prepare_not_allowed_create_group_call), isStudy);
                    break;

                // A study access denial still re-shows the dialog, unlike the study lock and full
                // codes.
                case "GROUP_CALL_ACCESS_DENIED_IN_STUDY":
                    activity.showPasswordDialog(fragment, roomId, activity.getString(StringResourceIds.whale_on_study_alert_access_denied), isStudy);
                    break;
                case "GROUP_CALL_ACCESS_DENIED":
                case "BANNED":
                    activity.showPasswordDialog(fragment, roomId, isStudy ? activity.getString(StringResourceIds.whale_on_study_alert_access_denied) : activity.getString(StringResourceIds.works_on_alert_access_denied), isStudy);
                    break;
                // Always the study login string, whatever isStudy is.
                case "LOGIN_REQUIRED":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_login_required);
                    break;
                case "UNKNOWN_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_join_fail);
                    break;
                case "MEDIA_SERVER_NOT_COMPATIBLE":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_media_server_not_compatible);
                    break;
                // Codes not listed above keep the user in the dialog with the generic join-fail
                // message.
                default:
                    activity.showPasswordDialog(fragment, roomId, activity.getString(StringResourceIds.works_on_alert_join_fail), isStudy);
                    break;
            }
        }
    }
}
