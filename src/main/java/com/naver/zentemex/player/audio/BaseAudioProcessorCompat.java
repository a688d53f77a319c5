/*
 * Base for audio processors that hand their data out through one pending output buffer. Subclasses
 * fill the buffer returned by prepareInputBuffer, or use copyToOutput. getOutput then hands that
 * buffer over once and resets the pending output to the empty buffer. The same direct buffer is
 * reused between calls and is replaced only when a larger size is needed.
 */
package com.naver.zentemex.player.audio;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jetbrains.annotations.NotNull;

public abstract class BaseAudioProcessorCompat implements AudioProcessorCompat {

    /**
     * Volatile, so a value written through setEnabled or setEnabledState is visible to other
     * threads that read isEnabled.
     */
    public volatile boolean enabled;
    @NotNull
    public ByteBuffer inputBuffer;
    @NotNull
    public ByteBuffer outputBuffer = inputBuffer = AudioProcessor.EMPTY_BUFFER;


    @Override
    @NotNull
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Reading the output clears it, so a second call before new data is prepared returns the
        // empty buffer.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setVolume(float volumeL, float volumeR) {
        AudioProcessorCompat.DefaultImpls.setVolume(this, volumeL, volumeR);
    }

    @NotNull
    public final ByteBuffer getInputBuffer() {
        return this.inputBuffer;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final ByteBuffer getOutputBuffer() {
        return this.outputBuffer;
    }

    public final void copyToOutput(@NotNull ByteBuffer buffer) {
        int remaining = buffer.remaining();
        // An empty source prepares nothing and leaves any pending output untouched.
        if (remaining == 0) {
            return;
        }
        // Flipping makes the pending output readable from position zero up to the copied length.
        prepareInputBuffer(remaining).put(buffer).flip();
    }

    // Reuses the input buffer (growing it if too small) and makes it the pending output.
    @NotNull
    public final ByteBuffer prepareInputBuffer(int inputSize) {
        ByteBuffer outputBuffer;
        // Example: with a capacity of 4096, a request of 8192 allocates a new 8192-byte direct
        // buffer in native byte order, while a request of 1024 just clears the existing buffer.
        if (this.inputBuffer.capacity() < inputSize) {
            this.inputBuffer = ByteBuffer.allocateDirect(inputSize).order(ByteOrder.nativeOrder());
        } else {
            this.inputBuffer.clear();
        }
        outputBuffer = this.inputBuffer;
        this.outputBuffer = outputBuffer;
        return this.inputBuffer;
    }

    public final void setInputBuffer(@NotNull ByteBuffer byteBuffer) {
        this.inputBuffer = byteBuffer;
    }

    public final void setEnabledState(boolean z) {
        this.enabled = z;
    }

    public final void setOutputBuffer(@NotNull ByteBuffer byteBuffer) {
        this.outputBuffer = byteBuffer;
    }
}
