/*
 * Seventeen contiguous int codes, 0 through 16, declared as constants of an annotation that can be
 * placed on int type uses.
 */
package org.chromium.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention makes the compiler discard the annotation, so it leaves no trace in class files
 * and nothing is checked at run time.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)

public @interface PhotoCapabilityDouble {
    int PHOTO_CAPABILITY_DOUBLE_0 = 0;
    int PHOTO_CAPABILITY_DOUBLE_1 = 1;
    int PHOTO_CAPABILITY_DOUBLE_2 = 2;
    int PHOTO_CAPABILITY_DOUBLE_3 = 3;
    int PHOTO_CAPABILITY_DOUBLE_4 = 4;
    int PHOTO_CAPABILITY_DOUBLE_5 = 5;
    int PHOTO_CAPABILITY_DOUBLE_6 = 6;
    int PHOTO_CAPABILITY_DOUBLE_7 = 7;
    int PHOTO_CAPABILITY_DOUBLE_8 = 8;
    int PHOTO_CAPABILITY_DOUBLE_9 = 9;
    int PHOTO_CAPABILITY_DOUBLE_10 = 10;
    int PHOTO_CAPABILITY_DOUBLE_11 = 11;
    int PHOTO_CAPABILITY_DOUBLE_12 = 12;
    int PHOTO_CAPABILITY_DOUBLE_13 = 13;
    int PHOTO_CAPABILITY_DOUBLE_14 = 14;
    int PHOTO_CAPABILITY_DOUBLE_15 = 15;
    int PHOTO_CAPABILITY_DOUBLE_16 = 16;
}
