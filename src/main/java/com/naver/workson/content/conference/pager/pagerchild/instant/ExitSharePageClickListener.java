/*
 * Click listener that asks the whiteboard fragment's delegate to leave the share page; the
 * delegate is not null-checked, so it must be set before a click.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.view.View;

public final class ExitSharePageClickListener implements View.OnClickListener {

  public final WhaleOnConferenceWhiteBoardFragment fragment;

  public ExitSharePageClickListener(WhaleOnConferenceWhiteBoardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.delegate.exitFromSharePage();
  }
}
