/*
 * Declares a runtime-visible annotation for types and fields. JniInjector reads it by reflection
 * and appends IMPL_SUFFIX to build the implementation class name.
 */
package com.naver.whale.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JNI 구현 클래스(타입 이름 + "Impl")를 주입받을 필드에 붙이는 어노테이션.
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface WhaleJni {
    String IMPL_SUFFIX = "Impl";

    String nativeType() default "";

    boolean dummy() default false;

    boolean ownership() default false;
}
