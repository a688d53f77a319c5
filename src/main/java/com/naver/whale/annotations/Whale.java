package com.naver.whale.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a Chromium class, member or parameter that the app added or changed; the value says how
 * (for example "added in 106" or "private to protected").
 */
@Retention(RetentionPolicy.CLASS)
public @interface Whale {
    String value() default "";
}
