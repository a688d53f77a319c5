/*
 * Declares the one-way BroadcastChannelClient interface, whose single method onMessage delivers a
 * CloneableMessage; its manager comes from BroadcastChannelClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface BroadcastChannelClient
        extends Interface {

    public interface Proxy extends BroadcastChannelClient, Interface.Proxy {}

    Manager<BroadcastChannelClient, BroadcastChannelClient.Proxy> manager = BroadcastChannelClient_Internal.manager;

    void onMessage(CloneableMessage message);
}
