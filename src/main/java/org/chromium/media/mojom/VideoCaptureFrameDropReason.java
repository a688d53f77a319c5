package org.chromium.media.mojom;

/**
 * Mojom enum VideoCaptureFrameDropReason, written from its callers: its values travel as ints and every value is accepted.
 */
public final class VideoCaptureFrameDropReason {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private VideoCaptureFrameDropReason() {}
}
