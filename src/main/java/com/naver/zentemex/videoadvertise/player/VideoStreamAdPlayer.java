/*
 * Combines a progress source with pause, resume and callback registration. Callbacks receive a
 * finish signal, or an event given as a string type with string data, both non-null.
 */
package com.naver.zentemex.videoadvertise.player;

import org.jetbrains.annotations.NotNull;

public interface VideoStreamAdPlayer extends ContentProgressProvider {

    interface VideoStreamPlayerCallback {
        void onFinished();

        void onEvent(@NotNull String type, @NotNull String data);
    }

    void pause();

    void resume();

    void addCallback(@NotNull VideoStreamPlayerCallback callback);

    void removeCallback(@NotNull VideoStreamPlayerCallback callback);
}
