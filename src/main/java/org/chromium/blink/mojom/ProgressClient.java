/*
 * Declares a one-way callback that receives progress updates as a long delta, with its manager
 * supplied by ProgressClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

// A client for receiving progress updates.
public interface ProgressClient extends Interface {

    Manager<ProgressClient, ProgressClient.Proxy> MANAGER = ProgressClient_Internal.MANAGER;

    interface Proxy extends ProgressClient, Interface.Proxy {}

    void onProgress(long delta);
}
