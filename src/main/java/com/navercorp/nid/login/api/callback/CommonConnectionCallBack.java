package com.navercorp.nid.login.api.callback;

import com.navercorp.nid.login.api.model.ResponseData;

/**
 * What a request other than a login (cookie refresh, one-time number, OTP) reports to its
 * caller. Each step does nothing unless a subclass overrides it.
 */
public abstract class CommonConnectionCallBack {
    public void onRequestStart() {
    }

    public void onResult(ResponseData responseData) {
    }

    public void onExceptionOccured(Exception e) {
    }
}
