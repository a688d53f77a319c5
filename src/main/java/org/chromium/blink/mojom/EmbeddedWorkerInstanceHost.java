/*
 * Declares the calls a worker instance makes back to its host: progress during start, script load
 * failure, exceptions and console messages, DevTools agent setup, and a termination request.
 * requestTermination is the only call with a reply, a boolean passed to
 * RequestTermination_Response. MANAGER is the one held by EmbeddedWorkerInstanceHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.mojom.Url;

public interface EmbeddedWorkerInstanceHost extends Interface {


    public interface Proxy extends EmbeddedWorkerInstanceHost, Interface.Proxy {
    }

    Manager<EmbeddedWorkerInstanceHost, EmbeddedWorkerInstanceHost.Proxy> MANAGER = EmbeddedWorkerInstanceHost_Internal.MANAGER;

    interface RequestTermination_Response {

        void onResponse(boolean result);

    }

    void onScriptEvaluationStart();

    void onThreadStarted();

    void onScriptLoadFailed(int line_number);

    /**
     * timing carries the three TimeTicks values defined in EmbeddedWorkerStartTiming.
     */
    void onStarted(int thread_id, int embedded_worker_id, boolean fetch_handler_existence, boolean account_large_js, int fetch_handler_type, EmbeddedWorkerStartTiming timing);

    void onReadyToInspect();

    void reportException(String16 message, int line_number, int column_number, Url source_url);

    void addMessageToConsole(int level, int source_identifier, String16 message, int line_number, Url source_url);

    void requestTermination(RequestTermination_Response callback);

    void establishDevToolsAgent(DevToolsAgent devtools_agent, InterfaceRequest<DevToolsAgentHost> devtools_agent_host);

}
