/*
 * Adds registration and removal of VideoAdPlayer callbacks to a content progress source. Both
 * methods take non-null callbacks.
 */
package com.naver.zentemex.videoadvertise.player;

import org.jetbrains.annotations.NotNull;

public interface ObservableContentPlayer extends ContentProgressProvider {
    void addCallback(@NotNull VideoAdPlayer.VideoAdPlayerCallback callback);

    void removeCallback(@NotNull VideoAdPlayer.VideoAdPlayerCallback callback);
}
