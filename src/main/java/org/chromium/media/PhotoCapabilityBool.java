/*
 * Four codes, 0 to 3, as int constants of a source-only annotation for int type uses; the
 * annotation is gone after compilation.
 */
package org.chromium.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)

public @interface PhotoCapabilityBool {
    int PHOTO_CAPABILITY_BOOL_0 = 0;
    int PHOTO_CAPABILITY_BOOL_1 = 1;
    int PHOTO_CAPABILITY_BOOL_2 = 2;
    int PHOTO_CAPABILITY_BOOL_3 = 3;
}
