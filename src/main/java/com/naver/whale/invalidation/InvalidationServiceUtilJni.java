/*
 * Routes InvalidationServiceUtil.Natives calls either to a replacement implementation kept in a
 * static holder or to a new instance of this class. Each method of this class passes its arguments
 * straight to a matching GEN_JNI static method and returns that method's result. init takes the
 * caller and returns a long handle, and every other method takes a long handle of that kind.
 */
package com.naver.whale.invalidation;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class InvalidationServiceUtilJni implements InvalidationServiceUtil.Natives {
    public static JniTestInstanceHolder testInstanceHolder;

    public InvalidationServiceUtilJni() {}

    /**
     * Returns the stored implementation only when both the holder and its slot are non-null.
     * Otherwise it builds a new instance on every call, so callers never share one instance.
     */
    public static InvalidationServiceUtil.Natives getInstance() {
        JniTestInstanceHolder testInstanceHolder = InvalidationServiceUtilJni.testInstanceHolder;
        if (testInstanceHolder != null) {
            Object impl = testInstanceHolder.a;
            if (impl != null) {
                return (InvalidationServiceUtil.Natives) impl;
            }
        }
        return new InvalidationServiceUtilJni();
    }

    /**
     * Creates the holder on first use. Passing null empties the slot, so getInstance goes back to
     * building new instances.
     */
    public static void setInstance(InvalidationServiceUtil.Natives impl) {
        if (InvalidationServiceUtilJni.testInstanceHolder == null) {
            InvalidationServiceUtilJni.testInstanceHolder = JniTestInstanceHolder.a();
        }
        InvalidationServiceUtilJni.testInstanceHolder.a = impl;
    }

    @Override // com.naver.whale.invalidation.InvalidationServiceUtil.Natives
    public void destroy(long nativeInvalidationServiceUtilAndroid) {
        GEN_JNI.e(nativeInvalidationServiceUtilAndroid);
    }

    @Override // com.naver.whale.invalidation.InvalidationServiceUtil.Natives
    public long init(InvalidationServiceUtil caller) {
        return GEN_JNI.h(caller);
    }

    @Override // com.naver.whale.invalidation.InvalidationServiceUtil.Natives
    public String getMessage(long nativeInvalidationServiceUtilAndroid) {
        // The cast assumes GEN_JNI.f returns a String or null. Any other object throws
        // ClassCastException here.
        return (String) GEN_JNI.f(nativeInvalidationServiceUtilAndroid);
    }

    @Override // com.naver.whale.invalidation.InvalidationServiceUtil.Natives
    public void setMessage(long nativeInvalidationServiceUtilAndroid, String message) {
        GEN_JNI.i(nativeInvalidationServiceUtilAndroid, message);
    }

    @Override // com.naver.whale.invalidation.InvalidationServiceUtil.Natives
    public String getLog(long nativeInvalidationServiceUtilAndroid) {
        return (String) GEN_JNI.g(nativeInvalidationServiceUtilAndroid);
    }

    @Override // com.naver.whale.invalidation.InvalidationServiceUtil.Natives
    public void setLog(long nativeInvalidationServiceUtilAndroid, String message) {
        GEN_JNI.j(nativeInvalidationServiceUtilAndroid, message);
    }
}
