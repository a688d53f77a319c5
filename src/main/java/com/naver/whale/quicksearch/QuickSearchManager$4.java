/*
 * Captures a tab id, URL, referrer URL, position and source, then passes them to
 * QuickSearchMainFragment.newInstance when this instant-panel builder is asked to build.
 */
package com.naver.whale.quicksearch;

import com.naver.whale.instantpanel.InstantFragment;

import unnamed.PageLoader;
import unnamed.v4;

public class QuickSearchManager$4 extends InstantFragment.Builder {
  public final int tabId;
  public final String url;
  public final String referrerUrl;
  public final int position;
  public final String source;

  public QuickSearchManager$4(PageLoader loader, int tabId, String url, String referrerUrl, int position, String source) {
    this.tabId = tabId;
    this.url = url;
    this.referrerUrl = referrerUrl;
    this.position = position;
    this.source = source;
  }

  @Override
  public v4 build() {
    // Each call passes the same final fields, so repeated builds receive identical arguments.
    return QuickSearchMainFragment.newInstance(tabId, url, referrerUrl, position, source);
  }
}
