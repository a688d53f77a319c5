/*
 * Declares a marker annotation for methods, kept at runtime so it can be read through reflection.
 */
package com.naver.whale.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseJson {
}
