package com.naver.workson.utils;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.naver.workson.WorksOnUIDelegate;

public final class UrlClickableSpan extends ClickableSpan {
  public final String url;
  public final Activity activity;

  public UrlClickableSpan(Activity activity, String url) {
    this.url = url;
    this.activity = activity;
  }

  @Override
  public final void onClick(View widget) {
    // runPip is called only when the UI delegate's onUrlLoading returns true for this span's url.
    if (WorksOnUIDelegate.getUiDelegate().onUrlLoading(this.url)) {
      // The main activity's runPip is reached by name until the screen cycle builds (a cut to
      // undo then; the activity is WhaleOnMainActivity).
      try {
        activity.getClass().getMethod("runPip").invoke(activity);
      } catch (ReflectiveOperationException e) {
      }
    }
  }

}
