/*
 * Extends the Media3 AudioProcessor with player and analytics event listeners, an enable switch, a
 * two-value volume and an effect set, so processors can be configured through one type.
 * DefaultImpls supplies no-op volume and enable bodies that implementations may delegate to, and
 * Factory builds an instance from an initial effect set.
 */
package com.naver.zentemex.player.audio;

import androidx.media3.common.audio.AudioProcessor;
import com.naver.zentemex.player.AnalyticsEvent;
import com.naver.zentemex.player.PlayerEvent;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AudioProcessorCompat extends AudioProcessor {

    @Nullable
    Function1<PlayerEvent, Unit> getPlayerEventListener();
    /**
     * The wildcard lets a listener typed for a supertype of PlayerEvent be passed in, though the
     * getter is declared to return a PlayerEvent listener.
     */
    void setPlayerEventListener(@Nullable Function1<? super PlayerEvent, Unit> function1);

    @Nullable
    Function1<AnalyticsEvent, Unit> getAnalyticsEventListener();
    void setAnalyticsEventListener(@Nullable Function1<? super AnalyticsEvent, Unit> function1);

    void setEnabled(boolean z);

    void setVolume(float f, float f2);

    void setEffects(@Nullable Set<? extends AudioEffectParams> set);

    /**
     * Both defaults have empty bodies, so an implementation that delegates here ignores volume and
     * enable changes.
     */
    final class DefaultImpls {
        public static void setVolume(@NotNull AudioProcessorCompat this_, float f, float f2) {
        }

        public static void setEnabled(@NotNull AudioProcessorCompat this_, boolean z) {
        }
    }

    /**
     * create receives the initial effect set, which may be null.
     */
    interface Factory {
        @NotNull
        AudioProcessorCompat create(@Nullable Set<? extends AudioEffectParams> set);
    }
}
