/*
 * Defines the package-private presenter and view pair for a screen where the user sets up the
 * camera and microphone before entering a room. The Presenter takes room data through initRoomData
 * and owns the media toggles, camera state and the join, leave and close requests, reporting
 * asynchronous outcomes through CompleteListener. The View exposes the UI operations a presenter
 * needs: alerts and toasts, button enablement, progress dialogs, permission and activity requests,
 * and navigation to the waiting room, conference or landing fragment.
 */
package com.naver.workson.content.camerasetting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.widget.dialog.WhaleOnDialog;

interface WhaleOnCameraSettingContract {

    interface Presenter {

        void initRoomData(@NonNull String serverUrl, String name, @Nullable String accessCode,
                @Nullable String inviteCode, int loginType);

        void attachMyVideoView(@NonNull VideoView myVideoView);

        void detachMyVideoView(@NonNull VideoView myVideoView);

        void micOnOffToggle();

        void cameraOnOffToggle();

        void cameraFrontChangeToggle(Context c);

        boolean isCameraAvailable();

        void onDestroy();

        boolean isStudyRoom();

        /**
         * Checks whether a given display name is valid.
         * The result is passed back to the provided listener.
         * @param name       The display name to check.
         * @param listener   The callback to receive the result.
         */
        void isDisplayNameValid(String name, CompleteListener<Boolean> listener);

        void join(String name, String profileId, @Nullable String accessCode);

        void setIsUsingImageProfile(boolean bool);

        void leave(CompleteListener<LeaveResponse> listener);

        void close(CompleteListener<CloseResponse> listener);

        boolean isCameraOn();

        boolean isUsingFrontCamera();

        /**
         * This takes a Runnable rather than a CompleteListener, so the caller is told only of
         * success.
         */
        void leaveOrClose(Runnable onSuccess);
    }

    interface View {

        /**
         * This can return null, so callers must handle a missing context.
         */
        @Nullable
        Context getApplicationContext();

        void alert(String message);

        void alert(@StringRes int messageResId);

        void alert(WhaleOnDialog.Builder builder);

        void setCameraControlsEnabled(boolean enabled);

        void hideAlertText();

        void alertNetwork(DialogInterface.OnClickListener listener);

        boolean isAdded();

        void onCameraFrontChange(boolean bool);

        void onMicOnOff(boolean bool);

        void onVideoOnOff(boolean bool);

        void enableEnterButton(boolean enabled);

        void onImageProfileOnOff(boolean bool);

        /**
         * This sets the mic, camera and enter-button state in one call, whereas onMicOnOff,
         * onVideoOnOff and enableEnterButton each change a single one.
         */
        void initButtonState(boolean isMicOn, boolean isCameraOn, boolean isEnableEnterButton);

        void openWaitingRoomFragment(@NonNull WaitingRoomInfo waitingRoomInfo);

        void openConferenceFragment(boolean isMicOn, boolean isCameraOn, boolean isImageProfile);

        void showProgressDialog();

        void dismissProgressDialog();

        void promptExternalCameraConnected(@NonNull Runnable runnable);

        void startActivityForResult(Intent intent, int requestCode);

        void goToLandingFragment();

        void requestPermissions(String[] permissions, int requestCode);

        void showCameraUnavailableToast();

        void showFacingUnavailableToast(boolean isCameraFacingBack);

        WhaleOnMainFragment getMainFragment();

        void showAlertText(@StringRes int messageResId);
    }
}
