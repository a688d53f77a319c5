/*
 * Kotlin zero-argument function that always returns an empty string.
 */
package com.naver.workson.widget;

import kotlin.jvm.functions.Function0;

public final class EmptyStringProvider implements Function0 {
  @Override
  public Object invoke() {
    return "";
  }
}
