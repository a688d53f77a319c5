/*
 * Chooses one join path from the data gathered for a pending join, checked in a fixed order. A
 * non-empty invite code wins and is verified for the message room. Otherwise a study join fetches
 * or asks for a password, then an alternate invite code is verified, and last a non-empty password
 * is verified directly. Paths that need the service stop silently when it is not bound, and if
 * nothing applies the runnable does nothing.
 */
package com.naver.workson;

import android.text.TextUtils;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.service.WhaleOnService;

public final class PendingJoinRunnable implements Runnable {
    public final WhaleOnMainActivity activity;
    public final String inviteCode;
    public final WhaleOnMainFragment fragment;
    public final String roomId;
    public final boolean isStudyJoin;
    /**
     * Forwarded into the same argument slot that other callers fill with an auto-join flag.
     */
    public final boolean hasPassword;
    public final String studyId;
    public final String inviteCodeAlt;
    public final String password;

    public PendingJoinRunnable(WhaleOnMainActivity activity, String inviteCode, WhaleOnMainFragment fragment, String roomId, boolean isStudyJoin, boolean hasPassword, String studyId, String inviteCodeAlt, String password) {
        this.activity = activity;
        this.inviteCode = inviteCode;
        this.fragment = fragment;
        this.roomId = roomId;
        this.isStudyJoin = isStudyJoin;
        this.hasPassword = hasPassword;
        this.studyId = studyId;
        this.inviteCodeAlt = inviteCodeAlt;
        this.password = password;
    }

    @Override
    public final void run() {
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        String inviteCode = this.inviteCode;
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        if (!TextUtils.isEmpty(inviteCode)) {
            WhaleOnService.ServiceBinder serviceBinder = whaleOnMainActivity.serviceBinder;
            // Without a bound service the message-room check cannot run, so the join is dropped
            // with no feedback.
            if (serviceBinder != null) {
                serviceBinder.getConferenceService().verifyInvitationWithMessageRoom(this.roomId, this.inviteCode, new InvitationVerifyCallback(whaleOnMainActivity, this.fragment, this.inviteCode));
                return;
            }
            return;
        }
        boolean isStudyJoin = this.isStudyJoin;
        WhaleOnMainFragment whaleOnMainFragment = this.fragment;
        String roomId = this.roomId;
        boolean hasPassword = this.hasPassword;
        // Study join: with no study id the user is asked for the password at once; otherwise the
        // study's stored password is fetched first.
        if (isStudyJoin) {
            String studyId = this.studyId;
            if (TextUtils.isEmpty(studyId)) {
                whaleOnMainActivity.requestPasswordForInvitation(whaleOnMainFragment, roomId, hasPassword);
                return;
            } else {
                // requestCounter is captured now so that isRequestStillValid can later tell
                // whether this lookup is still current when its result arrives.
                WorksOnFeatures.instance.getStudyInfo(studyId, new StudyPasswordCallback(whaleOnMainActivity, whaleOnMainActivity.requestCounter, whaleOnMainFragment, roomId, hasPassword));
                return;
            }
        }
        String inviteCodeAlt = this.inviteCodeAlt;
        if (!TextUtils.isEmpty(inviteCodeAlt)) {
            WhaleOnService.ServiceBinder serviceBinder2 = whaleOnMainActivity.serviceBinder;
            if (serviceBinder2 != null) {
                // Same service requirement as the first path; the invite-code listener also
                // receives the current request counter.
                serviceBinder2.getConferenceService().verifyInvitationWithInviteCode(roomId, inviteCodeAlt, new InviteCodeJoinListener(whaleOnMainActivity, whaleOnMainActivity.requestCounter, whaleOnMainFragment, inviteCodeAlt, null, hasPassword));
                return;
            }
            return;
        }
        String password = this.password;
        // Example: with both invite codes empty, no study join and a non-empty password,
        // verification runs with 0 as the last argument; if the password is empty too, nothing
        // happens.
        if (!TextUtils.isEmpty(password)) {
            whaleOnMainActivity.verifyPasswordInvitation(whaleOnMainFragment, roomId, password, hasPassword, 0);
        }
    }
}
