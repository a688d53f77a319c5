/*
 * Assigns fixed attribute and uniform locations instead of querying the program.
 */
package com.naver.workson.pure.service.iris.util;

public final class FixedBlendProgram extends BlendProgram {
    public FixedBlendProgram(int program, BitmapBlender.FrameBuffer frameBuffer) {
        super(program, frameBuffer);
    }

    /**
     * Attributes and uniforms are numbered separately, so 0 is both the position attribute and the
     * texMat uniform; nothing is checked, hence true.
     */
    @Override
    public final boolean initLocations() {
        positionLocation = 0;
        textureCoordLocation = 1;
        backgroundCoordLocation = 2;
        texMatLocation = 0;
        unitLocation = 1;
        coeffsLocation = 2;
        originTexture.samplerLocation = 3;
        filterTexture.samplerLocation = 4;
        backgroundTexture.samplerLocation = 5;
        yTexture.samplerLocation = 6;
        vuTexture.samplerLocation = 7;
        modeLocation = 8;
        return true;
    }
}
