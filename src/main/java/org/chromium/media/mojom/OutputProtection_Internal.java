/*
 * Implements the Mojo wire protocol for an output-protection interface with two request/response
 * methods, QueryStatus and EnableProtection. On the calling side, Proxy serializes a params struct
 * under a header carrying the method id. It hands that message to the receiver together with a
 * ForwardToCallback object, which later validates the reply, decodes it and invokes the caller's
 * callback. On the serving side, Stub decodes incoming params and calls the implementation with a
 * ProxyToResponder. That object's call method serializes the reply under the original request id
 * and sends it through the responder.
 */
package org.chromium.media.mojom;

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

class OutputProtection_Internal {

    /**
     * Describes the interface to the bindings runtime: its name, version 0, and factories for
     * Proxy and Stub. The Stub also passes it to the control-message helpers.
     */
    public static final Interface.Manager<OutputProtection, OutputProtection.Proxy> MANAGER =
            new Interface.Manager<OutputProtection, OutputProtection.Proxy>() {

        @Override
        public String getName() {
            return "media.mojom.OutputProtection";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public OutputProtection[] buildArray(int size) {
            return new OutputProtection[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, OutputProtection impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * These are the message type ids in each header; Stub dispatches on them and ForwardToCallback
     * checks replies against them.
     */
    public static final int QUERY_STATUS_ID = 0;
    public static final int ENABLE_PROTECTION_ID = 1;

    public OutputProtection_Internal() {}

    /**
     * QueryStatus request params carry no fields, so the 8-byte header is the whole struct.
     */
    public static final class OutputProtectionQueryStatusParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * decode validates the incoming header against this single version-0, 8-byte layout.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public OutputProtectionQueryStatusParams() {
            this(0);
        }

        public static OutputProtectionQueryStatusParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OutputProtectionQueryStatusParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OutputProtectionQueryStatusParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Stack depth is raised before decoding and restored in finally, so a throw from
            // header validation cannot leave it raised.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                OutputProtectionQueryStatusParams result =
                        new OutputProtectionQueryStatusParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public OutputProtectionQueryStatusParams(int version) {
            super(STRUCT_SIZE, version);
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * This is the reply to QueryStatus. After the 8-byte header, success is bit 0 of byte 8,
     * linkMask is at 12 and protectionMask is at 16; the 20 bytes of content round up to the
     * 24-byte struct size.
     */
    public static final class OutputProtectionQueryStatusResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public int linkMask;

        public int protectionMask;

        public OutputProtectionQueryStatusResponseParams() {
            this(0);
        }

        public static OutputProtectionQueryStatusResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OutputProtectionQueryStatusResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OutputProtectionQueryStatusResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                OutputProtectionQueryStatusResponseParams result =
                        new OutputProtectionQueryStatusResponseParams(mainDataHeader.elementsOrVersion);
                // These offsets must stay identical to those in encode below, or a round trip
                // reads the wrong bytes.
                result.success = decoder0.readBoolean(8, 0);
                result.linkMask = decoder0.readInt(12);
                result.protectionMask = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public OutputProtectionQueryStatusResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the header first yields an encoder positioned at the struct's data, and its
            // offsets line up with the ones decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
            encoder0.encode(linkMask, 12);
            encoder0.encode(protectionMask, 16);
        }
    }

    /**
     * Receives the reply to a QueryStatus request on the calling side and turns it into one
     * callback call.
     */
    public static class OutputProtectionQueryStatusResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final OutputProtection.QueryStatus_Response mCallback;

        public OutputProtectionQueryStatusResponseParamsForwardToCallback(
                OutputProtection.QueryStatus_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                // Accepts only a message whose type is QUERY_STATUS_ID and whose flags are 2, the
                // response flag set by the responder class. Anything else is refused without
                // running the callback.
                if (!receivedMessage.getHeader().validateHeader(QUERY_STATUS_ID, 2)) {
                    return false;
                }
                // getPayload skips the message header, so deserialize sees the struct starting at
                // its own data header.
                OutputProtectionQueryStatusResponseParams response =
                        OutputProtectionQueryStatusResponseParams.deserialize(receivedMessage.getPayload());
                mCallback.call(response.success, response.linkMask, response.protectionMask);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * This is the serving-side callback handed to the implementation. It remembers the request id
     * so the reply can be paired with the pending request.
     */
    public static class OutputProtectionQueryStatusResponseParamsProxyToResponder
            implements OutputProtection.QueryStatus_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OutputProtectionQueryStatusResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success, int linkMask, int protectionMask) {
            // A fresh version-0 struct is filled from the call arguments.
            OutputProtectionQueryStatusResponseParams _response =
                    new OutputProtectionQueryStatusResponseParams();
            _response.success = success;
            _response.linkMask = linkMask;
            _response.protectionMask = protectionMask;
            // The header reuses QUERY_STATUS_ID with the response flag and mRequestId, which is
            // what ForwardToCallback on the other end validates.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore, new MessageHeader(QUERY_STATUS_ID,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * The EnableProtection request holds desiredProtectionMask as an int at offset 8; 8 + 4 bytes
     * pad up to the 16-byte size.
     */
    public static final class OutputProtectionEnableProtectionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int desiredProtectionMask;

        public OutputProtectionEnableProtectionParams() {
            this(0);
        }

        public static OutputProtectionEnableProtectionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OutputProtectionEnableProtectionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OutputProtectionEnableProtectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                OutputProtectionEnableProtectionParams result =
                        new OutputProtectionEnableProtectionParams(mainDataHeader.elementsOrVersion);
                result.desiredProtectionMask = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public OutputProtectionEnableProtectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(desiredProtectionMask, 8);
        }
    }

    /**
     * The EnableProtection reply stores success as bit 0 of byte 8, padded to a 16-byte struct.
     */
    public static final class OutputProtectionEnableProtectionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public OutputProtectionEnableProtectionResponseParams() {
            this(0);
        }

        public static OutputProtectionEnableProtectionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OutputProtectionEnableProtectionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OutputProtectionEnableProtectionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                OutputProtectionEnableProtectionResponseParams result =
                        new OutputProtectionEnableProtectionResponseParams(mainDataHeader.elementsOrVersion);
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public OutputProtectionEnableProtectionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }
    }

    /**
     * Calling-side receiver for the EnableProtection reply, mirroring the QueryStatus one but
     * checking ENABLE_PROTECTION_ID.
     */
    public static class OutputProtectionEnableProtectionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final OutputProtection.EnableProtection_Response mCallback;

        public OutputProtectionEnableProtectionResponseParamsForwardToCallback(
                OutputProtection.EnableProtection_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                // Flags must equal 2, the response flag, as with the QueryStatus reply.
                if (!receivedMessage.getHeader().validateHeader(ENABLE_PROTECTION_ID, 2)) {
                    return false;
                }
                OutputProtectionEnableProtectionResponseParams response =
                        OutputProtectionEnableProtectionResponseParams.deserialize(
                                receivedMessage.getPayload());
                // Only success is forwarded, since the callback takes no other argument.
                mCallback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side responder for EnableProtection; it sends success back under
     * ENABLE_PROTECTION_ID with the response flag and the saved request id.
     */
    public static class OutputProtectionEnableProtectionResponseParamsProxyToResponder
            implements OutputProtection.EnableProtection_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OutputProtectionEnableProtectionResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success) {
            OutputProtectionEnableProtectionResponseParams _response =
                    new OutputProtectionEnableProtectionResponseParams();
            _response.success = success;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore, new MessageHeader(ENABLE_PROTECTION_ID,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side object returned by MANAGER.buildProxy. Each method sends one request and
     * registers a receiver for its reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements OutputProtection.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void queryStatus(OutputProtection.QueryStatus_Response callback) {
            OutputProtectionQueryStatusParams _message =
                    new OutputProtectionQueryStatusParams();

            // The header carries flags 1, marking a request that expects a response, and request
            // id 0. The ForwardToCallback receiver is what later handles the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(QUERY_STATUS_ID, 1, 0)),
                    new OutputProtectionQueryStatusResponseParamsForwardToCallback(
                            callback));
        }

        @Override
        public void enableProtection(int desiredProtectionMask, OutputProtection.EnableProtection_Response callback) {
            OutputProtectionEnableProtectionParams _message =
                    new OutputProtectionEnableProtectionParams();
            // The mask is passed through unchecked, so any int value is encoded at offset 8.
            _message.desiredProtectionMask = desiredProtectionMask;

            // Takes the same proxy-handler path as queryStatus; only the method id, params and
            // reply receiver differ.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(ENABLE_PROTECTION_ID, 1, 0)),
                    new OutputProtectionEnableProtectionResponseParamsForwardToCallback(
                            callback));
        }
    }

    /**
     * Server-side dispatcher created by MANAGER.buildStub; it decodes incoming messages and calls
     * the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<OutputProtection> {

        public Stub(Core core, OutputProtection impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                // The expected flags are the sync flag alone or none, so a message asking for a
                // response is refused on this path.
                int type = receivedMessage.getHeader().hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : 0;
                MessageHeader header = receivedMessage.getHeader();
                // validateHeader(type) compares the header's flags with the expected value
                // computed just above.
                if (!header.validateHeader(type)) {
                    return false;
                }
                // Only the run-or-close-pipe control message is served here. Both interface
                // methods expect replies and arrive through acceptWithResponder, so their ids fall
                // to default.
                switch(header.getType()) {
                    // Run-or-close-pipe control message.
                    case -2:
                        // MANAGER is passed so the helper knows which interface it is serving.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, receivedMessage);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed and reported as false instead of propagating to the
                // caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                // Here the expects-response flag is required, combined with the sync flag when the
                // incoming message is sync.
                int type = receivedMessage.getHeader().hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG;
                MessageHeader header = receivedMessage.getHeader();
                if (!header.validateHeader(type)) {
                    return false;
                }
                switch (header.getType()) {
                    // Run control message.
                    case -1:
                        // Run control messages need the responder, because the helper builds a
                        // reply for them.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, receivedMessage, responder);
                    case QUERY_STATUS_ID: {
                        // The params struct has no fields, but decoding it still validates the
                        // payload header and throws on a malformed one before the implementation
                        // runs.
                        OutputProtectionQueryStatusParams.deserialize(receivedMessage.getPayload());
                        // The responder and the request's id go into the ProxyToResponder, so the
                        // implementation's later call routes the reply back to this request.
                        getImpl().queryStatus(new OutputProtectionQueryStatusResponseParamsProxyToResponder(
                                getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ENABLE_PROTECTION_ID: {
                        // Decodes the request params; only desiredProtectionMask is passed on to
                        // the implementation.
                        OutputProtectionEnableProtectionParams response =
                                OutputProtectionEnableProtectionParams.deserialize(
                                        receivedMessage.getPayload());
                        getImpl().enableProtection(response.desiredProtectionMask,
                                new OutputProtectionEnableProtectionResponseParamsProxyToResponder(
                                        getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Unknown message ids return false without touching the implementation.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
