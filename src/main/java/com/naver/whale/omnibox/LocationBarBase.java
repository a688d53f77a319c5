package com.naver.whale.omnibox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ResourceIds.ViewIds;
import unnamed.SecurityStateModel;

/**
 * The address bar's layout (written from LocationBarPhoneWhale's calls): it finds its URL bar,
 * shows the page's URL in it, hears from its owner when the bar gains or loses focus, and keeps
 * the security icon's level.
 */
public class LocationBarBase extends FrameLayout {
    /** The focus a running focus change goes to; null when none is under way. */
    public Boolean urlFocusState;

    private final SecurityStateModel mSecurityModel = new SecurityStateModel();
    private UrlBarWhale mUrlBar;

    public LocationBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mUrlBar = findViewById(ViewIds.url_bar);
    }

    /** The URL bar gained or lost focus (its owner tells it). */
    public void onFocusChanged(boolean gainFocus) {}

    public SecurityStateModel getSecurityModel() {
        return mSecurityModel;
    }

    /** Shows the page's new URL; true when it differs from the one before. */
    public boolean handleUrlChange(String newUrl, String prevUrl) {
        if (mUrlBar != null) mUrlBar.setUrl(newUrl, newUrl);
        return !TextUtils.equals(newUrl, prevUrl);
    }

    /** A focus change starts (to the bar's focus now) or has ended. */
    public void setUrlFocusAnimating(boolean animating) {
        urlFocusState = animating && mUrlBar != null ? mUrlBar.hasFocus() : null;
    }

    public void destroy() {
        mUrlBar = null;
    }
}
