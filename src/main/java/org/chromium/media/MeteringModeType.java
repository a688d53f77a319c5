/*
 * Metering mode values 0 to 3 as int constants of a source-only annotation that can mark int type
 * uses.
 */
package org.chromium.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface MeteringModeType {
    int METERING_MODE_TYPE_0 = 0;
    int METERING_MODE_TYPE_1 = 1;
    int METERING_MODE_TYPE_2 = 2;
    int METERING_MODE_TYPE_3 = 3;
}
