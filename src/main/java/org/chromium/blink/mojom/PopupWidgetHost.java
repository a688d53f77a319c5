/*
 * Declares PopupWidgetHost. requestClosePopup is one-way, while showPopup and setPopupBounds each
 * take a callback that runs when the reply arrives. MANAGER exposes the wiring from
 * PopupWidgetHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;

public interface PopupWidgetHost extends Interface {

    interface ShowPopup_Response {

        void call();
    }

    interface SetPopupBounds_Response {

        void call();
    }

    interface Proxy extends PopupWidgetHost, Interface.Proxy {
    }

    void requestClosePopup();

    void showPopup(Rect initialRect, Rect anchorRect, PopupWidgetHost.ShowPopup_Response callback);

    void setPopupBounds(Rect bounds, PopupWidgetHost.SetPopupBounds_Response callback);
    Interface.Manager<PopupWidgetHost, PopupWidgetHost.Proxy> MANAGER = PopupWidgetHost_Internal.manager;
}
