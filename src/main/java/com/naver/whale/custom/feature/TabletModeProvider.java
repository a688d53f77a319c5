/*
 * Supplies a single flag telling callers whether tablet mode applies.
 */
package com.naver.whale.custom.feature;

public interface TabletModeProvider {
  boolean isTablet();
}
