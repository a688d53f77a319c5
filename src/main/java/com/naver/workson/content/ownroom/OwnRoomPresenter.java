/*
 * Presenter for the own-room screen, placed between WhaleOnOwnRoomFragment and ConferenceService.
 * loadUserInfo fetches the user, and UserInfoLoadListener stores the result in roomInfo.
 * updateOwnRoomInfo later reads roomInfo, and RoomUpdateResultListener mutates it after a
 * successful update. Both public entry points check the network first. When offline, they show a
 * network alert whose button listener (UserInfoRetryListener or RoomUpdateDialogListener) repeats
 * the same request once.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;
import android.text.TextUtils;

import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.utils.WhaleOnViewStringUtils;

public final class OwnRoomPresenter implements WhaleOnOwnRoomContract.Presenter {

    public final ConferenceService conferenceService;
    public final WhaleOnOwnRoomFragment view;

    /**
     * Shared state: null until a getUser call succeeds. While it is null, updateOwnRoomInfo does
     * nothing.
     */
    public OwnRoomInfo roomInfo = null;

    public OwnRoomPresenter(WhaleOnOwnRoomFragment view, ConferenceService conferenceService) {
        this.view = view;
        this.conferenceService = conferenceService;
    }

    public final boolean checkNetworkConnected() {
        // A null application context is reported as disconnected, so every caller takes its
        // offline branch instead of calling the service.
        Context context = this.view.getApplicationContext();
        if (context == null) {
            return false;
        } else {
            return ViewNetworkStateManager.getInstance(context).isNetworkConnected();
        }
    }

    /**
     * Online, the result arrives in UserInfoLoadListener, which fills roomInfo and refreshes the
     * view. Offline, the alert's retry listener makes one more attempt.
     */
    public void loadUserInfo() {
        if (this.checkNetworkConnected()) {
            UserInfoLoadListener listener = new UserInfoLoadListener(this);
            this.conferenceService.getUser(listener);
        } else {
            UserInfoRetryListener retryListener = new UserInfoRetryListener(this);
            this.view.alertNetwork(retryListener);
        }

    }

    public void updateOwnRoomInfo(String roomId, String roomName, boolean
            joinAnytime) {
        if (this.checkNetworkConnected()) {
            // Precondition: user info must already be loaded. Otherwise the call returns silently,
            // with no request and no alert.
            if (this.roomInfo == null) return;
            boolean roomNameChanged = !TextUtils.equals(roomName, this.roomInfo.password);
            this.conferenceService.updatePersonalRoomInfo(roomId, roomName, Boolean.valueOf(joinAnytime), new RoomUpdateResultListener(this, roomId, roomName, joinAnytime, roomNameChanged));
        } else {
            RoomUpdateDialogListener dialogListener = new RoomUpdateDialogListener(this, roomId, roomName, joinAnytime);
            this.view.alertNetwork(dialogListener);
        }

    }

    /**
     * The result comes entirely from WhaleOnViewStringUtils.getRoomInfoWithoutRoomName, built from
     * the invite URL, name and password.
     */
    public String getRoomInfoStr(Context
                                         context, String inviteUrl, String userId, String name,
                                 String
                                         password) {
        return WhaleOnViewStringUtils.getRoomInfoWithoutRoomName(context, inviteUrl, name, password);
    }
}
