/*
 * Mojo interface that asks whether a key system is supported, optionally requiring a secure video
 * path. The answer arrives asynchronously as a MediaDrmSupportResult through
 * IsKeySystemSupported_Response.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaDrmSupport extends Interface {

    static final Interface.Manager<MediaDrmSupport, MediaDrmSupport.Proxy> MANAGER =
            MediaDrmSupport_Internal.MANAGER;


    interface IsKeySystemSupported_Response {

        void call(MediaDrmSupportResult result);

    }

    void isKeySystemSupported(
            String key_system,
            boolean require_secure_video_path,
            IsKeySystemSupported_Response callback);

    interface Proxy extends MediaDrmSupport, Interface.Proxy {}
}
