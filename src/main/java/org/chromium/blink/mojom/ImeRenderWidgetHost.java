package org.chromium.blink.mojom;

/**
 * Interface with one method, updateCursorAnchorInfo; its proxy and stub come from
 * ImeRenderWidgetHost_Internal.MANAGER.
 */
public interface ImeRenderWidgetHost extends org.chromium.mojo.bindings.Interface {
    public static final org.chromium.mojo.bindings.Interface.Manager<ImeRenderWidgetHost, ImeRenderWidgetHost.Proxy> MANAGER = ImeRenderWidgetHost_Internal.MANAGER;

    interface Proxy extends ImeRenderWidgetHost, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void updateCursorAnchorInfo(InputCursorAnchorInfo cursorAnchorInfo);
    
}
