package com.naver.workson.content.conference;

import android.view.MotionEvent;
import android.view.View;

// Swallows every touch event.
public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * Returning true keeps touches from reaching the views beneath.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
