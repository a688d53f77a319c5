/*
 * Declares getInnerText, which takes an InnerTextParams argument and delivers its InnerTextFrame
 * result through the respond callback instead of a return value.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface InnerTextAgent extends Interface {
    public static final Manager<InnerTextAgent, InnerTextAgent.Proxy> MANAGER =
            InnerTextAgent_Internal.MANAGER;
    interface GetInnerText_Response {

        void respond(InnerTextFrame response);

    }

    void getInnerText(
InnerTextParams params, GetInnerText_Response callback);

    interface Proxy extends InnerTextAgent, Interface.Proxy {
    }
}
