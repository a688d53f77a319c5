/*
 * Handles the result of a profile update: success shows a short toast, and failure prints the
 * stack trace and asks the fragment to show its error alert.
 */
package com.naver.workson.content.conference;

import android.widget.Toast;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;

import unnamed.StringResourceIds;

public final class ProfileUpdateListener implements CompleteListener {

    public final WhaleOnConferenceFragment conferenceFragment;

    public ProfileUpdateListener(WhaleOnConferenceFragment conferenceFragment) {
        this.conferenceFragment = conferenceFragment;
    }

    @Override
    public void onResult(Task task) {
        try {
            UpdateProfileResponse response = (UpdateProfileResponse) task.getResult();
            // A null context means the fragment is no longer attached, so the toast is skipped
            // instead of being created without a context.
            if (conferenceFragment.getContext() != null) {
                Toast.makeText(conferenceFragment.getContext(), StringResourceIds.works_on_alert_name_updated, Toast.LENGTH_SHORT).show();
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
            conferenceFragment.alertError();
        }
    }
}
