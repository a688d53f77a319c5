/*
 * Handles the result of an invitation check for a message room and routes the user onward. On
 * success, a stand-by room already known to the conference service takes priority and its screen
 * opens; otherwise camera settings open with the room data from the response plus the original
 * invite code. On failure, the exception's error code picks which alert the activity shows on the
 * main fragment.
 */
package com.naver.workson;

import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;

import unnamed.StringResourceIds;

public final class InvitationVerifyCallback implements CompleteListener {

    public final WhaleOnMainActivity activity;
    public final WhaleOnMainFragment fragment;
    /**
     * The invite code the user joined with; it goes to the camera settings screen unchanged,
     * because the response is not read for it.
     */
    public final String inviteCode;

    public InvitationVerifyCallback(WhaleOnMainActivity activity, WhaleOnMainFragment fragment, String inviteCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.inviteCode = inviteCode;
    }

    @Override
    public final void onResult(Task task) {
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        String inviteCode = this.inviteCode;
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        try {
            // getResult can throw WhaleOnException, and in that case nothing else in this block
            // runs.
            VerifyInvitationResponse response = (VerifyInvitationResponse) task.getResult();
            // Stand-by info is checked before any response field is used, so an existing stand-by
            // room wins over the verified room.
            StandByRoomInfo standByRoomInfo = whaleOnMainActivity.serviceBinder.getConferenceService().getStandByRoomInfo();
            WhaleOnMainFragment whaleOnMainFragment = this.fragment;
            if (standByRoomInfo != null) {
                whaleOnMainFragment.openStandByFragment(standByRoomInfo);
                return;
            } else {
                whaleOnMainFragment.openCameraSettingFragmentWithMessageRoom(response.getResponseRoomId(), response.getResponseRoomName(), inviteCode, false, response.getResponseProfileUrl(), response.getResponseDisplayName());
                return;
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
            String errorCode = e.errorCode;
            // NOT_FOUND and EXPIRED_ROOM both map to the invalid-invite-code message, and
            // GROUP_CALL_ACCESS_DENIED and BANNED share the access-denied message.
            if (errorCode.equals("NOT_FOUND")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_invalid_invite_code);
            } else if (errorCode.equals("INVALID_ID")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_channel_not_found);
            } else if (errorCode.equals("LOCKED")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_locked_room);
            } else if (errorCode.equals("FULL")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_full_room);
            } else if (errorCode.equals("UPDATE_REQUIRED")) {
                // Update-required goes through its own alert method instead of taking a string
                // resource.
                whaleOnMainActivity.alertUpdateRequiredOnMainFragment();
            } else if (errorCode.equals("SERVER_MESSAGE")) {
                // SERVER_MESSAGE shows the server's own text, and only when the main fragment
                // exists and is added; otherwise no alert appears.
                WhaleOnMainFragment whaleOnMainFragment2 = whaleOnMainActivity.getMainFragment();
                if (whaleOnMainFragment2 != null && whaleOnMainFragment2.isAdded()) {
                    whaleOnMainFragment2.alertAndFinish(e.errorMessage);
                }
            } else if (errorCode.equals("EXPIRED_ROOM")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_invalid_invite_code);
            } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_access_denied);
            } else if (errorCode.equals("BANNED")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_access_denied);
            } else if (errorCode.equals("MEDIA_SERVER_NOT_COMPATIBLE")) {
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_media_server_not_compatible);
            } else {
                // Any other code, including unrecognised ones, falls back to the generic
                // join-failure message.
                whaleOnMainActivity.alertAndFinishOnMainFragment(StringResourceIds.works_on_alert_join_fail);
            }
        }
    }
}
