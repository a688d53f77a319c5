package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.skia.mojom.SkColor;

/**
 * The mojom interface PageBroadcast: the methods its PageBroadcast_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface PageBroadcast extends Interface {

    Manager<PageBroadcast, PageBroadcast.Proxy> MANAGER = PageBroadcast_Internal.MANAGER;

    void setPageLifecycleState(PageLifecycleState state, PageRestoreParams pageRestoreParams, SetPageLifecycleState_Response callback);

    void setAudioStateChanged(boolean isAudioPlaying);

    void activatePrerenderedPage(PrerenderPageActivationParams prerenderPageActivationParams, ActivatePrerenderedPage_Response callback);

    void updateWebPreferences(WebPreferences preferences);

    void updateRendererPreferences(RendererPreferences preferences);

    void setHistoryIndexAndLength(int index, int length);

    void setPageBaseBackgroundColor(SkColor color);

    void createRemoteMainFrame(RemoteFrameToken token, FrameToken openerFrameToken, FrameReplicationState replicationState, boolean isLoading, UnguessableToken devtoolsFrameToken, UnguessableToken navigationMetricsToken, RemoteFrameInterfacesFromBrowser remoteFrameInterfaces, RemoteMainFrameInterfaces remoteMainFrameInterfaces);

    void updatePageBrowsingContextGroup(UnguessableToken browsingContextGroupToken);

    void setPageAttributionSupport(int support);

    void updateColorProviders(ColorProviderColorMaps colorProviderColors);

    interface ActivatePrerenderedPage_Response {
        void call();
    }

    interface SetPageLifecycleState_Response {
        void call();
    }

    interface Proxy extends PageBroadcast, Interface.Proxy {}
}
