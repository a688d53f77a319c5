/*
 * Top-level helpers for the player configuration: they look up an optional test configuration by
 * reflection, create players through the configured default factory, build a user-agent string and
 * read the app's version name. The reflection, user-agent and version lookups catch every
 * Throwable and return a fallback instead: null, a short fixed user agent, or "0.0.0".
 * createPlayer and getApplication read ZenteMex.Companion.getConfiguration(), so a configuration
 * must be installed before they run. The ...WithDefaults variants pick defaults from a bit mask,
 * and their marker argument is unused.
 */
package com.naver.zentemex;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.naver.zentemex.player.ZenteMex;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigurationKt {
    // Instantiates the optional test configuration class by reflection; null when it is absent or fails.
    @Nullable
    public static final InstalledConfiguration findTestConfiguration() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Class.forName throws when the class is absent, and newInstance needs an accessible
            // no-argument constructor; either failure lands in the catch below.
            Object instance = Class.forName("com.naver.zentemex.TestConfiguration").newInstance();
            Configuration configuration;
            // An instance of any other type gives null instead of a ClassCastException.
            if (instance instanceof Configuration) {
                configuration = (Configuration) instance;
            } else {
                configuration = null;
            }

            Object installed;
            if (configuration != null) {
                installed = new InstalledConfiguration(configuration);
            } else {
                installed = null;
            }

            result = installed;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = e;
        }

        // The caught Throwable and the success value share one variable, so the Throwable is
        // swapped for null before the cast.
        if (result instanceof Throwable) {
            result = null;
        }

        return (InstalledConfiguration) result;
    }

    @NotNull
    public static final ZenteMex createPlayer(@NotNull Context context, @Nullable Object options) {
        return ZenteMex.Companion.getConfiguration().getDefaultPlayerFactory().create(context, options);
    }

    // Bit 0 of the mask selects the application as context, bit 1 selects null options.
    public static ZenteMex createPlayerWithDefaults(Context context, Object options, int mask, Object marker) {
        // Example: mask 3 gives create(application, null), mask 2 keeps the given context with
        // null options, and mask 0 passes both arguments unchanged.
        return createPlayer((mask & 1) != 0 ? ZenteMex.Companion.getConfiguration().getApplication() : context,
                (mask & 2) != 0 ? null : options);
    }

    @NotNull
    public static final String buildUserAgent(@NotNull String appName, @NotNull String appVersion) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // The result has the form "nApps (Android <release>; <model>; <appName>; <appVersion>)
            // VideoPlayer (neon_and; <player version>)".
            Object userAgent = "nApps (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; " + appName + "; " + appVersion + ") VideoPlayer (neon_and; " + ZenteMex.Companion.getVersion() + ")";
            result = userAgent;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = e;
        }

        if (result instanceof Throwable) {
            // The fallback drops all device, app and player details.
            result = "nApps (Android) VideoPlayer (neon_and)";
        }

        return (String) result;
    }

    // Bit 0 of the mask selects an empty app name.
    public static String buildUserAgentWithDefaults(String appName, String appVersion, int mask, Object marker) {
        // appVersion always passes through. With mask 1 the app field is empty, so the text reads
        // "<model>; ; <appVersion>".
        return buildUserAgent((mask & 1) != 0 ? "" : appName, appVersion);
    }

    public static final String getAppVersionName(Application application) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // getPackageInfo throws when the package is not found. That case and a null
            // versionName both end as "0.0.0".
            String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "0.0.0";
            }

            result = versionName;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = e;
        }

        if (result instanceof Throwable) {
            result = "0.0.0";
        }

        return (String) result;
    }

    @NotNull
    public static final Application getApplication() {
        return ZenteMex.Companion.getConfiguration().getApplication();
    }
}
