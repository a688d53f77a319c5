// Stand-in for Chromium's org.chromium.components.embedder_support.view.ContentView (the view a page draws in): only the members the project calls.
package org.chromium.components.embedder_support.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        super(context);
    }
}
