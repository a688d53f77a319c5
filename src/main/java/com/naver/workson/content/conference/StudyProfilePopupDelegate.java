package com.naver.workson.content.conference;

import com.naver.workson.content.conference.instant.WhaleOnConferenceProfileStatusEditFragment;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import unnamed.StringResourceIds;

/**
 * Forwards the study profile popup's queries to the fragment's study manager.
 */
public final class StudyProfilePopupDelegate implements WhaleOnStudyProfilePopupView.Delegate {

    public final WhaleOnConferenceFragment fragment;

    public StudyProfilePopupDelegate(WhaleOnConferenceFragment fragment) {this.fragment = fragment;}

    @Override
    public String getStatusMessageOf(String clientId) {
        return fragment.studyManager.getStatusMessageOf(clientId);
    }

    @Override
    public long getTotalStudyTimeOf(String clientId, long nowClock) {
        return fragment.studyManager.getTotalStudyTimeOf(clientId, nowClock);
    }

    @Override
    public boolean isBreakTimeOnGoingOf(String clientId) {
        return fragment.studyManager.isBreakTimeOnGoingOf(clientId);
    }

    @Override
    public void onTimerPauseOrPlayClicked() {
        // Toggles the local break timer based on its current state.
        if (fragment.studyManager.isMyBreakTimeOnGoing()) {
            fragment.studyManager.stopMyBreakTime();
        } else {
            fragment.studyManager.startMyBreakTime();
        }
    }

    @Override
    public void onTimerResetClicked() {
        // Reset happens only when the user confirms. Cancel just dismisses the dialog.
        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = fragment.getContext().getString(StringResourceIds.whale_on_study_alert_reset_study_time);
        // The title is passed as resolved text with titleResId -1. The deny dialog in
        // BottomViewActionDelegate does the opposite.
        builder.titleRes = -1;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new ConferenceHostDialogClickListener(this, 5);
        builder.negativeTextRes = StringResourceIds.works_on_cancel;
        builder.negativeListener = new DismissClickListener(3);
        // Back or an outside tap closes the dialog without resetting.
        builder.cancelable = true;
        fragment.alert(builder);
    }

    @Override
    public void openEditStatus() {
        fragment.openInstantFragment(WhaleOnConferenceProfileStatusEditFragment.newInstance());
    }
}
