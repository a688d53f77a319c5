package com.naver.workson.widget;

import unnamed.ViewModelFactoryProvider;

/**
 * Every invoke returns a new reference to the empty string literal.
 */
public final class EmptyStringProvider implements ViewModelFactoryProvider {
  @Override
  public Object invoke() {
    return "";
  }
}
