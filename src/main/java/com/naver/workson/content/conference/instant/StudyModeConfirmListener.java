/*
 * Confirm handler for a study mode change. It relayouts the study containers, applies the stored
 * mode through the host setting view model and closes the dialog.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;
import android.view.View;

public final class StudyModeConfirmListener implements DialogInterface.OnClickListener {

    public final WhaleOnConferenceRoomInfoFragment fragment;
    public final String modeName;

    public StudyModeConfirmListener(WhaleOnConferenceRoomInfoFragment fragment, String modeName) {
        this.fragment = fragment;
        this.modeName = modeName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.relayoutStudyContainers();

        // The layout listener is attached only when the space is visible, so
        // StudyContainerLayoutListener runs on the next layout pass.
        if (fragment.studyModeSpace != null && fragment.studyModeSpace.getVisibility() == View.VISIBLE) {
            fragment.studyModeSpace.getViewTreeObserver().addOnGlobalLayoutListener(new StudyContainerLayoutListener(fragment));
        }

        fragment.hostSettingViewModel.setStudyMode(modeName, null);
        dialog.dismiss();
    }
}
