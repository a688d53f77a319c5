/*
 * Turns ConnectionChangeObserverClient calls into Mojo messages and back. On the sending side,
 * Proxy packs each call's arguments into a params struct, tags it with a MessageHeader holding
 * that method's ordinal and passes it to its message receiver. On the receiving side, Stub
 * validates the header, switches on the ordinal, decodes the matching params struct and calls the
 * implementation. MANAGER ties both ends to the interface. The ordinal constants are shared: a
 * Proxy send and the Stub case that handles it must use the same value.
 */
package org.chromium.network.mojom;

class ConnectionChangeObserverClient_Internal {

    /**
     * Lets the bindings create either end of a pipe. buildProxy wraps a message receiver for
     * callers, and buildStub wraps a local implementation so it can receive messages.
     */
    public static final
            org.chromium.mojo.bindings.Interface.Manager<ConnectionChangeObserverClient, ConnectionChangeObserverClient.Proxy> MANAGER =
            new org.chromium.mojo.bindings.Interface.Manager<ConnectionChangeObserverClient, ConnectionChangeObserverClient.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.ConnectionChangeObserverClient";
                }

                // Reports version 0, and each params struct below lists only a version-0 header in
                // its VERSION_ARRAY.
                public int getVersion() {
                    return 0;
                }

                @Override
                public ConnectionChangeObserverClient[] buildArray(int size) {
                    return new ConnectionChangeObserverClient[size];
                }

                @Override
                public Proxy buildProxy(
                        org.chromium.mojo.system.Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(
                        org.chromium.mojo.system.Core core, ConnectionChangeObserverClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals 0 to 2 appear both in the Proxy headers and as Stub switch cases. Renumbering one
     * side alone sends messages to the wrong method or makes the Stub reject them.
     */
    public static final int SESSION_CLOSED_ORDINAL = 0;

    public static final int NETWORK_EVENT_ORDINAL = 1;

    public static final int CONNECTION_FAILED_ORDINAL = 2;

    /**
     * Each method sends a one-way message through accept, never acceptWithResponder, so callers
     * get no reply.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements ConnectionChangeObserverClient.Proxy {

        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSessionClosed() {

            // Nothing is copied into this struct; the ordinal in the MessageHeader alone tells the
            // Stub which method to call.
            ConnectionChangeObserverClientOnSessionClosedParams _message =
                    new ConnectionChangeObserverClientOnSessionClosedParams();

            // serializeWithHeader combines the struct with a header carrying
            // SESSION_CLOSED_ORDINAL. The resulting message goes to the receiver held by the proxy
            // handler.
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                            new org.chromium.mojo.bindings.MessageHeader(
                                                    SESSION_CLOSED_ORDINAL)));
        }

        @Override
        public void onNetworkEvent(int event) {

            ConnectionChangeObserverClientOnNetworkEventParams _message =
                    new ConnectionChangeObserverClientOnNetworkEventParams();

            // The int is copied without any check. It is validated against NetworkChangeEvent only
            // when the Stub side decodes it.
            _message.event = event;

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                            new org.chromium.mojo.bindings.MessageHeader(
                                                    NETWORK_EVENT_ORDINAL)));
        }

        @Override
        public void onConnectionFailed() {

            ConnectionChangeObserverClientOnConnectionFailedParams _message =
                    new ConnectionChangeObserverClientOnConnectionFailedParams();

            // Same sending path as onSessionClosed; only the params type and the
            // CONNECTION_FAILED_ORDINAL in the header differ.
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                            new org.chromium.mojo.bindings.MessageHeader(
                                                    CONNECTION_FAILED_ORDINAL)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receives messages for a local ConnectionChangeObserverClient and turns them back into calls
     * on getImpl(). A false return reports the message as not handled.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<ConnectionChangeObserverClient> {

        public Stub(org.chromium.mojo.system.Core core, ConnectionChangeObserverClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only when one of the three methods was called; for control messages it
         * returns whatever the helper reports.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // asServiceMessage gives a view of the message with a parsed header, so the
                // ordinal and the payload can be read separately.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // The value passed to the header check depends on header.hasFlag(4). A message that
                // fails the check is dropped before its ordinal is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only type -2 and ordinals 0 to 2 are handled; any other type returns false
                // without reaching the implementation.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages go to the bindings helper together with MANAGER and
                        // never reach the implementation.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case SESSION_CLOSED_ORDINAL:
                    {
                        // The decoded struct is discarded, but decoding still validates the
                        // payload header. A malformed payload therefore throws, and
                        // onSessionClosed is not called.
                        ConnectionChangeObserverClientOnSessionClosedParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onSessionClosed();
                        return true;
                    }
                    case NETWORK_EVENT_ORDINAL:
                    {
                        // If NetworkChangeEvent's rejectInvalidValue or checkValue throws during
                        // decoding, control jumps to the catch below and onNetworkEvent is not
                        // called.
                        ConnectionChangeObserverClientOnNetworkEventParams data =
                                ConnectionChangeObserverClientOnNetworkEventParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onNetworkEvent(data.event);
                        return true;
                    }
                    case CONNECTION_FAILED_ORDINAL:
                    {
                        // As with session-closed, decoding runs only for its header check before
                        // the implementation is called.
                        ConnectionChangeObserverClientOnConnectionFailedParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onConnectionFailed();
                        return true;
                    }
                    // Unknown ordinals are reported as unhandled.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are printed to stderr and turned into a false return instead
                // of escaping to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No method of this interface expects a reply, so this path handles only the control
         * message of type -1 and returns false for everything else.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // This check uses different values than the one in accept for the same header.hasFlag(4)
                // test, so the two paths accept different headers.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                default:
                    return false;
                // Interface control message.
                case -1:
                    // receiver is passed along so the control request can be answered.
                    return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                            getCore(), MANAGER, messageWithHeader, receiver);
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Size 8 with no fields, so encode() writes only the default header.
     */
    public static final class ConnectionChangeObserverClientOnSessionClosedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

        public ConnectionChangeObserverClientOnSessionClosedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ConnectionChangeObserverClientOnSessionClosedParams() {
            this(0);
        }

        /**
         * Validates only the header, because the struct has no fields. The finally block keeps the
         * decoder's depth count balanced if validation throws.
         */
        public static ConnectionChangeObserverClientOnSessionClosedParams deserialize(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            ConnectionChangeObserverClientOnSessionClosedParams result;
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader header = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ConnectionChangeObserverClientOnSessionClosedParams(header.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static ConnectionChangeObserverClientOnSessionClosedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data,
                    new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ConnectionChangeObserverClientOnSessionClosedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
        }
    }

    /**
     * Payload for onNetworkEvent: one int at offset 8 after the 8-byte header, padded to 16 bytes.
     */
    public static final class ConnectionChangeObserverClientOnNetworkEventParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

        public int event;

        public ConnectionChangeObserverClientOnNetworkEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ConnectionChangeObserverClientOnNetworkEventParams() {
            this(0);
        }

        public static ConnectionChangeObserverClientOnNetworkEventParams deserialize(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            ConnectionChangeObserverClientOnNetworkEventParams result;
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader header = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ConnectionChangeObserverClientOnNetworkEventParams(header.elementsOrVersion);
                // The int is read first and validated afterwards. If validation throws, the
                // exception leaves this method and result is never returned.
                result.event = decoder.readInt(8);
                NetworkChangeEvent.rejectInvalidValue(result.event);
                NetworkChangeEvent.checkValue(result.event);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static ConnectionChangeObserverClientOnNetworkEventParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data,
                    new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ConnectionChangeObserverClientOnNetworkEventParams deserialize(org.chromium.mojo.bindings.Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);

            // Offset 8 here must equal the readInt(8) in deserialize.
            encoder0.encode(this.event, 8);
        }
    }

    /**
     * Same empty shape as the session-closed params; only the ordinal in the message header tells
     * the two apart.
     */
    public static final class ConnectionChangeObserverClientOnConnectionFailedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

        public ConnectionChangeObserverClientOnConnectionFailedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ConnectionChangeObserverClientOnConnectionFailedParams() {
            this(0);
        }

        public static ConnectionChangeObserverClientOnConnectionFailedParams deserialize(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            ConnectionChangeObserverClientOnConnectionFailedParams result;
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader header = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ConnectionChangeObserverClientOnConnectionFailedParams(header.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static ConnectionChangeObserverClientOnConnectionFailedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data,
                    new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static ConnectionChangeObserverClientOnConnectionFailedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Only reserves the header; there are no fields to write after it.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
        }
    }

    public ConnectionChangeObserverClient_Internal() {}
}
