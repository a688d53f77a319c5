/*
 * Declares the calls a WebTransport client can make on a session: sending datagrams, creating,
 * accepting and controlling streams, reading stats, setting an idle timeout and closing. Five of
 * the ten methods take a callback interface whose single method delivers the result later, and the
 * other five return nothing. Streams are identified by the int streamId that onCreated, onStream
 * and onBidiStream report. sendStreamSignal, resetStream and setStreamPriority take that id back.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;

public interface WebTransport extends
        org.chromium.mojo.bindings.Interface {



    public interface GetStats_Response {

        void onStats(
                WebTransportStats stats);

    }


    public interface SendDatagram_Response {

        void onDatagramSent(
        boolean success);

    }


    public interface CreateStream_Response {

        void onCreated(
        boolean success,
                int streamId);

    }


    public interface AcceptUnidirectionalStream_Response {

        void onStream(
                int streamId,
        DataPipe.ConsumerHandle stream);

    }


    public interface AcceptBidirectionalStream_Response {

        void onBidiStream(
                int streamId,
        DataPipe.ConsumerHandle incomingConsumer, 
        DataPipe.ProducerHandle outgoingProducer);

    }


    interface Proxy extends WebTransport, Interface.Proxy {}


    Manager<WebTransport, WebTransport.Proxy> MANAGER =
            WebTransport_Internal.WEB_TRANSPORT_MANAGER;


    void sendDatagram(
        org.chromium.mojo_base.mojom.ReadOnlyBuffer data,
        SendDatagram_Response callback);


    void setIdleTimeout(
        org.chromium.mojo_base.mojom.TimeDelta timeout);


    /**
     * The caller keeps the opposite ends of both pipes. It writes outgoing data through the
     * producer paired with initialOutgoingConsumer and reads incoming data from the consumer
     * paired with initialIncomingProducer.
     */
    void createStream(
        DataPipe.ConsumerHandle initialOutgoingConsumer,
        DataPipe.ProducerHandle initialIncomingProducer,
        CreateStream_Response callback);


    void getStats(
        GetStats_Response callback);


    void sendStreamSignal(
            int streamId,
        byte streamEvent);


    void resetStream(
            int streamId);


    void setStreamPriority(
            int streamId,
        byte streamPriority);


    void acceptUnidirectionalStream(
        AcceptUnidirectionalStream_Response callback);


    void acceptBidirectionalStream(
        AcceptBidirectionalStream_Response callback);


    void close(
        WebTransportCloseInfo closeInfo);

}
