/*
 * Hosts a page's WebContents and its content view in a surface holder, passing visibility changes
 * to the page and tearing both down on destroy; webContents must be set before visibility changes.
 */
package com.naver.whale.webview;

import org.chromium.content_public.browser.WebContents;

import unnamed.TinyContentView;

public class TinyWebView extends ContentSurfaceViewHolder {
    public TinyContentView contentView;
    public WebContents webContents;

    protected TinyWebView() {
        super(null, null);
    }

    @Override
    public void setContentVisible(boolean visible) {
        // Showing notifies the page before the holder and raises the surface, while hiding only
        // notifies the page and leaves the holder untouched.
        if (visible) {
            webContents.onShow();
            super.setContentVisible(visible);
            setSurfaceOnTop(true);
        } else {
            webContents.onHide();
        }
    }

    @Override
    public void destroy() {
        if (webContents != null) {
            setContentVisible(false);
            setSurfaceOnTop(false);
            removeView(contentView);
            webContents.destroy();
            // Clearing the references makes a repeated destroy skip this teardown block.
            webContents = null;
            contentView = null;
        }
        nativeDestroy(0L);
        super.destroy();
    }

    private native void nativeDestroy(long nativeTinyWebView);
    private native long nativeInit();
}
