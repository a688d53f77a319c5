/*
 * Declares the LayerContextClient mojo interface, whose single call requestCommitForFrame passes
 * BeginFrameArgs and takes no reply callback.
 */
package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

public interface LayerContextClient extends Interface {

    Interface.Manager<LayerContextClient, LayerContextClient.Proxy>
            MANAGER = LayerContextClient_Internal.MANAGER;

    void requestCommitForFrame(BeginFrameArgs args);

    interface Proxy extends LayerContextClient, Interface.Proxy {}
}
