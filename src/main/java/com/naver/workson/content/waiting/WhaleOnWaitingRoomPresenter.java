/*
 * Runs the waiting room's logic behind the WaitingRoomView screen. It sends the join request,
 * checks the current user's own participant status, and turns service events into opening the main
 * conference, opening a breakout room, or leaving. The constructor registers listeners on both
 * conference services and, for study rooms, on the study controller; destroy must be called to
 * remove them. The exiting and conferenceOpened flags make the exit and open transitions one-shot.
 * releaseResources tears down the shared managers when the exit cannot reach the network.
 */
package com.naver.workson.content.waiting;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.StringResourceIds;

public class WhaleOnWaitingRoomPresenter {
    public final WaitingRoomView view;
    public final ConferenceService conferenceService;
    public final InConferenceService inConferenceService;

    public final ConferenceServiceListener conferenceListener;
    public final InConferenceServiceListener inConferenceListener;
    /**
     * Fixed at construction from the study controller. It selects the study variants of the
     * end-of-room messages.
     */
    public final boolean studyRoom;

    public StudyController.StudyListener studyListener;

    /**
     * Set when an exit goes out over the network and cleared only by finishAfterExitFailure. While
     * set, it blocks further exits and conference openings.
     */
    public boolean exiting = false;
    /**
     * Read here only by handleConferenceEnded, to pick between the kicked and expired messages.
     */
    public boolean kicked;
    public boolean conferenceOpened = false;
    /**
     * Makes validateLocationAndPermission run at most once per presenter.
     */
    public boolean locationValidated = false;

    public WhaleOnWaitingRoomPresenter(@NonNull WaitingRoomView view,
                                       @NonNull ConferenceService conferenceService,
                                       @NonNull InConferenceService inConferenceService) {
        this.view = view;
        this.conferenceService = conferenceService;
        this.inConferenceService = inConferenceService;

        // Both listeners hold this presenter and are registered right away, so each presenter
        // needs a matching destroy call to remove them.
        conferenceListener = new ConferenceStatusListener(this);
        inConferenceListener = new WaitingRoomConferenceListener(this);

        conferenceService.addObserver(conferenceListener);
        inConferenceService.addObserver(inConferenceListener);

        studyRoom = WorksOnFeatures.instance.getStudyController().isStudyRoom();
        if (studyRoom) {
            StudyController studyController = WorksOnFeatures.instance.getStudyController();
            studyListener = studyListener != null ?
                    studyListener : new StudyNotFoundListener(this);
            studyController.addObserver(studyListener);
        }
    }

    /**
     * Sends a join request for the current user, with an empty list and no completion listener.
     */
    public void requestJoin() {
        inConferenceService.sendMessage("request.join", inConferenceService.getMyUserId(),
                Collections.emptyList(), null);
    }

    /**
     * Searches for the current user only, handing the result and that id to
     * ParticipantStatusListener.
     */
    public void validateLocationAndPermission() {
        if (locationValidated) {
            return;
        }
        locationValidated = true;

        final String myUserId = inConferenceService.getMyUserId();
        inConferenceService.searchUsers(Collections.singletonList(myUserId),
                new ParticipantStatusListener(this, myUserId)
        );
    }

    /**
     * The main-room and breakout paths share one conferenceOpened flag, so whichever event arrives
     * first wins and later ones are ignored.
     */
    public void openConferenceFragment() {
        if (exiting || conferenceOpened) {
            // it's exiting or already opened
            return;
        }
        conferenceOpened = true;

        // chat 메시지 리스트 메모리 삭제
        ViewChatManager.get().destroy();
        view.openConferenceFragment();
    }

    /**
     * The token is passed on as the room id that the view opens after its delay.
     */
    public void openConferenceFragmentWithBreakoutRoom(String token, String roomName) {
        if (exiting || conferenceOpened) {
            // it's exiting or already opened
            return;
        }
        conferenceOpened = true;

        // chat 메시지 리스트 메모리 삭제
        ViewChatManager.get().destroy();
        view.openConferenceFragmentWithBreakoutRoom(token, roomName);
    }

    /**
     * Removes every listener the constructor added. The study listener exists only for study
     * rooms.
     */
    public void destroy() {
        conferenceService.removeObserver(conferenceListener);
        inConferenceService.removeObserver(inConferenceListener);
        if (studyListener != null) {
            WorksOnFeatures.instance.getStudyController().removeObserver(studyListener);
        }
    }

    /**
     * When offline, it logs, alerts, tears down local resources and finishes without contacting
     * the server, leaving exiting false. When online, it sets exiting and then either leaves the
     * conference directly when kicked, or sends the exit command, whose failure goes to
     * ExitMessageFailureListener.
     */
    public void exitWaitingRoom(boolean byKicked) {
        if (exiting) {
            return;
        }

        // A null context counts as no network.
        Context context = view.getApplicationContext();
        boolean networkConnected = (context != null)
                && ViewNetworkStateManager.getInstance(context).isNetworkConnected();

        if (!networkConnected) {
            String reason = "Network not connected";
            ConferenceConstants.sendLogToNelo(conferenceService.getConferenceInfo(), null, new Pair<>("class", "WhaleOnWaitingRoomPresenter"),
                    new Pair<>("method", "exitWaitingRoom"), new Pair<>("message", reason));
            view.alert(StringResourceIds.works_on_alert_network_error);
            releaseResources();
            finishAfterExitFailure(byKicked);
            return;
        }

        exiting = true;

        if (byKicked) {
            leaveConference(true, null);
        } else {
            final String msg = "cmd.exit_waiting_room";
            String myUserId = inConferenceService.getMyUserId();
            inConferenceService.sendMessage(msg, myUserId, Collections.emptyList(),
                    new ExitMessageFailureListener(this));
        }
    }

    /**
     * Leaves the conference the service currently holds. The listener receives this presenter, the
     * kicked flag and the optional reconnect error listener.
     */
    public void leaveConference(boolean byKicked, ReconnectErrorListener listener) {
        final String confId = conferenceService.getConferenceInfo().getConferenceId();
        conferenceService.leave(confId, new LeaveRoomListener(this, byKicked, listener));
    }

    /**
     * Clears exiting so a later exit can run, and toasts the host-denied message only when kicked.
     * It finishes with 0, which toast skips, so at most one toast appears.
     */
    public void finishAfterExitFailure(boolean byKicked) {
        exiting = false;
        if (byKicked) {
            view.toast(StringResourceIds.works_on_alert_host_deny_my_join);
        }
        view.finishWhaleOn(0);
    }

    /**
     * Stops the conference if one was created, destroys the conference, chat and member managers,
     * clears profiles and stops the foreground service.
     */
    public void releaseResources() {
        WhaleOnConferenceManager manager = ConferenceManagerHolder.conferenceManagerInstance;
        WorksOnInitParameter initParameter = manager.initParameters;
        // The context is read before manager.destroy runs. Without init parameters, the foreground
        // service is not stopped.
        Context applicationContext = initParameter == null ? null : initParameter.getContext().getApplicationContext();

        if (conferenceService.isCreated()) {
            conferenceService.stopConference(null);
        }

        manager.destroy();
        ViewChatManager.get().destroy();
        ViewMemberManager.instance.destroy();
        ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
        ProfileManagerHolder.profileManagerInstance.clear();

        if (applicationContext != null) {
            WhaleOnViewUtils.stopForegroundService(applicationContext);
        }
    }

    /**
     * Logs NOT_FOUND, then picks the message from kicked and studyRoom. Example: kicked in a
     * normal room gives works_on_alert_kicked_by_close, and not kicked in a study room gives
     * whale_on_study_alert_room_expired.
     */
    public static void handleConferenceEnded(WhaleOnWaitingRoomPresenter presenter) {
        boolean studyRoom = presenter.studyRoom;
        WaitingRoomView view = presenter.view;

        ConferenceConstants.sendLogToNelo(presenter.conferenceService.getConferenceInfo(), null,
                new Pair<>("class", "WhaleOnWaitingRoomPresenter"),
                new Pair<>("method", "onConferenceStatusChanged"),
                new Pair<>("message", "NOT_FOUND")
        );

        if (presenter.kicked) {
            view.finishWhaleOn(studyRoom
                    ? StringResourceIds.whale_on_study_alert_kicked_by_close
                    : StringResourceIds.works_on_alert_kicked_by_close
            );
        } else {
            view.finishWhaleOn(studyRoom
                    ? StringResourceIds.whale_on_study_alert_room_expired
                    : StringResourceIds.works_on_alert_room_expired
            );
        }
    }
}
