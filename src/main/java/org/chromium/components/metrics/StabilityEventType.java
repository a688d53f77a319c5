/*
 * Integer constants for an annotation that marks int values as stability event types; the
 * constants are not contiguous and are listed out of numeric order.
 */
package org.chromium.components.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention drops the annotation at compile time, so it only guides tools.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
public @interface StabilityEventType {
    int EVENT_15 = 15;
    int EVENT_16 = 16;
    int EVENT_3 = 3;
    int EVENT_5 = 5;
    int EVENT_2 = 2;
    int EVENT_24 = 24;
    int EVENT_25 = 25;
    int EVENT_32 = 32;
    int EVENT_31 = 31;
    int EVENT_26 = 26;
    int EVENT_27 = 27;
    int EVENT_33 = 33;
    // Shares 33 with EVENT_33, so both cannot be separate cases in one switch.
    int EVENT_33_ALIAS = 33;
}
