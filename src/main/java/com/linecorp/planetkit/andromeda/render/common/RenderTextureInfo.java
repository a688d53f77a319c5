/*
 * Immutable record of one texture: its GL texture id, size, rotation and mirror flag.
 */
package com.linecorp.planetkit.andromeda.render.common;

import androidx.annotation.Keep;

import unnamed.NonNull;
import unnamed.Rotation;

/*
 * Texture data handed from the native renderer to a Java filter.
 */
public class RenderTextureInfo {
    @Keep
    public final int texId;
    @Keep
    public final int width;
    @Keep
    public final int height;
    @NonNull
    public final Rotation rotation;
    @Keep
    public final boolean mirrored;
    @Keep
    private final int rotationInt;

    public RenderTextureInfo(int texId, int width, int height, @NonNull Rotation rotation, boolean mirrored) {
        this.texId = texId;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.mirrored = mirrored;
        // Copies the rotation's numeric value into a plain int beside the object. A null rotation
        // makes this line throw a NullPointerException.
        this.rotationInt = rotation.value;
    }
}
