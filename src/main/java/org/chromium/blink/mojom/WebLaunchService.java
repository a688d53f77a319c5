/*
 * Declares the WebLaunchService mojo interface, whose two calls have no reply callback, so each is
 * sent one way through the Proxy that WebLaunchService_Internal.MANAGER builds.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.url.mojom.Url;

public interface WebLaunchService
        extends Interface {
    public static final Interface.Manager<WebLaunchService, WebLaunchService.Proxy> MANAGER =
            WebLaunchService_Internal.MANAGER;


    public interface Proxy
            extends WebLaunchService, Interface.Proxy {
    }

    void enqueueLaunch(Url launchUrl, TimeTicks timeNavigationStartedInBrowser, boolean navigationStarted);

    void setLaunchFiles(FileSystemAccessEntry[] files);
}
