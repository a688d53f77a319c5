/*
 * Maps gestures on the overlay to one action: a confirmed single tap opens or closes the menu
 * content through pagerChildClient.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class OverlayGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WhaleOnConferenceMainOverlayFragment overlayFragment;

    public OverlayGestureListener(WhaleOnConferenceMainOverlayFragment overlayFragment) {
        this.overlayFragment = overlayFragment;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        overlayFragment.pagerChildClient.openOrCloseMenuContent();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown keeps the detector tracking the gesture; with false, the
        // later tap callbacks would not be delivered.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
