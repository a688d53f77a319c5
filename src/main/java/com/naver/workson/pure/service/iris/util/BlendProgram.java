/*
 * Holds the GLES 2.0 state of one blending shader: the program handle, five textures on units 1 to
 * 5, a four-vertex buffer, and the attribute and uniform locations a subclass fills in
 * initLocations. loadImageTexture uploads a background image, drawQuad sets per-pass uniforms and
 * draws, and release deletes the GL objects. Each call needs a GL context current on the calling
 * thread.
 */
package com.naver.workson.pure.service.iris.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.webrtc.JniCommon;

public abstract class BlendProgram {
    public final GlTexture originTexture;
    public final GlTexture filterTexture;
    public final GlTexture yTexture;
    public final GlTexture vuTexture;

    public final FloatBuffer vertexBuffer;

    public final BitmapBlender.FrameBuffer frameBuffer;
    public final int program;

    //location
    public int positionLocation;

    public int textureCoordLocation;
    public int backgroundCoordLocation;
    public int texMatLocation;
    public int unitLocation;
    public int coeffsLocation;
    public int modeLocation;


    public ByteBuffer nativeBuffer;
    public final GlTexture backgroundTexture;
    /**
     * Three RGB weights plus an offset per output, matching limited-range BT.601 RGB-to-YUV
     * conversion: the offsets are 16/255 for Y and 128/255 for U and V.
     */
    public final float[] yCoeffs = {0.256788F, 0.504129F, 0.0979059F, 0.0627451F};
    public final float[] uCoeffs = {-0.148223F, -0.290993F, 0.439216F, 0.501961F};
    public final float[] vCoeffs = {0.439216F, -0.367788F, -0.0714274F, 0.501961F};

    /**
     * Start at 1 and become the decoded image's size in loadImageTexture.
     */
    public int imageWidth = 1;
    public int imageHeight = 1;

    public abstract boolean initLocations();

    public BlendProgram(int program, BitmapBlender.FrameBuffer frameBuffer) {
        this.program = program;
        this.frameBuffer = frameBuffer;
        // Only originTexture is an external OES texture, since flags 12 lack bit 2; origin and
        // background are forced to RGBA by bit 4, and the three luminance textures are 2D.
        originTexture = new GlTexture(GLES20.GL_TEXTURE1, 0, 12);
        backgroundTexture = new GlTexture(GLES20.GL_TEXTURE2, 0, 14);
        filterTexture = new GlTexture(GLES20.GL_TEXTURE3, GLES20.GL_LUMINANCE, 10);
        yTexture = new GlTexture(GLES20.GL_TEXTURE4, GLES20.GL_LUMINANCE, 10);
        vuTexture = new GlTexture(GLES20.GL_TEXTURE5, GLES20.GL_LUMINANCE_ALPHA, 10);

        // 32 bytes hold eight floats, two coordinates for each of the four vertices drawn as a
        // triangle strip; native byte order is what GL reads.
        final ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(32);
        vertexBuffer.order(ByteOrder.nativeOrder());
        this.vertexBuffer = vertexBuffer.asFloatBuffer();
    }

    public final boolean loadImageTexture(String imagePath) {
        final GlTexture texture = this.backgroundTexture;
        try {
            GLES20.glBindTexture(texture.target, texture.textureId);
            // An undecodable file gives a null bitmap whose getWidth throws into the catch, so the
            // method returns false with the image size unchanged.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GLES20.glBindTexture(texture.target, 0);
            return true;
        } catch (Exception e) {
            BitmapBlender.Companion.getClass();
            Log.e("BitmapBlender", "decode image failed");
            return false;
        }
    }

    /**
     * glUniform writes to the program in use, so this program must be active; the step is unit ×
     * texelRatio / sourceSize, e.g. unit {1, 0}, ratio 2 and size 640 give (0.003125, 0).
     */
    public final void drawQuad(int sourceSize, int x, int y, int viewWidth, int viewHeight, float[] unit, float[] coeffs, float texelRatio) {
        GLES20.glUniform4fv(coeffsLocation, 1, coeffs, 0);
        GLES20.glUniform2f(unitLocation,
                unit[0] * texelRatio / sourceSize,
                texelRatio * unit[1] / sourceSize);
        GLES20.glViewport(x, y, viewWidth, viewHeight);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public final void release() {
        int[] textures = new int[4];
        textures[0] = filterTexture.textureId;
        textures[1] = backgroundTexture.textureId;
        textures[2] = yTexture.textureId;
        textures[3] = vuTexture.textureId;
        GLES20.glDeleteTextures(4, textures, 0);
        GLES20.glDeleteProgram(program);
        ByteBuffer byteBuffer = nativeBuffer;
        if (byteBuffer != null) {
            JniCommon.nativeFreeByteBuffer(byteBuffer);
            nativeBuffer = null;
        }
        frameBuffer.release();
    }
}
