/*
 * Declares the contract between the room-preparation screen and its presenter: the fragment
 * implements View and hands itself to the presenter, whose Presenter methods load user data, the
 * product policy and own room info and start or reserve a meeting. View lets results come back as
 * alerts, inline alert text, button and switch state, progress dismissal and navigation.
 */
package com.naver.workson.content.prepare;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.naver.workson.content.ownroom.OwnRoomInfo;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.widget.dialog.WhaleOnDialog;

public interface WhaleOnPrepareRoomContract {

    interface Presenter {
        /**
         * Seven-argument form used for the works_on entry path; isReservation is true only for the
         * two reserve types, and linkUrl and roomName may be null.
         */
        void prepare(
                @Nullable String linkUrl,
                @Nullable String roomName,
                boolean isWaitingRoomOn,
                boolean isWithoutHost,
                boolean isOwn,
                boolean isTranslateOn,
                boolean isReservation
        );

        /**
         * Four-argument form used for the other entry path; the fragment always passes true for
         * isPin.
         */
        void prepare(String channelName, boolean isOwnRoom, boolean isWaitingRoomOn, boolean isPin);

        OwnRoomInfo getOwnRoomInfo();
        ProductPolicyResponse.ProductPolicy getProductPolicyInfo();
        void loadMyUserData();

        /**
         * Receives the trimmed name from the create click; create proceeds only when this returns
         * true.
         */
        boolean isChannelNameValid(String name);

        void loadProductPolicy();
    }

    interface View {
        Context getApplicationContext();

        String getString(int resId);

        boolean isAdded();

        void alert(int resId);

        void alert(String message);

        void alertUpdateRequired();

        void alertNetwork(DialogInterface.OnClickListener listener);

        void alert(WhaleOnDialog.Builder builder);

        void popToLandingFragment();

        void showAlertText(int resId);

        void hideAlertText();

        void openCameraSettingFragment(String channelId, String channelName, String channelKey, String translateStartCommand
                , String translateStopCommand);

        void onCreateWorksOnMeeting(String areaNo, String channelName, String channelKey, boolean isTranslateSupported);

        void setViewAboutOwnRoomInfo();

        void setEnabledCreateButton(boolean enabled);

        void updateCreateState();

        void setEnableOwnRoomSwitch(boolean enabled);

        void dismissProgressDialog();

        void setViewAboutProductPolicyInfo();
    }
}
