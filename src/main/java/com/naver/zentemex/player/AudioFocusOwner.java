/*
 * Receives audio focus changes, volume and ducking state; DefaultImpls gives onFocusChanged an
 * empty default body.
 */
package com.naver.zentemex.player;

import org.jetbrains.annotations.NotNull;

public interface AudioFocusOwner {

    void onFocusChanged(int focusChange);

    void setVolume(float volume);

    void setDucked(boolean ducked);

    /**
     * Default method bodies of {@link AudioFocusOwner}.
     */
    final class DefaultImpls {

        public static void onFocusChanged(@NotNull AudioFocusOwner owner, int focusChange) {
        }
    }
}
