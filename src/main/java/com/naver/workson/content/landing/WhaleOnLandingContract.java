/*
 * Declares the landing screen's view and presenter contract. The presenter supplies and caches the
 * user's created and scheduled group calls, verifies an invitation for a chosen room, and handles
 * joining, preparing and exiting rooms. It also gates some navigation behind login. The view
 * renders those lists, opens the join, camera setting, login, own-room setting, study, prepare and
 * schedule screens, and reports room close results by room id.
 */
package com.naver.workson.content.landing;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.List;

interface WhaleOnLandingContract {
    interface View
    {
        void closeWebInstant();

        boolean isAdded();
        void showMyScheduledRoomList(@NonNull List<WhaleOnGetUserResponse.ScheduledGroupCall> scheduledGroupCalls);
        void showMyCreatedRoomList(@NonNull List<WhaleOnGetUserResponse.CreatedGroupCall> createdGroupCalls,
                                   String display);
        void hideMyCreatedRoomList();
        /**
         * The password may be null when the join screen is opened without one.
         */
        void openJoinRoomFragment(@Nullable String password);
        void openCameraSettingFragment(@NonNull String roomId,
                                       @NonNull String roomTitle,
                                       @NonNull String password,
                                       boolean ownOrInvitedRoom,
                                       String createdTime,
                                       String createdBy);

        /**
         * The pending action, when given, is carried through the login page; null means no
         * follow-up is attached.
         */
        void openLoginPage(@Nullable WhaleOnLandingContract$PendingLoginAction pendingLoginAction);
        void openOwnRoomSettingFragment();
        void openStudyContainer();
        void openPrepareRoomFragment();
        void alertUpdateRequired();
        void alert(String text);
        void alert(@StringRes int message);
        void alert(WhaleOnDialog.Builder builder);
        void alertNetwork(DialogInterface.OnClickListener onClickListener);
        void systemToast(@StringRes int message, boolean longToast);
        void systemToast(String text, boolean longToast);
        void setEnabledJoinCreatedRoomButton(boolean enabled);
        @Nullable
        Context getApplicationContext();

        void openScheduleSettingContainer();
        void onCloseScheduleSettingContainer();
        /**
         * Both close callbacks carry the room id so the view can update the matching entry.
         */
        void onRoomCloseFailed(@NonNull String roomId);
        void onRoomCloseFinished(@NonNull String roomId);
    }

    interface Presenter {
        /**
         * The outcome comes back as a Boolean through the callback rather than as a return value.
         */
        void changeRequestor(@NonNull CompleteListener<Boolean> callback);

        @NonNull
        String getRoomInfoStr(Context context);

        @NonNull
        List<WhaleOnGetUserResponse.CreatedGroupCall> getCachedMyRooms();

        @NonNull
        List<WhaleOnGetUserResponse.ScheduledGroupCall> getCachedScheduledRooms();

        boolean isCreatedRoomExist();
        /**
         * Overloaded for created and scheduled group calls, since the two come back as separate
         * response types.
         */
        void verifyMyInvitation(WhaleOnGetUserResponse.CreatedGroupCall room);
        void verifyMyInvitation(WhaleOnGetUserResponse.ScheduledGroupCall room);
        void joinRoom();
        void exitAlreadyRoom();
        void prepareRoom();
        void goOwnRoomSettingAfterLogin();
        void goScheduleSettingAfterLogin();
        void goStudyPage();
        void getScheduledRooms();

        @NonNull
        String getRoomInfoStr(Context context, String roomId);

        /**
         * Room-specific variant of the no-argument exitAlreadyRoom, which takes no id.
         */
        void exitAlreadyRoom(@NonNull String roomId);
    }
}
