/*
 * Holds a frame width and height with no setters. The no-argument constructor gives a 0x0 frame,
 * and toString prints it as "w=0, h=0".
 */
package com.linecorp.planetkit.andromeda.render.common;

import androidx.annotation.Keep;

/*
 * Holds the width and height of a render frame.
 */
public class RenderFrameInfo {
    @Keep
    private int width;
    @Keep
    private int height;

    public RenderFrameInfo() {
        this(0, 0);
    }

    public RenderFrameInfo(int w, int h) {
        width = w;
        height = h;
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
