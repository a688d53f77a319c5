/*
 * Reacts to conference status changes for the floating view by switching on the category code, and
 * for some categories on the detail code. Depending on that pair it clears the view's
 * transitioning flag, starts the move to the main room, resets the shared conference and member
 * managers to the view's current services, refreshes participants, or leaves with the error alert.
 */
package com.naver.workson.widget;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.viewmodel.ViewMemberManager;

import unnamed.StringResourceIds;

public final class FloatingConferenceListener implements ConferenceServiceListener {
  public final WhaleOnFloatingView floatingView;

  public FloatingConferenceListener(WhaleOnFloatingView view) {
    floatingView = view;
  }

  @Override
  public void onConferenceStatusChanged(int category, int detail, String reasonPhrase) {
    final WhaleOnFloatingView view = floatingView;
    switch (category) {
      case 5:
        // Under category 5, detail 5 only ends the transition; any other detail starts the move.
        if (detail == 5) {
          view.transitioning = false;
        } else {
          // ConferenceMovingListener clears transitioning when the move finishes.
          view.conferenceService.enterMainRoom(new ConferenceMovingListener(this));
        }
        break;
      case 10:
        if (detail == 5) {
          view.transitioning = false;
          view.refreshViews();
          break;
        } else {
          // Both managers are cleared first. The local member is then added back and the current
          // services are attached, so afterwards the managers hold only what the view now uses.
          final WhaleOnConferenceManager conferenceManager =
              ConferenceManagerHolder.conferenceManagerInstance;
          conferenceManager.clearGroupData();
          final ViewMemberManager memberManager = ViewMemberManager.instance;
          memberManager.clearGroupData();
          memberManager.addMe(view.getInConferenceService().getMe());
          conferenceManager.setConferenceService(view.conferenceService);
          conferenceManager.inConferenceService = view.getInConferenceService();
          if (category == 10) {
            view.transitioning = false;
            WhaleOnFloatingView.refreshOrValidateBreakout(view);
          }
        }
        break;
      case 22:
        view
            .getInConferenceService()
            .refreshAllParticipants();
        break;
      case 48:
        view.leaveConference(StringResourceIds.works_on_alert_error, null);
        break;
    }
  }
}
