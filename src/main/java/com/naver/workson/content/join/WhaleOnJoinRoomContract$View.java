/*
 * Lists the join-screen operations a presenter calls: alerts and alert text, hiding the keyboard,
 * join button state, and navigation to stand-by or camera setup. getApplicationContext may return
 * null, and callers check for that.
 */
package com.naver.workson.content.join;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.naver.workson.pure.api.room.StandByRoomInfo;

public interface WhaleOnJoinRoomContract$View {

	void alert(int resId);

	void alert(String message);

	void alertNetwork(final DialogInterface.OnClickListener positiveClickListener);

	void alertUpdateRequired();

	void hideAlertText();

	void hideIme();

	@Nullable
	Context getApplicationContext();

	void openCameraSettingFragment(final String roomId, final String roomName, final String password,
		final String hostProfileUrl, final String hostDisplayName);

	void openStandByFragment(final StandByRoomInfo standByRoomInfo);

	void setEnabledJoinButton(final boolean enabled);

	void showAlertText(final int resId);
}
