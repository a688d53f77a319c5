/*
 * Runs one of three deferred actions picked by type: toggling the menu through the whiteboard
 * fragment's delegate, setting up and loading the fragment's web view, or toggling the menu for a
 * tap. The target is cast according to type, so a type and target that do not match fail with a
 * ClassCastException when run.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.webkit.WebView;

import com.naver.workson.pure.service.UrlSelector;

public final class ActionRunnable implements Runnable {

  // 0 and 1 expect a WhaleOnConferenceWhiteBoardFragment, otherwise a TapGestureListener
  public final int type;

  public final Object target;

  public ActionRunnable(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void run() {
    switch (type) {
      case 0: {
        WhaleOnConferenceWhiteBoardFragment.Delegate delegate = ((WhaleOnConferenceWhiteBoardFragment) target).delegate;
        if (delegate != null) {
          delegate.openOrCloseMenuContent();
        }
        break;
      }
      case 1:
        WhaleOnConferenceWhiteBoardFragment fragment = ((WhaleOnConferenceWhiteBoardFragment) target);
        // The isAdded check skips web view setup once the fragment is no longer attached.
        if (fragment.isAdded()) {
          fragment.setUpWebView();
          WebView webView = fragment.webView;
          if (webView != null) {
            webView.loadUrl(UrlSelector.getUrl(2));
          }
        }
        break;
      default:
        // While tools are active, a tap leaves the menu as it is.
        if (!((TapGestureListener) target).fragment.toolsActive) {
          if (((TapGestureListener) target).fragment.delegate != null) {
            ((TapGestureListener) target).fragment.delegate.openOrCloseMenuContent();
          }
        }
        break;
    }
  }
}
