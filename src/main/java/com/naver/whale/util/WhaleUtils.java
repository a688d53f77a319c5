/*
 * Exposes six static string lookups, two that take a base URL and four device-info getters. Each
 * one fetches the current Natives implementation from WhaleUtilsJni and returns its result
 * unchanged. JNINamespace places the native counterparts in the whale_android_utility namespace,
 * and Natives lists the same six calls so a test implementation can replace the native one.
 */
package com.naver.whale.util;

import org.jni_zero.JNINamespace;

@JNINamespace("whale_android_utility")
public class WhaleUtils {
    /**
     * getInstance runs on every call, so a test instance installed later takes effect on the next
     * call.
     */
    public static String resolveUrl(String baseUrl) {
        return WhaleUtilsJni.getInstance().resolveUrl(baseUrl);
    }

    public static String getDeviceInfoA() {
        return WhaleUtilsJni.getInstance().getDeviceInfoA();
    }

    public static String getDeviceInfoB() {
        return WhaleUtilsJni.getInstance().getDeviceInfoB();
    }

    public static String resolveAltUrl(String baseUrl) {
        return WhaleUtilsJni.getInstance().resolveAltUrl(baseUrl);
    }

    public static String getDeviceInfoC() {
        return WhaleUtilsJni.getInstance().getDeviceInfoC();
    }

    public static String getDeviceInfoD() {
        return WhaleUtilsJni.getInstance().getDeviceInfoD();
    }

    public interface Natives {
        String getDeviceInfoA();

        String getDeviceInfoC();

        String resolveAltUrl(String baseUrl);

        String getDeviceInfoD();

        String resolveUrl(String baseUrl);

        String getDeviceInfoB();
    }
}
