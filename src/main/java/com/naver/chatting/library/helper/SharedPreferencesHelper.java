/*
 * Opens the library's SharedPreferences files. One file, named PREFS_NAME, holds device-wide
 * values. Each user gets another file named PREFS_NAME, an underscore and the user key's string
 * form. The nested holders supply only key names and files; reading and writing is left to
 * callers. Mode 0 is Context.MODE_PRIVATE.
 */
package com.naver.chatting.library.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.naver.chatting.library.model.UserKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//Shared prefs 도우미 클래스
public final class SharedPreferencesHelper {
    @NotNull
    public static final String PREFS_NAME = "com.campmobile.core";
    @NotNull
    public static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();

    public static final class UserBasePreferences {
        @NotNull
        public static final UserBasePreferences INSTANCE = new UserBasePreferences();
        @NotNull
        public static final String DATABASE_VERSION_KEY = "database_version";

        @Nullable
        public final SharedPreferences getPreferences(@NotNull Context context, @NotNull UserKey userKey) {
            // The user key enters the file name through its toString, so two keys with the same
            // string form share one file.
            return context.getSharedPreferences(((((SharedPreferencesHelper.PREFS_NAME) + '_')) + (userKey)), 0);
        }
    }

    public static final class CommonPreferences {
        @NotNull
        public static final CommonPreferences INSTANCE = new CommonPreferences();
        /**
         * These keys all live in the single shared file, not in the per-user files.
         */
        @NotNull
        public static final String DEVICE_UUID_KEY = "deviceUUID";
        @NotNull
        public static final String SS_LIST_KEY = "ssList";
        @NotNull
        public static final String SS_PHASE_KEY = "ssPhase";
        @NotNull
        public static final String SS_EXPIRE_SECONDS_KEY = "ssExpireSeconds";
        @NotNull
        public static final String SS_LAST_UPDATE_TIME_KEY = "ssLastUpdateTime";
        @NotNull
        public static final String PS_LIST_KEY = "psList";

        @NotNull
        public final SharedPreferences getPreferences(@NotNull Context context) {
            return context.getSharedPreferences(((SharedPreferencesHelper.PREFS_NAME)), 0);
        }
    }
}
