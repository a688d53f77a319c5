/*
 * Declares a mojo interface with one call that passes a boolean and returns nothing; its manager
 * comes from AnnotationAgent_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AnnotationAgent extends Interface {

    public static final Interface.Manager<AnnotationAgent, AnnotationAgent.Proxy> MANAGER = AnnotationAgent_Internal.MANAGER;


    void setEnabled(boolean enabled);


    public interface Proxy extends AnnotationAgent, Interface.Proxy {
    }
}
