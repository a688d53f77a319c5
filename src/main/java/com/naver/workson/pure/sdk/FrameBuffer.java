package com.naver.workson.pure.sdk;

/**
 * The rotation constants are quarter-turn indices, not degrees: degrees = value × 90, so
 * ROTATION_270 is 3.
 */
public interface FrameBuffer {
    /** no rotation. */
    int ROTATION_0 = 0;
    /** rotated 90 degree. */
    int ROTATION_90 = 1;
    /** rotated 180 degree. */
    int ROTATION_180 = 2;
    /** rotated 270 degree. */
    int ROTATION_270 = 3;

    /** get width of the buffer. */
    int getWidth();

    /** get height of the buffer. */
    int getHeight();

    /** get rotation of the buffer. */
    int getRotation();
}
