/*
 * Gives Java callers a singleton entry point to the login SDK's Kotlin extension functions. Each
 * method passes NaverLoginSdk.INSTANCE as the receiver. NaverLoginManager uses addStateCallback
 * and clearSession to register and unregister its state callback.
 */
package com.naver.whale.user;

import android.content.Context;

import com.navercorp.nid.login.NaverLoginSdk;
import com.navercorp.nid.login.broadcast.NidStateCallback;
import com.navercorp.nid.login.ext.NaverLoginSdkExtKt;

import org.jetbrains.annotations.NotNull;

public final class NaverLoginSdkWrapper {
    @NotNull
    public static final NaverLoginSdkWrapper INSTANCE = new NaverLoginSdkWrapper();

    public void initSdk(@NotNull Context applicationContext, @NotNull String clientId, @NotNull String clientSecret,
            boolean enableSdkUtilAppValidityCheck) {
        // The validity-check flag is passed to the SDK unchanged.
        NaverLoginSdkExtKt.initSdk(NaverLoginSdk.INSTANCE, applicationContext, clientId, clientSecret, enableSdkUtilAppValidityCheck);
    }

    public void addStateCallback(@NotNull Context context, @NotNull NidStateCallback stateCallback) {
        NaverLoginSdkExtKt.registerStateCallback(NaverLoginSdk.INSTANCE, context, stateCallback);
    }

    public void clearSession(@NotNull Context context) {
        // Only unregisters the state callback for this context; NaverLoginManager calls this from
        // destroy.
        NaverLoginSdkExtKt.unregisterStateCallback(NaverLoginSdk.INSTANCE, context);
    }
}
