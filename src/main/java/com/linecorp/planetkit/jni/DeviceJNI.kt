/*
 * Passes a network type identifier to native code.
 */
package com.linecorp.planetkit.jni

internal object DeviceJNI {
    external fun nUpdateNetworkType(networkId: Int)
}
