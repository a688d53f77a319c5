/*
 * Seventeen contiguous int codes, 0 through 16, held as constants of an annotation for int type
 * uses.
 */
package org.chromium.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With SOURCE retention and a TYPE_USE target, the annotation can be written on any use of int but
 * is discarded by the compiler, so values are not checked at run time.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface PhotoCapabilityInt {
    int PHOTO_CAPABILITY_INT_0 = 0;
    int PHOTO_CAPABILITY_INT_1 = 1;
    int PHOTO_CAPABILITY_INT_2 = 2;
    int PHOTO_CAPABILITY_INT_3 = 3;
    int PHOTO_CAPABILITY_INT_4 = 4;
    int PHOTO_CAPABILITY_INT_5 = 5;
    int PHOTO_CAPABILITY_INT_6 = 6;
    int PHOTO_CAPABILITY_INT_7 = 7;
    int PHOTO_CAPABILITY_INT_8 = 8;
    int PHOTO_CAPABILITY_INT_9 = 9;
    int PHOTO_CAPABILITY_INT_10 = 10;
    int PHOTO_CAPABILITY_INT_11 = 11;
    int PHOTO_CAPABILITY_INT_12 = 12;
    int PHOTO_CAPABILITY_INT_13 = 13;
    int PHOTO_CAPABILITY_INT_14 = 14;
    int PHOTO_CAPABILITY_INT_15 = 15;
    int PHOTO_CAPABILITY_INT_16 = 16;
}
