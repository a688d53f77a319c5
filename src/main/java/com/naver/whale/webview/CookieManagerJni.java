/*
 * Java side of the cookie store's native bridge: each Natives method forwards its arguments to a
 * generated static call and returns that call's result unchanged. get returns an instance
 * installed for tests when one is present and otherwise creates a new bridge object on every call.
 */
package com.naver.whale.webview;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class CookieManagerJni implements CookieManager.Natives {
    public static JniTestInstanceHolder testInstanceHolder;

    public CookieManagerJni() {}

    public static CookieManager.Natives get() {
        // The holder is created lazily by setInstanceForTesting, so both it and its slot may be
        // null.
        if (testInstanceHolder != null && testInstanceHolder.a != null) {
          return (CookieManager.Natives) testInstanceHolder.a;
          }
        return new CookieManagerJni();
    }

    public static void setInstanceForTesting(CookieManager.Natives testInstance) {
        if (testInstanceHolder == null) {
            // Creates the shared holder once; later calls only replace the instance inside it.
            testInstanceHolder = JniTestInstanceHolder.a();
        }
        testInstanceHolder.a = testInstance;
    }

    @Override
    public void removeSessionCookies() {
        GEN_JNI.R();
    }

    @Override
    public void removeAllCookies() {
        GEN_JNI.Q();
    }

    @Override
    public void removeExpiredCookies() {
        GEN_JNI.S();
    }

    @Override
    public void setAcceptCookies(boolean accept) {
        GEN_JNI.V(accept);
    }

    @Override
    public void flushCookies() {
        GEN_JNI.M();
    }

    @Override
    public boolean isAcceptCookies() {
        return GEN_JNI.O();
    }

    @Override
    public boolean allowFileSchemeCookies() {
        return GEN_JNI.L();
    }

    @Override
    public boolean hasCookies() {
        return GEN_JNI.P();
    }

    @Override
    public void setAcceptFileSchemeCookies(boolean accept) {
        GEN_JNI.T(accept);
    }

    @Override
    public String getCookie(String url) {
        // The generated call returns Object, so the cookie string is cast here; null passes
        // through.
        return (String) GEN_JNI.N(url);
    }

    @Override
    public void setCookie(String url, String value) {
        GEN_JNI.U(url, value);
    }
}
