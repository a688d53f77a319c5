/*
 * Callbacks for the room info fragment. A picked-file result clears the main activity's
 * needsToPreventPip flag and attaches the URI to an open report dialog. A study mode choice first
 * asks for confirmation, and the mode is applied only by StudyModeConfirmListener when the user
 * confirms; cancel just dismisses.
 */
package com.naver.workson.content.conference.instant;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.widget.dialog.StudyModeSelectDialog;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import unnamed.StringResourceIds;
import androidx.activity.result.ActivityResultCallback;

public final class RoomInfoDelegate implements StudyModeSelectDialog.Delegate, ActivityResultCallback {

    public final WhaleOnConferenceRoomInfoFragment fragment;

    public RoomInfoDelegate(WhaleOnConferenceRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    // receives the picked file for the report dialog
    @Override
    public void onActivityResult(Object dt) {
        Uri uri = (Uri) dt;
        FragmentActivity activity = fragment.requireActivity();

        // The flag is cleared whether or not a file was picked.
        if (activity instanceof WhaleOnMainActivity) {
            ((WhaleOnMainActivity) activity).needsToPreventPip = false;
        }

        // The result is dropped when the URI is null or no report dialog is open.
        if (uri != null && fragment.reportDialog != null) {
            fragment.reportDialog.addAttachedFile(uri);
        }
    }

    @Override
    public void onStudyModeSelected(String studyMode) {
        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.whale_on_study_alert_mode_change_confirm;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new StudyModeConfirmListener(fragment, studyMode);
        builder.negativeTextRes = StringResourceIds.works_on_cancel;
        builder.negativeListener = new DismissDialogListener();
        // The chosen mode travels inside the confirm listener, and nothing changes until that
        // listener runs.
        builder.build(fragment.rootView.getContext(), true).show();
    }
}
