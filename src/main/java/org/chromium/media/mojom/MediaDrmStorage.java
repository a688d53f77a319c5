/*
 * Mojo interface with five asynchronous calls: initialize, provision, and save, load or remove a
 * persistent session by id. Each call reports its outcome only through its own one-method
 * _Response callback. Initialize returns a flag with an UnguessableToken, load returns a
 * SessionData, and the other three return a boolean.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface MediaDrmStorage extends Interface {

    static final Interface.Manager<MediaDrmStorage, MediaDrmStorage.Proxy> MANAGER =
            MediaDrmStorage_Internal.MANAGER;


    interface Initialize_Response {

        void call(boolean initialized, UnguessableToken origin_id);

    }

    interface OnProvisioned_Response {

        void call(boolean provisioned);

    }

    interface SavePersistentSession_Response {

        void call(boolean success);

    }

    interface LoadPersistentSession_Response {

        void call(SessionData data);

    }

    interface RemovePersistentSession_Response {

        void call(boolean success);

    }

    void initialize(Initialize_Response callback);

    void provision(OnProvisioned_Response callback);

    void savePersistentSession(
            String session_id, SessionData data, SavePersistentSession_Response callback);

    void loadPersistentSession(
            String session_id, LoadPersistentSession_Response callback);

    void removePersistentSession(
            String session_id, RemovePersistentSession_Response callback);

    interface Proxy extends MediaDrmStorage, Interface.Proxy {}
}
