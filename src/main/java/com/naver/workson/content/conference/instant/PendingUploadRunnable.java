/*
 * Deferred task for the chat fragment with two modes. Type 0 resets the fragment's target
 * selection. Any other type sends the file URI that the conference manager holds as pending. The
 * URI is read and cleared in one step, so a second run finds nothing to send.
 */
package com.naver.workson.content.conference.instant;

import android.net.Uri;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;

public final class PendingUploadRunnable implements Runnable {

    public final int type;
    public final WhaleOnConferenceChatFragment fragment;

    public PendingUploadRunnable(WhaleOnConferenceChatFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void run() {
        if (type == 0) {
            fragment.resetTargetSelection();
        } else {
            // If the fragment, its view, context or activity is missing, the task returns early
            // and the pending URI stays in the manager for a later run.
            if (!fragment.isAdded() || fragment.getView() == null || fragment.getContext() == null || fragment.getActivity() == null) {
                return;
            }

            final WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
            final Uri uri = conferenceManager.pendingFileUri;
            conferenceManager.pendingFileUri = null;

            if (uri != null) {
                fragment.sendPickedFile(uri);
            }
        }
    }

}
