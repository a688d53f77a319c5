/*
 * Steps the presenter's expiry countdown, with remindMinutes holding the state. Each run warns
 * with the current value, moves to the next value and reschedules itself through
 * scheduleExpiryReminder; the final run ends the conference.
 */
package com.naver.workson.content.conference;

import unnamed.StringResourceIds;

// Warns 10, 5 and 1 minutes before the room expires, then leaves or closes it.
public final class ConferenceExpiryRunnable implements Runnable {

    public final WhaleOnConferencePresenter presenter;

    public ConferenceExpiryRunnable(WhaleOnConferencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        WhaleOnConferenceContract.View view = presenter.view;
        // Values other than 0, 1, 5 and 10 match no case, so nothing is shown or scheduled.
        switch (presenter.remindMinutes) {
            case 0:
                // Reset to 10 before ending, so a later run starts again from the first warning.
                presenter.remindMinutes = 10;
                // A host closes the room; anyone else, or a presenter whose me is null, only
                // leaves.
                if (presenter.me != null && presenter.me.member.isHost()) {
                    presenter.close();
                } else {
                    presenter.leaveAndFinishWhaleOn(WhaleOnConferencePresenter.isStudyMode2() ? StringResourceIds.whale_on_study_alert_room_expired : StringResourceIds.works_on_alert_room_expired);
                }
                break;
            case 1:
                // The toast gets remindMinutes before it is lowered, so it shows the current
                // minute count.
                view.toastLong(WhaleOnConferencePresenter.isStudyMode2() ? StringResourceIds.whale_on_study_alert_expired_soon : StringResourceIds.works_on_alert_expired_soon, presenter.remindMinutes);
                presenter.remindMinutes = 0;
                presenter.scheduleExpiryReminder(60000L);
                break;
            case 5:
                view.toastLong(WhaleOnConferencePresenter.isStudyMode2() ? StringResourceIds.whale_on_study_alert_expired_soon : StringResourceIds.works_on_alert_expired_soon, presenter.remindMinutes);
                presenter.remindMinutes = 1;
                presenter.scheduleExpiryReminder(240000L);
                break;
            case 10:
                view.toastLong(WhaleOnConferencePresenter.isStudyMode2() ? StringResourceIds.whale_on_study_alert_expired_soon : StringResourceIds.works_on_alert_expired_soon, presenter.remindMinutes);
                presenter.remindMinutes = 5;
                // Delays match the gaps: 300000 ms from 10 to 5, 240000 from 5 to 1, 60000 from 1
                // to expiry, ten minutes in all.
                presenter.scheduleExpiryReminder(300000L);
                break;
        }
    }
}
