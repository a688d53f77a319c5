/*
 * Declares three client callbacks, two of which take an int id first, and exposes a MANAGER taken
 * from FrameSinkBundleClient_Internal for this interface and its Proxy.
 */
package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FrameSinkBundleClient
        extends Interface {


    public static final Interface.Manager<FrameSinkBundleClient, FrameSinkBundleClient.Proxy> MANAGER = FrameSinkBundleClient_Internal.MANAGER;




    public interface Proxy extends FrameSinkBundleClient, Interface.Proxy {}



    void onPresentation(int id, int token);




    void onReturnResources(BundledReturnedResources[] resources, BeginFrameInfo[] frameAcks, BundledReturnedResources[] fragmentResources);



    void onNeedsBeginFrames(int id, boolean needsBeginFrames);
}
