/*
 * Error codes 68 to 73 and 114 as int constants of a source-only annotation that can mark int type
 * uses; it adds no run-time check.
 */
package org.chromium.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)

public @interface AndroidVideoCaptureError {
    int ERROR_68 = 68;
    int ERROR_69 = 69;
    int ERROR_70 = 70;
    int ERROR_71 = 71;
    int ERROR_72 = 72;
    int ERROR_73 = 73;
    int ERROR_114 = 114;
}
