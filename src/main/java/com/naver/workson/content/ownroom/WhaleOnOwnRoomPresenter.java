/*
 * Drives the personal-room screen. loadUserInfo and updateOwnRoomInfo first check connectivity,
 * then call the conference service asynchronously; when offline they show a network alert whose
 * confirm button retries once. The loaded room is cached in ownRoomInfo, which the update path
 * uses as its baseline, so an update requested before a successful load is dropped. Results and
 * failures reach the screen only through the view callbacks.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.GetUserResponse;
import com.naver.workson.pure.sdk.model.UpdateUserResponse;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import gen.base_module.R;

class WhaleOnOwnRoomPresenter implements WhaleOnOwnRoomContract.Presenter {

    public final WhaleOnOwnRoomContract.View view;

    public final ConferenceService conferenceService;

    /**
     * Stays null until the first successful getUser callback.
     */
    public OwnRoomInfo ownRoomInfo = null;

    public WhaleOnOwnRoomPresenter(final WhaleOnOwnRoomContract.View view,
                                   @NonNull final ConferenceService conferenceService) {
        this.view = view;
        this.conferenceService = conferenceService;
    }

    /**
     * A null application context counts as offline, so callers fall back to the network alert.
     */
    public final boolean checkNetworkConnected() {
        Context context = view.getApplicationContext();
        if (context == null) {
            return false;
        }
        return ViewNetworkStateManager.getInstance(context).isNetworkConnected();
    }

    public final void loadOwnRoomInfo() {
        conferenceService.getUser(this::onUserLoaded);
    }

    /**
     * getResult throws WhaleOnException when the request failed; then the cache and view are left
     * unchanged and the error is only printed.
     */
    public final void onUserLoaded(Task<GetUserResponse> task) {
        try {
            GetUserResponse result = task.getResult();
            ownRoomInfo = new OwnRoomInfo(
                    result.getResponsePersonalRoomId(),
                    result.getResponsePersonalRoomName(),
                    result.getResponsePersonalRoomPassword(),
                    result.getResponsePersonalInviteUrl(),
                    result.getResponsePersonalRoomJoinAnytime()
            );
            view.onUpdatedOwnRoomInfo(ownRoomInfo);
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String getRoomInfoStr(Context context, String roomId, String roomName, String password, String roomLink) {
        return WhaleOnViewStringUtils.getRoomInfoWithoutRoomName(context, roomId, password, roomLink);
    }


    public final void updatePersonalRoom(String roomName, String password, boolean enableJoinAnyTime) {

        if (ownRoomInfo == null) {
            return;
        }
        // 새로운 비밀번호가 이전 비밀번호와 다르다면 변경된 link 를 보여주자.
        boolean roomLinkChanged = !TextUtils.equals(password, ownRoomInfo.getPassword());

        // The lambda captures the requested values so the callback can write them into the cache
        // once the server answers.
        conferenceService.updatePersonalRoomInfo(roomName, password, enableJoinAnyTime, task -> onRoomUpdated(
                roomName, password, enableJoinAnyTime, roomLinkChanged, task));

    }

    public final void onRoomUpdated(String newRoomName, String newPassword, boolean isJoinable, boolean roomLinkChanged,
                                    Task<UpdateUserResponse> task) {
        // updatePersonalRoomInfo api 호출 결과 처리
        try {
            UpdateUserResponse result = task.getResult();
            // The invite URL is taken from the server response, while name, password and
            // joinability come from the request.
            ownRoomInfo.update(newRoomName, newPassword, result.getResponsePersonalInviteUrl(), isJoinable);
            // On success, only a password change notifies the view; other edits update the cache
            // without any view call.
            if (roomLinkChanged) {
                view.onUpdatedRoomLink(ownRoomInfo.getInviteUrl());
                view.toast(R.string.works_on_alert_channel_link_updated);
                return;
            }
        } catch (WhaleOnException wex) {
            // The cache still holds the previous values here, so re-rendering from it restores the
            // screen to the last saved state; isAdded keeps this from touching a view that is not
            // added.
            view.alertError();

            if (view.isAdded()) {
                view.onUpdatedOwnRoomInfo(ownRoomInfo);
            }

        }
    }

    @Override
    public void loadUserInfo() {
        if (checkNetworkConnected()) {
            loadOwnRoomInfo();
            return;
        }
        // The confirm listener retries through onRetryLoadUser.
        view.alertNetwork(this::onRetryLoadUser);
    }

    @Override
    public void updateOwnRoomInfo(String roomName, String password, boolean enableJoinAnyTime) {
        if (checkNetworkConnected()) {
            updatePersonalRoom(roomName, password, enableJoinAnyTime);
            return;
        }
        view.alertNetwork((dialog, which) ->
                onRetryUpdateOwnRoom(roomName, password, enableJoinAnyTime, dialog, which));
    }

    /**
     * Dismisses the dialog and retries once; if still offline it does nothing and shows no further
     * alert.
     */
    public final void onRetryUpdateOwnRoom(String newRoomName, String newPassword, boolean isJoinable,
                                           DialogInterface dialog, int which) {
        dialog.dismiss();
        if (checkNetworkConnected()) {
            updatePersonalRoom(newRoomName, newPassword, isJoinable);
        }
    }

    /**
     * Same single retry as onRetryUpdateOwnRoom, for loading the room.
     */
    public final void onRetryLoadUser(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (checkNetworkConnected()) {
            loadOwnRoomInfo();
        }
    }

}
