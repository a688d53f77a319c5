/*
 * Callbacks the presenter and its listeners use to drive the standby screen: opening camera
 * settings with either credential, refreshing text, leaving to landing or finishing with a toast
 * id, and showing alerts. getApplicationContext may return null, which the presenter reads as no
 * network.
 */
package com.naver.workson.content.standby;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WhaleOnStandByView {
    void openCameraSettingFragmentWithInviteCode(@NonNull String roomId, @NonNull String roomName, @NonNull String inviteCode, String profileUrl, String callerName);

    void openCameraSettingFragmentWithPassword(@NonNull String roomId, @NonNull String roomName, @NonNull String password, String profileUrl, String callerName);

    void updateStringValues();

    void goToLandingFragmentAndClear();

    void alert(int messageId);

    void alert(@NonNull String message);

    void finishWhaleOn(int toastMsgRes);

    void alertNetwork(DialogInterface.OnClickListener clickCompleteListListener);

    void alertUpdateRequired();

    @Nullable
    Context getApplicationContext();
}
