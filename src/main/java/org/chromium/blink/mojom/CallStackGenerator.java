/*
 * Declares one request, collectJavaScriptCallStack, which takes no arguments and answers through a
 * callback with a call stack string and a LocalFrameToken.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CallStackGenerator extends Interface {

    public static final Interface.Manager<CallStackGenerator, CallStackGenerator.Proxy> MANAGER =
            CallStackGenerator_Internal.MANAGER;

    interface CollectJavaScriptCallStack_Response {
        void call(String javascriptCallStack, LocalFrameToken frameToken);
    }

    void collectJavaScriptCallStack(CollectJavaScriptCallStack_Response callback);

    interface Proxy extends CallStackGenerator, Interface.Proxy {}
}
