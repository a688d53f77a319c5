/*
 * Provides the message plumbing for the HidManager interface: message ordinals, a Stub that
 * decodes incoming messages and calls a HidManager implementation, a Proxy that encodes calls and
 * sends them, and one parameter struct per request and per reply. A call on Proxy serializes its
 * params struct with a header carrying the ordinal and flag 1, then hands it to the proxy
 * handler's message receiver together with a ForwardToCallback object. On the receiving side,
 * Stub.acceptWithResponder checks the header, switches on the ordinal, deserializes the matching
 * params and calls the implementation with a ProxyToResponder that keeps the incoming request id.
 * When the implementation answers, the ProxyToResponder sends a reply header with flag 2 and that
 * id, and the ForwardToCallback checks the ordinal and flag before decoding the reply and calling
 * the user's callback. bindRequest is the one-way call and goes through accept instead.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.MessageReceiverWithResponder;

class HidManager_Internal {
    /**
     * Shared descriptor for this interface: the name and version it reports, plus factories that
     * build typed arrays, proxies and stubs. The Stub passes it to the interface-control helpers
     * for message types -1 and -2.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<HidManager, HidManager.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            HidManager, HidManager.Proxy>() {

                        @Override
                        public String getName() {
                            return "device.mojom.HidManager";
                        }

                        public int getVersion() {
                            // Version 2 is also the newest entry in
                            // HidManagerConnectParams.VERSION_ARRAY, the only struct here with
                            // more than one version.
                            return 2;
                        }

                        @Override
                        public HidManager[] buildArray(int size) {
                            return new HidManager[size];
                        }

                        @Override
                        public Proxy buildProxy(org.chromium.mojo.system.Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(org.chromium.mojo.system.Core core, HidManager impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message type for the devices-plus-client request. The Proxy writes it into the request
     * header, the Stub switches on it, and both reply helpers for this method reuse it, so request
     * and reply carry the same ordinal.
     */
    public static final int GET_DEVICES_AND_SET_CLIENT_ORDINAL = 0;

    /**
     * Ordinal for getDevices, used the same way by the request, the responder and the reply check.
     */
    public static final int GET_DEVICES_ORDINAL = 1;

    /**
     * Ordinal for connect, shared by the request header, the responder header and the reply
     * validation.
     */
    public static final int CONNECT_ORDINAL = 2;

    /**
     * Type of the only one-way message. It is handled in Stub.accept, not in acceptWithResponder,
     * and has no responder or callback classes.
     */
    public static final int ADD_RECEIVER_MESSAGE_ID = 3;

    /**
     * Receives messages for one HidManager implementation. accept takes messages that need no reply,
     * and acceptWithResponder takes messages that do.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<HidManager> {

        public Stub(org.chromium.mojo.system.Core core, HidManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry no request id. After the header check, type -2 goes to the
         * control helper for run-or-close-pipe messages, and ADD_RECEIVER_MESSAGE_ID is decoded
         * and forwarded. Every other type, including the three request ordinals, returns false. A
         * payload that fails to decode is printed to standard error and also returns false.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage receivedMessage = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = receivedMessage.getHeader();
                // Only the sync flag may be set on a message without response.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is an interface-control message; the helper handles it using
                    // MANAGER, with no responder involved.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                HidManager_Internal.MANAGER, receivedMessage);
                    case HidManager_Internal.ADD_RECEIVER_MESSAGE_ID:
                        HidManagerAddReceiverParams data =
                                HidManagerAddReceiverParams.deserialize(receivedMessage.getPayload());
                        // Hands the decoded interface request to the implementation's bindRequest.
                        // Nothing is sent back, which matches the one-way send in
                        // Proxy.bindRequest.
                        getImpl().bindRequest(data.receiver);
                        return true;
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. It dispatches by ordinal and gives the
         * implementation a ProxyToResponder built from the same core, this receiver and the
         * incoming request id. The reply goes out only when the implementation calls accept on
         * that responder, which may happen before or after this method returns true. Unknown
         * types, including ADD_RECEIVER_MESSAGE_ID, return false. Decode failures also return
         * false, after the exception is printed.
         */
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage receivedMessage = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = receivedMessage.getHeader();
                // Messages expecting a response, optionally with the sync flag.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    // The expected value always includes bit 1. For example, a header with flag 4
                    // is checked against 5, and one without flag 4 is checked against 1. A
                    // rejected header returns here before any payload is decoded or the
                    // implementation is called.
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is the interface-control run message. Unlike -2, the helper also
                    // receives the core and the responder receiver.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), HidManager_Internal.MANAGER, receivedMessage, receiver);
                    case GET_DEVICES_AND_SET_CLIENT_ORDINAL:
                        HidManagerGetDevicesAndSetClientParams data1 =
                                HidManagerGetDevicesAndSetClientParams.deserialize(
                                        receivedMessage.getPayload());
                        // header.getRequestId() becomes the responder's requestId and is copied into the
                        // reply header.
                        getImpl().getDevicesAndSetClient(
                                data1.client,
                                new HidManagerGetDevicesAndSetClientResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    case GET_DEVICES_ORDINAL:
                        // The decoded struct is dropped because getDevices takes no arguments.
                        // Decoding still runs, so a malformed payload throws and the message is
                        // rejected in the catch below.
                        HidManagerGetDevicesParams.deserialize(receivedMessage.getPayload());
                        getImpl().getDevices(
                                new HidManagerGetDevicesResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    case CONNECT_ORDINAL:
                        HidManagerConnectParams data =
                                HidManagerConnectParams.deserialize(receivedMessage.getPayload());
                        // Arguments follow the wire order of HidManagerConnectParams (GUID,
                        // client, watcher, then the two flags), not the order in which its fields
                        // are declared.
                        getImpl().connect(
                                data.deviceGuid,
                                data.connectionClient,
                                data.watcher,
                                data.allowProtectedReports,
                                data.allowFidoReports,
                                new HidManagerConnectResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side HidManager that turns each call into an outgoing message through the proxy
     * handler's message receiver. The three request methods all build a header with flag 1 and
     * request id 0, and attach a ForwardToCallback receiver that decodes the reply. bindRequest
     * uses accept with no responder.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements HidManager.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getDevicesAndSetClient(
                org.chromium.mojo.bindings.AssociatedInterfaceNotSupported client,
                GetDevicesAndSetClient_Response callback) {

            HidManagerGetDevicesAndSetClientParams _message =
                    new HidManagerGetDevicesAndSetClientParams();

            _message.client = client;

            // Flag 1 is the bit Stub.acceptWithResponder requires. The ForwardToCallback passed
            // alongside is the receiver that gets the matching reply and calls the user's
            // callback.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            HidManager_Internal.GET_DEVICES_AND_SET_CLIENT_ORDINAL,
                                            1,
                                            0)),
                            new HidManagerGetDevicesAndSetClientResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void getDevices(GetDevices_Response callback) {

            // The params struct has no fields, so only its 8-byte data header is serialized.
            HidManagerGetDevicesParams _message = new HidManagerGetDevicesParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            HidManager_Internal.GET_DEVICES_ORDINAL,
                                            1,
                                            0)),
                            new HidManagerGetDevicesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void connect(
                String deviceGuid,
                HidConnectionClient connectionClient,
                HidConnectionWatcher watcher,
                boolean allowProtectedReports,
                boolean allowFidoReports,
                Connect_Response callback) {

            // A new HidManagerConnectParams defaults to version 2, so the sent struct always
            // carries both boolean flags.
            HidManagerConnectParams _message = new HidManagerConnectParams();

            _message.deviceGuid = deviceGuid;

            _message.connectionClient = connectionClient;

            _message.watcher = watcher;

            _message.allowProtectedReports = allowProtectedReports;

            _message.allowFidoReports = allowFidoReports;

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            HidManager_Internal.CONNECT_ORDINAL,
                                            1,
                                            0)),
                            new HidManagerConnectResponseParamsForwardToCallback(callback));
        }

        @Override
        public void bindRequest(
                org.chromium.mojo.bindings.InterfaceRequest<HidManager> receiver) {

            HidManagerAddReceiverParams _message = new HidManagerAddReceiverParams();

            _message.receiver = receiver;

            // Sent through accept with an ordinal-only header and no callback, matching the Stub's
            // no-response branch for ADD_RECEIVER_MESSAGE_ID.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            HidManager_Internal.ADD_RECEIVER_MESSAGE_ID)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Wire struct for the one-way bindRequest message: an 8-byte data header followed by the
     * interface request at offset 8, giving STRUCT_SIZE 16.
     */
    public static final class HidManagerAddReceiverParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                    new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.mojo.bindings.InterfaceRequest<HidManager> receiver;

        public HidManagerAddReceiverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerAddReceiverParams() {
            this(0);
        }

        /**
         * Decodes from a whole message, so the handles that travel with it are available to
         * readInterfaceRequest.
         */
        public static HidManagerAddReceiverParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Wraps a bare buffer in a message with an empty handle list, so no handles are attached
         * on this path.
         */
        public static HidManagerAddReceiverParams deserialize(java.nio.ByteBuffer data) {
           return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<>()));
        }

        /**
         * Returns null for a null decoder. increaseStackDepth() and decreaseStackDepth() bracket the read, with decreaseStackDepth() in finally so it
         * runs even when a field throws.
         */
        public static HidManagerAddReceiverParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerAddReceiverParams result;
                // Validates the header against the single known layout (16 bytes, version 0). The
                // version read from the header, not the constant 0, is the value the struct is
                // constructed with.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HidManagerAddReceiverParams(mainDataHeader.elementsOrVersion);

                {
                    // The request at offset 8 is read as non-nullable, matching the false flag
                    // that encode writes.
                    result.receiver = decoder0.readInterfaceRequest(8, false);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
            // getEncoderAtDataOffset writes the struct header for DEFAULT_STRUCT_INFO and returns
            // an encoder for this struct. Offsets such as 8 are counted from the start of the
            // struct, header included.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(receiver, 8, false);
        }
    }

    /**
     * Reply side of connect. It holds the core, the Stub's receiver and the request id taken from
     * the incoming header, and each accept call sends one reply message built from them.
     */
    public static class HidManagerConnectResponseParamsProxyToResponder
            implements HidManager.Connect_Response {
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public HidManagerConnectResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void accept(HidConnection connection) {
            HidManagerConnectResponseParams _response = new HidManagerConnectResponseParams();

            _response.connection = connection;

            // Flag 2 marks a response, and it is the flag
            // HidManagerConnectResponseParamsForwardToCallback checks along with the ordinal. For
            // example, a request that arrived with id 7 is answered with header (CONNECT_ORDINAL,
            // 2, 7).
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            core,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    CONNECT_ORDINAL,
                                    2,
                                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for the connect reply. It accepts only a header with CONNECT_ORDINAL
     * and flag 2, then decodes the reply and passes the connection to the stored callback. A
     * mismatched header or a DeserializationException returns false without calling the callback
     * and, unlike the Stub, without printing anything.
     */
    public static class HidManagerConnectResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final HidManager.Connect_Response mCallback;
        public HidManagerConnectResponseParamsForwardToCallback(HidManager.Connect_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage receivedMessage = message.asServiceMessage();
                if (!receivedMessage.getHeader().validateHeader(
                        CONNECT_ORDINAL,
                        2)) {
                    return false;
                }
                HidManagerConnectResponseParams _response = HidManagerConnectResponseParams.deserialize(receivedMessage.getPayload());
                mCallback.accept(_response.connection);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct: the header plus one interface slot at offset 8, 16 bytes in total. The slot is
     * read and written as nullable, so the callback may receive a null connection.
     */
    public static final class HidManagerConnectResponseParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                    new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public HidConnection connection;

        public HidManagerConnectResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerConnectResponseParams() {
            this(0);
        }

        public static HidManagerConnectResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static HidManagerConnectResponseParams deserialize(java.nio.ByteBuffer data) {
           return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<>()));
        }

        public static HidManagerConnectResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerConnectResponseParams result;
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HidManagerConnectResponseParams(mainDataHeader.elementsOrVersion);

                {
                    result.connection = decoder0.readServiceInterface(8, true, org.chromium.device.mojom.HidConnection.MANAGER);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(connection, 8, true, org.chromium.device.mojom.HidConnection.MANAGER);
        }
    }

    /**
     * Wire struct for connect, with three layouts. Version 0 is 32 bytes: the header, the GUID
     * string pointer at 8, the client at 16 and the watcher at 24. Versions 1 and 2 are both 40
     * bytes and add a byte at offset 32: bit 0 holds allowProtectedReports from version 1 on, and
     * bit 1 holds allowFidoReports from version 2 on.
     */
    public static final class HidManagerConnectParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                    new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0), new org.chromium.mojo.bindings.DataHeader(40, 1), new org.chromium.mojo.bindings.DataHeader(40, 2)};
        /**
         * Encoding always uses the version-2 layout, which is the last entry in VERSION_ARRAY.
         */
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[2];

        public String deviceGuid;

        public HidConnectionClient connectionClient;

        /**
         * Declared before watcher, but on the wire it is bit 1 of the byte at offset 32, after the
         * watcher slot.
         */
        public boolean allowFidoReports;

        public HidConnectionWatcher watcher;

        public boolean allowProtectedReports;

        public HidManagerConnectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerConnectParams() {
            // Defaults to the newest version, so a freshly built struct matches the
            // DEFAULT_STRUCT_INFO that encode uses.
            this(2);
        }

        public static HidManagerConnectParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static HidManagerConnectParams deserialize(java.nio.ByteBuffer data) {
           return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<>()));
        }

        public static HidManagerConnectParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerConnectParams result;
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HidManagerConnectParams(mainDataHeader.elementsOrVersion);

                {
                    // The GUID string is read as non-nullable, while the client and watcher below
                    // are nullable interface slots, mirroring the true and false flags in encode.
                    result.deviceGuid = decoder0.readString(8, false);
                }

                {
                    result.connectionClient = decoder0.readServiceInterface(16, true, org.chromium.device.mojom.HidConnectionClient.MANAGER);
                }

                {
                    result.watcher = decoder0.readServiceInterface(24, true, org.chromium.device.mojom.HidConnectionWatcher.MANAGER);
                }

                // Fields added after version 0 are read only when the sender's version includes
                // them. Example: for a version-1 sender, allowProtectedReports comes from bit 0,
                // and allowFidoReports keeps the Java default false because 1 is less than 2. A
                // version-0 sender leaves both false.
                if (mainDataHeader.elementsOrVersion >= 1) {
                    result.allowProtectedReports = decoder0.readBoolean(32, 0);
                }

                if (mainDataHeader.elementsOrVersion >= 2) {
                    result.allowFidoReports = decoder0.readBoolean(32, 1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(deviceGuid, 8, false);

            encoder0.encode(connectionClient, 16, true, org.chromium.device.mojom.HidConnectionClient.MANAGER);

            encoder0.encode(watcher, 24, true, org.chromium.device.mojom.HidConnectionWatcher.MANAGER);

            // Both booleans share the byte at offset 32, as bits 0 and 1, which is why the struct
            // grows from 32 to 40 bytes only once.
            encoder0.encode(allowProtectedReports, 32, 0);

            encoder0.encode(allowFidoReports, 32, 1);
        }
    }

    /**
     * Reply side of getDevices. It keeps the core, the receiver and the incoming request id, and
     * each accept call sends one reply message.
     */
    public static class HidManagerGetDevicesResponseParamsProxyToResponder
            implements HidManager.GetDevices_Response {
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public HidManagerGetDevicesResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void accept(HidDeviceInfo[] devices) {
            HidManagerGetDevicesResponseParams _response = new HidManagerGetDevicesResponseParams();

            _response.devices = devices;

            // Same reply header as connect, with flag 2 and the stored request id, but carrying
            // GET_DEVICES_ORDINAL so the matching ForwardToCallback accepts it.
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            core,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    GET_DEVICES_ORDINAL,
                                    2,
                                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for the getDevices reply. It requires GET_DEVICES_ORDINAL with flag 2,
     * decodes the device array and hands it to the callback. On a header mismatch or a decode
     * failure it returns false and leaves the callback uncalled.
     */
    public static class HidManagerGetDevicesResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final HidManager.GetDevices_Response mCallback;
        public HidManagerGetDevicesResponseParamsForwardToCallback(HidManager.GetDevices_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage receivedMessage = message.asServiceMessage();
                if (!receivedMessage.getHeader().validateHeader(
                        GET_DEVICES_ORDINAL,
                        2)) {
                    return false;
                }
                HidManagerGetDevicesResponseParams _response = HidManagerGetDevicesResponseParams.deserialize(receivedMessage.getPayload());
                mCallback.accept(_response.devices);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct holding a non-nullable pointer at offset 8 to an array of pointers to
     * HidDeviceInfo structs.
     */
    public static final class HidManagerGetDevicesResponseParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                    new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public HidDeviceInfo[] devices;

        public HidManagerGetDevicesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerGetDevicesResponseParams() {
            this(0);
        }

        public static HidManagerGetDevicesResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static HidManagerGetDevicesResponseParams deserialize(java.nio.ByteBuffer data) {
           return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<>()));
        }

        public static HidManagerGetDevicesResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerGetDevicesResponseParams result;
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HidManagerGetDevicesResponseParams(mainDataHeader.elementsOrVersion);

                {
                    { org.chromium.mojo.bindings.Decoder decoder2 = decoder0.readPointer(8, false);
                        // The array length comes from the array header read with -1, the same
                        // value the encoder passes to encodePointerArray. A zero length gives an empty Java array.
                        org.chromium.mojo.bindings.DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                        result.devices = new HidDeviceInfo[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            {
                                // Array elements are 8-byte pointers after the 8-byte array
                                // header, so element i sits at 8 + 8*i; for example, index 2 is at
                                // offset 24. Each pointer is non-nullable and is decoded by
                                // HidDeviceInfo.decode.
                                org.chromium.mojo.bindings.Decoder decoder3 = decoder2.readPointer(
                                    8 + i1 * 8, false);
                                result.devices[i1] = HidDeviceInfo.decode(decoder3);
                            }
                        }
                        }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array takes the null-pointer path with nullable false, the same non-nullable
            // rule that decode applies at offset 8.
            if (devices == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // encodePointerArray writes the array header for devices.length entries behind the
                // pointer at offset 8 and returns an encoder for the array body. Element i is then
                // written at 8 + 8*i within that body.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(devices.length, 8, -1);
                for (int i0 = 0; i0 < devices.length; ++i0) {
                    encoder1.encode(devices[i0], 8 + i0 * 8, false);
                }
            }
        }
    }

    /**
     * Empty request struct: STRUCT_SIZE 8 is the data header alone, and decode reads nothing past
     * it.
     */
    public static final class HidManagerGetDevicesParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                    new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public HidManagerGetDevicesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerGetDevicesParams() {
            this(0);
        }

        public static HidManagerGetDevicesParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static HidManagerGetDevicesParams deserialize(java.nio.ByteBuffer data) {
           return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<>()));
        }

        public static HidManagerGetDevicesParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerGetDevicesParams result;
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HidManagerGetDevicesParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
            // Only the header is written; there are no fields to encode after it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply side of getDevicesAndSetClient. It is built like the connect responder but writes
     * GET_DEVICES_AND_SET_CLIENT_ORDINAL with flag 2 and the stored request id.
     */
    public static class HidManagerGetDevicesAndSetClientResponseParamsProxyToResponder
            implements HidManager.GetDevicesAndSetClient_Response {
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public HidManagerGetDevicesAndSetClientResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void accept(HidDeviceInfo[] devices) {
            HidManagerGetDevicesAndSetClientResponseParams _response = new HidManagerGetDevicesAndSetClientResponseParams();

            _response.devices = devices;

            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            core,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    GET_DEVICES_AND_SET_CLIENT_ORDINAL,
                                    2,
                                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for the getDevicesAndSetClient reply. It checks
     * GET_DEVICES_AND_SET_CLIENT_ORDINAL and flag 2, decodes the device array and passes it to the
     * callback, returning false without a callback on any mismatch or decode failure.
     */
    public static class HidManagerGetDevicesAndSetClientResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final HidManager.GetDevicesAndSetClient_Response mCallback;
        public HidManagerGetDevicesAndSetClientResponseParamsForwardToCallback(HidManager.GetDevicesAndSetClient_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage receivedMessage = message.asServiceMessage();
                if (!receivedMessage.getHeader().validateHeader(
                        GET_DEVICES_AND_SET_CLIENT_ORDINAL,
                        2)) {
                    return false;
                }
                HidManagerGetDevicesAndSetClientResponseParams _response = HidManagerGetDevicesAndSetClientResponseParams.deserialize(receivedMessage.getPayload());
                mCallback.accept(_response.devices);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Same layout as HidManagerGetDevicesResponseParams: a non-nullable pointer at offset 8 to an
     * array of HidDeviceInfo pointers, 16 bytes in total.
     */
    public static final class HidManagerGetDevicesAndSetClientResponseParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                    new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public HidDeviceInfo[] devices;

        public HidManagerGetDevicesAndSetClientResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerGetDevicesAndSetClientResponseParams() {
            this(0);
        }

        public static HidManagerGetDevicesAndSetClientResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static HidManagerGetDevicesAndSetClientResponseParams deserialize(java.nio.ByteBuffer data) {
           return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<>()));
        }

        public static HidManagerGetDevicesAndSetClientResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerGetDevicesAndSetClientResponseParams result;
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HidManagerGetDevicesAndSetClientResponseParams(mainDataHeader.elementsOrVersion);

                {
                    { org.chromium.mojo.bindings.Decoder decoder2 = decoder0.readPointer(8, false);
                        // As in the getDevices reply, the array header gives the element count,
                        // and element i is read from offset 8 + 8*i in the array body.
                        org.chromium.mojo.bindings.DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                        result.devices = new HidDeviceInfo[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            {
                                org.chromium.mojo.bindings.Decoder decoder3 = decoder2.readPointer(
                                    8 + i1 * 8, false);
                                result.devices[i1] = HidDeviceInfo.decode(decoder3);
                            }
                        }
                        }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            if (devices == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(devices.length, 8, -1);
                for (int i0 = 0; i0 < devices.length; ++i0) {
                    encoder1.encode(devices[i0], 8 + i0 * 8, false);
                }
            }
        }
    }

    /**
     * Request struct with one 8-byte associated-interface slot at offset 8, 16 bytes in total.
     */
    public static final class HidManagerGetDevicesAndSetClientParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                    new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.mojo.bindings.AssociatedInterfaceNotSupported client;

        public HidManagerGetDevicesAndSetClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerGetDevicesAndSetClientParams() {
            this(0);
        }

        public static HidManagerGetDevicesAndSetClientParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static HidManagerGetDevicesAndSetClientParams deserialize(java.nio.ByteBuffer data) {
           return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<>()));
        }

        public static HidManagerGetDevicesAndSetClientParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
              return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerGetDevicesAndSetClientParams result;
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HidManagerGetDevicesAndSetClientParams(mainDataHeader.elementsOrVersion);

                {
                    // Associated interfaces are not supported; the field is always null.
                    decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                    result.client = null;
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the client slot at offset 8 as non-nullable, the same offset and nullability
            // that decode reads.
            encoder0.encode(client, 8, false);
        }
    }

    public HidManager_Internal() {}
}
