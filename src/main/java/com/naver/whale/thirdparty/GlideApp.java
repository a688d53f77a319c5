/*
 * Static entry point to Glide: it wraps the singleton's setup, test teardown, and photo cache
 * folders. The getRequestsFor methods cast the RequestManager returned by Glide.with to
 * GlideRequests, so they rely on Glide producing that subclass for the given activity, fragment,
 * view or context.
 */
package com.naver.whale.thirdparty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Null when Glide cannot resolve a photo cache folder for this context.
     */
    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Same as getCacheDir, but for a named subfolder.
     */
    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String filename) {
        return Glide.getPhotoCacheDir(context, filename);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetGlideForTesting() {
        // Does the same as tearDown, under a name that states its test use.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequests getRequestsForActivity(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests getRequestsForFragment(@NonNull Fragment fragment) {
        // Takes the framework Fragment; getRequestsForSupportFragment serves the androidx one.
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestsForContext(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests getRequestsForView(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    @NonNull
    public static GlideRequests getRequestsForSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestsForFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
