/*
 * Declares a model interface whose only call, startSession, takes a request for a
 * TextSafetySession pipe. Its MANAGER comes from TextSafetyModel_Internal.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface TextSafetyModel extends Interface {
    Interface.Manager<TextSafetyModel, TextSafetyModel.Proxy> MANAGER = TextSafetyModel_Internal.MANAGER;

    interface Proxy extends TextSafetyModel, Interface.Proxy {}

    void startSession(InterfaceRequest<TextSafetySession> session);
}
