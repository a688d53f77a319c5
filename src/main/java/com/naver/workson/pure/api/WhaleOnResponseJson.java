/*
 * Marks Retrofit interface methods whose bodies WhaleOnXmlOrJsonConverterFactory converts with
 * Gson; runtime retention keeps it visible to that reflective check.
 */
package com.naver.workson.pure.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WhaleOnResponseJson {
}
