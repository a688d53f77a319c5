/*
 * Declares four argument-less calls a page can make under the name TwoFactorInterface, each tagged
 * with its JavaScript name; unlike the NaverSign listener it extends no JSListener type.
 */
package com.naver.login.core.webkit.jsinterface;

import androidx.annotation.Keep;

import unnamed.JSMethod;

@Keep
public interface OnNidTwoStepJSListener {
    public static final String INTERFACE_NAME = "TwoFactorInterface";

    @JSMethod(name = "acceptInCertify")
    void acceptInCertify();

    @JSMethod(name = "cancelInCertify")
    void cancelInCertify();

    @JSMethod(name = "twoFactorCancel")
    void twoFactorCancel();

    @JSMethod(name = "twoFactorComplete")
    void twoFactorComplete();
}
