/*
 * Declares one one-way call that reports a rectangle and an attachment result; its MANAGER is
 * built in AnnotationAgentHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;

public interface AnnotationAgentHost extends Interface {
    public static final Interface.Manager<AnnotationAgentHost, AnnotationAgentHost.Proxy> MANAGER = AnnotationAgentHost_Internal.MANAGER;

    void didFinishAttachment(Rect documentRelativeRect, int attachmentResult);

    public interface Proxy extends AnnotationAgentHost, Interface.Proxy {
    }
}
