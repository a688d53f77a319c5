/*
 * Answers video view queries by forwarding them to the fragment's study view model, and passes
 * removed reactions to the session's reaction controller. It keeps no state of its own, so each
 * result is whatever those objects return at call time. The fragment's study view model and
 * session must both be set before any callback arrives.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.widget.video.WhaleOnVideoView;

public final class ConferenceVideoDelegate implements WhaleOnVideoView.Delegate {

    // To interact with the WhaleOnConferenceFragment instance for UI logic that has views.
    public final WhaleOnConferenceFragment conferenceFragment;

    public ConferenceVideoDelegate(WhaleOnConferenceFragment fragment) {
        conferenceFragment = fragment;
    }

    @Override
    public String getStatusMessageOf(String clientId) {
        return conferenceFragment.studyViewModel.getStatusMessageOf(clientId);
    }

    @Override
    public long getTotalStudyTimeOf(String clientId, long predefinedTime) {
        return conferenceFragment.studyViewModel.getTotalStudyTimeOf(clientId, predefinedTime);
    }

    @Override
    public boolean isBreakTimeOnGoingOf(String clientId) {
        return conferenceFragment.studyViewModel.isBreakTimeOnGoingOf(clientId);
    }

    @Override
    public boolean isStudy() {
        return conferenceFragment.studyViewModel.isStudyMode();
    }

    @Override
    public void onReactionRemoved(Reaction reaction) {
        conferenceFragment.session.getReactionController().removeReaction(reaction);
    }
}
