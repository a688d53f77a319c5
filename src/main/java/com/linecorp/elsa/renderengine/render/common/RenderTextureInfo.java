/*
 * Immutable description of a texture: its id, size, rotation and whether it is mirrored.
 */
package com.linecorp.elsa.renderengine.render.common;

import androidx.annotation.Keep;

import unnamed.NonNull;
import unnamed.RotationType;

public class RenderTextureInfo {
    @Keep
    public final int texId;
    @Keep
    public final int width;
    @Keep
    public final int height;
    @Keep
    private final int rotationInt;
    @NonNull
    public final RotationType rotation;
    @Keep
    public final boolean mirrored;

    public RenderTextureInfo(final int texId,
                             final int width,
                             final int height,
                             @NonNull final RotationType rotation,
                             final boolean mirrored) {
        this.texId = texId;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.mirrored = mirrored;
        // A null rotation makes this line throw NullPointerException.
        this.rotationInt = rotation.value;
    }
}
