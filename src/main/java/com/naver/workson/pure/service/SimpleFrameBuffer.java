/*
 * Immutable FrameBuffer whose width, height and rotation are fixed at construction. The rotation
 * is stored in degrees and reported as quarter turns.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.FrameBuffer;

public final class SimpleFrameBuffer implements FrameBuffer {

    public final int width;
    public final int height;
    public final int rotation;

    public SimpleFrameBuffer(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    // maps a rotation in degrees to quarter turns
    @Override
    public int getRotation() {
        // Only exact values match. For example 270 gives 3, while -90, 45 or 360 fall to the
        // default and give 0.
        switch (rotation) {
            case 0:
                return 0;
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            default:
                return 0;
        }
    }
}
