/*
 * Looks up fixed pixel sizes for three image types, picking between two tables by screen pixel
 * density. The IMAGE_TYPE constants are the map keys. getImageWidth and getImageHeight apply the
 * same density threshold, so for one density both dimensions of a type come from the same table.
 */
package com.naver.whale.belli;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class ImageSizeDeterminer {

    /**
     * SOURCE retention keeps this annotation for compile-time checks only; at runtime imageType is
     * a plain int and any value can be passed.
     */
    @IntDef({IMAGE_TYPE.imageTypeOne, IMAGE_TYPE.imageTypeTwo, IMAGE_TYPE.imageTypeThree})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IMAGE_TYPE {
        int imageTypeOne = 1;
        int imageTypeTwo = 2;
        int imageTypeThree = 3;
    }

    public static HashMap<Integer, ImageSize> lowDensityImageSizes =
            new HashMap<Integer, ImageSize>() {
                {
                    put(IMAGE_TYPE.imageTypeOne, new ImageSize( 144, 108));
                    put(IMAGE_TYPE.imageTypeTwo, new ImageSize( 237, 237));
                    put(IMAGE_TYPE.imageTypeThree, new ImageSize( 231, 171));
                }
            };

    public static  HashMap<Integer, ImageSize> highDensityImageSizes =
            new HashMap<Integer, ImageSize>() {
                {
                    put(IMAGE_TYPE.imageTypeOne, new ImageSize( 192, 144));
                    put(IMAGE_TYPE.imageTypeTwo, new ImageSize( 316, 316));
                    put(IMAGE_TYPE.imageTypeThree, new ImageSize( 308, 228));
                }
            };

    public static HashMap<Integer, ImageSize> alternateImageSizes =
            new HashMap<Integer, ImageSize>() {
                {
                    put(IMAGE_TYPE.imageTypeOne, new ImageSize( 165, 114));
                    put(IMAGE_TYPE.imageTypeTwo, new ImageSize( 330, 330));
                    put(IMAGE_TYPE.imageTypeThree, new ImageSize( 330, 228));
                }
            };

    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Densities below 2.0 read lowDensityImageSizes and 2.0 or above read highDensityImageSizes,
     * so imageTypeThree gives 171 at 1.5 and 228 at 3.0. Only the three IMAGE_TYPE values are
     * keys, so any other int makes get return null and reading height throws NullPointerException.
     */
    public static int getImageHeight(final @IMAGE_TYPE int imageType, float pixelDensity) {
        if (pixelDensity < 2.0f) {
            return lowDensityImageSizes.get(imageType).height;
        } else {
            return highDensityImageSizes.get(imageType).height;
        }
    }

    /**
     * Uses the same threshold as getImageHeight; imageTypeTwo at exactly 2.0 takes the high table
     * and returns 316.
     */
    public static int getImageWidth(final @IMAGE_TYPE int imageType, float pixelDensity) {
        if (pixelDensity < 2.0f) {
            return lowDensityImageSizes.get(imageType).width;
        } else {
            return highDensityImageSizes.get(imageType).width;
        }
    }
}
