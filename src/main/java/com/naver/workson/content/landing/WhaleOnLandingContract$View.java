/*
 * Callbacks through which the landing screen is driven: updating the scheduled room list, opening
 * other fragments or the web instant pages, launching login, and showing toasts and dialogs.
 * WhaleOnLandingNewFragment implements it; most of its navigation and dialog methods pass the
 * request on to its main fragment and do nothing, or fall back to a toast, when there is none.
 */
package com.naver.workson.content.landing;

import android.content.Context;
import android.content.DialogInterface;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.List;

public interface WhaleOnLandingContract$View {
    void setEnabledJoinCreatedRoomButton(boolean enabled);
    void onRoomCloseFailed(String roomId);
    /**
     * The fragment removes the first scheduled room whose id matches ignoring case, and shows the
     * intro layout once the list is empty.
     */
    void onRoomCloseFinished(String roomId);

    void showMyScheduledRoomList(List<WhaleOnGetUserResponse.ScheduledGroupCall> scheduledRooms);
    void showMyCreatedRoomList(List<WhaleOnGetUserResponse.CreatedGroupCall> roomList, String creatorId);

    void onCloseScheduleSettingContainer();
    void hideMyCreatedRoomList();

    void openPrepareRoomFragment();
    void openOwnRoomSettingFragment();

    void openScheduleSettingContainer();
    void openStudyContainer();

    void openCameraSettingFragment(String roomId, String nickname, String randomId, boolean reJoinRequest,
                                   String inviteUrl, String password);
    void openJoinRoomFragment(String roomId);
    /**
     * The action is kept until login returns and then run once the conference service is
     * connected.
     */
    void openLoginPage(WhaleOnLandingContract$PendingLoginAction action);

    void systemToast(int textId, boolean longToast);
    void systemToast(String text, boolean longToast);

    void alert(WhaleOnDialog.Builder dialogBuilder);
    void alert(String text);
    void alert(int textId);
    void alertNetwork(DialogInterface.OnClickListener listener);
    void alertUpdateRequired();

    Context getApplicationContext();
    /**
     * Lets callers check that the screen is still attached before touching its views.
     */
    boolean isAdded();

    void closeWebInstant();
}
