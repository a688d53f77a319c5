/*
 * Declares the page-content agent interface: getAiPageContent takes options and answers later
 * through GetAiPageContent_Response.onResult. MANAGER comes from AiPageContentAgent_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiPageContentAgent extends Interface {


    public interface GetAiPageContent_Response {

        void onResult(AiPageContent pageContent);
    }




    Interface.Manager<AiPageContentAgent, AiPageContentAgent.Proxy> MANAGER =
            AiPageContentAgent_Internal.MANAGER;

    void getAiPageContent(AiPageContentOptions request, GetAiPageContent_Response callback);

    interface Proxy extends AiPageContentAgent, Interface.Proxy {
    }
}
