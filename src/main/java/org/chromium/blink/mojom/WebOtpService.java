/*
 * Declares the WebOtpService mojo interface: receive takes a callback that later gets a status
 * code and an OTP string, and abort takes no arguments.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebOtpService
        extends Interface {
    public static final Interface.Manager<WebOtpService, WebOtpService.Proxy> MANAGER =
            WebOtpService_Internal.MANAGER;



    public interface Receive_Response {

        void onReceive(int status, String otp);

    }


    public interface Proxy
            extends WebOtpService, Interface.Proxy {
    }

    void abort();

    void receive(Receive_Response callback);
}
