/*
 * Handles the result of joining a conference on the fragment. A false result and a
 * WhaleOnException from getResult both send a diagnostic log and go to the fragment's join-failure
 * handler. That log carries the conference info, or null when there is no conference service. A
 * true result finishes the join: it starts the foreground service, pushes the current member list,
 * updates views and schedules the active-volume updater. It then resumes any action, alert,
 * sharing view or pending file left from before the join.
 */
package com.naver.workson.content.conference;

import android.content.Context;
import android.util.Pair;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.manager.ConferenceManagerHolder;

import unnamed.StringConcat;
import unnamed.StringResourceIds;

public final class JoinResultListener implements CompleteListener<Boolean> {
    public final WhaleOnConferenceFragment fragment;
    public final Context context;

    public JoinResultListener(WhaleOnConferenceFragment fragment, Context context){
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onResult(Task<Boolean> task) {
        final WhaleOnConferenceFragment fragment = this.fragment;
        final Context context = this.context;
        try {
            Boolean result = task.getResult();
            // Runs only after getResult has returned, so the exception path below does not reach
            // this call.
            fragment.hideNetworkProgressView();
            if (!result) {
                WhaleOnViewUtils.sendLogToNelo(fragment.conferenceService != null ? fragment.conferenceService.getConferenceInfo() : null, null,
                        new Pair<>("class", "WhaleOnConferencePresenter"),
                        new Pair<>("method", "onSuccessJoiningOnPlanetKit"),
                        new Pair<>("message", "loadConferenceInfo result is false"));
                fragment.onFailedJoiningOnPlanetKit();
            } else {
                fragment.conferenceViewController.onSuccessJoining();
                WhaleOnViewUtils.startForegroundService(context);

                ViewMemberManager memberManager = ViewMemberManager.instance;
                fragment.onUpdatedMembers(memberManager.members);

                fragment.updateViewsAfterJoin();

                // One updater instance is created lazily and reused on later joins; each join
                // posts it once, 1.5 seconds later.
                Runnable runnable = fragment.activeVolumeRunnable;
                if (runnable == null) {
                    runnable = fragment.activeVolumeRunnable = new ActiveVolumeUpdater(fragment);
                }
                fragment.activeVolumeRunnable = runnable;
                fragment.handler.postDelayed(runnable, 1500L);
                if (fragment.joinOptions.actionOnJoin) {
                    fragment.runActionOnJoin();
                }

                if (fragment.joinOptions.alreadyJoined) {
                    fragment.alert(StringResourceIds.works_on_alert_already_joined);
                }
                // Own screen sharing still active at join time is shown again, with the local
                // member as the sharer.
                if (fragment.sharingStatus.isMyScreenSharing()) {
                    fragment.conferenceViewController.onScreenShared(memberManager.getMe(), true);
                }
                // Own YouTube sharing takes priority, so subscribing to another member's video
                // party is skipped when it is active.
                if (fragment.sharingStatus.isMyYoutubeSharing()) {
                    fragment.conferenceViewController.initializeYoutubeView();
                } else if (fragment.sharingStatus.isOtherVideoPartySharing()) {
                    fragment.conferenceViewController.startYoutubeSubscribing();
                }
                // A file URI left pending on the conference manager is handled with file action 0
                // once the join is complete.
                if (ConferenceManagerHolder.conferenceManagerInstance.hasPendingFileUri()) {
                    fragment.handleFileAction(0);
                }
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
            WhaleOnViewUtils.sendLogToNelo(fragment.conferenceService != null ? fragment.conferenceService.getConferenceInfo() : null, null,
                    new Pair<>("class", "WhaleOnConferencePresenter"),
                    new Pair<>("method", "onSuccessJoiningOnPlanetKit"),
                    new Pair<>("message", StringConcat.concat("loadConferenceInfo fail ", e.errorMessage)));
            fragment.onFailedJoiningOnPlanetKit();
        }
    }
}
