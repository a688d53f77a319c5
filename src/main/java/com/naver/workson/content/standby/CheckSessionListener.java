/*
 * Completion callback for a standby session check. When the response reports a live session, it
 * hands off to the presenter's invitation verification, or shows a network alert whose retry (mode
 * 1) runs that verification. Otherwise it copies the room id, name and scheduled time from the
 * response into the presenter's shared room info, refreshes the view's text only if something
 * changed, and re-arms the polling loop. A WhaleOnException is logged and ends the flow with an
 * error toast.
 */
package com.naver.workson.content.standby;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CheckSessionResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;

import unnamed.StringResourceIds;

public final class CheckSessionListener implements CompleteListener {
    public final WhaleOnStandByPresenter presenter;

    public CheckSessionListener(WhaleOnStandByPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Task task) {
        WhaleOnStandByView view = presenter.view;
        StandByRoomInfo roomInfo = presenter.roomInfo;
        try {
            CheckSessionResponse response = (CheckSessionResponse) task.getResult();

            // Returning here means no further check is scheduled, so polling stops once a session
            // exists.
            if (response.getResponseHasSession()) {
                if (presenter.isNetworkConnected()) {
                    presenter.verifyInvitationWithInviteCodeOrPassword();
                } else {
                    view.alertNetwork(new RetryClickListener(presenter, 1));
                }
                return;
            }

            // TextUtils.equals treats two nulls as equal, so a field that stays null on both sides
            // does not count as a change.
            boolean updated = false;

            if (!TextUtils.equals(roomInfo.getId(), response.getResponseRoomId())) {
                roomInfo.setId(response.getResponseRoomId());
                updated = true;
            }

            if (!TextUtils.equals(roomInfo.getName(), response.getResponseRoomName())) {
                roomInfo.setName(response.getResponseRoomName());
                updated = true;
            }

            if (!TextUtils.equals(roomInfo.getScheduledAt(), response.getResponseScheduledAt())) {
                roomInfo.setScheduledAt(response.getResponseScheduledAt());
                updated = true;
            }

            if (updated) {
                view.updateStringValues();
            }

            // The interval is stored before posting so that the delay below uses the value this
            // response just set.
            roomInfo.setApiPollingIntervalSecsToMills(response.getResponseApiPollingIntervalSeconds());
            presenter.handler.postDelayed(presenter.checkSessionTask, roomInfo.getApiPollingIntervalMillis());
        } catch (WhaleOnException exception) {
            ConferenceConstants.sendLogToNelo(null, exception,
                new Pair<>("class", "WhaleOnStandByPresenter"),
                new Pair<>("method", "checkSessionWithPasswordOrInviteCode"),
                new Pair<>("message", exception.errorCode + " " + exception.errorMessage));
            exception.printStackTrace();
            view.finishWhaleOn(StringResourceIds.works_on_alert_error);
        }
    }
}
