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
}
