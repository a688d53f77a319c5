package com.naver.workson.widget;

import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Completion handler that, on success, makes sure my member is cached and flags the manager to
 * resume my video.
 */
public final class ConferenceCompleteListener implements CompleteListener {
    public final WhaleOnFloatingView view;
    public final WhaleOnConferenceManager manager;

    public ConferenceCompleteListener(WhaleOnFloatingView view, WhaleOnConferenceManager manager) {
        this.view = view; this.manager = manager;
    }

    @Override
    public void onResult(Task task) {
        final WhaleOnFloatingView v = view;
        final WhaleOnConferenceManager m = manager;
        // A WhaleOnException from getResult is only printed, and meMember and resumeMyVideo stay
        // as they were.
        try {
            boolean result = (Boolean) task.getResult();
            if (!result) {
                return;
            }
            // A cached member is reused, so the lookup runs only while meMember is null.
            if (v.meMember == null) {
                v.meMember = WhaleOnFloatingView.findMeMember();
            }
            // When no member is found, the resume flag is left unchanged.
            if (v.meMember != null) {
                m.resumeMyVideo = true;
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
