/*
 * One LiveData observer class serves four streams, and the type code the fragment passes when
 * observing picks the stream. Each case casts the emitted value to what its stream carries and
 * forwards it to the fragment or its presenter. A code paired with the wrong stream fails the cast
 * in cases 0 to 2.
 */
package com.naver.workson.content.waiting;

import android.util.Pair;

import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.pure.sdk.Chat;

import androidx.lifecycle.Observer;

public class WaitingRoomObserver implements Observer<Object> {
    public final int type;
    public final WhaleOnWaitingRoomFragment fragment;

    public WaitingRoomObserver(WhaleOnWaitingRoomFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object receiver) {
        // In case 0, false opens the conference. Case 1 is a new chat, treated as the newest entry
        // of waitingChats. Case 2 carries a room id and name for a breakout room. Case 3 opens the
        // main conference.
        switch (type) {
            case 0:
                boolean enabled = (boolean) receiver;
                if (!enabled) {
                    fragment.presenter.openConferenceFragment();
                }
                break;

            case 1:
                Chat chat = (Chat) receiver;
                fragment.onReceiveChatMsg(chat);
                fragment.showWaitingMsgContainer();
                fragment.notifyWaitingChatInserted(ViewChatManager.get().waitingChats.size() - 1);
                break;

            case 2:
                Pair<String, String> pair = (Pair<String, String>) receiver;
                String token = pair.first;
                String roomName = pair.second;
                fragment.presenter.openConferenceFragmentWithBreakoutRoom(token, roomName);
                break;

            case 3:
                fragment.presenter.openConferenceFragment();
                break;
        }
    }
}
