package com.naver.whale.whaleon.sdk;

import android.os.Parcelable;

import unnamed.NonNull;
import unnamed.Nullable;

/**
 * Initialize Configuration Interface
 */
public interface InitConfiguration extends Parcelable {
    /**
     * Logging enabled
     */
    boolean isLoggingEnabled();

    /**
     * Debug mode enabled
     */
    boolean isDebugMode();

    /**
     * Returns the application key.
     *
     * @return The application key
     */
    @Nullable
    String getAppKey();

    /**
     * Returns the server URL for the SDK to connect to.
     *
     * @return The server URL
     */
    @NonNull
    String getServerUrl();

    /**
     * Returns the preferred language for the SDK.
     *
     * @return The preferred language
     */
    @Nullable
    String getLanguage();
}
