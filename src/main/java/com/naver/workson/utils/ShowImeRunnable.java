/*
 * Wraps an EditText so that WhaleOnViewUtils.showIme on it can be run later as a Runnable.
 */
package com.naver.workson.utils;

import android.widget.EditText;

public final class ShowImeRunnable implements Runnable {
  public final EditText editText;

  public ShowImeRunnable(EditText editText) {
    this.editText = editText;
  }

  @Override
  public final void run() {
    WhaleOnViewUtils.showIme(editText);
  }

}
