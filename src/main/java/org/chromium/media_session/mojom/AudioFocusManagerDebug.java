/*
 * Declares one debug query: given a request id token, getDebugInfoForRequest delivers a
 * MediaSessionDebugInfo to the supplied callback instead of returning it.
 */
package org.chromium.media_session.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface AudioFocusManagerDebug extends Interface {

    public static final Interface.Manager<AudioFocusManagerDebug, AudioFocusManagerDebug.Proxy> MANAGER =
            AudioFocusManagerDebug_Internal.MANAGER;

    interface GetDebugInfoForRequest_Response {

        void call(MediaSessionDebugInfo debugInfo);
    }

    void getDebugInfoForRequest(UnguessableToken requestId, GetDebugInfoForRequest_Response callback);


    interface Proxy extends AudioFocusManagerDebug, Interface.Proxy {}
}
