/*
 * ScaleType defines CENTER_CROP as 0 and FIT_CENTER as 1 under a SOURCE-retained @IntDef, so lint
 * restricts annotated ints to these two while they stay plain ints at runtime.
 */
package com.naver.workson.pure.sdk;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoConstants {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ScaleType.FIT_CENTER,
            ScaleType.CENTER_CROP
    })

    public @interface ScaleType {
        int CENTER_CROP = 0;
        int FIT_CENTER = 1;
    }
}
