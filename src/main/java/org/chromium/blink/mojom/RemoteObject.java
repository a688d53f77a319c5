package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface RemoteObject extends Interface {

    interface HasMethod_Response {

        void onResult(boolean hasMethod);
    }

    interface InvokeMethod_Response {

        /**
         * @param result InvokeMethod result
         *
        **/
        void onResult(RemoteInvocationResult result);
    }

    interface GetMethods_Response {

        /**
         * @param result String list of methods
         *
        **/
        void onResult(String[] result);
    }

    /**
     * Returns true if the method exists on this object.
     *
    **/
    void hasMethod(String methodName, HasMethod_Response callback);

    /**
     * @param args list of arguments to the method
     *
    **/
    void invokeMethod(String methodName, RemoteInvocationArgument[] args, InvokeMethod_Response callback);

    /**
     * One-way call with no reply callback.
     */
    void dispose();


    /**
     * The callback receives the method names as a String array.
     */
    void getMethods(GetMethods_Response callback);


    /**
     * Shared manager from RemoteObject_Internal, used to build proxies and stubs.
     */
    Manager<RemoteObject, RemoteObject.Proxy> manager = RemoteObject_Internal.manager;

    interface Proxy extends RemoteObject, Interface.Proxy {
    }
}
