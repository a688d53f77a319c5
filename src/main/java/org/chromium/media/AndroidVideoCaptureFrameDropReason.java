/*
 * Two frame drop reason codes, 8 and 9, as int constants of a source-only annotation for int type
 * uses.
 */
package org.chromium.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)

public @interface AndroidVideoCaptureFrameDropReason {
    int FRAME_DROP_REASON_8 = 8;
    int FRAME_DROP_REASON_9 = 9;
}
