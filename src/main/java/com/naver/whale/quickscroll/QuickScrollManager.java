/*
 * Keeps one tab's quick-scroll state and passes it to a native scrollbar through N. The
 * constructor loads the shared background bitmap and registers a tab observer. attachWebContents
 * must run before updateFrameInfo, because it sets nativeScrollPtr and pageMetrics, which later
 * calls divide by or read. Each frame update records the scroll position and offsets, then
 * restarts a delayed hide message on hideHandler. Native calls are skipped while nativeScrollPtr
 * is zero, so disconnectJava stops them without touching other state.
 */
package com.naver.whale.quickscroll;

import J.N;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

import unnamed.ChromeFeatures;
import unnamed.ContextHolder;
import unnamed.DrawableRes;
import unnamed.PageMetrics;
import unnamed.QuickScrollEventListener;
import unnamed.QuickScrollHideHandler;
import unnamed.QuickScrollTabObserver;
import unnamed.QuickScrollTouchHandler;

public final class QuickScrollManager {
  public final QuickScrollTabObserver tabObserver;
  public boolean visible = true; // 현재 View가 보여지고 있는지 여부.
  public boolean hidden;
  public final QuickScrollHideHandler hideHandler = new QuickScrollHideHandler(this);
  public QuickScrollTouchHandler touchHandler;
  public float zoomScale = 1.0f;

  /**
   * Static, so every manager shares it. It is decoded by the first constructor and swapped by
   * setDarkMode.
   */
  public static Bitmap quickScrollBitmap; // 퀵스크롤 View 배경  Bitmap.

  // Page info
  public float scrollRatio; // 위로부터 현재스크롤의 비율
  public float frameOffset;
  public float offsetX; // X-Offset
  public float offsetY; // Y-Offset

  public PageMetrics pageMetrics; // 현재 페이지의 크기, 스크롤 속성 포함 Class.
  /**
   * Example: a bitmap 120 px high with scaleFactor 2.0 gives thumbRatio 60.
   */
  public float thumbRatio; // Ratio := scrollbar bitmap height / page scale factor
  public float offsetRatio;

  public WebContents webContents; // 현재 web content 보기.
  public final TabImpl tab;
  public long nativeScrollPtr = 0;

  public QuickScrollManager(TabImpl tab_) {
    // Decoded only while still null, so later tabs reuse the bitmap already loaded.
    if (quickScrollBitmap == null) {
      quickScrollBitmap = BitmapFactory.decodeResource(
          ContextHolder.applicationContext.getResources(), DrawableRes.quick_scrollbar);
    }

    tab = tab_;
    tabObserver = new QuickScrollTabObserver(this);
    tab.D(tabObserver);
  }

  public final void disconnectJava() {
    // A zero pointer makes refreshNative, setDarkMode and setVisible skip their native calls.
    nativeScrollPtr = 0;
  }

  public final void attachWebContents(WebContents webContents) {
    this.webContents = webContents;
    // The returned handle is kept, and a nonzero value enables the native calls in later methods.
    // The bitmap passed is whichever one setDarkMode last chose.
    nativeScrollPtr = N.JOOO(0, this, webContents, quickScrollBitmap);

    WebContentsImpl i_webContents;
    i_webContents = (WebContentsImpl) webContents;
    pageMetrics = i_webContents.D;
    thumbRatio = quickScrollBitmap.getHeight() / pageMetrics.scaleFactor;

    this.webContents.x2().m = new QuickScrollEventListener(this);
  }

  /**
   * 현재 Webcontent의 스크롤 정보를 갱신.
   */
  public final void updateFrameInfo(
      float position, float offset, float panX, float panY, float zoomScale) {
    float scaleRatio = this.pageMetrics.scaleFactor;
    offsetRatio = offset;
    scrollRatio = position;
    // Pan values are converted by the page scale factor. Example: panX 300 with scaleFactor 3
    // gives offsetX 100. pageMetrics must already be set by attachWebContents.
    offsetX = panX / scaleRatio;
    offsetY = panY / scaleRatio;
    this.zoomScale = zoomScale;
    // Every frame update pushes the hide timer back, so the bar stays up while scrolling
    // continues.
    scheduleAutoHide();
  }

  public static void refreshNative(QuickScrollManager quickScroll_) {
    if (quickScroll_.nativeScrollPtr == 0) return;
    if (quickScroll_.hidden) return;
    // Position setting 3 suppresses the refresh, as do a zero pointer or the hidden flag.
    if (ChromeFeatures.instance.getScrollbarPosition() == 3) return;

    N.VJZ(3,
        quickScroll_.nativeScrollPtr,
        false);
  }

  public final void setDarkMode(boolean on) {
    // darkMode is static, so a change re-decodes the shared bitmap once for all instances.
    // Repeated calls with the same value decode nothing.
    if (darkMode != on) {
      quickScrollBitmap = BitmapFactory.decodeResource(ContextHolder.applicationContext.getResources(),
          on ? DrawableRes.quick_scrollbar_dark : DrawableRes.quick_scrollbar);
      darkMode = on;
    }

    // The bitmap is swapped even without a native pointer, so a later attachWebContents picks up
    // the right one.
    if (this.nativeScrollPtr == 0) {
      return;
    }
    N.VJO(4,
        this.nativeScrollPtr,
        quickScrollBitmap);
  }

  public final void scheduleAutoHide() {
    Handler handler = hideHandler;

    // Clearing the pending message keeps at most one hide message queued.
    if (handler.hasMessages(1)) {
      handler.removeMessages(1);
    }

    // Example: scrollRatio 0.03 at zoomScale 1 gives 0.03, which is below 0.06, so the delay is
    // 300 ms. scrollRatio 0.5 gives 2500 ms. scrollRatio 0.1 at zoomScale 2 gives 0.05, which is
    // also 300 ms.
    float zoomedRatio = scrollRatio / zoomScale;
    long hideDelay = 2500;
    if (zoomedRatio < 0.06f || zoomedRatio > 0.94f) {
      hideDelay = 300;
    }

    handler.sendEmptyMessageDelayed(1, hideDelay);
  }

  public static boolean darkMode;

  public final void setVisible(boolean visible_) {
    // Repeated calls with the same state send nothing to native.
    if (this.visible == visible_) {
      return;
    }
    if (visible_) {
      // When the scrollbar is fixed or no native pointer exists, the flag still changes but native
      // is not told.
      if (!ChromeFeatures.instance.isScrollbarFixed() && nativeScrollPtr != 0) {
        N.VIJ(0, 3, nativeScrollPtr);
      }
      visible = true;
    } else {
      if (!ChromeFeatures.instance.isScrollbarFixed() && nativeScrollPtr != 0) {
        // The code sent depends on whether the page is scrolled away from the top.
        if (pageMetrics.scrollOffset > 0.0f) {
          N.VIJ(0, 1, nativeScrollPtr);
        } else {
          N.VIJ(0, 2, nativeScrollPtr);
        }
      }
      visible = false;
    }
  }

  public final int getViewWidth() {
    int width = tab.getWidth();
    return width;
  }

  public final int getScrollbarPosition() {
    return ChromeFeatures.instance.getScrollbarPosition();
  }
}
