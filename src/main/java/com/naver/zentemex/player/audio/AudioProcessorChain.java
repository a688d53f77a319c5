/*
 * Declares a chain of audio processors, exposed as an array, with a settable looper, optional
 * player-event and analytics-event callbacks, a switch that turns the chain on or off, and a call
 * that applies a set of effect parameters, where the signature allows null.
 */
package com.naver.zentemex.player.audio;

import android.os.Looper;

import com.naver.zentemex.player.AnalyticsEvent;
import com.naver.zentemex.player.PlayerEvent;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AudioProcessorChain {

    @Nullable
    Looper getLooper();
    void setLooper(@Nullable Looper looper);

    @NotNull
    AudioProcessorCompat[] getProcessors();

    @Nullable
    Function1<PlayerEvent, Unit> getPlayerEventListener();
    void setPlayerEventListener(@Nullable Function1<? super PlayerEvent, Unit> function1);

    @Nullable
    Function1<AnalyticsEvent, Unit> getAnalyticsEventListener();
    void setAnalyticsEventListener(@Nullable Function1<? super AnalyticsEvent, Unit> function1);

    void setEnabled(boolean z);

    void setEffects(@Nullable Set<? extends AudioEffectParams> set);
}
