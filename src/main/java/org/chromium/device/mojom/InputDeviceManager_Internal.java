/*
 * Serializes and dispatches the two calls of the InputDeviceManager interface over a message pipe.
 * On the calling side, Proxy packs each call into a params struct, stamps its ordinal into the
 * message header and hands the pipe a ForwardToCallback receiver, which later decodes the matching
 * response struct and invokes the caller's callback. On the serving side, Stub checks the header
 * flags, decodes the request chosen by ordinal, calls the implementation and gives it a
 * ProxyToResponder that encodes the reply with the same ordinal and request id. MANAGER ties Proxy
 * and Stub to the interface name and version, and the ordinal constants are the contract shared by
 * both sides.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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

class InputDeviceManager_Internal {
    /**
     * Factory the bindings use to build a Proxy for a remote end or a Stub around a local
     * implementation; Stub also passes it to InterfaceControlMessagesHelper so control messages
     * can be answered with this interface's name and version.
     */
    public static final Interface.Manager<InputDeviceManager, InputDeviceManager.Proxy> MANAGER =
            new Interface.Manager<InputDeviceManager, InputDeviceManager.Proxy>() {

                @Override
                public String getName() {
                    return "device.mojom.InputDeviceManager";
                }

                public int getVersion() {
                    // Interface version 0 is what control messages forwarded by the stub report
                    // when a peer queries the version.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, InputDeviceManager impl) {
                    return new Stub(core, impl);
                }

                @Override
                public InputDeviceManager[] buildArray(int size) {
                    return new InputDeviceManager[size];
                }
            };

    /**
     * Ordinals are the header type values: Proxy writes them, Stub.acceptWithResponder switches on
     * them and each ForwardToCallback checks that a reply carries the same one, so changing a
     * value breaks pairing with a peer that still uses the old number.
     */
    public static final int GET_DEVICES_AND_SET_CLIENT_ORDINAL = 0;

    public static final int GET_DEVICES_ORDINAL = 1;

    public InputDeviceManager_Internal() {}

    /**
     * Caller-side end: each method sends one request and returns at once, and the result arrives
     * later through the ForwardToCallback registered with that request.
     */
    public static final class Proxy extends Interface.AbstractProxy implements InputDeviceManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getDevices(GetDevices_Response callback) {
            // getDevices takes no arguments, so the params struct is empty and only its 8-byte
            // header goes on the wire.
            InputDeviceManagerGetDevicesParams _message =
                    new InputDeviceManagerGetDevicesParams();
            // The ForwardToCallback passed alongside the message is what later receives the reply
            // and calls callback; nothing comes back synchronously from this method.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            GET_DEVICES_ORDINAL,
                                            // Flag 1: the request expects a response.
                                            1,
                                            0)),
                            new InputDeviceManagerGetDevicesResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void getDevicesAndSetClient(AssociatedInterfaceNotSupported client, GetDevicesAndSetClient_Response callback) {
            InputDeviceManagerGetDevicesAndSetClientParams _message =
                    new InputDeviceManagerGetDevicesAndSetClientParams();
            // The client is stored as given, but the serving side's decode always sets it to null,
            // so no usable client reaches the implementation.
            _message.client = client;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            GET_DEVICES_AND_SET_CLIENT_ORDINAL,
                                            // Flag 1: the request expects a response.
                                            1,
                                            0)),
                            new InputDeviceManagerGetDevicesAndSetClientResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Request body for getDevices: a header-only 8-byte struct with no fields.
     */
    public static final class InputDeviceManagerGetDevicesParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Returns null for a null decoder; otherwise checks the header against VERSIONS (one
         * entry, size 8, version 0) and builds an empty instance carrying the decoded version.
         */
        public static InputDeviceManagerGetDevicesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            InputDeviceManagerGetDevicesParams result = null;

            // The depth is raised before reading and lowered in the finally block, so the nesting
            // counter stays balanced even when header validation throws.
            decoder0.increaseStackDepth();

            try {
                int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new InputDeviceManagerGetDevicesParams(mainDataVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static InputDeviceManagerGetDevicesParams decodeFromBuffer(ByteBuffer byteBuffer) {
            // Wraps the buffer in a Message with an empty handle list and decodes from its start.
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static InputDeviceManagerGetDevicesParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public InputDeviceManagerGetDevicesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InputDeviceManagerGetDevicesParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes only the struct header, since there are no fields after it.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply body for getDevices: 16 bytes, the 8-byte header followed by one 8-byte pointer to the
     * devices array.
     */
    public static final class InputDeviceManagerGetDevicesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public InputDeviceInfo[] devices;

        /**
         * Reads the pointer at offset 8 with nullable false, so a missing array is a decode error,
         * then the array header, then one non-nullable pointer per element; element i sits at 8 +
         * 8*i inside the array, so with three devices the pointers are at 8, 16 and 24, each
         * followed to an InputDeviceInfo.
         */
        public static InputDeviceManagerGetDevicesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            InputDeviceManagerGetDevicesResponseParams result =
                    null;

            decoder0.increaseStackDepth();

            try {
                int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new InputDeviceManagerGetDevicesResponseParams(mainDataVersion);

                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // -1 puts no fixed length on the array; the length read from its header
                        // sizes result.devices and bounds the loop.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.devices = new InputDeviceInfo[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                            result.devices[i1] = InputDeviceInfo.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static InputDeviceManagerGetDevicesResponseParams decodeFromBuffer(
                ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static InputDeviceManagerGetDevicesResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public InputDeviceManagerGetDevicesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InputDeviceManagerGetDevicesResponseParams() {
            this(0);
        }

        /**
         * Mirrors decode: a null devices array goes to encodeNullPointer with nullable false, so
         * the array is expected to be non-null, possibly empty; otherwise a pointer array of
         * devices.length slots is written and element i encoded at 8 + 8*i, also non-nullable.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (devices == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                Encoder encoder2 = encoder1.encodePointerArray(devices.length, 8, -1);
                for (int i0 = 0; i0 < devices.length; ++i0) {
                    encoder2.encode((devices[i0]), 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Caller-side receiver for one getDevices reply; it holds only the callback and turns the
     * reply payload back into an InputDeviceInfo array.
     */
    public static class InputDeviceManagerGetDevicesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final InputDeviceManager.GetDevices_Response mCallback;

        public InputDeviceManagerGetDevicesResponseParamsForwardToCallback(InputDeviceManager.GetDevices_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // Flag 2: the message is a response.
                if (!header.validateHeader(GET_DEVICES_ORDINAL, 2)) {
                    return false;
                }
                InputDeviceManagerGetDevicesResponseParams response =
                        InputDeviceManagerGetDevicesResponseParams.decodeFromMessage(receivedMessage.getPayload());
                mCallback.call(response.devices);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for getDevicesAndSetClient: the 8-byte header plus one 8-byte slot at offset 8
     * for the client.
     */
    public static final class InputDeviceManagerGetDevicesAndSetClientParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public AssociatedInterfaceNotSupported client;

        /**
         * The slot at offset 8 is still read, so its contents go through the decoder's checks, yet
         * result.client ends up null whatever the sender put there.
         */
        public static InputDeviceManagerGetDevicesAndSetClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            InputDeviceManagerGetDevicesAndSetClientParams result = null;

            decoder0.increaseStackDepth();

            try {
                int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new InputDeviceManagerGetDevicesAndSetClientParams(mainDataVersion);

                {
                    // Associated interfaces are not supported, so the client is never kept.
                    decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                    result.client = null;
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static InputDeviceManagerGetDevicesAndSetClientParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static InputDeviceManagerGetDevicesAndSetClientParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public InputDeviceManagerGetDevicesAndSetClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InputDeviceManagerGetDevicesAndSetClientParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes client into the offset-8 slot as non-nullable, the same slot the decoder
            // reads back.
            encoder1.encode((client), 8, false);
        }
    }

    /**
     * Reply body for getDevicesAndSetClient, laid out like the getDevices reply: header plus one
     * pointer to an InputDeviceInfo array.
     */
    public static final class InputDeviceManagerGetDevicesAndSetClientResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public InputDeviceInfo[] devices;

        /**
         * Same walk as the getDevices reply: a non-null pointer at offset 8, an array of any
         * length, element i at 8 + 8*i, each decoded as an InputDeviceInfo.
         */
        public static InputDeviceManagerGetDevicesAndSetClientResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            InputDeviceManagerGetDevicesAndSetClientResponseParams result =
                    null;

            decoder0.increaseStackDepth();

            try {
                int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new InputDeviceManagerGetDevicesAndSetClientResponseParams(mainDataVersion);

                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.devices = new InputDeviceInfo[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                            result.devices[i1] = InputDeviceInfo.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static InputDeviceManagerGetDevicesAndSetClientResponseParams decodeFromBuffer(
                ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static InputDeviceManagerGetDevicesAndSetClientResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public InputDeviceManagerGetDevicesAndSetClientResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public InputDeviceManagerGetDevicesAndSetClientResponseParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder0) {
            // A null devices array is handed to encodeNullPointer with nullable false; a non-null
            // one is written as one pointer slot per element.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (devices == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                Encoder encoder2 = encoder1.encodePointerArray(devices.length, 8, -1);
                for (int i0 = 0; i0 < devices.length; ++i0) {
                    encoder2.encode((devices[i0]), 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Caller-side receiver for a getDevicesAndSetClient reply; it differs from the getDevices
     * receiver only in the ordinal it checks and the callback type it calls.
     */
    public static class InputDeviceManagerGetDevicesAndSetClientResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final InputDeviceManager.GetDevicesAndSetClient_Response mCallback;

        public InputDeviceManagerGetDevicesAndSetClientResponseParamsForwardToCallback(
                InputDeviceManager.GetDevicesAndSetClient_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // Flag 2: the message is a response.
                if (!header.validateHeader(GET_DEVICES_AND_SET_CLIENT_ORDINAL, 2)) {
                    return false;
                }
                InputDeviceManagerGetDevicesAndSetClientResponseParams response =
                        InputDeviceManagerGetDevicesAndSetClientResponseParams.decodeFromMessage(receivedMessage.getPayload());
                mCallback.call(response.devices);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side end that owns the implementation: the pipe calls accept for messages that need
     * no reply and acceptWithResponder for those that do.
     */
    public static final class Stub extends Interface.Stub<InputDeviceManager> {
        public Stub(Core core, InputDeviceManager impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // Without a responder only the sync flag (4) may be set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message that needs no response.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, receivedMessage);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as false instead of
                // being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // Requests must expect a response (1), optionally combined with the sync flag (4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, receivedMessage, receiver);

                    case GET_DEVICES_AND_SET_CLIENT_ORDINAL: {
                        InputDeviceManagerGetDevicesAndSetClientParams data =
                                InputDeviceManagerGetDevicesAndSetClientParams.decodeFromMessage(receivedMessage.getPayload());
                        // The implementation gets the decoded client, which is always null,
                        // together with a responder bound to this request's id so its reply pairs
                        // with the caller's callback.
                        getImpl().getDevicesAndSetClient(
                                data.client,
                                new InputDeviceManagerGetDevicesAndSetClientResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    case GET_DEVICES_ORDINAL: {
                        // The request carries no data but is still validated.
                        InputDeviceManagerGetDevicesParams.decodeFromMessage(receivedMessage.getPayload());
                        // The responder keeps the receiver and the request id from this header, so
                        // it can send the reply once the implementation calls it.
                        getImpl().getDevices(
                                new InputDeviceManagerGetDevicesResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Serving-side callback handed to the implementation; it keeps the core, the reply receiver
     * and the request id so that a later call sends one reply tagged for this request.
     */
    public static class InputDeviceManagerGetDevicesResponseParamsProxyToResponder implements InputDeviceManager.GetDevices_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public InputDeviceManagerGetDevicesResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(InputDeviceInfo[] devices) {
            InputDeviceManagerGetDevicesResponseParams _response =
                    new InputDeviceManagerGetDevicesResponseParams();
            _response.devices = devices;
            ServiceMessage _result = _response.serializeWithHeader(mCore,
                            new MessageHeader(GET_DEVICES_ORDINAL,
                                    // Flag 2: the message is a response.
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_result);
        }
    }

    /**
     * Serving-side callback for getDevicesAndSetClient, built like the getDevices responder but
     * replying under its own ordinal.
     */
    public static class InputDeviceManagerGetDevicesAndSetClientResponseParamsProxyToResponder implements InputDeviceManager.GetDevicesAndSetClient_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public InputDeviceManagerGetDevicesAndSetClientResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(InputDeviceInfo[] devices) {
            InputDeviceManagerGetDevicesAndSetClientResponseParams _response =
                    new InputDeviceManagerGetDevicesAndSetClientResponseParams();
            _response.devices = devices;
            ServiceMessage _result = _response.serializeWithHeader(mCore,
                            new MessageHeader(GET_DEVICES_AND_SET_CLIENT_ORDINAL,
                                    // Flag 2: the message is a response.
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_result);
        }
    }
}
