/*
 * A clickable text span holding one URL, which it passes to the UI delegate's onUrlLoading when
 * tapped.
 */
package com.naver.workson.utils;

import android.text.style.ClickableSpan;
import android.view.View;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.WorksOnUIDelegate;

public final class UrlClickableSpan extends ClickableSpan {
  public final String url;
  public final WhaleOnMainActivity activity;

  public UrlClickableSpan(WhaleOnMainActivity activity, String url) {
    this.url = url;
    this.activity = activity;
  }

  @Override
  public final void onClick(View widget) {
    // Only a true result from onUrlLoading calls runPip; false leaves the click with no further
    // action here.
    if (WorksOnUIDelegate.getUiDelegate().onUrlLoading(this.url)) {
      activity.runPip();
    }
  }

}
