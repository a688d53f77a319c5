/*
 * Carries a one-way client interface over Mojo message pipes. The interface is told when a serial
 * port is added or removed, or when its connected state changes. On the sending side, the Proxy
 * wraps each call's SerialPortInfo in a params struct and serializes it behind a message header
 * that carries the call's ordinal. On the receiving side, the Stub reads that header, picks the
 * params struct by ordinal, decodes it and calls the matching method on the implementation.
 * MANAGER ties the two halves together by building proxies and stubs and supplying the interface
 * name and version for control messages.
 */
package org.chromium.device.mojom;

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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class SerialPortManagerClient_Internal {
    /**
     * Factory the bindings use to create a Proxy or Stub for this interface; getVersion returns 0,
     * the only DataHeader version the params structs list.
     */
    public static final Interface.Manager<SerialPortManagerClient, SerialPortManagerClient.Proxy> MANAGER =
            new Interface.Manager<SerialPortManagerClient, SerialPortManagerClient.Proxy>() {
                @Override
                public String getName() {
                    return "device.mojom.SerialPortManagerClient";
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    // The Proxy and Stub built here are the nested classes below, each holding the
                    // Core it is given.
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, SerialPortManagerClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SerialPortManagerClient[] buildArray(int size) {
                    return new SerialPortManagerClient[size];
                }

                public int getVersion() {
                    return 0;
                }
            };
    /**
     * Ordinals are the message type values on the wire (added 0, removed 1, connected state
     * changed 2); the Proxy writes the same numbers as literals in its MessageHeaders, so both
     * places must change together.
     */
    public static final int ON_PORT_ADDED_ORDINAL = 0;
    public static final int ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL = 2;
    public static final int ON_PORT_REMOVED_ORDINAL = 1;

    public static final class SerialPortManagerClientOnPortAddedParams extends Struct {
        /**
         * The 16-byte size is the 8-byte struct header plus one 8-byte pointer slot for portInfo
         * at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public SerialPortInfo portInfo;

        /**
         * Defaults to version 0, the single entry in VERSIONS.
         */
        public SerialPortManagerClientOnPortAddedParams() {
            this(0);
        }

        public SerialPortManagerClientOnPortAddedParams(int version) {
            super(16, version);
        }

        /**
         * Returns null for a null decoder; otherwise it validates the data header, builds the
         * struct with the version read from it and decodes portInfo from the pointer slot.
         */
        public static SerialPortManagerClientOnPortAddedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            // The finally block runs decreaseStackDepth() after increaseStackDepth() even when decoding throws.
            try {
                SerialPortManagerClientOnPortAddedParams result =
                        new SerialPortManagerClientOnPortAddedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Offset 8 and the false flag must match the z(portInfo, 8, false) call in encode();
                // change both together.
                result.portInfo = SerialPortInfo.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SerialPortManagerClientOnPortAddedParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, so only the byte payload
            // is decoded.
            return deserialize(new Message(data, new ArrayList()));
        }

        public static SerialPortManagerClientOnPortAddedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes portInfo as a pointer in the slot at offset 8 after the header; the false
            // argument marks it as not nullable, matching readPointer(8, false) in decode.
            encoder.getEncoderAtDataOffset(HEADER).encode(portInfo, 8, false);
        }
    }

    /**
     * Has the same 16-byte, single-pointer layout as the added-port params; only the type and the
     * ordinal the Stub uses to select it differ.
     */
    public static final class SerialPortManagerClientOnPortRemovedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public SerialPortInfo portInfo;

        public SerialPortManagerClientOnPortRemovedParams() {
            this(0);
        }

        public SerialPortManagerClientOnPortRemovedParams(int version) {
            super(16, version);
        }

        public static SerialPortManagerClientOnPortRemovedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SerialPortManagerClientOnPortRemovedParams result =
                        new SerialPortManagerClientOnPortRemovedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Offset 8 and the non-nullable flag must stay paired with encode() below.
                result.portInfo = SerialPortInfo.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SerialPortManagerClientOnPortRemovedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static SerialPortManagerClientOnPortRemovedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(portInfo, 8, false);
        }
    }

    /**
     * Has the same one-pointer layout as the other two params structs; the Stub selects it for
     * ordinal 2 and passes portInfo to onPortChanged.
     */
    public static final class SerialPortManagerClientOnPortConnectedStateChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public SerialPortInfo portInfo;

        public SerialPortManagerClientOnPortConnectedStateChangedParams() {
            this(0);
        }

        public SerialPortManagerClientOnPortConnectedStateChangedParams(int version) {
            super(16, version);
        }

        public static SerialPortManagerClientOnPortConnectedStateChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SerialPortManagerClientOnPortConnectedStateChangedParams result =
                        new SerialPortManagerClientOnPortConnectedStateChangedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Reads the same slot that encode() writes; change the offset or nullability in
                // both places together.
                result.portInfo = SerialPortInfo.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SerialPortManagerClientOnPortConnectedStateChangedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static SerialPortManagerClientOnPortConnectedStateChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(portInfo, 8, false);
        }
    }

    /**
     * Caller-side half: each method builds its params struct, serializes it with the handler's
     * Core and passes it to the receiver's accept with no responder, since no call returns a
     * value.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SerialPortManagerClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void onPortAdded(SerialPortInfo portInfo) {
            SerialPortManagerClientOnPortAddedParams _message =
                    new SerialPortManagerClientOnPortAddedParams();
            _message.portInfo = portInfo;
            // Type 0 is ON_PORT_ADDED_ORDINAL; the Stub uses this type to route the payload back
            // to onPortAdded.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(0)));
        }

        @Override
        public void onPortRemoved(SerialPortInfo portInfo) {
            SerialPortManagerClientOnPortRemovedParams _message =
                    new SerialPortManagerClientOnPortRemovedParams();
            _message.portInfo = portInfo;
            // Type 1 must equal ON_PORT_REMOVED_ORDINAL, or the Stub would decode the payload as
            // the wrong params struct.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(1)));
        }

        @Override
        public void onPortChanged(SerialPortInfo portInfo) {
            SerialPortManagerClientOnPortConnectedStateChangedParams _message =
                    new SerialPortManagerClientOnPortConnectedStateChangedParams();
            _message.portInfo = portInfo;
            // Sent under type 2, ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL, which the Stub maps back
            // to onPortChanged.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(2)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving half: it turns incoming messages into calls on the wrapped implementation, reached
     * through getImpl().
     */
    public static final class Stub extends Interface.Stub<SerialPortManagerClient> {
        public Stub(Core core, SerialPortManagerClient impl) {
            super(core, impl);
        }

        /**
         * Only control messages of type -1 are handled when a responder is supplied, because the
         * three port calls are one-way; any other type, or a header that fails validation, yields
         * false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 1, or 5 when bit 4 is set; for example, a header flagged
                // 4 is checked against 5.
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    switch (header.getType()) {
                        case -1:
                            return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), MANAGER,
                                    messageWithHeader, receiver);
                        default:
                            return false;
                    }
                }
                return false;
            } catch (DeserializationException e) {
                // Decoding failures are printed to stderr and reported as false instead of being
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 0, or 4 when bit 4 is set, so a one-way message carrying
                // any other flag is rejected.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is a control message, handled by the bindings helper using MANAGER's
                    // name and version.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_PORT_ADDED_ORDINAL: {
                        // A malformed payload throws DeserializationException here, which is
                        // caught below, so the implementation is not called for that message.
                        SerialPortManagerClientOnPortAddedParams params =
                                SerialPortManagerClientOnPortAddedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPortAdded(params.portInfo);
                        return true;
                    }
                    case ON_PORT_REMOVED_ORDINAL: {
                        SerialPortManagerClientOnPortRemovedParams params =
                                SerialPortManagerClientOnPortRemovedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPortRemoved(params.portInfo);
                        return true;
                    }
                    // The case labels use the constants, so ordinal 2 dispatches to onPortChanged
                    // even though the constant's name speaks of connected state.
                    case ON_PORT_CONNECTED_STATE_CHANGED_ORDINAL: {
                        SerialPortManagerClientOnPortConnectedStateChangedParams params =
                                SerialPortManagerClientOnPortConnectedStateChangedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPortChanged(params.portInfo);
                        return true;
                    }
                    default:
                        // Unknown ordinals are rejected by returning false rather than by
                        // throwing.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * The class holds only static members and nested types, so an instance has no state to set up.
     */
    public SerialPortManagerClient_Internal() {
    }
}
