/*
 * Declares a Mojo interface that requests a keyboard lock for the given key code strings, releases
 * it, and fetches the keyboard layout map. The lock request and the layout query answer through
 * callback objects.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface KeyboardLockService extends Interface {
    public interface Proxy extends KeyboardLockService, Interface.Proxy {}

    static final Manager<KeyboardLockService, KeyboardLockService.Proxy> MANAGER =
            KeyboardLockService_Internal.MANAGER;

    interface RequestKeyboardLock_Response {
        void onResult(int status);
    }

    void requestKeyboardLock(String[] keyCodes, RequestKeyboardLock_Response callback);

    void unlockKeyboard();

    interface GetKeyboardLayoutMap_Response {
        void onResult(GetKeyboardLayoutMapResult result);
    }

    void getKeyboardLayoutMap(GetKeyboardLayoutMap_Response callback);
}
