/*
 * Declares a single no-argument callback, onScrapbookReset, for listeners to implement.
 */
package com.naver.whale.belli;

public interface OnScrapbookResetListener {
    public void onScrapbookReset();
}
