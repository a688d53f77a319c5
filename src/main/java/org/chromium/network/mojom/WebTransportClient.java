/*
 * Declares the events a WebTransport session reports back to its client, none of which returns a
 * value. Stream events carry the int streamId, and onClosed delivers both the close info and the
 * session's stats.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebTransportClient extends
        org.chromium.mojo.bindings.Interface {


    interface Proxy extends WebTransportClient, Interface.Proxy {}


    Manager<WebTransportClient, WebTransportClient.Proxy> MANAGER =
            WebTransportClient_Internal.MANAGER;


    void onStreamReadable(
            int streamId,
            int signal);


    void onClosed(
        WebTransportCloseInfo closeInfo,
        WebTransportStats stats);


    void onDatagramReceived(
        org.chromium.mojo_base.mojom.ReadOnlyBuffer data);


    void onStreamAborted(
            int streamId);


    void onStreamFin(
            int streamId,
        boolean fatal);


    void onBufferedAmount(
            int streamId,
            int bufferedAmount);

}
