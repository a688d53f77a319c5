/*
 * Declares the contract between a personal-room screen and its presenter: the presenter loads and
 * updates the user's own room, and pushes results, link changes, toasts, network alerts and errors
 * back through the view methods.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

interface WhaleOnOwnRoomContract {

    interface Presenter {
        void loadUserInfo();

        void updateOwnRoomInfo(String newRoomName, String newPassword, boolean isJoinable);

        @NonNull
        String getRoomInfoStr(Context context, String roomId, String roomName, String password, String link);
    }

    interface View {
        boolean isAdded();

        void onUpdatedOwnRoomInfo(OwnRoomInfo ownRoomInfo);

        void onUpdatedRoomLink(String roomLink);

        /**
         * May return null; the presenter then treats the network as unavailable.
         */
        @Nullable
        Context getApplicationContext();

        boolean close();

        void alertNetwork(DialogInterface.OnClickListener confirmListener);

        void toast(@StringRes final int res);

        void alertError();

    }
}
