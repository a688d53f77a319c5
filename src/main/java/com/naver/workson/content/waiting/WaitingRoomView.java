/*
 * Callbacks the presenter makes on its screen: alerts, toasts, opening the conference or a
 * breakout room, and finishing.
 */
package com.naver.workson.content.waiting;

import android.content.Context;

public interface WaitingRoomView {

    Context getApplicationContext();

    void alert(int messageId);

    void toast(int messageId);

    void openConferenceFragment();

    void openConferenceFragmentWithBreakoutRoom(String roomId, String breakoutRoomName);

    void finishWhaleOn(int alertMessage);

}
