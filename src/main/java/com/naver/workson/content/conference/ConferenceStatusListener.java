/*
 * Turns conference service status codes into actions on the presenter, its view and the shared
 * member, chat, profile and conference managers. The presenter is the shared state. Codes 10 and 5
 * refresh presenter.inConferenceService from conferenceService before using it. Failure codes send
 * a log and move the view to a failure or landing path, and codes 28 and 30 tear down the
 * singleton managers. Any code not listed in the switch is ignored.
 */
package com.naver.workson.content.conference;

import android.util.Pair;

import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;

import unnamed.StringResourceIds;

public final class ConferenceStatusListener implements ConferenceServiceListener {

    /**
     * Presenter whose view, services and conference info are read anew on each callback, so
     * changes it makes are seen by later callbacks.
     */
    public final WhaleOnConferencePresenter presenter;

    public ConferenceStatusListener(WhaleOnConferencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConferenceInfoUpdated(ConferenceInfo info) {
        presenter.onConferenceInfoLoaded(false, info);
    }

    @Override
    public void onConferenceStatusChanged(int status, int detailStatus, String detailDescription) {
        // View read once per callback and used by the failure branches 48, 33 and 99.
        final WhaleOnConferenceContract.View view = presenter.view;
        switch (status) {
            case 10:
                presenter.inConferenceService = presenter.conferenceService.getInConferenceService();
                // With detailStatus 5, the existing group data and local member are kept.
                // Otherwise both member stores are cleared before addMe, and that order matters:
                // clearing after addMe would remove the local user again.
                boolean isDuplicated = detailStatus == 5;
                if (!isDuplicated) {
                    ViewMemberManager.instance.clearGroupData();
                    presenter.conferenceManager.clearGroupData();
                    ViewMemberManager.instance.addMe(presenter.inConferenceService.getMe());
                }
                // The duplicate flag is passed along so the follow-up step can tell a repeated
                // entry from a fresh one.
                WhaleOnConferencePresenter.runAfterBreakoutValidation(presenter, isDuplicated);

                break;
            case 48:
                // FAILED_RECONNECT
                ConferenceConstants.sendLogToNelo(presenter.conferenceInfo, null,
                        new Pair<>("class", "WhaleOnConferencePresenter"),
                        new Pair<>("method", "createConferenceServiceListener.FAILED_RECONNECT"),
                        new Pair<>("message", "FAILED_RECONNECT"));
                // Leaves first, then alerts and returns to landing, so the user is not left in a
                // failed conference.
                presenter.leave(null);
                view.alert(StringResourceIds.works_on_alert_error);
                view.goToLandingFragment();
                break;
            case 22:
                // Reloads conference info; the kind-3 listener holds this listener for its
                // follow-up.
                presenter.loadConferenceInfo(false, new ConferenceTaskCompleteListener2(this, 3));
                break;
            case 28:
            case 30:
                // Codes 28 and 30 share this teardown of conference, chat, member and profile
                // state.
                ConferenceManagerHolder.conferenceManagerInstance.destroy();
                ViewChatManager.get().destroy();
                ViewMemberManager.instance.destroy();
                ProfileManagerHolder.profileManagerInstance.clear();
                break;
            case 52:
                WhaleOnConferencePresenter.finishOnConferenceClosed(presenter);
                break;
            case 33: {
                // FAILED_START
                ConferenceService service = presenter.conferenceService;
                // conferenceService may be null here, and then null conference info is logged. The
                // message carries both details, e.g. "DetailStatus: 2, DetailDescription: x".
                WhaleOnViewUtils.sendLogToNelo(service != null ? service.getConferenceInfo() : null, null,
                        new Pair<>("class", "WhaleOnConferencePresenter"),
                        new Pair<>("method", "onConferenceStatusChanged"),
                        new Pair<>("message", "ConferenceStatus.Status.FAILED_START. DetailStatus: " + detailStatus + ", DetailDescription: " + detailDescription));
                view.onFailedJoiningOnPlanetKit();
                break;
            }
            case 99: {
                // UNKNOWN
                ConferenceService service = presenter.conferenceService;
                WhaleOnViewUtils.sendLogToNelo(service != null ? service.getConferenceInfo() : null, null,
                        new Pair<>("class", "WhaleOnConferencePresenter"),
                        new Pair<>("method", "onConferenceStatusChanged"),
                        new Pair<>("message", "ConferenceStatus.Status.UNKNOWN. DetailStatus: " + detailStatus + ", DetailDescription: " + detailDescription));
                view.onFailedJoiningOnPlanetKit();
                break;
            }
            case 5:
                presenter.inConferenceService = presenter.conferenceService.getInConferenceService();
                // Same detailStatus 5 test as code 10: in that case the main room is not entered
                // again.
                if (detailStatus != 5) {
                    presenter.conferenceService.enterMainRoom(new ConferenceMovingListener(this));
                }
                break;
        }
    }
}
