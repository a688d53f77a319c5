/*
 * Decides for the swipe-closable container when a swipe may close the instant screen. Down-swipes,
 * used everywhere except landscape phones, are allowed only when the visible web content is at its
 * top. That check uses the child WebView if one is open, the page-reported top flag when the study
 * sidebar is open, and otherwise the main WebView plus a per-touch scrollability probe.
 * onTouchDown starts the probe by asking the page whether the touched element scrolls, and
 * TouchScrollableCallback stores the answer asynchronously.
 */
package com.naver.workson.content.landing.instant;

import android.webkit.WebView;

import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

public final class WebSwipeDelegate implements WhaleOnSwipeClosableContainer.SwipeDelegate {
    public final WhaleOnWebInstantFragment fragment;

    public WebSwipeDelegate(WhaleOnWebInstantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean canSwipeForClosing() {
        // Sideways swipes on landscape phones always qualify, and so does a down-swipe when no
        // WebView exists.
        if (isDownSwipeForClosing()) {
            WhaleOnWebInstantFragment fragment = this.fragment;
            WebView webView = fragment.childWebView;
            if (webView != null) {
                return !webView.canScrollVertically(-1);
            }
            if (fragment.type == WhaleOnWebInstantFragment.Type.STUDY && WhaleOnWebInstantFragment.isOpenedSidebar) {
                return WhaleOnWebInstantFragment.isScrolledToTop;
            }
            WebView webView2 = fragment.webView;
            if (webView2 != null) {
                // A page at its top can still hold an inner scrolling element under the finger;
                // scrollableUnderTouch blocks closing in that case.
                return !(webView2.canScrollVertically(-1) || fragment.scrollableUnderTouch);
            }
        }
        return true;
    }

    @Override
    public final void close() {
        WhaleOnWebInstantFragment.closeWithDelegate(this.fragment);
    }

    @Override
    public final boolean isDownSwipeForClosing() {
        WhaleOnWebInstantFragment fragment = this.fragment;
        return !fragment.isLandscapePhone(fragment.container.getContext());
    }

    @Override
    public final void onTouchDown(float f, float f2) {
        WhaleOnWebInstantFragment fragment = this.fragment;
        // Every touch-down resets the flag and bumps the sequence, so an answer belonging to an
        // earlier touch is ignored.
        fragment.scrollableUnderTouch = false;
        int i = fragment.touchSequence + 1;
        fragment.touchSequence = i;
        WebView webView = fragment.webView;
        // The probe runs only when the main page is laid out and at its top, with no child view
        // over it, not on a landscape phone and not in the study-sidebar case (type 2 is
        // Type.STUDY).
        if (webView != null && webView.getWidth() != 0 && webView.getHeight() != 0 && fragment.childWebView == null && !fragment.isLandscapePhone(webView.getContext()) && ((fragment.type != 2 || !WhaleOnWebInstantFragment.isOpenedSidebar) && !webView.canScrollVertically(-1))) {
            int[] iArr = new int[2];
            webView.getLocationOnScreen(iArr);
            // Screen coordinates are made local to the view, so a touch at (300, 900) on a view
            // placed at (0, 600) becomes (300, 300); touches outside the view are dropped.
            int i2 = ((int) f) - iArr[0];
            int i3 = ((int) f2) - iArr[1];
            if (i2 >= 0 && i3 >= 0 && i2 < webView.getWidth() && i3 < webView.getHeight()) {
                int width = webView.getWidth();
                int height = webView.getHeight();
                // The script rescales the local point by visual-viewport size over view size. It
                // then walks up from the element hit, looking for an overflow-scrollable ancestor
                // whose content is taller than its box.
                webView.evaluateJavascript(new StringBuilder().append("(function(x,y,w,h){var vv=window.visualViewport;var vw=vv?vv.width:window.innerWidth,vh=vv?vv.height:window.innerHeight;var ox=vv?vv.offsetLeft:0,oy=vv?vv.offsetTop:0;var e=document.elementFromPoint(ox+x*vw/w,oy+y*vh/h);while(e&&e!==document.documentElement&&e!==document.body){var o=getComputedStyle(e).overflowY;if((o==='auto'||o==='scroll'||o==='overlay')&&e.scrollHeight>e.clientHeight)return true;e=e.parentElement;}return false;})(").append(i2).append(",").append(i3).append(",").append(width).append(",").append(height).append(")").toString(), new TouchScrollableCallback(fragment, i, webView));
            }
        }
    }
}
