package com.navercorp.nid.login.api.callback;

import android.app.Activity;

/**
 * The callback that a login screen hands to a token login or logout request: it keeps the screen
 * that made the request, and each step does what the screen overrides.
 */
public class NaverLoginConnectionDefaultCallBack extends NaverLoginConnectionCallBack {
    protected final Activity activity;

    public NaverLoginConnectionDefaultCallBack(Activity activity) {
        this.activity = activity;
    }
}
