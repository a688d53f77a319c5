/*
 * Implements ProfileUtils.Natives by forwarding each call to generated JNI entry points, unless a
 * test instance has been installed. getInstance checks the test holder on every call, so
 * setInstanceForTesting affects all later lookups. Without an override, a new forwarding object is
 * created each time.
 */
package com.naver.whale.profile;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class ProfileUtilsJni implements ProfileUtils.Natives {
    public static JniTestInstanceHolder testInstanceHolder;

    public ProfileUtilsJni() {}

    public static ProfileUtils.Natives getInstance() {
        // A holder that exists but has no instance falls through to the native forwarding object.
        if (ProfileUtilsJni.testInstanceHolder != null && ProfileUtilsJni.testInstanceHolder.a != null) {
            return (ProfileUtils.Natives) ProfileUtilsJni.testInstanceHolder.a;
        }
        return new ProfileUtilsJni();
    }

    public static void setInstanceForTesting(ProfileUtils.Natives instance) {
        if (ProfileUtilsJni.testInstanceHolder == null) {
            // The holder is created on the first test override and reused for later ones.
            ProfileUtilsJni.testInstanceHolder = JniTestInstanceHolder.a();
        }
        ProfileUtilsJni.testInstanceHolder.a = instance;
    }

    @Override
    public String getUserEmail() {
        return (String) GEN_JNI.k();
    }

    @Override
    public String getUserName() {
        return (String) GEN_JNI.l();
    }

    @Override
    public void setOriginalGaiaId(String gaid) {
        GEN_JNI.m(gaid);
    }
}
