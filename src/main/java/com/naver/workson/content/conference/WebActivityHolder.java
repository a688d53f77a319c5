/*
 * Holds a final reference to the web activity; WebTitleChromeClient reaches the title view through
 * it.
 */
package com.naver.workson.content.conference;

public final class WebActivityHolder {

    public final WhaleOnConferenceWebActivity activity;

    public WebActivityHolder(WhaleOnConferenceWebActivity activity) {
        this.activity = activity;
    }
}
