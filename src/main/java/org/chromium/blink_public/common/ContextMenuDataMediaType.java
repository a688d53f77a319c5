/*
 * Declares a source-only type-use annotation whose int constants 0 through 6 name media type
 * values, with MEDIA_TYPE_NONE as 0.
 */
package org.chromium.blink_public.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface ContextMenuDataMediaType {
    int MEDIA_TYPE_NONE = 0;
    int MEDIA_TYPE_1 = 1;
    int MEDIA_TYPE_2 = 2;
    int MEDIA_TYPE_3 = 3;
    int MEDIA_TYPE_4 = 4;
    int MEDIA_TYPE_5 = 5;
    int MEDIA_TYPE_6 = 6;
}
