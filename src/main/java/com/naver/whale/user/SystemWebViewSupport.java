/*
 * Decides whether the device's current WebView can be used for login by checking that its major
 * version is at least 98. The version name is parsed up to its first dot, and any failure counts
 * as unusable.
 */
package com.naver.whale.user;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SystemWebViewSupport {

    @NotNull
    public static final SystemWebViewSupport INSTANCE = new SystemWebViewSupport();

    public static final int MIN_SUPPORTED_VERSION = 98;

    @JvmStatic
    public static final boolean isUsableForLogin() {
        try {
            PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
            if (webViewPackage == null) {
                return false;
            }
            int major = INSTANCE.parseMajorVersion(webViewPackage.versionName);
            return major >= MIN_SUPPORTED_VERSION;
        } catch (Throwable e) {
            return false;
        }
    }

    public final int parseMajorVersion(String version) {
        if (version == null) {
            return -1;
        }
        // The text before the first dot, or the whole string if there is none, is trimmed;
        // "98.0.4758" gives "98".
        String majorToken = StringsKt.trim(StringsKt.substringBefore(version, '.', version)).toString();
        if (majorToken == null) {
            return -1;
        }
        // Non-numeric text such as "beta" gives -1, which is below the minimum.
        Integer major = StringsKt.toIntOrNull(majorToken);
        return major != null ? major.intValue() : -1;
    }
}
