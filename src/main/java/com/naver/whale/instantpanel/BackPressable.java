/*
 * Single-method callback for back presses that returns a boolean to its caller.
 */
package com.naver.whale.instantpanel;

public interface BackPressable {

    boolean onBackPressed();
}
