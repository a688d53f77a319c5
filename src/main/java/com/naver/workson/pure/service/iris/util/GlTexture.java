/*
 * Describes one texture by its unit, target and pixel format. configureTexture records the GL
 * texture id and sets linear filtering with edge clamping; uploadTexture later activates the unit,
 * binds that id, points the sampler at the unit and uploads pixels.
 */
package com.naver.workson.pure.service.iris.util;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;

public final class GlTexture {
    public final int textureUnit;
    public final int target;
    public final int format;
    public int samplerLocation = 0;
    public int textureId = 0;

    public GlTexture(int textureUnit, int format, int flags) {
        // flag 2 selects GL_TEXTURE_2D instead of an external OES texture, flag 4 forces RGBA
        final int target = (flags & 2) != 0 ? GLES20.GL_TEXTURE_2D : GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        // Examples: flags 10 give a 2D texture in the given format, 12 an external OES texture in
        // RGBA, 14 a 2D RGBA texture.
        final int resolvedFormat = (flags & 4) != 0 ? GLES20.GL_RGBA : format;
        this.textureUnit = textureUnit;
        this.target = target;
        this.format = resolvedFormat;
    }

    public final void configureTexture(int textureId) {
        this.textureId = textureId;
        final int target = this.target;
        GLES20.glBindTexture(target, textureId);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(target, 0);
    }

    public final void uploadTexture(int width, int height, ByteBuffer pixels) {
        final int unit = this.textureUnit;
        GLES20.glActiveTexture(unit);
        GLES20.glBindTexture(target, textureId);
        // Samplers take the unit index rather than the enum, so GL_TEXTURE3 becomes 3; the program
        // must be in use.
        GLES20.glUniform1i(samplerLocation, unit - GLES20.GL_TEXTURE0);
        final int format = this.format;
        // With null pixels the texture is only bound and keeps its contents; the unit and texture
        // stay bound after return.
        if (pixels != null) {
            GLES20.glTexImage2D(target, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, pixels);
        }
    }
}
