/*
 * Completion callback for applying an overlay frame. When the task succeeds, the frame value is
 * saved to view preferences and then passed to the fragment's selection delegate if one is set. A
 * WhaleOnException is only printed and leaves both untouched.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ApplyOverlayListener implements CompleteListener {

    public final WhaleOnVirtualBackgroundFragment fragment;
    public final String overlayFrame;

    public ApplyOverlayListener(WhaleOnVirtualBackgroundFragment fragment, String overlayFrame) {
        this.fragment = fragment;
        this.overlayFrame = overlayFrame;
    }

    @Override
    public final void onResult(Task task) {
        try {
            // If this call throws, the preference save and the delegate update below are both
            // skipped.
            task.getResult();
            WhaleOnViewPreferenceManager.setOverlayFrameType(fragment.requireContext(), overlayFrame);
            if (fragment.selectDelegate != null) {
                fragment.selectDelegate.setOverlayFrame(overlayFrame);
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
