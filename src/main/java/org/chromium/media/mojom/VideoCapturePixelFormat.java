package org.chromium.media.mojom;

/**
 * Mojom enum VideoCapturePixelFormat, written from its callers: its values travel as ints and every value is accepted.
 */
public final class VideoCapturePixelFormat {
    public @interface EnumType {}

    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private VideoCapturePixelFormat() {}
}
