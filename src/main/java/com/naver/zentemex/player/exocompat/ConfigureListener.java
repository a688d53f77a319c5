/*
 * Reports audio format changes without touching the audio. Each configure call sends the listener
 * an InputAudioFormatChanged event that carries the base class's current input format and the
 * incoming one, and queueInput drops whatever it is given.
 */
package com.naver.zentemex.player.exocompat;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import com.naver.zentemex.player.AnalyticsEvent;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class ConfigureListener extends BaseAudioProcessor {

    @NotNull
    public final Function1<AnalyticsEvent, Unit> listener;

    public ConfigureListener(@NotNull Function1<? super AnalyticsEvent, Unit> listener) {
        this.listener = (Function1<AnalyticsEvent, Unit>) listener;
    }

    @Override
    public void queueInput(@NotNull ByteBuffer inputBuffer) {
        // do nothing
    }

    /**
     * Returning NOT_SET leaves the processor inactive in BaseAudioProcessor, so the pipeline
     * bypasses it and it never produces output.
     */
    @Override
    public @NotNull AudioProcessor.AudioFormat onConfigure(@NotNull AudioProcessor.AudioFormat inputAudioFormat) {
        this.listener.invoke(
                new AnalyticsEvent.InputAudioFormatChanged(this.inputAudioFormat, inputAudioFormat)
        );
        // Returns AudioFormat.NOT_SET instead of the input format.
        return AudioProcessor.AudioFormat.NOT_SET;
    }
}
