/*
 * Declares the request-reply interface through which a caller asks for an Encryptor and receives
 * it later through a callback.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.os_crypt_async.mojom.Encryptor;

public interface CookieEncryptionProvider extends Interface {

    public interface GetEncryptor_Response {

        void onEncryptor(Encryptor encryptor);
    }

    @SuppressWarnings("hiding")
    public static final Interface.Manager<CookieEncryptionProvider, Proxy> MANAGER =
            CookieEncryptionProvider_Internal.MANAGER;

    public interface Proxy extends CookieEncryptionProvider, Interface.Proxy {}

    /**
     * The result arrives asynchronously through callback.onEncryptor.
     */
    void getEncryptor(GetEncryptor_Response callback);
}
