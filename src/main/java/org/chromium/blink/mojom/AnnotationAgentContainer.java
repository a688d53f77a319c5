/*
 * Declares the calls an annotation agent container takes over a mojo pipe. createAgent and
 * removeAgentsOfType only send, while createAgentFromSelection answers later through its callback.
 * MANAGER is the one built in AnnotationAgentContainer_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface AnnotationAgentContainer extends Interface {
    public static final Interface.Manager<AnnotationAgentContainer, AnnotationAgentContainer.Proxy> MANAGER = AnnotationAgentContainer_Internal.MANAGER;

    public interface CreateAgentFromSelection_Response {
        void onResponse(SelectorCreationResult result, int error, int readyStatus);
    }

    /**
     * searchRangeStartNodeId may be null, meaning no start node is sent.
     */
    void createAgent(AnnotationAgentHost hostRemote, InterfaceRequest<AnnotationAgent> agentReceiver, int type, Selector selector, Integer searchRangeStartNodeId);

    void createAgentFromSelection(int type, CreateAgentFromSelection_Response callback);

    void removeAgentsOfType(int type);

    public interface Proxy extends AnnotationAgentContainer, Interface.Proxy {
    }
}
