package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

/**
 * The mojom interface LocalMainFrameHost: the methods its LocalMainFrameHost_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface LocalMainFrameHost extends Interface {

    Manager<LocalMainFrameHost, LocalMainFrameHost.Proxy> MANAGER = LocalMainFrameHost_Internal.MANAGER;

    void scaleFactorChanged(float scale);

    void contentsPreferredSizeChanged(Size prefSize);

    void textAutosizerPageInfoChanged(TextAutosizerPageInfo pageInfo);

    void focusPage();

    void takeFocus(boolean reverse);

    void updateTargetUrl(Url url, UpdateTargetUrl_Response callback);

    void requestClose();

    void showCreatedWindow(LocalFrameToken openerFrameToken, int disposition, WindowFeatures windowFeatures, boolean openedByUserGesture, ShowCreatedWindow_Response callback);

    void setWindowRect(Rect bounds, SetWindowRect_Response callback);

    void didFirstVisuallyNonEmptyPaint();

    void didAccessInitialMainDocument();

    void maximize();

    void minimize();

    void restore();

    void setResizable(boolean resizable);

    void draggableRegionsChanged(DraggableRegion[] regions);

    void onFirstContentfulPaint();

    interface SetWindowRect_Response {
        void call();
    }

    interface ShowCreatedWindow_Response {
        void call();
    }

    interface UpdateTargetUrl_Response {
        void call();
    }

    interface Proxy extends LocalMainFrameHost, Interface.Proxy {}
}
