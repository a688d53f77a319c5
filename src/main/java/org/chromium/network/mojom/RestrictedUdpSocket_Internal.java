/*
 * Carries RestrictedUdpSocket calls over mojo messages in both directions. On the calling side,
 * Proxy packs each call's arguments into a params struct and serializes it with a header that
 * names the method ordinal. For sendTo and send it also registers a ForwardToCallback, which
 * decodes the reply struct and invokes the caller's callback. On the serving side, Stub validates
 * the header, decodes the params by ordinal and calls the implementation, passing a
 * ProxyToResponder that encodes the int result into a reply carrying the request's id. Both sides
 * share the ordinal constants and each struct's fixed byte offsets, so a change to either must be
 * made on both.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

class RestrictedUdpSocket_Internal {


    /**
     * These are the method ordinals. Proxy writes them into each method header, and they are
     * matched by Stub's switches and by the reply forwarders. They are not in declaration order
     * (receiveMore is 0, send 1, sendTo 2), and both ends of the pipe must use the same values.
     */
    public static final int SEND_TO_ORDINAL = 2;
    public static final int RECEIVE_MORE_ORDINAL = 0;
    public static final int SEND_ORDINAL = 1;
    
    /**
     * This is the factory the interface's MANAGER field exposes. buildProxy wraps an outgoing
     * message receiver in a Proxy, and buildStub wraps an implementation in a Stub that dispatches
     * incoming messages to it. The Stub's control-message handlers are also given this MANAGER.
     */
    public static final Interface.Manager<RestrictedUdpSocket, RestrictedUdpSocket.Proxy> MANAGER =
            new Interface.Manager<RestrictedUdpSocket, RestrictedUdpSocket.Proxy>() {
                @Override
                public String getName() {
                  return "network.mojom.RestrictedUDPSocket";
                }

                public int getVersion() {
                  return 0;
                }

                // Creates a typed array of the interface. For example, buildArray(3) returns three
                // null slots.
                @Override
                public RestrictedUdpSocket[] buildArray(int size) {
                  return new RestrictedUdpSocket[size];
                }

                @Override
                public Proxy buildProxy(Core core,
                                                    MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core,
                        RestrictedUdpSocket impl) {
                    return new Stub(core, impl);
                }
            };



    /**
     * Request body for sendTo. After the 8-byte header, data is at 8, destAddr at 16 and
     * dnsQueryType at 24, padded to 32 bytes. The offsets here and in encode() must agree.
     */
    public static final class RestrictedUdpSocketSendToParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader ENCODED_HEADER = VERSIONS[0];

        public ReadOnlyBuffer data;
        public HostPortPair destAddr;
        public int dnsQueryType;

        public RestrictedUdpSocketSendToParams() {
            this(0);
        }

        public RestrictedUdpSocketSendToParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null for a null decoder. Otherwise it checks the header against VERSIONS and
         * then reads each field at the offset encode writes it to. The new struct's version comes
         * from the header that was read.
         */
        public static RestrictedUdpSocketSendToParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

                RestrictedUdpSocketSendToParams s = new RestrictedUdpSocketSendToParams(h.elementsOrVersion);
                
                // data and destAddr are nested structs. Each is decoded from the pointer at its
                // offset with the nullable flag set to false, which is the same flag encode uses.
                s.data = ReadOnlyBuffer.decode(decoder0.readPointer(8, false));
                s.destAddr = HostPortPair.decode(decoder0.readPointer(16, false));

                s.dnsQueryType = decoder0.readInt(24);
                // validate is called on the raw wire value. The field is then overwritten with
                // DnsQueryType.toKnownValue's result, so callers see the mapped value rather than
                // the wire value.
                DnsQueryType.validate(s.dnsQueryType);
                s.dnsQueryType = DnsQueryType.toKnownValue(s.dnsQueryType);
                    
                return s;
            } finally {
                // This runs even when a field fails to decode, so decreaseStackDepth() always follows increaseStackDepth().
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the bytes in a Message with a new empty list, then goes through
         * deserialize(Message) to reach decode.
         */
        public static RestrictedUdpSocketSendToParams deserialize(ByteBuffer data) {
            return RestrictedUdpSocketSendToParams.deserialize(
                    new Message(data, new ArrayList<>()));
        }

        public static RestrictedUdpSocketSendToParams deserialize(Message message) {
            return RestrictedUdpSocketSendToParams.decode(new Decoder(message));
        }



        /**
         * getEncoderAtDataOffset starts this struct's block with ENCODED_HEADER. The fields then
         * go to the same offsets (8, 16, 24) that decode reads, in the same order.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);
            encoder0.encode(data, 8, false);
            encoder0.encode(destAddr, 16, false);

            encoder0.encode(dnsQueryType, 24);
        }

    }

    /**
     * Reply body for sendTo, which holds only the int result.
     */
    public static final class RestrictedUdpSocketSendToResponseParams extends Struct {

        /**
         * The size is 8 header bytes, plus the 4-byte result at offset 8, plus 4 bytes of padding,
         * giving 16.
         */
        public static final int STRUCT_SIZE = 16;
        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader ENCODED_HEADER = VERSIONS[0];

        public int result;

        public RestrictedUdpSocketSendToResponseParams() {
            this(0);
        }

        public RestrictedUdpSocketSendToResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RestrictedUdpSocketSendToResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

                RestrictedUdpSocketSendToResponseParams s = new RestrictedUdpSocketSendToResponseParams(h.elementsOrVersion);

                s.result = decoder0.readInt(8);
                    
                return s;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static RestrictedUdpSocketSendToResponseParams deserialize(ByteBuffer data) {
            return RestrictedUdpSocketSendToResponseParams.deserialize(
                    new Message(data, new ArrayList<>()));
        }

        public static RestrictedUdpSocketSendToResponseParams deserialize(Message message) {
            return RestrictedUdpSocketSendToResponseParams.decode(new Decoder(message));
        }



        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);
    
    
    
    
            // The result is written at offset 8, the same offset decode reads it from.
            encoder0.encode(result, 8);
        }

    }

    /**
     * Service-side callback that Stub.acceptWithResponder hands to the implementation's sendTo. It
     * keeps the core, the responder and the request id, so the result can be sent whenever the
     * implementation calls it.
     */
    public static class RestrictedUdpSocketSendToResponseParamsProxyToResponder implements RestrictedUdpSocket.SendTo_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * requestId is copied from the incoming request header and written unchanged into the
         * reply header.
         */
        public final long requestId;

        public RestrictedUdpSocketSendToResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int result) {

            // Each call builds a fresh response struct and sends it as its own message.
            RestrictedUdpSocketSendToResponseParams _response = new RestrictedUdpSocketSendToResponseParams();

            _response.result = result;
            
            // The reply header carries SEND_TO_ORDINAL, flags value 2 and the saved request id.
            // The 2 is the value RestrictedUdpSocketSendToResponseParamsForwardToCallback checks
            // on the calling side, so the two must stay equal.
            ServiceMessage _result = _response.serializeWithHeader(core,
                                    new MessageHeader(
                                            SEND_TO_ORDINAL,
                                            2, requestId));
            // The reply goes to the responder that was given to Stub.acceptWithResponder, not back
            // through the Stub.
            messageReceiver.accept(_result);
        }
    }

    /**
     * Caller-side receiver for the sendTo reply, registered by Proxy.sendTo. It turns the reply
     * message back into the int result for the caller's callback.
     */
    public static class RestrictedUdpSocketSendToResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final RestrictedUdpSocket.SendTo_Response callback;

        public RestrictedUdpSocketSendToResponseParamsForwardToCallback(
                RestrictedUdpSocket.SendTo_Response callback) {
            this.callback = callback;
        }


        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply whose header does not validate against SEND_TO_ORDINAL with flags 2 is
                // refused with false, and the callback is not called.
                if (!messageWithHeader.getHeader().validateHeader(SEND_TO_ORDINAL,
                                2)) {
                    return false;
                }

                RestrictedUdpSocketSendToResponseParams response =
                        RestrictedUdpSocketSendToResponseParams.deserialize(messageWithHeader.getPayload());

                // This line is reached only after a successful decode, so the callback runs at
                // most once per accepted message.
                callback.call(response.result);

                return true;
            } catch (DeserializationException e) {
                // A malformed reply is dropped with false and nothing is printed, unlike in Stub,
                // which prints decode errors.
                return false;
            }
        }
    }

    /**
     * Body of the one-way receiveMore call: the header plus the int count at offset 8, padded to
     * 16 bytes. No response struct exists for this method.
     */
    public static final class RestrictedUdpSocketReceiveMoreParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader ENCODED_HEADER = VERSIONS[0];

        public int numAdditionalDatagrams;

        public RestrictedUdpSocketReceiveMoreParams() {
            this(0);
        }

        public RestrictedUdpSocketReceiveMoreParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RestrictedUdpSocketReceiveMoreParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

                RestrictedUdpSocketReceiveMoreParams s = new RestrictedUdpSocketReceiveMoreParams(h.elementsOrVersion);

                // The count is stored as read, with no range check. Zero or negative values
                // therefore reach the implementation unchanged through Stub.accept.
                s.numAdditionalDatagrams = decoder0.readInt(8);
                    
                return s;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static RestrictedUdpSocketReceiveMoreParams deserialize(ByteBuffer data) {
            return RestrictedUdpSocketReceiveMoreParams.deserialize(
                    new Message(data, new ArrayList<>()));
        }

        public static RestrictedUdpSocketReceiveMoreParams deserialize(Message message) {
            return RestrictedUdpSocketReceiveMoreParams.decode(new Decoder(message));
        }



        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);
    
            encoder0.encode(numAdditionalDatagrams, 8);
        }

    }

    /**
     * Body of send, which holds only the data pointer at offset 8 in a 16-byte struct. Unlike
     * sendTo, it has no destination or query type.
     */
    public static final class RestrictedUdpSocketSendParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader ENCODED_HEADER = VERSIONS[0];

        public ReadOnlyBuffer data;

        public RestrictedUdpSocketSendParams() {
            this(0);
        }

        public RestrictedUdpSocketSendParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RestrictedUdpSocketSendParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

                RestrictedUdpSocketSendParams s = new RestrictedUdpSocketSendParams(h.elementsOrVersion);
                
                // data is read with the nullable flag false, matching the false that encode passes
                // at offset 8.
                s.data = ReadOnlyBuffer.decode(decoder0.readPointer(8, false));

                    
                return s;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static RestrictedUdpSocketSendParams deserialize(ByteBuffer data) {
            return RestrictedUdpSocketSendParams.deserialize(
                    new Message(data, new ArrayList<>()));
        }

        public static RestrictedUdpSocketSendParams deserialize(Message message) {
            return RestrictedUdpSocketSendParams.decode(new Decoder(message));
        }



        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);
            encoder0.encode(data, 8, false);
        }

    }

    /**
     * Reply body for send. It has the same layout as the sendTo reply, the int result at offset 8
     * in 16 bytes, and the two are told apart only by the ordinal in the message header.
     */
    public static final class RestrictedUdpSocketSendResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader ENCODED_HEADER = VERSIONS[0];

        public int result;

        public RestrictedUdpSocketSendResponseParams() {
            this(0);
        }

        public RestrictedUdpSocketSendResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RestrictedUdpSocketSendResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

                RestrictedUdpSocketSendResponseParams s = new RestrictedUdpSocketSendResponseParams(h.elementsOrVersion);
    
                s.result = decoder0.readInt(8);
                    
                return s;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static RestrictedUdpSocketSendResponseParams deserialize(ByteBuffer data) {
            return RestrictedUdpSocketSendResponseParams.deserialize(
                    new Message(data, new ArrayList<>()));
        }

        public static RestrictedUdpSocketSendResponseParams deserialize(Message message) {
            return RestrictedUdpSocketSendResponseParams.decode(new Decoder(message));
        }



        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);
    
    
    
    
            encoder0.encode(result, 8);
        }

    }

    /**
     * Service-side callback for send, built by Stub.acceptWithResponder. It works like the sendTo
     * responder but stamps SEND_ORDINAL into the reply header.
     */
    public static class RestrictedUdpSocketSendResponseParamsProxyToResponder implements RestrictedUdpSocket.Send_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public RestrictedUdpSocketSendResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int result) {

            RestrictedUdpSocketSendResponseParams _response = new RestrictedUdpSocketSendResponseParams();

            _response.result = result;
            
            // Flags value 2 must match what RestrictedUdpSocketSendResponseParamsForwardToCallback
            // validates, or the caller's callback never runs.
            ServiceMessage _result = _response.serializeWithHeader(core,
                                    new MessageHeader(
                                            SEND_ORDINAL,
                                            2, requestId));
            messageReceiver.accept(_result);
        }
    }

    /**
     * Caller-side receiver for the send reply. It checks for SEND_ORDINAL with flags 2, then hands
     * the decoded result to the callback. If the check or the decode fails, it returns false
     * without calling the callback.
     */
    public static class RestrictedUdpSocketSendResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final RestrictedUdpSocket.Send_Response callback;

        public RestrictedUdpSocketSendResponseParamsForwardToCallback(
                RestrictedUdpSocket.Send_Response callback) {
            this.callback = callback;
        }


        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SEND_ORDINAL,
                                2)) {
                    return false;
                }

                RestrictedUdpSocketSendResponseParams response =
                        RestrictedUdpSocketSendResponseParams.deserialize(messageWithHeader.getPayload());

                callback.call(response.result);

                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Caller side of the interface. Each method fills the matching params struct and serializes it
     * using the proxy handler's core and message receiver. sendTo and send, the methods with
     * replies, also register a forwarder that waits for the reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RestrictedUdpSocket.Proxy {
        public Proxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override

        public void sendTo(ReadOnlyBuffer data, HostPortPair destAddr, int dnsQueryType, RestrictedUdpSocket.SendTo_Response callback) {

            // The request is sent with flags 1, the value Stub.acceptWithResponder validates
            // against when bit 4 is not set, and with request id 0. The forwarder passed alongside
            // it receives the reply.
            RestrictedUdpSocketSendToParams _message = new RestrictedUdpSocketSendToParams();
            _message.data = data;
            _message.destAddr = destAddr;
            _message.dnsQueryType = dnsQueryType;
            
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SEND_TO_ORDINAL,
                                    1,
                                    0)), new RestrictedUdpSocketSendToResponseParamsForwardToCallback(callback));
        }

        @Override

        public void receiveMore(int numAdditionalDatagrams) {

            // The count goes into offset 8 of a 16-byte body. Nothing comes back, so no callback
            // is registered.
            RestrictedUdpSocketReceiveMoreParams _message = new RestrictedUdpSocketReceiveMoreParams();
            _message.numAdditionalDatagrams = numAdditionalDatagrams;

            
            // No reply is expected, so this goes through accept with no receiver, and the header holds
            // only the ordinal.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    RECEIVE_MORE_ORDINAL)));
        }

        @Override

        public void send(ReadOnlyBuffer data, RestrictedUdpSocket.Send_Response callback) {

            RestrictedUdpSocketSendParams _message = new RestrictedUdpSocketSendParams();
            _message.data = data;
            
            // Follows the same pattern as sendTo: flags 1, request id 0, and a forwarder, here for
            // the send reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SEND_ORDINAL,
                                    1,
                                    0)), new RestrictedUdpSocketSendResponseParamsForwardToCallback(callback));
        }

        /**
         * Returns the inherited handler. sendTo, receiveMore and send all reach the message
         * receiver and core through it.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Service side. accept takes messages without a responder and acceptWithResponder() takes those with one. A method
     * ordinal arriving on the wrong path falls to default and is refused.
     */
    public static final class Stub extends Interface.Stub<RestrictedUdpSocket> {

        public Stub(Core core, RestrictedUdpSocket impl) {
            super(core, impl);
        }

        /**
         * Only RECEIVE_MORE_ORDINAL and the control ordinal -2 are handled here. A malformed
         * header returns false before any payload is read.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags value passed to validateHeader depends on whether flag 4 is set in the
                // incoming header: 4 if it is, 0 if not.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case RECEIVE_MORE_ORDINAL:
                        {
                            RestrictedUdpSocketReceiveMoreParams data =
                                    RestrictedUdpSocketReceiveMoreParams.deserialize(messageWithHeader.getPayload());


                            // The implementation is called synchronously, and accept returns true
                            // only after receiveMore returns.
                            getImpl().receiveMore(data.numAdditionalDatagrams);
                            return true;
                        }
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false, and the
                // implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }
        
        /**
         * Handles messages that expect a reply: sendTo, send and the control ordinal -1. The
         * responder is not used here directly; it is stored inside the ProxyToResponder objects
         * for the implementation's reply.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here are 5 or 1, depending on flag 4, which is 1 more than in
                // accept in each case. Proxy sends 1.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Each case decodes its params struct before calling the implementation, so a
                // DeserializationException leaves the implementation uncalled.
                switch (header.getType()) {
                    case SEND_TO_ORDINAL:
                        {
                            RestrictedUdpSocketSendToParams data =
                                    RestrictedUdpSocketSendToParams.deserialize(messageWithHeader.getPayload());


                            // header.getRequestId() is the request's id. The responder echoes it so the
                            // caller can match the reply.
                            getImpl().sendTo(data.data, data.destAddr, data.dnsQueryType, new RestrictedUdpSocketSendToResponseParamsProxyToResponder(
                                    getCore(),
                                    responder,
                                    header.getRequestId()));
                            return true;
                        }
                    case SEND_ORDINAL:
                        {
                            RestrictedUdpSocketSendParams data =
                                    RestrictedUdpSocketSendParams.deserialize(messageWithHeader.getPayload());


                            // As with sendTo, the implementation gets a responder bound to this
                            // request's id. true is returned once the implementation call returns,
                            // whether or not a reply has been sent by then.
                            getImpl().send(data.data, new RestrictedUdpSocketSendResponseParamsProxyToResponder(
                                    getCore(),
                                    responder,
                                    header.getRequestId()));
                            return true;
                        }
                    case -1:
                        // Interface control message that expects a response.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                // As in accept, decode errors are printed and refused, and no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }


    }

    /**
     * Every member of this class is static or a nested type, so an instance carries no state.
     */
    public RestrictedUdpSocket_Internal() {}
}
