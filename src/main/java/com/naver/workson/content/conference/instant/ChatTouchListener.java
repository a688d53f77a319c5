/*
 * Touch listener with two modes chosen at construction, each writing touch state into the chat
 * fragment. Mode 0 records where a press began. On a release within 20 pixels of that point on
 * both axes, it hides the keyboard and consumes the event. Any other mode sets the fragment's
 * down-swipe flag while a finger is down, clears it on release or cancel, and never consumes the
 * event.
 */
package com.naver.workson.content.conference.instant;

import android.view.MotionEvent;
import android.view.View;

import com.naver.workson.utils.WhaleOnViewUtils;

public final class ChatTouchListener implements View.OnTouchListener {

    public final int type;
    public final WhaleOnConferenceChatFragment fragment;

    public ChatTouchListener(WhaleOnConferenceChatFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final boolean aBoolean;

        switch (this.type) {
            case 0:
                fragment.getClass();

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        aBoolean = false;
                        // The press point is stored so that the release can measure how far the
                        // finger moved.
                        fragment.lastTouchX = event.getX();
                        fragment.lastTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // if moved less than 20, it's a click, otherwise a touch event.
                        if (Math.abs(fragment.lastTouchX - event.getX()) < 20 && Math.abs(fragment.lastTouchY - event.getY()) < 20) {
                            WhaleOnViewUtils.hideIme(v);
                            aBoolean = true;
                            break;
                        }
                        // After a moved release the stored point is pushed far away. A later
                        // release with no fresh press then differs by far more than 20 and is not
                        // taken for a click.
                        fragment.lastTouchX = 2.1474836E9F;
                        fragment.lastTouchY = 2.1474836E9F;
                        aBoolean = false;
                        break;
                    default:
                        aBoolean = false;
                        break;
                }
                break;
            default:
                fragment.getClass();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        fragment.downSwipeAllowed = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        fragment.downSwipeAllowed = false;
                    default:
                        break;
                }
                // Returning false leaves the gesture to the view's own handling in this mode.
                aBoolean = false;
                break;
        }

        return aBoolean;
    }
}
