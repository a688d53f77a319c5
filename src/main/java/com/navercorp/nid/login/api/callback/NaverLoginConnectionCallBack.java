package com.navercorp.nid.login.api.callback;

import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.api.model.LoginResult;

/**
 * What a login, token or logout request reports to its caller: its start, its result, or the
 * exception that stopped it. Each step does nothing unless a subclass overrides it.
 */
public abstract class NaverLoginConnectionCallBack {
    public void onRequestStart(LoginType loginType, String id) {
    }

    public void onResult(LoginType loginType, String id, LoginResult loginResult) {
    }

    public void onExceptionOccured(Exception e) {
    }
}
