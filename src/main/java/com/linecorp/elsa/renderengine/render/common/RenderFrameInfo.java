/*
 * Holds a frame's width and height; the no-argument constructor gives 0 by 0, and toString prints
 * a 640 by 480 frame as "w=640, h=480".
 */
package com.linecorp.elsa.renderengine.render.common;

import androidx.annotation.Keep;

public class RenderFrameInfo {
    @Keep
    private int width;
    @Keep
    private int height;

    public RenderFrameInfo() {
        this(0, 0);
    }

    public RenderFrameInfo(final int width,
                           final int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "w=" + getWidth() + ", h=" + getHeight();
    }
}
