/*
 * Calls one of the four static handlers of the whiteboard JS bridge, chosen by a type code, from a
 * Runnable: 0 enables page scrolling, 1 disables it, and 2 marks tools as activated.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

public final class JsBridgeRunnable implements Runnable {

  public final int type;

  public final WhaleOnConferenceWhiteBoardFragment.WhiteBoardJsBridge bridge;

  public JsBridgeRunnable(WhaleOnConferenceWhiteBoardFragment.WhiteBoardJsBridge bridge, int type) {
    this.type = type;
    this.bridge = bridge;
  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        WhaleOnConferenceWhiteBoardFragment.WhiteBoardJsBridge.runEnablePageScrolling(bridge);
        break;
      case 1:
        WhaleOnConferenceWhiteBoardFragment.WhiteBoardJsBridge.runDisablePageScrolling(bridge);
        break;
      case 2:
        WhaleOnConferenceWhiteBoardFragment.WhiteBoardJsBridge.runToolsActivated(bridge);
        break;
      // Any code other than 0, 1 or 2 marks tools as deactivated.
      default:
        WhaleOnConferenceWhiteBoardFragment.WhiteBoardJsBridge.runToolsDeactivated(bridge);
        break;
    }
  }
}
