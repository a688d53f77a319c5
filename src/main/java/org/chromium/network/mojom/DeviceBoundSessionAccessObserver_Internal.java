/*
 * Marshals the DeviceBoundSessionAccessObserver interface over a message pipe as two one-way calls
 * with no replies. A Proxy packs each argument into a params struct and serializes it with a
 * MessageHeader carrying the method ordinal. It then hands the message to the pipe's receiver. On
 * the other side, the Stub validates the header, switches on the ordinal, decodes the matching
 * params struct and calls the implementation. MANAGER ties the two sides together by building
 * proxies and stubs, and it reports the interface name and version 0.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class DeviceBoundSessionAccessObserver_Internal {
    /**
     * Shared factory used by the bindings layer and passed to the control-message helpers in Stub,
     * so both ends of a pipe get their Proxy or Stub from one place.
     */
    public static final Interface.Manager<
                    DeviceBoundSessionAccessObserver, DeviceBoundSessionAccessObserver.Proxy>
            MANAGER =
                    new Interface.Manager<
                            DeviceBoundSessionAccessObserver,
                            DeviceBoundSessionAccessObserver.Proxy>() {

                        @Override
                        public String getName() {
                            return "network.mojom.DeviceBoundSessionAccessObserver";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public DeviceBoundSessionAccessObserver[] buildArray(int size) {
                            return new DeviceBoundSessionAccessObserver[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, DeviceBoundSessionAccessObserver impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * These ordinals are written into each MessageHeader by Proxy and matched in Stub.accept;
     * renumbering one side without the other routes calls to the wrong handler.
     */
    public static final int ON_ACCESSED_METHOD_ORDINAL = 0;
    public static final int CLONE_METHOD_ORDINAL = 1;

    public DeviceBoundSessionAccessObserver_Internal() {}

    /**
     * Sending side; every method here is one-way and registers no responder.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements DeviceBoundSessionAccessObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSessionAccess(DeviceBoundSessionAccess access) {
            // Sends ordinal 0 with the access value as its only field, passing the message to
            // accept, so nothing comes back to the caller.
            DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams _message =
                    new DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams();
            _message.access = access;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            DeviceBoundSessionAccessObserver_Internal.ON_ACCESSED_METHOD_ORDINAL)));
        }

        @Override
        public void bind(InterfaceRequest<DeviceBoundSessionAccessObserver> observer) {
            // Sends ordinal 1 with the request as its payload; the receiving Stub hands it to its
            // implementation's bind.
            DeviceBoundSessionAccessObserverCloneParams _message =
                    new DeviceBoundSessionAccessObserverCloneParams();
            _message.observer = observer;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            DeviceBoundSessionAccessObserver_Internal.CLONE_METHOD_ORDINAL)));
        }
    }

    /**
     * Receiving side, which turns each incoming message back into a call on impl.
     */
    public static final class Stub extends Interface.Stub<DeviceBoundSessionAccessObserver> {
        public Stub(Core core, DeviceBoundSessionAccessObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted only when the message carries it.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 goes with MANAGER to the control-message helper rather than to the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    case DeviceBoundSessionAccessObserver_Internal.ON_ACCESSED_METHOD_ORDINAL: {
                        // A malformed payload makes fromMessage throw DeserializationException,
                        // which is caught below, so the implementation is never called with
                        // partial data.
                        DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams data =
                                DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams
                                        .fromMessage(messageWithHeader.getPayload());
                        getImpl().onSessionAccess(data.access);
                        return true;
                    }
                    case DeviceBoundSessionAccessObserver_Internal.CLONE_METHOD_ORDINAL: {
                        DeviceBoundSessionAccessObserverCloneParams data =
                                DeviceBoundSessionAccessObserverCloneParams.fromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().bind(data.observer);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed and turned into false rather than rethrown, so the sender
                // just sees the message rejected.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 1, or 5 (1 plus 4) when the header carries flag 4; any
                // other combination fails validation.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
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

    /**
     * Wire form of the ordinal-0 call: 8 bytes before the first field, then one 8-byte pointer
     * slot at offset 8 for the access, hence STRUCT_SIZE 16.
     */
    public static final class DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 of size 16 is listed, and readAndValidateDataHeader checks incoming
         * headers against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DeviceBoundSessionAccess access;

        public DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams() {
            this(0);
        }

        public static DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result =
                        new DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams(
                                mainDataHeader.elementsOrVersion);
                {
                    // Passing false makes the pointer non-nullable, so a null access pointer fails
                    // decoding instead of leaving access null.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.access = DeviceBoundSessionAccess.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams
                fromBuffer(ByteBuffer buffer) {
            // Wraps the raw bytes in a Message with an empty handle list before decoding.
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static DeviceBoundSessionAccessObserverOnDeviceBoundSessionAccessedParams
                fromMessage(Message m) {
            return decode(new Decoder(m));
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the version-0 header, and the field then goes to
            // offset 8, the same slot decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(access, 8, false);
        }
    }

    /**
     * Wire form of the ordinal-1 call: a header plus one 8-byte slot at offset 8 for the interface
     * request, 16 bytes in all.
     */
    public static final class DeviceBoundSessionAccessObserverCloneParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<DeviceBoundSessionAccessObserver> observer;

        public DeviceBoundSessionAccessObserverCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DeviceBoundSessionAccessObserverCloneParams() {
            this(0);
        }

        public static DeviceBoundSessionAccessObserverCloneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            DeviceBoundSessionAccessObserverCloneParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new DeviceBoundSessionAccessObserverCloneParams(mainDataHeader.elementsOrVersion);
                // The request is read as non-nullable, so a message without it fails decoding.
                result.observer = decoder0.readInterfaceRequest(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static DeviceBoundSessionAccessObserverCloneParams fromBuffer(ByteBuffer buffer) {
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static DeviceBoundSessionAccessObserverCloneParams fromMessage(Message m) {
            return decode(new Decoder(m));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the request into offset 8, matching decode.
            encoder0.encode(observer, 8, false);
        }
    }
}
