/*
 * Handles the result of an invite-code verification task. A result whose request is no longer
 * valid is dropped. On success it opens the stand-by screen if the conference service already has
 * stand-by room info, and otherwise the camera setting screen with the verified room data and the
 * invite code. On failure the error code goes either to the invalid-password retry callback or to
 * an alert picked by isStudy, most of them through alertAndFinishOnMainFragment.
 */
package com.naver.workson;

import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;

import unnamed.StringResourceIds;

/**
 * InviteCode 입력 Alert에서 유효한 InviteCode 인지 체크하고, 성공하면 CameraSettingFragment 를 열고 실패 정도에 맞게
 * retry 하도록 한다.
 */
public final class InviteCodeJoinListener implements CompleteListener {
    /**
     * 비밀번호 오류 시 재시도를 위해 실행할 콜백
     */
    public final Runnable onInvalidPassword;
    /**
     * Passed with fragment to isRequestStillValid to decide whether this result still applies.
     */
    public final int requestId;
    public final WhaleOnMainFragment fragment;
    public final String inviteCode;
    /**
     * Chooses study strings for error codes that have no _IN_STUDY variant.
     */
    public final boolean isStudy;
    public final WhaleOnMainActivity activity;

    public InviteCodeJoinListener(
            final WhaleOnMainActivity activity,
            final int requestId,
            final WhaleOnMainFragment fragment,
            final String inviteCode,
            final Runnable onInvalidPassword,
            final boolean isStudy) {
        this.requestId = requestId;
        this.fragment = fragment;
        this.inviteCode = inviteCode;
        this.onInvalidPassword = onInvalidPassword;
        this.isStudy = isStudy;
        this.activity = activity;
    }

    @Override
    public void onResult(final Task task) {
        // Checked before the task is read, so a result for an outdated request or fragment does
        // nothing at all, not even an error alert.
        if (!activity.isRequestStillValid(requestId, fragment)) {
            return;
        }
        try {
            // getResult is where a failed verification surfaces as the WhaleOnException caught
            // below, and the cast assumes a verify-invitation task.
            final VerifyInvitationResponse response = (VerifyInvitationResponse) task.getResult();
            // Stand-by info takes priority, and when it is present the response's room data is not
            // used.
            final StandByRoomInfo standByRoomInfo = activity.serviceBinder.getConferenceService().getStandByRoomInfo();
            if (standByRoomInfo != null) {
                fragment.openStandByFragment(standByRoomInfo);
            } else {
                // The invite code is forwarded here in place of a password, and false is passed
                // unchanged.
                fragment.openCameraSettingFragmentWithInviteCode(
                        response.getResponseRoomId(),
                        response.getResponseRoomName(),
                        inviteCode,
                        false,
                        response.getResponseProfileUrl(),
                        response.getResponseDisplayName());
            }

        } catch (final WhaleOnException e) {
            e.printStackTrace();
            // Only taken when a retry callback exists. With a null callback these two codes match
            // no case below and reach default, which gives the generic join-fail alert.
            if ((e.errorCode.equals("INVALID_PASSWORD") || e.errorCode.equals("INVALID_PASSWORD_IN_STUDY")) && onInvalidPassword != null) {
                // 비밀번호 오류는 재시도 콜백으로 넘긴다.
                onInvalidPassword.run();
                return;
            }

            // Codes ending in _IN_STUDY always use study strings whatever isStudy is, and plain
            // codes pick by isStudy. For example, FULL with isStudy false gives
            // works_on_alert_full_room, while FULL_IN_STUDY gives whale_on_study_alert_full_room
            // either way.
            switch (e.errorCode) {
                case "NOT_FOUND":
                case "INVALID_ID":
                    activity.alertAndFinishOnMainFragment(isStudy ? StringResourceIds.whale_on_study_alert_channel_not_found : StringResourceIds.works_on_alert_channel_not_found);
                    break;
                case "LOCKED":
                    activity.alertAndFinishOnMainFragment(isStudy ? StringResourceIds.whale_on_study_alert_locked_room : StringResourceIds.works_on_alert_locked_room);
                    break;
                case "LOCKED_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_locked_room);
                    break;
                case "FULL":
                    activity.alertAndFinishOnMainFragment(isStudy ? StringResourceIds.whale_on_study_alert_full_room : StringResourceIds.works_on_alert_full_room);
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
                    // Shows the server's own message text instead of a resource. If the main
                    // fragment is null or not added, nothing is shown.
                    final WhaleOnMainFragment mainFragment = activity.getMainFragment();
                    if (mainFragment != null && mainFragment.isAdded()) {
                        mainFragment.alertAndFinish(e.errorMessage);
                    }
                    break;
                case "EXPIRED_ROOM":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_invalid_invite_code);
                    break;
                case "EXPIRED_ROOM_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_invalid_invite_code);
                    break;

                case "GROUP_CALL_ACCESS_DENIED":
                case "BANNED":
                    activity.alertAndFinishOnMainFragment(isStudy ? StringResourceIds.whale_on_study_alert_access_denied : StringResourceIds.works_on_alert_access_denied);
                    break;
                case "GROUP_CALL_ACCESS_DENIED_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_access_denied);
                    break;
                // Uses the study login string even when isStudy is false.
                case "LOGIN_REQUIRED":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_login_required);
                    break;
                case "UNKNOWN_IN_STUDY":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.whale_on_study_alert_join_fail);
                    break;
                case "MEDIA_SERVER_NOT_COMPATIBLE":
                    activity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_media_server_not_compatible);
                    break;
                // Any code not listed above ends with the generic join-fail alert.
                default:
                    activity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_join_fail);
                    break;
            }
        }
    }
}
