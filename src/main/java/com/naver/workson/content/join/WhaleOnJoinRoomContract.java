/*
 * Defines how the join-room screen and its presenter talk to each other. The presenter takes a
 * room key and password through verifyInvitation. The view offers dialogs, an inline alert text,
 * the join button's enabled state and keyboard hiding. It also opens one of the two screens that a
 * successful check can lead to.
 */
package com.naver.workson.content.join;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.workson.pure.api.room.StandByRoomInfo;

interface WhaleOnJoinRoomContract {

    interface View {
        void alertUpdateRequired();
        void alert(@StringRes int message);
        void alert(String text);
        void alertNetwork(DialogInterface.OnClickListener onClickListener);
        void showAlertText(@StringRes int message);
        void hideAlertText();
        void setEnabledJoinButton(boolean enabled);
        void openStandByFragment(@NonNull StandByRoomInfo standByRoomInfo);
        void openCameraSettingFragment(String roomId,
                                       String roomTitle,
                                       String password,
                                       String createdTime,
                                       String createdBy);
        void hideIme();
        @Nullable
        Context getApplicationContext();
    }

    interface Presenter {
        /**
         * The presenter stores both values as pending state before any network check, so a later
         * result is matched with the most recent call.
         */
        void verifyInvitation(String videoKey, String password);
    }
}
