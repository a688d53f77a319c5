/*
 * Resolves the blending shader's attribute and uniform locations by name from the linked program.
 */
package com.naver.workson.pure.service.iris.util;

import android.opengl.GLES20;

public final class FilterBlendProgram extends BlendProgram {
    public FilterBlendProgram(int program, BitmapBlender.FrameBuffer frameBuffer) {
        super(program, frameBuffer);
    }

    /**
     * A name the program lacks yields -1, which later glUniform calls ignore; the result is true
     * only when glGetError reports nothing, so an error still pending from earlier GL calls also
     * makes it false.
     */
    @Override
    public final boolean initLocations() {
        final int program = this.program;
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        backgroundCoordLocation = GLES20.glGetAttribLocation(program, "aBackgroundCoord");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        texMatLocation = GLES20.glGetUniformLocation(program, "uTexMat");
        coeffsLocation = GLES20.glGetUniformLocation(program, "uCoeffs");
        unitLocation = GLES20.glGetUniformLocation(program, "uUnit");
        originTexture.samplerLocation = GLES20.glGetUniformLocation(program, "originTexture");
        filterTexture.samplerLocation = GLES20.glGetUniformLocation(program, "filterTexture");
        backgroundTexture.samplerLocation = GLES20.glGetUniformLocation(program, "backgroundTexture");
        yTexture.samplerLocation = GLES20.glGetUniformLocation(program, "yTexture");
        vuTexture.samplerLocation = GLES20.glGetUniformLocation(program, "vuTexture");
        modeLocation = GLES20.glGetUniformLocation(program, "uMode");
        return GLES20.glGetError() == GLES20.GL_NO_ERROR;
    }
}
