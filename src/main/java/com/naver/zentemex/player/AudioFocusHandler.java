package com.naver.zentemex.player;

import android.media.AudioManager;

import org.jetbrains.annotations.NotNull;

/**
 * Tracks audio focus on behalf of an AudioFocusOwner; the query methods report the state of the
 * latest request.
 */
public interface AudioFocusHandler {

    void requestFocus(@NotNull AudioFocusOwner owner, int focusType, int focusMode);

    boolean hasFocus();

    int getFocusType();

    boolean isFocusRequested();

    boolean isPaused();

    boolean isDucking();

    boolean isFocusLost();

    boolean isMuted();

    /**
     * Default method bodies of {@link AudioFocusHandler}.
     */
    final class DefaultImpls {

        /**
         * These defaults describe a handler that never holds or requests focus: every flag is
         * false.
         */
        public static boolean hasFocus(@NotNull AudioFocusHandler handler) {
            return false;
        }

        public static boolean isDucking(@NotNull AudioFocusHandler handler) {
            return false;
        }

        public static boolean isPaused(@NotNull AudioFocusHandler handler) {
            return false;
        }

        public static int getFocusType(@NotNull AudioFocusHandler handler) {
            // AUDIOFOCUS_GAIN is reported even though hasFocus() is false by default, so check
            // hasFocus() to learn whether focus is held.
            return AudioManager.AUDIOFOCUS_GAIN;
        }

        public static boolean isMuted(@NotNull AudioFocusHandler handler) {
            return false;
        }

        public static boolean isFocusLost(@NotNull AudioFocusHandler handler) {
            return false;
        }

        public static boolean isFocusRequested(@NotNull AudioFocusHandler handler) {
            return false;
        }
    }
}
