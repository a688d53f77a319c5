package com.naver.zentemex;

import android.app.Application;

import com.naver.zentemex.analytics.AnalyticsProperties;
import com.naver.zentemex.player.ZenteMex;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Settings a host app supplies to the player. InstalledConfiguration wraps one of these and adds
 * values it works out on the device.
 */
public interface Configuration {
    @NotNull
    String getName();

    int getServiceId();

    @NotNull
    String getUserAgent();

    @Nullable
    String getRegion();

    @NotNull
    Application getApplication();

    @NotNull
    ZenteMex.Factory getDefaultPlayerFactory();

    @NotNull
    Loader getDefaultMediaLoader();

    @NotNull
    Map<Integer, AnalyticsProperties> getAnalyticsPropertiesMap();

    @Nullable
    Function1<InstalledConfiguration, Unit> getInitializer();

    @Nullable
    String getUserId();

    @Nullable
    String getUserIdNo();

    @Nullable
    String getUserIdType();

    @Nullable
    String getUserIdCountry();

    @Nullable
    Map<String, String> getCookies();

    @Nullable
    PlaybackSession.Factory getPlaybackSessionFactory();

    boolean getLogcat();

    /** The audio event log endpoint; empty to post to the media's own event endpoint. */
    @NotNull
    default String getAudioEventUrl() {
        return "";
    }

    /** The player id sent with play-info requests (pid); the configuration's name by default. */
    @NotNull
    default String getAppKey() {
        return getName();
    }

    /**
     * Fallback values for the optional members. The user id and id number default to an empty
     * string, but the other user fields default to null, so callers must treat both as "no user".
     * Each factory and loader getter returns a new instance on every call.
     */
    final class DefaultImpls {
        @Nullable
        public static String getUserId(@NotNull Configuration configuration) {
            return "";
        }

        @Nullable
        public static String getUserIdNo(@NotNull Configuration configuration) {
            return "";
        }

        @Nullable
        public static String getUserIdType(@NotNull Configuration configuration) {
            return null;
        }

        @Nullable
        public static String getUserIdCountry(@NotNull Configuration configuration) {
            return null;
        }

        @Nullable
        public static String getRegion(@NotNull Configuration configuration) {
            return null;
        }

        @Nullable
        public static PlaybackSession.Factory getPlaybackSessionFactory(@NotNull Configuration configuration) {
            return null;
        }

        public static boolean getLogcat(@NotNull Configuration configuration) {
            return false;
        }

        @NotNull
        public static ZenteMex.Factory getDefaultPlayerFactory(@NotNull Configuration configuration) {
            return new DefaultPlayerFactory();
        }

        @NotNull
        public static Loader getDefaultMediaLoader(@NotNull Configuration configuration) {
            return new DefaultLoader();
        }
    }
}
