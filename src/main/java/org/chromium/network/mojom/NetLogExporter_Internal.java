/*
 * Wire bindings for the NetLogExporter interface: Proxy turns start and stop calls into messages
 * that expect a reply, and Stub decodes those messages and calls a NetLogExporter implementation.
 * Each call's arguments go into a params struct that is serialized behind a message header
 * carrying the method ordinal. On the service side, the implementation gets a ProxyToResponder,
 * which serializes the matching response struct using the request id from the incoming header. On
 * the calling side, a ForwardToCallback receiver checks the reply's ordinal and response flag,
 * decodes it and passes netError to the caller's callback.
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

class NetLogExporter_Internal {
    /**
     * The factory the bindings use for this interface: it reports the mojom name and version 0,
     * builds arrays, wraps a receiver in a Proxy and wraps an implementation in a Stub. Both Stub
     * paths also pass it to the control-message helpers.
     */
    public static final Interface.Manager<NetLogExporter, NetLogExporter.Proxy> MANAGER =
            new Interface.Manager<NetLogExporter, NetLogExporter.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.NetLogExporter";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public NetLogExporter[] buildArray(int size) {
                    return new NetLogExporter[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(
                        Core core, NetLogExporter impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals identify the method on the wire. They must stay in step with the peer and with the
     * switch in Stub.acceptWithResponder.
     */
    public static final int START_MESSAGE_ORDINAL = 0;

    public static final int STOP_MESSAGE_ORDINAL = 1;

    /**
     * Caller side: each method fills a params struct, serializes it with a header and hands it to
     * the handler's receiver, together with a receiver that turns the reply into a callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements NetLogExporter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void start(org.chromium.mojo_base.mojom.File destination,
                org.chromium.mojo_base.mojom.DictionaryValue extraConstants,
                int captureMode,
                long maxFileSize,
                NetLogExporter.Start_Response callback) {
            NetLogExporterStartParams _message = new NetLogExporterStartParams();
            _message.destination = destination;
            _message.extraConstants = extraConstants;
            _message.captureMode = captureMode;
            _message.maxFileSize = maxFileSize;
            // Flag 1: a response is expected.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    START_MESSAGE_ORDINAL,
                                    1,
                                    0)),
                    new NetLogExporterStartResponseParamsForwardToCallback(callback));
        }

        @Override
        public void stop(org.chromium.mojo_base.mojom.DictionaryValue polledValues, NetLogExporter.Stop_Response callback) {
            NetLogExporterStopParams _message = new NetLogExporterStopParams();
            _message.polledValues = polledValues;
            // As in start(), the header carries flag 1 and a request id of 0. The reply goes to a
            // ForwardToCallback, which calls the callback only if the reply's ordinal and flags
            // pass the check.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    STOP_MESSAGE_ORDINAL,
                                    1,
                                    0)),
                    new NetLogExporterStopResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receives the reply to start() and turns it into one onStarted call on the caller's callback.
     */
    public static class NetLogExporterStartResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final NetLogExporter.Start_Response mCallback;

        public NetLogExporterStartResponseParamsForwardToCallback(NetLogExporter.Start_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // A header that is not for START with flag 2, or a payload that fails to decode,
                // returns false and the callback is never called. Only a valid reply reaches
                // onStarted.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 2: the message is a response.
                if (!messageWithHeader.getHeader().validateHeader(START_MESSAGE_ORDINAL, 2)) {
                    return false;
                }
                NetLogExporterStartResponseParams response =
                        NetLogExporterStartResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.onStarted(response.netError);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation's start() on the service side. Calling onStarted sends one
     * response with flag 2 that reuses the request's id, so the reply pairs with the request it
     * answers.
     */
    public static class NetLogExporterStartResponseParamsProxyToResponder implements NetLogExporter.Start_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public NetLogExporterStartResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onStarted(int netError) {
            NetLogExporterStartResponseParams _response = new NetLogExporterStartResponseParams();
            _response.netError = netError;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(START_MESSAGE_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to stop(). It works like the start version but validates against
     * STOP_MESSAGE_ORDINAL and calls onStopped.
     */
    public static class NetLogExporterStopResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final NetLogExporter.Stop_Response mCallback;

        public NetLogExporterStopResponseParamsForwardToCallback(NetLogExporter.Stop_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(STOP_MESSAGE_ORDINAL, 2)) {
                    return false;
                }
                NetLogExporterStopResponseParams response =
                        NetLogExporterStopResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.onStopped(response.netError);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for stop(): onStopped serializes netError under STOP_MESSAGE_ORDINAL
     * with flag 2 and the stored request id, then sends it through the receiver given to the Stub.
     */
    public static class NetLogExporterStopResponseParamsProxyToResponder implements NetLogExporter.Stop_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public NetLogExporterStopResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onStopped(int netError) {
            NetLogExporterStopResponseParams _response = new NetLogExporterStopResponseParams();
            _response.netError = netError;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new org.chromium.mojo.bindings.MessageHeader(STOP_MESSAGE_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Passes incoming messages to a NetLogExporter implementation. Both methods expect a reply, so
     * only acceptWithResponder(), which gets a receiver for the response, handles them.
     */
    public static final class Stub
            extends Interface.Stub<NetLogExporter> {

        public Stub(Core core, NetLogExporter impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value to validate is 0 or 4, chosen to match the header's own flag 4, so
                // flag 4 alone never fails the check. The other flags must still pass
                // validateHeader.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // There is no case for START or STOP here, because those messages carry flag 1 and
                // arrive through acceptWithResponder() with a responder.
                switch(header.getType()) {
                    // Interface control message
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is logged to standard error and reported as unhandled by
                // returning false; the exception is not thrown on to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept but with flag 1 added, so the header is checked against 1 or
                // 5.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    // Each request gets a new responder bound to this call's receiver and request
                    // id. The implementation answers by calling onStarted on it.
                    case START_MESSAGE_ORDINAL: {
                        NetLogExporterStartParams data = NetLogExporterStartParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl()
                                .start(data.destination, data.extraConstants, data.captureMode, data.maxFileSize, new NetLogExporterStartResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case STOP_MESSAGE_ORDINAL: {
                        // The decoded polledValues go to the implementation together with a
                        // responder that carries this request's id. Decode errors are caught below
                        // and return false.
                        NetLogExporterStopParams data = NetLogExporterStopParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl()
                                .stop(data.polledValues, new NetLogExporterStopResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Interface control message expecting a response
                    case -1:
                        // Control requests that need a reply go to the shared helper, which uses
                        // MANAGER and the receiver to answer.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public NetLogExporter_Internal() {}

    /**
     * Request payload of start(). Its 40 bytes are the 8-byte struct header, pointers to
     * destination and extraConstants at 8 and 16, captureMode as a 4-byte int at 24 padded to 32,
     * and maxFileSize as a long from 32 to 40.
     */
    public static final class NetLogExporterStartParams extends Struct {

        public static final int STRUCT_SIZE = 40;

        /**
         * Only version 0 of size 40 is listed, so readAndValidateDataHeader checks incoming
         * headers against this one entry. The header's elementsOrVersion becomes the version of
         * the decoded struct.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.mojo_base.mojom.File destination;

        public org.chromium.mojo_base.mojom.DictionaryValue extraConstants;

        /**
         * Travels as a plain int. decode() passes it to NetLogCaptureMode.validate before the
         * struct is returned.
         */
        public int captureMode;

        public long maxFileSize;

        public NetLogExporterStartParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public NetLogExporterStartParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the header and then each field at
         * its fixed offset; exceptions from the reads or the captureMode check pass to the caller,
         * which for the Stub means the message is rejected.
         */
        public static NetLogExporterStartParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() bracket the field reads, and the finally keeps them paired even when a
            // read or check throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetLogExporterStartParams result = new NetLogExporterStartParams(mainDataHeader.elementsOrVersion);
                // These offsets must match the ones written in encode(), and the false argument must be
                // the same on both sides.
                result.destination = org.chromium.mojo_base.mojom.File.f(decoder0.readPointer(8, false));

                result.extraConstants = org.chromium.mojo_base.mojom.DictionaryValue.f(decoder0.readPointer(16, false));

                result.captureMode = decoder0.readInt(24);
                NetLogCaptureMode.validate(result.captureMode);
                NetLogCaptureMode.toKnownValue(result.captureMode);

                result.maxFileSize = decoder0.readLong(32);

                return result;
            }  finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps a bare byte buffer in a Message with an empty list, then decodes it the same way
         * as a received payload.
         */
        public static NetLogExporterStartParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static NetLogExporterStartParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * getEncoderAtDataOffset writes the struct header from DEFAULT_STRUCT_INFO (size 40,
         * version 0). The fields are then placed at the same offsets decode() reads.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(destination, 8, false);

            encoder1.encode(extraConstants, 16, false);

            encoder1.encode(captureMode, 24);

            encoder1.encode(maxFileSize, 32);
        }
    }

    /**
     * Reply payload of start(): the 8-byte header plus netError as an int at offset 8, padded to
     * 16 bytes.
     */
    public static final class NetLogExporterStartResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netError;

        public NetLogExporterStartResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public NetLogExporterStartResponseParams() {
            this(0);
        }

        public static NetLogExporterStartResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetLogExporterStartResponseParams result = new NetLogExporterStartResponseParams(mainDataHeader.elementsOrVersion);
                // Offset 8 is the first byte after the struct header and must match encode().
                result.netError = decoder0.readInt(8);

                return result;
            }  finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NetLogExporterStartResponseParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static NetLogExporterStartResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(netError, 8);
        }
    }

    /**
     * Request payload of stop(): the 8-byte header plus one pointer to polledValues at offset 8,
     * giving 16 bytes.
     */
    public static final class NetLogExporterStopParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.mojo_base.mojom.DictionaryValue polledValues;

        public NetLogExporterStopParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public NetLogExporterStopParams() {
            this(0);
        }

        public static NetLogExporterStopParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetLogExporterStopParams result = new NetLogExporterStopParams(mainDataHeader.elementsOrVersion);
                result.polledValues = org.chromium.mojo_base.mojom.DictionaryValue.f(decoder0.readPointer(8, false));

                return result;
            }  finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NetLogExporterStopParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static NetLogExporterStopParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(polledValues, 8, false);
        }
    }

    /**
     * Reply payload of stop(), laid out like the start reply: netError at offset 8 in a 16-byte
     * struct.
     */
    public static final class NetLogExporterStopResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netError;

        public NetLogExporterStopResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public NetLogExporterStopResponseParams() {
            this(0);
        }

        public static NetLogExporterStopResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetLogExporterStopResponseParams result = new NetLogExporterStopResponseParams(mainDataHeader.elementsOrVersion);
                result.netError = decoder0.readInt(8);

                return result;
            }  finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NetLogExporterStopResponseParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static NetLogExporterStopResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(netError, 8);
        }
    }
}
