/*
 * Wraps a pointer obtained from the web contents and menu params, together with the render frame
 * host, and forwards thumbnail and navigation requests through calls that pass both. Each request
 * does nothing once the pointer is zero, and ContextMenuContainer reads both fields directly for
 * image previews.
 */
package org.chromium.chrome.browser.contextmenu;

import J.N;

import org.chromium.base.Callback;
import org.chromium.components.embedder_support.contextmenu.ContextMenuNativeDelegate;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class ContextMenuNativeDelegateImpl implements ContextMenuNativeDelegate {

    public long nativePointer;
    public final RenderFrameHost renderFrameHost;

    public ContextMenuNativeDelegateImpl(WebContents webContents, RenderFrameHost renderFrameHost, ContextMenuParams contextMenuParams) {
        this.renderFrameHost = renderFrameHost;
        nativePointer = N.JOO(5, webContents, contextMenuParams);
    }

    public static final class ImageCallbackResult {
        public byte[] data;
        public String mimeType;
    }

    /**
     * Packs image bytes and their MIME type into one result object.
     */
    public static ImageCallbackResult createImageCallbackResult(byte[] data, String mimeType) {
        ImageCallbackResult result = new ImageCallbackResult();
        result.data = data;
        result.mimeType = mimeType;
        return result;
    }

    public final void requestThumbnail(Callback callback, int thumbnailMaxPxSize) {
        if (nativePointer == 0L) return;
        // The method reference adapts the raw Callback to the typed callback the request takes.
        Callback<ImageCallbackResult> imageCallback = callback::onResult;
        N.VIIIJOOO(0, 2048, 2048, thumbnailMaxPxSize, nativePointer, this, renderFrameHost, imageCallback);
    }

    @Override
    public final void navigateTo(GURL gurl, boolean z) {
        if (nativePointer == 0L) return;
        N.VJOOZ(1, nativePointer, this, gurl, z);
    }
}
