/*
 * Touch listener that tracks whether a finger is down on the make-host view, through the
 * fragment's swiping flag.
 */
package com.naver.workson.content.conference.instant;

import android.view.MotionEvent;
import android.view.View;

public final class MakeHostTouchListener implements View.OnTouchListener {

    public final WhaleOnConferenceMakeHostFragment fragment;

    public MakeHostTouchListener(WhaleOnConferenceMakeHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.swiping = true;
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL clears the flag as UP does, so a gesture taken over by a parent view does not
            // leave swiping stuck true.
            case MotionEvent.ACTION_CANCEL:
                this.fragment.swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
