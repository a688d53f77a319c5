// Stand-in for Chromium's org.chromium.components.embedder_support.view.ContentViewRenderView (the view
// the engine's compositor draws a page's surface into; the renderer is not rebuilt): a frame that
// holds the surface view its owner adds to it.
package org.chromium.components.embedder_support.view;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.SurfaceViewHelper;

public class ContentViewRenderView extends FrameLayout {
    /** Holds the surface view the page is drawn on. */
    public SurfaceViewHelper surfaceViewHelper;

    public ContentViewRenderView(Context context) {
        super(context);
    }

    /** Releases the compositor that draws into this view (the engine's; it keeps none here). */
    public void destroy() {}
}
