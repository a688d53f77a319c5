/*
 * Declares a marker annotation for methods that has no members and can be read by reflection at
 * runtime.
 */
package com.naver.whale.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WhaleJniStatic {
}
