/*
 * Drives the standby polling loop for one room. checkSession tests the network, then sends a
 * session check with whichever credential the room info holds. The listener either moves on to
 * invitation verification or re-posts checkSessionTask on the main-thread handler after the
 * server's interval. destroy removes that pending task, ending the loop. The view, room info and
 * handler are read directly by the listener classes.
 */
package com.naver.workson.content.standby;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.ConferenceService;

public class WhaleOnStandByPresenter {
    public final WhaleOnStandByView view;
    public final StandByRoomInfo roomInfo;
    /**
     * A single runnable instance is reused for every post, so removeCallbacks in destroy can
     * cancel whichever tick is pending.
     */
    public final CheckSessionRunnable checkSessionTask = new CheckSessionRunnable(this);
    /**
     * Bound to the main looper, so polled checks start on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConferenceService conferenceService;

    public WhaleOnStandByPresenter(@NonNull WhaleOnStandByView view, @NonNull StandByRoomInfo roomInfo, ConferenceService conferenceService) {
        this.view = view;
        this.roomInfo = roomInfo;
        this.conferenceService = conferenceService;
    }

    public void checkSession() {
        if (isNetworkConnected() == false) {
            view.alertNetwork(new RetryClickListener(this, 0));
            return;
        }
        checkSessionWithInviteCodeOrPassword();
    }

    public void checkSessionWithInviteCodeOrPassword() {
        CheckSessionListener listener = new CheckSessionListener(this);

        // Invite code and password are checked independently. With both set, two requests go out
        // sharing one listener; with neither, nothing is sent and the loop stops.
        if (TextUtils.isEmpty(roomInfo.getInviteCode()) == false) {
            conferenceService.checkSessionWithInviteCode(roomInfo.getId(), roomInfo.getInviteCode(), listener);
        }

        if (TextUtils.isEmpty(roomInfo.getPassword()) == false) {
            conferenceService.checkSessionWithPassword(roomInfo.getId(), roomInfo.getPassword(), listener);
        }
    }

    public void verifyInvitationWithInviteCodeOrPassword() {
        VerifyInvitationListener listener = new VerifyInvitationListener(this);

        if (TextUtils.isEmpty(roomInfo.getInviteCode()) == false) {
            conferenceService.verifyInvitationWithInviteCode(roomInfo.getId(), roomInfo.getInviteCode(), listener);
        }

        if (TextUtils.isEmpty(roomInfo.getPassword()) == false) {
            conferenceService.verifyInvitationWithPassword(roomInfo.getId(), roomInfo.getPassword(), listener);
        }
    }

    public void destroy() {
        handler.removeCallbacks(checkSessionTask);
    }

    public boolean isNetworkConnected() {
        Context context = view.getApplicationContext();
        // A null context, as when the view is detached, counts as disconnected.
        if (context == null) {
            return false;
        }
        ViewNetworkStateManager networkStateManager = ViewNetworkStateManager.getInstance(context);
        return networkStateManager.isNetworkConnected();
    }
}
