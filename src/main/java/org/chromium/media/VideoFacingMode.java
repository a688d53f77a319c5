/*
 * Four facing mode values, 0 to 3, as int constants of a source-only annotation that can mark int
 * type uses.
 */
package org.chromium.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)

public @interface VideoFacingMode {
    int VIDEO_FACING_MODE_0 = 0;
    int VIDEO_FACING_MODE_1 = 1;
    int VIDEO_FACING_MODE_2 = 2;
    int VIDEO_FACING_MODE_3 = 3;
}
