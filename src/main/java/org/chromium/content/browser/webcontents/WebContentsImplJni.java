/*
 * Passes each call of WebContentsImpl's Natives interface on to a static entry point on GEN_JNI.
 * Every override hands its arguments over unchanged. Where the interface returns a value, the
 * override returns GEN_JNI's result, cast to the declared type where needed. Callers get an
 * implementation through get(), which prefers an instance installed with setInstanceForTesting and
 * otherwise builds a fresh bridge that keeps no state. Most calls take the WebContentsAndroid
 * handle first, and nothing here checks that handle before it goes across, so its validity is the
 * caller's concern.
 */
package org.chromium.content.browser.webcontents;

import android.graphics.Rect;
import android.view.ViewStructure;

import org.chromium.base.Callback;
import org.chromium.content.browser.RenderWidgetHostViewImpl;
import org.chromium.content.browser.accessibility.ViewStructureBuilder;
import org.chromium.content_public.browser.ContentBitmapCallback;
import org.chromium.content_public.browser.ImageDownloadCallback;
import org.chromium.content_public.browser.JavaScriptCallback;
import org.chromium.content_public.browser.MessagePayload;
import org.chromium.content_public.browser.MessagePort;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.BrowserControlsOffsetTagDefinitions;
import org.chromium.ui.OverscrollRefreshHandler;
import org.chromium.ui.base.EventForwarder;
import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;
import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
public class WebContentsImplJni implements WebContentsImpl.Natives {
    /**
     * Shared by every caller of get(); it stays null until setInstanceForTesting first runs, so
     * until then get() goes straight to building a new bridge.
     */
    public static JniTestInstanceHolder testInstanceHolder;

    /**
     * An override wins only when both the holder and the object stored in it are non-null; in
     * every other case a new WebContentsImplJni is returned, which costs little because the class
     * has no instance fields.
     */
    public static WebContentsImpl.Natives get() {
        // The static field is read once into a local, so the null check and the later read use the
        // same holder even if the field is reassigned in between.
        JniTestInstanceHolder holder = testInstanceHolder;
        if (holder != null) {
            Object instance = holder.a;
            if (instance != null) {
                // Any object that does not implement WebContentsImpl.Natives stored in the holder
                // makes this cast throw ClassCastException at the first get().
                return (WebContentsImpl.Natives) instance;
            }
        }
        return new WebContentsImplJni();
    }

    /**
     * The holder is created lazily on the first call and then its stored object is overwritten, so
     * later get() calls return this instance; passing null leaves the holder in place but makes
     * get() fall back to fresh bridges again.
     */
    public static void setInstanceForTesting(WebContentsImpl.Natives instance) {
        if (testInstanceHolder == null) testInstanceHolder = JniTestInstanceHolder.a();
        testInstanceHolder.a = instance;
    }

    @Override
    public void setDomains(long nativeWebContentsAndroid, String[] domains) {
        GEN_JNI.NJ(nativeWebContentsAndroid, domains);
    }

    @Override
    public void performAction(long nativeWebContentsAndroid) {
        GEN_JNI.uI(nativeWebContentsAndroid);
    }

    @Override
    public void setEnabled(long nativeWebContentsAndroid, boolean enabled) {
        GEN_JNI.UJ(nativeWebContentsAndroid, enabled);
    }

    @Override
    public int getState(long nativeWebContentsAndroid) {
        return GEN_JNI.ZI(nativeWebContentsAndroid);
    }

    @Override
    public void setFocused(long nativeWebContentsAndroid, boolean focused) {
        GEN_JNI.JJ(nativeWebContentsAndroid, focused);
    }

    @Override
    public void setUserAgent(long nativeWebContentsAndroid, String userAgent) {
        GEN_JNI.WJ(nativeWebContentsAndroid, userAgent);
    }

    @Override
    public WebContents fromNativePtr(long webContentsAndroidPtr) {
        return (WebContents) GEN_JNI.tI(webContentsAndroidPtr);
    }

    @Override
    public boolean isReady(long nativeWebContentsAndroid) {
        return GEN_JNI.eJ(nativeWebContentsAndroid);
    }

    /**
     * The six values after the handle go across in declared order with no range check here, so
     * keeping startOffset and endOffset within surroundingTextLength rests entirely with the
     * caller and callee.
     */
    @Override
    public void selectWithGranularity(long nativeWebContentsAndroid, int granularity, boolean shouldShowHandle,
            boolean shouldShowContextMenu, int startOffset, int endOffset, int surroundingTextLength) {
        GEN_JNI.DJ(nativeWebContentsAndroid, granularity, shouldShowHandle, shouldShowContextMenu, startOffset,
                endOffset, surroundingTextLength);
    }

    @Override
    public boolean isActive(long nativeWebContentsAndroid) {
        return GEN_JNI.nJ(nativeWebContentsAndroid);
    }

    @Override
    public void setValue(long nativeWebContentsAndroid, boolean value) {
        GEN_JNI.KJ(nativeWebContentsAndroid, value);
    }

    @Override
    public void performCommand(long nativeWebContentsAndroid) {
        GEN_JNI.AJ(nativeWebContentsAndroid);
    }

    @Override
    public void dispatchCommand(long nativeWebContentsAndroid) {
        GEN_JNI.sJ(nativeWebContentsAndroid);
    }

    @Override
    public void setVisibility(long nativeWebContentsAndroid, int visibility) {
        GEN_JNI.eK(nativeWebContentsAndroid, visibility);
    }

    /**
     * The callback is handed over as is; this method returns right after the forwarding call and
     * never invokes the callback itself.
     */
    @Override
    public void captureBitmapWithScale(long nativeWebContentsAndroid, float scale, ContentBitmapCallback callback) {
        GEN_JNI.VI(nativeWebContentsAndroid, scale, callback);
    }

    @Override
    public void triggerUpdate(long nativeWebContentsAndroid) {
        GEN_JNI.wI(nativeWebContentsAndroid);
    }

    @Override
    public void setScale(long nativeWebContentsAndroid, float scale) {
        GEN_JNI.PJ(nativeWebContentsAndroid, scale);
    }

    @Override
    public void requestUpdate(long nativeWebContentsAndroid) {
        GEN_JNI.BJ(nativeWebContentsAndroid);
    }

    @Override
    public boolean isBusy(long nativeWebContentsAndroid) {
        return GEN_JNI.pJ(nativeWebContentsAndroid);
    }

    @Override
    public boolean isPending(long nativeWebContentsAndroid) {
        return GEN_JNI.dJ(nativeWebContentsAndroid);
    }

    @Override
    public boolean isIdle(long nativeWebContentsAndroid) {
        return GEN_JNI.jJ(nativeWebContentsAndroid);
    }

    /**
     * Insets go in top, left, bottom, right order, which differs from the left, top, right, bottom
     * order of android.graphics.Rect; for a Rect(10, 20, 30, 40) the call must be
     * setInsets(handle, 20, 10, 40, 30), and all four are ints, so a swap still compiles.
     */
    @Override
    public void setInsets(long nativeWebContentsAndroid, int top, int left, int bottom, int right) {
        GEN_JNI.HJ(nativeWebContentsAndroid, top, left, bottom, right);
    }

    /**
     * Null passes through the cast; a non-RenderFrameHost result throws ClassCastException.
     */
    @Override
    public RenderFrameHost getRenderFrameHost(long nativeWebContentsAndroid) {
        return (RenderFrameHost) GEN_JNI.LI(nativeWebContentsAndroid);
    }

    @Override
    public void notifyChange(long nativeWebContentsAndroid) {
        GEN_JNI.sI(nativeWebContentsAndroid);
    }

    /**
     * Unlike its neighbours this forwards to a long, fully qualified GEN_JNI method name, and the
     * raw Callback type carries no generic parameter, so nothing here checks what the callback
     * will receive.
     */
    @Override
    public void captureContentAsBitmapForTesting(long nativeWebContentsAndroid, Callback callback) {
        GEN_JNI.org_chromium_content_browser_webcontents_WebContentsImpl_captureContentAsBitmapForTesting(nativeWebContentsAndroid,
                callback);
    }

    @Override
    public boolean isValid(long nativeWebContentsAndroid) {
        return GEN_JNI.oI(nativeWebContentsAndroid);
    }

    @Override
    public boolean isAttached(long nativeWebContentsAndroid) {
        return GEN_JNI.fJ(nativeWebContentsAndroid);
    }

    @Override
    public void adjustSelection(long nativeWebContentsAndroid, int startAdjust, int endAdjust, boolean showSelectionMenu) {
        GEN_JNI.qI(nativeWebContentsAndroid, startAdjust, endAdjust, showSelectionMenu);
    }

    /**
     * Same forwarding pattern as evaluateJavaScript below but routed to a separate, fully
     * qualified GEN_JNI method, so the two are not interchangeable from the Java side.
     */
    @Override
    public void evaluateJavaScriptForTests(long nativeWebContentsAndroid, String script, JavaScriptCallback callback) {
        GEN_JNI.org_chromium_content_browser_webcontents_WebContentsImpl_evaluateJavaScriptForTests(nativeWebContentsAndroid,
                script, callback);
    }

    @Override
    public void setViewAndroidDelegate(long nativeWebContentsAndroid, ViewAndroidDelegate viewDelegate) {
        GEN_JNI.YJ(nativeWebContentsAndroid, viewDelegate);
    }

    @Override
    public void setOverscrollRefreshHandler(long nativeWebContentsAndroid,
            OverscrollRefreshHandler nativeOverscrollRefreshHandler) {
        GEN_JNI.OJ(nativeWebContentsAndroid, nativeOverscrollRefreshHandler);
    }

    @Override
    public int getMode(long nativeWebContentsAndroid) {
        return GEN_JNI.cJ(nativeWebContentsAndroid);
    }

    @Override
    public int getStatus(long nativeWebContentsAndroid) {
        return GEN_JNI.SI(nativeWebContentsAndroid);
    }

    @Override
    public void applyPendingChange(long nativeWebContentsAndroid) {
        GEN_JNI.CJ(nativeWebContentsAndroid);
    }

    /**
     * The returned Rect is whatever GEN_JNI yields, cast as is; this method builds no Rect of its
     * own.
     */
    @Override
    public Rect getBounds(long nativeWebContentsAndroid) {
        return (Rect) GEN_JNI.MI(nativeWebContentsAndroid);
    }

    @Override
    public boolean isCurrent(long nativeWebContentsAndroid) {
        return GEN_JNI.iJ(nativeWebContentsAndroid);
    }

    @Override
    public int getLevel(long nativeWebContentsAndroid) {
        return GEN_JNI.HI(nativeWebContentsAndroid);
    }

    @Override
    public void setImportance(long nativeWebContentsAndroid, int importance) {
        GEN_JNI.QJ(nativeWebContentsAndroid, importance);
    }

    @Override
    public void resetState(long nativeWebContentsAndroid) {
        GEN_JNI.CI(nativeWebContentsAndroid);
    }

    @Override
    public GURL getUrl(long nativeWebContentsAndroid) {
        return (GURL) GEN_JNI.bJ(nativeWebContentsAndroid);
    }

    @Override
    public boolean isShown(long nativeWebContentsAndroid) {
        return GEN_JNI.lJ(nativeWebContentsAndroid);
    }

    @Override
    public boolean isOpen(long nativeWebContentsAndroid) {
        return GEN_JNI.gJ(nativeWebContentsAndroid);
    }

    @Override
    public void setSupportEnabled(long nativeWebContentsAndroid, boolean enabled) {
        GEN_JNI.LJ(nativeWebContentsAndroid, enabled);
    }

    @Override
    public int getCount(long nativeWebContentsAndroid) {
        return GEN_JNI.WI(nativeWebContentsAndroid);
    }

    @Override
    public void setHandlingEnabled(long nativeWebContentsAndroid, boolean enabled) {
        GEN_JNI.TJ(nativeWebContentsAndroid, enabled);
    }

    @Override
    public String getText(long nativeWebContentsAndroid) {
        return (String) GEN_JNI.XI(nativeWebContentsAndroid);
    }

    @Override
    public void clearState(long nativeWebContentsAndroid) {
        GEN_JNI.tJ(nativeWebContentsAndroid);
    }

    @Override
    public GURL getCurrentUrl(long nativeWebContentsAndroid) {
        return (GURL) GEN_JNI.OI(nativeWebContentsAndroid);
    }

    @Override
    public void setOrientation(long nativeWebContentsAndroid, int orientation) {
        GEN_JNI.EJ(nativeWebContentsAndroid, orientation);
    }

    /**
     * Like fromNativePtr and lookupFromNativePtr it takes a raw pointer rather than the handle;
     * nothing on the Java side records that the value has been passed here.
     */
    @Override
    public void releaseNativePtr(long webContentsAndroidPtr) {
        GEN_JNI.xI(webContentsAndroidPtr);
    }

    @Override
    public void flushState(long nativeWebContentsAndroid) {
        GEN_JNI.cK(nativeWebContentsAndroid);
    }

    /**
     * An array cast checks the runtime array type, so an Object[] whose elements are all
     * RenderFrameHost still throws ClassCastException; only a genuine RenderFrameHost[] or null
     * gets through.
     */
    @Override
    public RenderFrameHost[] getAllRenderFrameHosts(long nativeWebContentsAndroid) {
        return (RenderFrameHost[]) GEN_JNI.GI(nativeWebContentsAndroid);
    }

    @Override
    public int getFlags(long nativeWebContentsAndroid) {
        return GEN_JNI.NI(nativeWebContentsAndroid);
    }

    @Override
    public RenderFrameHost getActiveRenderFrameHost(long nativeWebContentsAndroid) {
        return (RenderFrameHost) GEN_JNI.QI(nativeWebContentsAndroid);
    }

    /**
     * Differs from executeScript further down by also passing a JavaScriptCallback; executeScript
     * sends only the script string.
     */
    @Override
    public void evaluateJavaScript(long nativeWebContentsAndroid, String script, JavaScriptCallback callback) {
        GEN_JNI.AI(nativeWebContentsAndroid, script, callback);
    }

    @Override
    public void syncState(long nativeWebContentsAndroid) {
        GEN_JNI.rJ(nativeWebContentsAndroid);
    }

    @Override
    public void setSize(long nativeWebContentsAndroid, int width, int height) {
        GEN_JNI.RJ(nativeWebContentsAndroid, width, height);
    }

    /**
     * The ViewStructure root, the builder and doneCallback are passed along untouched; this method
     * never runs doneCallback, so any completion signal must come from the callee.
     */
    @Override
    public void buildViewStructure(long nativeWebContentsAndroid, ViewStructure viewStructureRoot,
            ViewStructureBuilder viewStructureBuilder, Runnable doneCallback) {
        GEN_JNI.yJ(nativeWebContentsAndroid, viewStructureRoot, viewStructureBuilder, doneCallback);
    }

    @Override
    public void setWord(long nativeWebContentsAndroid, String word) {
        GEN_JNI.xJ(nativeWebContentsAndroid, word);
    }

    @Override
    public void refreshState(long nativeWebContentsAndroid) {
        GEN_JNI.qJ(nativeWebContentsAndroid);
    }

    @Override
    public void restoreState(long nativeWebContentsAndroid) {
        GEN_JNI.bK(nativeWebContentsAndroid);
    }

    @Override
    public String getLabel(long nativeWebContentsAndroid) {
        return (String) GEN_JNI.KI(nativeWebContentsAndroid);
    }

    @Override
    public void releaseState(long nativeWebContentsAndroid) {
        GEN_JNI.rI(nativeWebContentsAndroid);
    }

    /**
     * The int level precedes the message string; both are forwarded without any check on the
     * level's range.
     */
    @Override
    public void addMessage(long nativeWebContentsAndroid, int level, String message) {
        GEN_JNI.pI(nativeWebContentsAndroid, level, message);
    }

    @Override
    public boolean isDirty(long nativeWebContentsAndroid) {
        return GEN_JNI.DI(nativeWebContentsAndroid);
    }

    @Override
    public void invalidate(long nativeWebContentsAndroid) {
        GEN_JNI.vI(nativeWebContentsAndroid);
    }

    /**
     * The eight values after the handle go over in exactly this order: the x, y, width and height
     * of the region, then dstWidth and dstHeight, then the callback; neither scaling nor
     * validation happens in Java.
     */
    @Override
    public void captureBitmapRegion(long nativeWebContentsAndroid, int x, int y, int width, int height, int dstWidth,
            int dstHeight, ContentBitmapCallback callback) {
        GEN_JNI.II(nativeWebContentsAndroid, x, y, width, height, dstWidth, dstHeight, callback);
    }

    @Override
    public boolean isLocked(long nativeWebContentsAndroid) {
        return GEN_JNI.kJ(nativeWebContentsAndroid);
    }

    @Override
    public void setVisible(long nativeWebContentsAndroid, boolean visible) {
        GEN_JNI.FJ(nativeWebContentsAndroid, visible);
    }

    /**
     * The only method here that both takes a callback and returns an int; the int GEN_JNI yields
     * is returned unchanged, while the callback is simply handed over.
     */
    @Override
    public int downloadImage(long nativeWebContentsAndroid, GURL url, boolean isFavicon, int maxBitmapSize,
            boolean bypassCache, ImageDownloadCallback callback) {
        return GEN_JNI.zI(nativeWebContentsAndroid, url, isFavicon, maxBitmapSize, bypassCache, callback);
    }

    /**
     * Uses the same top, left, bottom, right order as setInsets, so the same care with Rect order
     * applies.
     */
    @Override
    public void updateInsets(long nativeWebContentsAndroid, int top, int left, int bottom, int right) {
        GEN_JNI.IJ(nativeWebContentsAndroid, top, left, bottom, right);
    }

    @Override
    public float getFactor(long nativeWebContentsAndroid) {
        return GEN_JNI.PI(nativeWebContentsAndroid);
    }

    @Override
    public void setNodeId(long nativeWebContentsAndroid, int nodeID) {
        GEN_JNI.aK(nativeWebContentsAndroid, nodeID);
    }

    @Override
    public void setOptionEnabled(long nativeWebContentsAndroid, boolean enabled) {
        GEN_JNI.MJ(nativeWebContentsAndroid, enabled);
    }

    @Override
    public boolean isPaused(long nativeWebContentsAndroid) {
        return GEN_JNI.mJ(nativeWebContentsAndroid);
    }

    @Override
    public void setMuted(long nativeWebContentsAndroid, boolean mute) {
        GEN_JNI.GJ(nativeWebContentsAndroid, mute);
    }

    @Override
    public boolean isSuspended(long nativeWebContentsAndroid) {
        return GEN_JNI.oJ(nativeWebContentsAndroid);
    }

    @Override
    public void setOffsetTagDefinitions(long nativeWebContentsAndroid,
            BrowserControlsOffsetTagDefinitions offsetTagDefinitions) {
        GEN_JNI.dK(nativeWebContentsAndroid, offsetTagDefinitions);
    }

    /**
     * The process id comes before the frame id; both are ints, so swapping them compiles but sends
     * the wrong pair.
     */
    @Override
    public RenderFrameHost getRenderFrameHostFromId(long nativeWebContentsAndroid, int renderProcessId,
            int renderFrameId) {
        return (RenderFrameHost) GEN_JNI.TI(nativeWebContentsAndroid, renderProcessId, renderFrameId);
    }

    /**
     * The callback comes before the x, y, width, height rectangle here, while captureBitmapRegion
     * puts it last; keep each order when editing either side.
     */
    @Override
    public void requestSmartClip(long nativeWebContentsAndroid, WebContentsImpl.SmartClipCallback callback, int x,
            int y, int width, int height) {
        GEN_JNI.zJ(nativeWebContentsAndroid, callback, x, y, width, height);
    }

    @Override
    public int getIndex(long nativeWebContentsAndroid) {
        return GEN_JNI.JI(nativeWebContentsAndroid);
    }

    /**
     * Same shape as fromNativePtr but routed to a different GEN_JNI entry point; a null result
     * passes the cast, and any non-WebContents result throws ClassCastException.
     */
    @Override
    public WebContents lookupFromNativePtr(long webContentsAndroidPtr) {
        return (WebContents) GEN_JNI.EI(webContentsAndroidPtr);
    }

    @Override
    public WindowAndroid getWindowAndroid(long nativeWebContentsAndroid) {
        return (WindowAndroid) GEN_JNI.YI(nativeWebContentsAndroid);
    }

    @Override
    public void setWindowAndroid(long nativeWebContentsAndroid, WindowAndroid windowAndroid) {
        GEN_JNI.VJ(nativeWebContentsAndroid, windowAndroid);
    }

    @Override
    public void setDisabled(long nativeWebContentsAndroid, boolean disabled) {
        GEN_JNI.SJ(nativeWebContentsAndroid, disabled);
    }

    @Override
    public void captureBitmap(long nativeWebContentsAndroid, ContentBitmapCallback callback) {
        GEN_JNI.FI(nativeWebContentsAndroid, callback);
    }

    @Override
    public void setAutoCancel(long nativeWebContentsAndroid, boolean autoCancel) {
        GEN_JNI.yI(nativeWebContentsAndroid, autoCancel);
    }

    /**
     * Both origin strings and the ports array pass through unchanged, and a null ports array is
     * not replaced by an empty one here.
     */
    @Override
    public void postMessage(long nativeWebContentsAndroid, MessagePayload payload, String sourceOrigin,
            String targetOrigin, MessagePort[] ports) {
        GEN_JNI.wJ(nativeWebContentsAndroid, payload, sourceOrigin, targetOrigin, ports);
    }

    @Override
    public void executeScript(long nativeWebContentsAndroid, String script) {
        GEN_JNI.BI(nativeWebContentsAndroid, script);
    }

    @Override
    public void commit(long nativeWebContentsAndroid) {
        GEN_JNI.uJ(nativeWebContentsAndroid);
    }

    @Override
    public void finish(long nativeWebContentsAndroid) {
        GEN_JNI.vJ(nativeWebContentsAndroid);
    }

    @Override
    public boolean isComplete(long nativeWebContentsAndroid) {
        return GEN_JNI.ZJ(nativeWebContentsAndroid);
    }

    @Override
    public void setProhibited(long nativeWebContentsAndroid, boolean prohibited) {
        GEN_JNI.XJ(nativeWebContentsAndroid, prohibited);
    }

    @Override
    public boolean isAvailable(long nativeWebContentsAndroid) {
        return GEN_JNI.hJ(nativeWebContentsAndroid);
    }

    @Override
    public RenderWidgetHostViewImpl getRenderWidgetHostView(long nativeWebContentsAndroid) {
        return (RenderWidgetHostViewImpl) GEN_JNI.UI(nativeWebContentsAndroid);
    }

    /**
     * The result is cast to EventForwarder; null passes through, and any other type throws
     * ClassCastException.
     */
    @Override
    public EventForwarder getEventForwarder(long nativeWebContentsAndroid) {
        return (EventForwarder) GEN_JNI.RI(nativeWebContentsAndroid);
    }

    @Override
    public int getType(long nativeWebContentsAndroid) {
        return GEN_JNI.aJ(nativeWebContentsAndroid);
    }
}
