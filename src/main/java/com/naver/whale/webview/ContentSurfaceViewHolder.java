/*
 * Hosts a render view and its media-overlay surface inside a frame layout for an embedded page.
 * attachToActivity must run first: it builds the window, the surface dependencies and the render
 * view that setWebContents, setSurfaceVisible and destroy act on. Before it, those three methods
 * do nothing, and destroy releases the render view and window it created.
 */
package com.naver.whale.webview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.components.embedder_support.view.ContentViewRenderView;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.ActivityWindowAndroid;
import org.chromium.ui.base.IntentRequestTracker;
import org.chromium.ui.base.WindowAndroid;

import unnamed.SurfaceViewHelper;
import unnamed.SurfaceObserver;
import unnamed.SurfaceDependencies;
import unnamed.ActivityContext;

public class ContentSurfaceViewHolder extends FrameLayout {
    public ContentViewRenderView renderView;
    public SurfaceDependencies surfaceDependencies;
    public boolean flagEnabled;
    public WindowAndroid windowAndroid;

    public ContentSurfaceViewHolder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void attachToActivity(Activity activity, boolean enableObserver) {
        IntentRequestTracker forActivity = IntentRequestTracker.createFromActivity(activity);
        this.surfaceDependencies = new SurfaceDependencies(new ActivityContext(activity));
        if (enableObserver) {
            // The observer is added only when the caller asks for it.
            this.surfaceDependencies.addObserver(new SurfaceObserver(activity), 0);
        }
        this.windowAndroid = new ActivityWindowAndroid(activity, true, forActivity, null, false);
        this.renderView = new ContentViewRenderView(activity);
        SurfaceViewHelper surfaceViewHelper = new SurfaceViewHelper();
        this.renderView.surfaceViewHelper = surfaceViewHelper;
        Context context = this.renderView.getContext();
        surfaceViewHelper.surfaceView = new SurfaceView(context);
        // Media-overlay z-order places this surface above a regular SurfaceView in the window. The
        // background -1 is opaque white, and the -1 layout params below are MATCH_PARENT.
        surfaceViewHelper.surfaceView.setZOrderMediaOverlay(true);
        View view = this.renderView.surfaceViewHelper.surfaceView;
        if (view != null) {
            view.setBackgroundColor(-1);
        }
        this.renderView.addView(surfaceViewHelper.surfaceView, new FrameLayout.LayoutParams(-1, -1));
        // The surface starts GONE and takes no layout space until setSurfaceVisible(true).
        surfaceViewHelper.surfaceView.setVisibility(View.GONE);
    }

    /** The page this holder shows (a floating tab's): its render view joins the holder to draw it. */
    public void setWebContents(WebContents webContents) {
        // Adding a view that already has a parent throws, so a repeat call, or a call after the
        // render view was placed elsewhere, is skipped. With no render view, before
        // attachToActivity or after destroy, nothing happens.
        if (renderView != null && renderView.getParent() == null) {
            addView(renderView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /** Shows or hides the holder with its page. */
    public void setContentVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows the page's surface, or takes it out of the layout (as attachToActivity leaves it). */
    public void setSurfaceVisible(boolean visible) {
        if (renderView == null || renderView.surfaceViewHelper.surfaceView == null) return;
        renderView.surfaceViewHelper.surfaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Whether the page takes touches and focus. */
    public void setInteractive(boolean interactive) {
        setEnabled(interactive);
        setFocusable(interactive);
    }

    /** Releases the render view and the window; the holder shows no page after it. */
    public void destroy() {
        if (renderView != null) {
            // The render view is removed from the holder before it is destroyed. The field is then
            // nulled, so setWebContents, setSurfaceVisible and a second destroy call do nothing.
            removeView(renderView);
            renderView.destroy();
            renderView = null;
        }
        if (windowAndroid != null) {
            windowAndroid.destroy();
        }
        windowAndroid = null;
    }
}
