/*
 * Declares the calls a web page can make under the JavaScript name NaverSign. Each method is
 * tagged with the name it answers to, and the methods taking a String get one argument from the
 * page. @Keep stops code shrinking from removing or renaming them.
 */
package com.naver.login.core.webkit.jsinterface;

import androidx.annotation.Keep;

import unnamed.JSListener;
import unnamed.JSMethod;

@Keep
public interface OnNidNaverSignJSListener extends JSListener {
    /**
     * The name this interface is exposed under to page scripts.
     */
    public static final String INTERFACE_NAME = "NaverSign";

    @JSMethod(name = "auth")
    void auth();

    @JSMethod(name = "cancel")
    void cancel();

    @JSMethod(name = "getCertTypeList")
    void getCertTypeList(String str);

    @JSMethod(name = "initAuth")
    void initAuth(String str);

    @JSMethod(name = "initReg")
    void initReg();

    @JSMethod(name = "onFailure")
    void onFailure(String str);

    @JSMethod(name = "onSuccess")
    void onSuccess(String str);

    @JSMethod(name = "reg")
    void reg();

    @JSMethod(name = "regAndAuth")
    void regAndAuth(String str);

    @JSMethod(name = "showManagement")
    void showManagement();

    @JSMethod(name = "singleSignAuth")
    void singleSignAuth();

    @JSMethod(name = "startNaverCert")
    void startNaverCert(String str);
}
