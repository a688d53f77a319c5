/*
 * Declares a source-only type-use annotation for input mode ints, with constants 0 through 8.
 */
package org.chromium.blink_public.web;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface WebTextInputMode {
    int INPUT_MODE_0 = 0;
    int INPUT_MODE_1 = 1;
    int INPUT_MODE_2 = 2;
    int INPUT_MODE_3 = 3;
    int INPUT_MODE_4 = 4;
    int INPUT_MODE_5 = 5;
    int INPUT_MODE_6 = 6;
    int INPUT_MODE_7 = 7;
    int INPUT_MODE_8 = 8;

    /**
     * Shares the value 8 with INPUT_MODE_8, so a single switch cannot list both as case labels.
     */
    int INPUT_MODE_8_ALIAS = 8;
}
