/*
 * Holds a texture id with its width and height, each zero by default, taken from a bitmap's size
 * or given directly.
 */
package com.linecorp.elsa.ElsaKit.common;

import android.graphics.Bitmap;
import androidx.annotation.Keep;

@Keep
public final class TextureInfo {
    public int textureId = 0;
    public int width = 0;
    public int height = 0;

    public TextureInfo() {
    }

    public TextureInfo(int textureId, Bitmap bitmap) {
        // With a null bitmap, all three fields stay zero, including the id passed in.
        if (null == bitmap) return;

        this.textureId = textureId;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public TextureInfo(int textureId, int w, int h) {
        this.textureId = textureId;
        this.width = w;
        this.height = h;
    }

    public int getTextureId() {
        return textureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * For example, id 5, size 64x32 and delimiter "," give "5,64,32".
     */
    public String toString(String delimiter) {
        return textureId + delimiter + width + delimiter + height;
    }
}
