/*
 * Passes a view's focus changes to WhaleOnViewUtils.updateOrientation with the focus state, but
 * only when the held context is an Activity.
 */
package com.naver.workson.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.naver.workson.utils.WhaleOnViewUtils;

public final class ChatEditFocusListener implements View.OnFocusChangeListener { // bridge class for focus events
    public final Context context;

    public ChatEditFocusListener(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Any other context, such as an application context, skips the call.
        if (this.context instanceof Activity) {
            WhaleOnViewUtils.updateOrientation((Activity) this.context, focused);
        }
    }
}
