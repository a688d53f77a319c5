/*
 * Common type for every selectable camera background entry, told apart by an int kind.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface VirtualBackgroundData {
    /**
     * Source-only annotation grouping the kind constants that getType values are compared against.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ImageType {
        int NONE = 0;
        int ASSET = 1;
        int LOCAL = 2;
        int FRAME_WITH_BG = 3;
        int ONLY_FRAME = 4;
        int COLOR = 5;
    }

    int getType();
}
