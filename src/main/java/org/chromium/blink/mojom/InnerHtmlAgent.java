/*
 * Declares the getInnerHtml request, whose result arrives later through the respond callback
 * rather than as a return value.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface InnerHtmlAgent extends Interface {
    public static final Manager<InnerHtmlAgent, InnerHtmlAgent.Proxy> MANAGER =
            InnerHtmlAgent_Internal.MANAGER;
    interface GetInnerHtml_Response {

        void respond(String innerHtml);

    }

    void getInnerHtml(
GetInnerHtml_Response callback);

    interface Proxy extends InnerHtmlAgent, Interface.Proxy {
    }
}
