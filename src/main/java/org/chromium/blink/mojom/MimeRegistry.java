/*
 * Declares a request-and-reply lookup from a file extension to a MIME type, answered later through
 * a GetMimeTypeFromExtension_Response callback, with MANAGER taken from MimeRegistry_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MimeRegistry extends Interface {
    public static final Interface.Manager<MimeRegistry, Proxy> MANAGER = MimeRegistry_Internal.MANAGER;

    void getMimeTypeFromExtension(String extension, GetMimeTypeFromExtension_Response callback);

    public interface GetMimeTypeFromExtension_Response {
        void call(String mimeType);
    }

    public interface Proxy extends MimeRegistry, Interface.Proxy {
    }
}
