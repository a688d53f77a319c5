/*
 * A ContentProvider used only for its onCreate hook, which Android runs before
 * Application.onCreate. It installs an InstalledConfiguration wrapping a DefaultConfiguration
 * named "default" into ZenteMex. It also registers the lifecycle observer and adds AnalyticsHelper
 * as a global PlayerFocus observer. The query, insert, update, delete and getType methods do
 * nothing and return 0 or null.
 */
package com.naver.zentemex;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.naver.zentemex.analytics.AnalyticsHelper;
import com.naver.zentemex.player.PlayerFocus;
import com.naver.zentemex.player.ZenteMex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZenteMexInstaller extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = this.getContext();
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }

        // Without an Application context no configuration is installed, yet the analytics observer
        // is still added and onCreate still returns true.
        Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
        if (application != null) {
            // The name "default" is not "TEST", so the wrapper looks up the real version and
            // package names.
            ZenteMex.Companion.setConfiguration(new InstalledConfiguration(new DefaultConfiguration(application, 0, "default")));
            application.registerActivityLifecycleCallbacks(LifecycleObserver.INSTANCE);
        }

        PlayerFocus.addGlobalObserver(AnalyticsHelper.INSTANCE);
        // Returning true tells Android the provider loaded.
        return true;
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    @Nullable
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NotNull Uri uri) {
        return null;
    }
}
