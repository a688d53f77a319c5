package com.naver.workson.content.waiting;

import android.text.TextUtils;

import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Picks the conference entry after the user was found in a breakout location.
 */
public final class BreakoutRoomInfoListener implements CompleteListener {
    public final WhaleOnWaitingRoomPresenter presenter;

    public BreakoutRoomInfoListener(WhaleOnWaitingRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Task task) {
        try {
            BreakoutRoomsInfo info = (BreakoutRoomsInfo) task.getResult();
            String myBreakoutRoomId = info.getMyBreakoutRoomId();
            String myBreakoutRoomName = info.getMyBreakoutRoomName();
            // Join the assigned breakout room unless the user is in the main room
            if (!TextUtils.equals("__MAIN_ROOM__", myBreakoutRoomId) && !TextUtils.isEmpty(myBreakoutRoomId)
                    && !TextUtils.isEmpty(myBreakoutRoomName)) {
                // The return keeps the main-room fallback below from also running.
                presenter.openConferenceFragmentWithBreakoutRoom(myBreakoutRoomId, myBreakoutRoomName);
                return;
            }
            // Covers the main room and a null or empty id or name. On a WhaleOnException the
            // main room is opened as well.
            presenter.openConferenceFragment();
        } catch (WhaleOnException e) {
            e.printStackTrace();
            presenter.openConferenceFragment();
        }
    }
}
