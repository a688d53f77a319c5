/*
 * Copies a fixed URL through WhaleOnViewStringUtils.copyText when the attached view is clicked,
 * then records a tap event through the WorksOn event receiver.
 */
package com.naver.workson.content.ownroom;

import android.view.View;

import com.naver.workson.pure.WorksOn;
import com.naver.workson.utils.WhaleOnViewStringUtils;

public final class CopyUrlClickListener implements View.OnClickListener {
    public final String url;

    public CopyUrlClickListener(String _url) {
        this.url = _url;
    }

    public final void onClick(View v) {
        // The clicked view only supplies a Context. The URL is the one passed to the constructor,
        // so the listener must be rebuilt whenever the URL changes.
        WhaleOnViewStringUtils.copyText(v.getContext(), this.url);
        WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "mymeeting.copy_url", "tap");
    }
}
