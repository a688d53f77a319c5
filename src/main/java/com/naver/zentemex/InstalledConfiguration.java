/*
 * Wraps a Configuration, forwarding every Configuration getter to it, and adds values computed
 * once in the constructor. These are the device country from the first default locale, a
 * PlayerPreference on the application context, the app version name and the package name. A
 * configuration named "TEST" in any letter case turns on test mode and leaves the version and
 * package empty without asking the package manager. initialize() is a separate step that sets the
 * Logger logcat switch and then runs the configured initializer with this object.
 */
package com.naver.zentemex;

import android.app.Application;
import android.content.Context;

import androidx.core.os.LocaleListCompat;

import com.naver.zentemex.analytics.AnalyticsProperties;
import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.player.ZenteMex;

import java.util.Locale;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstalledConfiguration implements Configuration {
    /**
     * Built on the application context in the constructor; getPlayerPreferenceValue reads its
     * player id.
     */
    @NotNull
    public final PlayerPreference preferences;
    @NotNull
    public final String versionName;
    @NotNull
    public final String country;
    @NotNull
    public final String packageName;
    public final boolean testMode;
    /**
     * Every Configuration method of this class returns what this wrapped object returns.
     */
    public final Configuration configuration;

    public InstalledConfiguration(@NotNull Configuration configuration) {
        Object result;
        // This must be assigned first, because getApplication() below forwards to it and would
        // otherwise dereference null.
        this.configuration = configuration;
        // get(0) returns null for an empty locale list, and a language-only locale such as "en"
        // has an empty country. Both cases store "". A ko_KR locale gives "KR".
        Locale locale = LocaleListCompat.getDefault().get(0);
        String country;
        if (locale != null) {
            country = locale.getCountry();
        } else {
            country = null;
        }

        this.country = country == null ? "" : country;
        Context context = this.getApplication().getApplicationContext();
        this.preferences = new PlayerPreference(context);
        // StringsKt.equals with ignoreCase true, so "test" and "Test" also select test mode.
        if (StringsKt.equals(configuration.getName(), "TEST", true)) {
            this.testMode = true;
            this.versionName = "";
            this.packageName = "";
        } else {
            this.testMode = false;

            Context application = this.getApplication();
            try {
                Result.Companion companion = Result.Companion;
                // This uses the same fallback as ConfigurationKt.getAppVersionName: a null
                // versionName or any Throwable gives "0.0.0".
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

            this.versionName = (String) result;
            // Unlike the version lookup, this call is not wrapped in a catch.
            this.packageName = this.getApplication().getPackageName();
        }

    }

    public final void initialize() {
        // The logcat switch is set before the initializer runs, so logging done by the initializer
        // already follows the flag.
        Logger.setEnableLogcat(this.getLogcat());

        try {
            Result.Companion companion = Result.Companion;
            // A null initializer means nothing runs. Any Throwable from it is caught, so
            // initialize always returns normally with logcat already set.
            Function1<InstalledConfiguration, Unit> initializer = this.getInitializer();
            Unit unit;
            if (initializer != null) {
                initializer.invoke(this);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }

        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // the failure is dropped
        }

    }

    @NotNull
    public final String getVersionName() {
        return this.versionName;
    }

    @NotNull
    public final String getCountry() {
        return this.country;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    @NotNull
    public final String getPlayerPreferenceValue() {
        return this.preferences.getPlayerId();
    }

    @NotNull
    public final PlayerPreference getPreferences() {
        return this.preferences;
    }

    public final boolean isTestMode() {
        return this.testMode;
    }

    @Override
    @NotNull
    public Map<Integer, AnalyticsProperties> getAnalyticsPropertiesMap() {
        return this.configuration.getAnalyticsPropertiesMap();
    }

    @Override
    @NotNull
    public Application getApplication() {
        return this.configuration.getApplication();
    }

    @Override
    @Nullable
    public Map<String, String> getCookies() {
        return this.configuration.getCookies();
    }

    @Override
    @NotNull
    public Loader getDefaultMediaLoader() {
        return this.configuration.getDefaultMediaLoader();
    }

    @Override
    @NotNull
    public ZenteMex.Factory getDefaultPlayerFactory() {
        return this.configuration.getDefaultPlayerFactory();
    }

    @Override
    @Nullable
    public Function1<InstalledConfiguration, Unit> getInitializer() {
        return this.configuration.getInitializer();
    }

    @Override
    public boolean getLogcat() {
        return this.configuration.getLogcat();
    }

    @Override
    @NotNull
    public String getName() {
        return this.configuration.getName();
    }

    @Override
    @Nullable
    public PlaybackSession.Factory getPlaybackSessionFactory() {
        return this.configuration.getPlaybackSessionFactory();
    }

    @Override
    @Nullable
    public String getRegion() {
        return this.configuration.getRegion();
    }

    @Override
    public int getServiceId() {
        return this.configuration.getServiceId();
    }

    @Override
    @NotNull
    public String getUserAgent() {
        return this.configuration.getUserAgent();
    }

    @Override
    @Nullable
    public String getUserId() {
        return this.configuration.getUserId();
    }

    @Override
    @Nullable
    public String getUserIdCountry() {
        return this.configuration.getUserIdCountry();
    }

    @Override
    @Nullable
    public String getUserIdNo() {
        return this.configuration.getUserIdNo();
    }

    @Override
    @Nullable
    public String getUserIdType() {
        return this.configuration.getUserIdType();
    }
}
