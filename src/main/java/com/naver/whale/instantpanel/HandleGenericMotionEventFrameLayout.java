/*
 * A FrameLayout that consumes generic motion events which come from a pointer-class source, have a
 * mouse as the first pointer's tool type, and are a button press or release. It hands every other
 * generic motion event to the normal FrameLayout handling.
 */
package com.naver.whale.instantpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class HandleGenericMotionEventFrameLayout extends FrameLayout {
    public HandleGenericMotionEventFrameLayout(Context context) {
        super(context);
    }

    public HandleGenericMotionEventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // The masked action drops the pointer-index bits, so it compares directly with the button
        // press and release constants.
        int action = event.getActionMasked();
        //  Consume mouse button press and release events.
        return ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0
                && event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                && (action == MotionEvent.ACTION_BUTTON_PRESS || action == MotionEvent.ACTION_BUTTON_RELEASE))
                || super.onGenericMotionEvent(event);
    }
}
