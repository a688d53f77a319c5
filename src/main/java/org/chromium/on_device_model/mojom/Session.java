/*
 * Declares the Session interface: calls that append input, generate output, score text, count
 * tokens, read probabilities and set an int priority, plus bind taking an
 * InterfaceRequest<Session>. Methods with a result take a *_Response callback whose respond
 * receives the value instead of returning it.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface Session extends Interface {

    /**
     * The Interface.Manager held by Session_Internal, exposed here for callers.
     */
    public static final Interface.Manager<Session, Session.Proxy> MANAGER = Session_Internal.MANAGER;

    public interface GetProbabilitiesBlocking_Response {
        void respond(float[] v);
    }

    public interface GetSizeInTokens_Response {
        void respond(int v);
    }

    public interface Score_Response {
        void respond(float v);
    }

    void append(AppendOptions appendOptions, ContextClient contextClient);

    void bind(InterfaceRequest<Session> interfaceRequest);

    void generate(GenerateOptions generateOptions, StreamingResponder streamingResponder);

    void getProbabilitiesBlocking(String str, GetProbabilitiesBlocking_Response getProbabilitiesBlocking_Response);

    void getSizeInTokens(Input input, GetSizeInTokens_Response getSizeInTokens_Response);

    void score(String str, Score_Response score_Response);

    void setPriority(int i);


    public interface Proxy extends Session, Interface.Proxy {
    }
}
