/*
 * Handles the study-info lookup for a shared study link, after checking that the request is still
 * valid and no conference is running. A failed lookup or a missing room id shows an alert via
 * alertAndFinishOnMainFragment. Otherwise the flow takes one of three join paths: verifying a
 * known password, verifying an invite code, or asking the user for a password.
 */
package com.naver.workson;

import android.text.TextUtils;
import android.util.Log;

import com.naver.workson.features.sdk.model.StudyInfoResponse;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.utils.WhaleOnStudyLink;

public final class StudyShareLinkListener implements CompleteListener {
    public final WhaleOnMainActivity activity;

    /** Request code when this listener is created. */
    public final int requestCode;

    /** The fragment on which the dialog is controlled. */
    public final WhaleOnMainFragment fragment;

    public StudyShareLinkListener(WhaleOnMainActivity activity, int requestCode, WhaleOnMainFragment fragment) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Task task) {


        // Results for an outdated request or a replaced fragment are dropped without any message.
        if (activity.isRequestStillValid(requestCode, fragment)) {
            // To ignore rooms already started on Workson.
            if (activity.serviceBinder != null && activity.serviceBinder.getConferenceService().isStarted()) {
                return;
            }
            StudyInfoResponse result;
            try {
                result = (StudyInfoResponse) task.getResult();

            } catch (WhaleOnException e) {
                String errorCode = e.errorCode;
                final String TAG = "WhaleOnMainActivity";
                Log.w(TAG, "Failed to get study info for share link: " + errorCode);
                int errorMessageRes;
                // NOT_FOUND gets its own message; every other error code, including null, falls to
                // the generic join-failure text.
                if ("NOT_FOUND".equals(errorCode)) {
                    errorMessageRes = R.string.whale_on_study_alert_channel_not_found;
                } else {
                    errorMessageRes = R.string.whale_on_study_alert_join_fail;
                }
                activity.alertAndFinishOnMainFragment(errorMessageRes);
                return;
            }

            String launchUrl = result.getLaunchUrl();
            String roomId = WhaleOnStudyLink.launchRoomIdOf(launchUrl);
            // An empty or null room id parsed from the launch URL ends the flow here with an
            // invalid-code alert.
            if (TextUtils.isEmpty(roomId)) {
                Log.w("WhaleOnMainActivity", "Study launch url has no room id");
                activity.alertAndFinishOnMainFragment(R.string.whale_on_study_alert_invalid_invite_code);
                return;
            }
            String invitationCode = WhaleOnStudyLink.launchInviteCodeOf(launchUrl);
            String password = result.getPassword();
            // Order matters: a password from the result wins over an invite code, and with neither
            // the user is asked for a password.
            if (!TextUtils.isEmpty(password)) {
                final boolean joinedByShareLink = true;
                activity.verifyPasswordInvitation(fragment, roomId, password,
                        joinedByShareLink, 1);
            } else if (!TextUtils.isEmpty(invitationCode)) {
                RoomJoinRunnable runnable = new RoomJoinRunnable(activity, fragment, roomId);
                // Without a service binder, the invite code is not verified and the flow goes
                // straight to the password prompt through the runnable.
                if (activity.serviceBinder == null) {
                    runnable.run();
                } else {
                    final boolean joinedByShareLink = true;
                    // The join listener receives the activity's current requestCounter rather than
                    // this listener's requestCode.
                    activity.serviceBinder.getConferenceService().verifyInvitationWithInviteCode(roomId, invitationCode,
                            new InviteCodeJoinListener(activity, activity.requestCounter,
                                    fragment, invitationCode, runnable, joinedByShareLink));
                }
            } else {
                activity.requestPasswordForInvitation(fragment, roomId, true);
            }
        }
    }
}
