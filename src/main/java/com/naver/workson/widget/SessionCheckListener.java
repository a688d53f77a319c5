/*
 * Handles the result of a session check for a stand-by room. If the response reports a session,
 * the WhaleOn service is started. If not, the server's polling interval is stored on the room info
 * and a ViewUpdateRunnable is posted on the view's main handler after that delay. A
 * WhaleOnException from the result makes the view leave with the error alert.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CheckSessionResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.StringResourceIds;

public final class SessionCheckListener implements CompleteListener {
  public final StandByRoomInfo roomInfo;
  public final WhaleOnFloatingView floatingView;

  public SessionCheckListener(WhaleOnFloatingView floatingView, StandByRoomInfo roomInfo) {
    this.roomInfo = roomInfo;
    this.floatingView = floatingView;
  }

  @Override
  public void onResult(Task task) {
    final StandByRoomInfo curInfo = roomInfo;
    final WhaleOnFloatingView view = floatingView;
    try {
      CheckSessionResponse res = (CheckSessionResponse) task.getResult();
      if (res.getResponseHasSession()) {
        WhaleOnViewUtils.startWhaleOnService(view.getContext(), null);
      } else {
        // 세션이 없으면 서버가 알려준 주기로 다시 확인한다.
        curInfo.setApiPollingIntervalSecsToMills(res.getResponseApiPollingIntervalSeconds());
        ViewUpdateRunnable callCheck = new ViewUpdateRunnable(view, 1);
        // The queued check is kept in pendingRunnable so that the view holds a reference to it
        // after posting. Each empty response replaces the reference with a new runnable.
        view.pendingRunnable = callCheck;
        view.mainHandler.postDelayed(
            callCheck,
            curInfo.getApiPollingIntervalMillis());
      }
    } catch (WhaleOnException e) {
      e.printStackTrace();
      view.leaveConference(StringResourceIds.works_on_alert_error, null);
    }
  }
}
