/*
 * Declares the lifecycle and launch entry points of the WhaleOn service: one-time setup with the
 * Application, attaching or dropping the host WhaleOnDelegate, starting, restarting or resuming,
 * and status queries. The launch methods take a Context and a nullable URI, while
 * processWhaleOnIntent requires a non-null one.
 */
package com.naver.whale.whaleon;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WhaleOnServiceManager {
    void setup(@NotNull Application application);

    void destroyWhaleOnWhaleDelegate();

    void setWhaleOnDelegate(@NotNull WhaleOnDelegate outerWhaleOnDelegate);

    void migrate(@NotNull Context context);

    @NotNull
    String getWhaleOnVersion();

    boolean isInRoom();

    boolean isRunning(@NotNull Context context);

    boolean isRunningActivity();

    boolean isSupportedAbi();

    void processWhaleOnIntent(@NotNull Context context, @NotNull String uri);

    void requestOverlayPermissionAndStart(@NotNull Context context, @Nullable String uri);

    void restart(@NotNull Context context, @Nullable String uri);

    void start(@NotNull Context context, @Nullable String uri);

    @NotNull
    String getTermsOfServiceUrl(@NotNull Context context);

    /**
     * The action is a Kotlin no-argument function, so a Java caller must return Unit.INSTANCE from
     * it.
     */
    void onResumeWithNative(
            @NotNull Context context,
            @NotNull Intent intent,
            @NotNull Function0<Unit> action);
}
