/*
 * Pairs a decoded bitmap with its particle property and a scale that makes the drawn width equal
 * the given radius, so a 120-pixel-wide bitmap with DEFAULT_RADIUS 60 gets scale 0.5. NO_RADIUS
 * keeps scale 1.
 */
package com.naver.whale.fallenparticle;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class ParticleResource {
    public static final int NO_RADIUS = -1;
    public static final int DEFAULT_RADIUS = 60;
    public static final int PETAL_RADIUS = 60;
    public static final int SNOW_RADIUS = 30;

    public final ParticleProperty property;
    public Bitmap bitmap;
    public int width;
    public int height;
    public float scale;

    public ParticleResource(@NonNull Bitmap bitmap, ParticleProperty property,
                            int radius) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.property = property;
        // Particle scales height by the same factor, so the aspect ratio is kept.
        if (radius == NO_RADIUS) {
            scale = 1f;
        } else {
            scale = (float) radius / width;
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ParticleProperty getProperty() {
        return property;
    }

    public float getScale() {
        return scale;
    }
}
