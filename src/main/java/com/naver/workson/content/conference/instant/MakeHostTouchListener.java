package com.naver.workson.content.conference.instant;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records in fragment.swiping whether a touch gesture is in progress.
 */
public final class MakeHostTouchListener implements View.OnTouchListener {

    public final WhaleOnConferenceMakeHostFragment fragment;

    public MakeHostTouchListener(WhaleOnConferenceMakeHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            // 0 is ACTION_DOWN, 1 ACTION_UP, 3 ACTION_CANCEL and 2 ACTION_MOVE.
            case 0:
                this.fragment.swiping = true;
                break;
            case 1:
            case 3:
                this.fragment.swiping = false;
                break;
            case 2:
            default:
                break;
        }

        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
