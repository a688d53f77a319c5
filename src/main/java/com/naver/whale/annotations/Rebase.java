package com.naver.whale.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a Chromium member that the app took over from a newer Chromium when it rebased; the value
 * says when (for example "added in 90").
 */
@Retention(RetentionPolicy.CLASS)
public @interface Rebase {
    String value() default "";
}
