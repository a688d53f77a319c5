// Stand-in for Chromium's org.chromium.components.embedder_support.view.ContentView (the view a page draws in): only the members the project calls.
package org.chromium.components.embedder_support.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        super(context);
    }

    /** The height of the page's content, which the page capture measures (public, as Chromium's is). */
    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /** The page's scroll offsets, which the page capture reads (public, as Chromium's are). */
    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    /** The height of the page's viewport (public, as Chromium's is). */
    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    /** Scrolls the page to its top (obfuscated name the scroll-to-top button calls). */
    public void x() {
        scrollTo(getScrollX(), 0);
    }

    /** What the page does past its edges (the engine's overscroll delegate): it glows sideways and up or down. */
    public final unnamed.ContentDelegate delegate = new unnamed.ContentDelegateImpl();

    private org.chromium.ui.OverscrollRefreshHandler mOverscrollHandler;

    /** The handler a pull past the page's top goes to (a refresh); null: none. */
    public void setOverscrollHandler(org.chromium.ui.OverscrollRefreshHandler handler) {
        mOverscrollHandler = handler;
    }
}
