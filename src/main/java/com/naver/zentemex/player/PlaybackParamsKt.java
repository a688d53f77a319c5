package com.naver.zentemex.player;

public final class PlaybackParamsKt {
    /**
     * A null argument uses PlaybackParams.DEFAULT as the base.
     */
    public static final PlaybackParams copyWithDefaults(PlaybackParams playbackParams) {
        PlaybackParams copy;
        if (playbackParams == null) {
            copy = PlaybackParams.DEFAULT;
        } else {
            copy = playbackParams;
        }
        // Only the values whose mask bits are cleared are overridden; the rest keep the base values
        return PlaybackParams.copy$default(copy, 0L, 0, 0, 0, 0, 0L, 0L, 10000, 10000, 1000,
                1000, 1000, 1000, 0, 0, 0.6F, 0.0F, 0L, 0L, null, null, null, false, false, 0L, false, 0, 0, null, null,
                null, false, null, false, -40833, 3, null);
    }

    /**
     * Bit 1 of the mask marks the argument as omitted, so DEFAULT is used as the base.
     */
    public static PlaybackParams copyWithDefaults$default(PlaybackParams playbackParams, int i, Object obj) {
        if ((i & 1) != 0) {
            playbackParams = null;
        }
        return copyWithDefaults(playbackParams);
    }

    /**
     * Returns a new instance each call, so DEFAULT itself is never handed out.
     */
    public static final PlaybackParams createDefaultPlaybackParams() {
        // Copy of the default params with every value kept
        return PlaybackParams.copy$default(PlaybackParams.DEFAULT, 0L, 0, 0, 0, 0, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0L, 0L,
                null, null, null, false, false, 0L, false, 0, 0, null, null, null, false, null, false, -1, 3, null);
    }
}
