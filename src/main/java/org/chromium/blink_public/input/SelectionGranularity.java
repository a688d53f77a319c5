/*
 * Declares a source-only type-use annotation marking ints that hold one of two granularity
 * constants, 0 or 1.
 */
package org.chromium.blink_public.input;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface SelectionGranularity {
    int GRANULARITY_0 = 0;
    int GRANULARITY_1 = 1;
}
