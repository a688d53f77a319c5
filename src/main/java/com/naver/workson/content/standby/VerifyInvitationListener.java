/*
 * Completion callback for invitation verification. On success it opens camera settings for the
 * room the server returned, using whichever credential the shared room info holds. On failure it
 * logs the error and maps the server error code to an outcome. Waiting cases go back to the
 * session-check loop, the update and server-message cases show a dialog and finish without a
 * toast, and every other code finishes the flow with a matching toast, falling back to a generic
 * error.
 */
package com.naver.workson.content.standby;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;

import unnamed.StringResourceIds;

public final class VerifyInvitationListener implements CompleteListener {
    public final WhaleOnStandByPresenter presenter;

    public VerifyInvitationListener(WhaleOnStandByPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Task task) {
        WhaleOnStandByView view = presenter.view;
        try {
            VerifyInvitationResponse response = (VerifyInvitationResponse) task.getResult();

            // The invite code and password checks are independent, so when both are non-empty both
            // open calls run, invite code first.
            if (!TextUtils.isEmpty(presenter.roomInfo.getInviteCode())) {
                view.openCameraSettingFragmentWithInviteCode(
                    response.getResponseRoomId(),
                    response.getResponseRoomName(),
                    presenter.roomInfo.getInviteCode(),
                    response.getResponseProfileUrl(),
                    response.getResponseDisplayName());
            }

            if (!TextUtils.isEmpty(presenter.roomInfo.getPassword())) {
                view.openCameraSettingFragmentWithPassword(
                    response.getResponseRoomId(),
                    response.getResponseRoomName(),
                    presenter.roomInfo.getPassword(),
                    response.getResponseProfileUrl(),
                    response.getResponseDisplayName());
            }
        } catch (WhaleOnException exception) {
            exception.printStackTrace();
            ConferenceConstants.sendLogToNelo(null, exception,
                new Pair<>("class", "WhaleOnStandByPresenter"),
                new Pair<>("method", "verifyWithInviteCodeOrPassword"),
                new Pair<>("message", exception.errorCode + " " + exception.errorMessage));
            // Codes are compared exactly and case-sensitively, in the order written below.
            String errorCode = exception.errorCode;

            // A room that has not started or whose host is busy does not end the flow:
            // checkSession re-enters the polling loop, which first re-tests the network.
            if (errorCode.equals("NOT_STARTED") || errorCode.equals("HOST_IS_BUSY")) {
                presenter.checkSession();
            } else if (errorCode.equals("NOT_FOUND")) {
                view.finishWhaleOn(StringResourceIds.works_on_alert_error);
            } else if (errorCode.equals("LOCKED")) {
                view.finishWhaleOn(StringResourceIds.works_on_alert_locked_room);
            } else if (errorCode.equals("LOCKED_IN_STUDY")) {
                view.finishWhaleOn(StringResourceIds.whale_on_study_alert_locked_room);
            } else if (errorCode.equals("FULL")) {
                view.finishWhaleOn(StringResourceIds.works_on_alert_full_room);
            } else if (errorCode.equals("FULL_IN_STUDY")) {
                view.finishWhaleOn(StringResourceIds.whale_on_study_alert_full_room);
            } else if (errorCode.equals("UPDATE_REQUIRED")) {
                // Passing 0 makes the fragment's finishWhaleOn skip its toast, so only the update
                // dialog is shown.
                view.alertUpdateRequired();
                view.finishWhaleOn(0);
            } else if (errorCode.equals("SERVER_MESSAGE")) {
                // The server's message text is shown as received, again with 0 so that no toast
                // follows.
                view.alert(exception.errorMessage);
                view.finishWhaleOn(0);
            } else if (errorCode.equals("EXPIRED_ROOM")) {
                view.finishWhaleOn(StringResourceIds.works_on_alert_room_expired);
            } else if (errorCode.equals("EXPIRED_ROOM_IN_STUDY")) {
                view.finishWhaleOn(StringResourceIds.whale_on_study_alert_room_expired);
            } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED")) {
                view.finishWhaleOn(StringResourceIds.works_on_alert_access_denied);
            } else if (errorCode.equals("BANNED")) {
                view.finishWhaleOn(StringResourceIds.works_on_alert_access_denied);
            } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED_IN_STUDY")) {
                view.finishWhaleOn(StringResourceIds.whale_on_study_alert_access_denied);
            } else if (errorCode.equals("LOGIN_REQUIRED")) {
                view.finishWhaleOn(StringResourceIds.whale_on_study_alert_login_required);
            } else if (errorCode.equals("UNKNOWN_IN_STUDY")) {
                view.finishWhaleOn(StringResourceIds.whale_on_study_alert_join_fail);
            } else if (errorCode.equals("MEDIA_SERVER_NOT_COMPATIBLE")) {
                view.finishWhaleOn(StringResourceIds.works_on_alert_media_server_not_compatible);
            } else {
                view.finishWhaleOn(StringResourceIds.works_on_alert_error);
            }
        }
    }
}
