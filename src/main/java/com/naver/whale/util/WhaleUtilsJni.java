/*
 * Implements WhaleUtils.Natives by forwarding each call to its own static GEN_JNI method and
 * casting the returned object to String. getInstance returns the instance stored in testHolder
 * when one is set, and otherwise a fresh WhaleUtilsJni. setInstanceForTesting must therefore run
 * before the calls it should intercept.
 */
package com.naver.whale.util;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class WhaleUtilsJni implements WhaleUtils.Natives {
    public static JniTestInstanceHolder testHolder;

    public WhaleUtilsJni() {
    }

    public static WhaleUtils.Natives getInstance() {
        WhaleUtils.Natives natives;
        JniTestInstanceHolder jniTestInstanceHolder = testHolder;
        // With no test instance, a new stateless object is built on each call, so nothing carries
        // over between calls.
        return (jniTestInstanceHolder == null || (natives = (WhaleUtils.Natives) jniTestInstanceHolder.a) == null) ? new WhaleUtilsJni() : natives;
    }

    public static void setInstanceForTesting(WhaleUtils.Natives natives) {
        // The holder is created on first use. Passing null later clears the override, because
        // getInstance then falls back to a new WhaleUtilsJni.
        if (testHolder == null) {
            testHolder = JniTestInstanceHolder.a();
        }
        testHolder.a = natives;
    }

    @Override // com.naver.whale.util.WhaleUtils.Natives
    public String resolveUrl(String baseUrl) {
        // The cast requires the native side to return a String or null; any other object type
        // throws ClassCastException here.
        return (String) GEN_JNI.F(baseUrl);
    }

    @Override // com.naver.whale.util.WhaleUtils.Natives
    public String getDeviceInfoA() {
        return (String) GEN_JNI.G();
    }

    @Override // com.naver.whale.util.WhaleUtils.Natives
    public String getDeviceInfoB() {
        return (String) GEN_JNI.H();
    }

    @Override // com.naver.whale.util.WhaleUtils.Natives
    public String resolveAltUrl(String baseUrl) {
        return (String) GEN_JNI.I(baseUrl);
    }

    @Override // com.naver.whale.util.WhaleUtils.Natives
    public String getDeviceInfoC() {
        return (String) GEN_JNI.J();
    }

    @Override // com.naver.whale.util.WhaleUtils.Natives
    public String getDeviceInfoD() {
        return (String) GEN_JNI.K();
    }
}
