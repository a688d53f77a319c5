/*
 * Serializes and dispatches the five one-way messages of the blink.mojom.SharedWorkerHost
 * interface. Each message has a params struct that writes its fields at fixed byte offsets after
 * an 8-byte data header, and reads them back in decode after checking that header against
 * VERSION_ARRAY. Proxy turns each interface call into such a struct, tags the message with the
 * matching ordinal and hands it to its message receiver. Stub reads the ordinal from an incoming
 * header, decodes the struct and calls the same method on its implementation. MANAGER ties the two
 * ends together by naming the interface and building a Proxy or a Stub.
 */
package org.chromium.blink.mojom;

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

class SharedWorkerHost_Internal {

    /**
     * Ordinals 0 to 4 identify the five messages on the wire. Proxy writes them into each
     * MessageHeader and Stub switches on them, so both ends must use the same numbers; renumbering
     * one changes the wire format.
     */
    public static final int connectedOrdinal = 0;

    public static final int contextClosedOrdinal = 1;

    public static final int readyForInspectionOrdinal = 2;

    public static final int scriptLoadFailedOrdinal = 3;

    public static final int featureUsedOrdinal = 4;

    /**
     * Carries the single int of onConnected. Its 16 bytes are the 8-byte data header plus the
     * 4-byte connectionId at offset 8, padded to a multiple of 8.
     */
    public static final class SharedWorkerHostOnConnectedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        /**
         * Lists the one known (size, version) pair, size 16 at version 0; decode validates the
         * incoming header against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int connectionId;

        /**
         * decode passes the version read from the wire, while the no-argument constructor below
         * uses 0.
         */
        public SharedWorkerHostOnConnectedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerHostOnConnectedParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes from the start of
         * the buffer.
         */
        public static SharedWorkerHostOnConnectedParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static SharedWorkerHostOnConnectedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null only for a null decoder. Otherwise it reads and checks the header, builds
         * the struct at the header's version and reads connectionId from offset 8. The stack depth
         * is raised before reading and lowered in finally, so a DeserializationException thrown by
         * a bad header still leaves the decoder's depth count balanced.
         */
        public static SharedWorkerHostOnConnectedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerHostOnConnectedParams result = null;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int version = mainDataHeader.elementsOrVersion;
                result = new SharedWorkerHostOnConnectedParams(version);
                result.connectionId = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the data header and returns an encoder whose offsets
            // count from the struct start, so offset 8 is the first byte after the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(connectionId, 8);
        }
    }

    /**
     * Has no fields, so its 8 bytes are only the data header. onContextClosed still sends it, so
     * the receiver has a payload header to validate.
     */
    public static final class SharedWorkerHostOnContextClosedParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SharedWorkerHostOnContextClosedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerHostOnContextClosedParams() {
            this(0);
        }

        public static SharedWorkerHostOnContextClosedParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static SharedWorkerHostOnContextClosedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SharedWorkerHostOnContextClosedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerHostOnContextClosedParams result = null;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int version = mainDataHeader.elementsOrVersion;
                result = new SharedWorkerHostOnContextClosedParams(version);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is not kept because there are no
            // fields to write.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Carries an interface to the agent and a pending request for the host end. Its 24 bytes are
     * the header, the agent at offset 8 (8 bytes) and the request at offset 16, padded to a
     * multiple of 8.
     */
    public static final class SharedWorkerHostOnReadyForInspectionParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DevToolsAgent agent;

        public InterfaceRequest<DevToolsAgentHost> agentHost;

        public SharedWorkerHostOnReadyForInspectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerHostOnReadyForInspectionParams() {
            this(0);
        }

        public static SharedWorkerHostOnReadyForInspectionParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static SharedWorkerHostOnReadyForInspectionParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SharedWorkerHostOnReadyForInspectionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerHostOnReadyForInspectionParams result = null;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int version = mainDataHeader.elementsOrVersion;
                result = new SharedWorkerHostOnReadyForInspectionParams(version);
                // false makes the agent non-nullable, and DevToolsAgent.MANAGER is what turns the
                // received handle into a DevToolsAgent.
                result.agent = (DevToolsAgent) decoder.readServiceInterface(8, false, DevToolsAgent.MANAGER);
                // The request is read from offset 16, just past the agent's 8-byte slot, and is
                // also non-nullable.
                result.agentHost = decoder.readInterfaceRequest(16, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Both fields are encoded at the same offsets decode reads from, 8 and 16, and both
            // are encoded as non-nullable.
            encoder0.encode(agent, 8, false, DevToolsAgent.MANAGER);
            encoder0.encode(agentHost, 16, false);
        }
    }

    /**
     * errorMessage is stored out of line, so offset 8 holds only a pointer to the string, which
     * gives the struct 16 bytes.
     */
    public static final class SharedWorkerHostOnScriptLoadFailedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String errorMessage;

        public SharedWorkerHostOnScriptLoadFailedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerHostOnScriptLoadFailedParams() {
            this(0);
        }

        public static SharedWorkerHostOnScriptLoadFailedParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static SharedWorkerHostOnScriptLoadFailedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SharedWorkerHostOnScriptLoadFailedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerHostOnScriptLoadFailedParams result = null;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int version = mainDataHeader.elementsOrVersion;
                result = new SharedWorkerHostOnScriptLoadFailedParams(version);
                // false makes the string non-nullable, so decoding fails instead of yielding a
                // null errorMessage.
                result.errorMessage = decoder.readString(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(errorMessage, 8, false);
        }
    }

    /**
     * Carries a WebFeature value as a 4-byte int at offset 8, padded to 16 bytes.
     */
    public static final class SharedWorkerHostOnFeatureUsedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int feature;

        public SharedWorkerHostOnFeatureUsedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerHostOnFeatureUsedParams() {
            this(0);
        }

        public static SharedWorkerHostOnFeatureUsedParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static SharedWorkerHostOnFeatureUsedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SharedWorkerHostOnFeatureUsedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerHostOnFeatureUsedParams result = null;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int version = mainDataHeader.elementsOrVersion;
                result = new SharedWorkerHostOnFeatureUsedParams(version);
                result.feature = decoder.readInt(8);
                // The raw int is checked with WebFeature.validate, and the field then holds
                // whatever WebFeature.toKnownValue returns for it. As a result, the implementation
                // receives that value rather than the raw wire int.
                WebFeature.validate(result.feature);
                result.feature = WebFeature.toKnownValue(result.feature);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The int is written as given; the sending side performs no WebFeature check.
            encoder0.encode(feature, 8);
        }
    }

    /**
     * Gives the bindings the interface name and version 0, and builds a Proxy around a message
     * receiver for callers or a Stub around an implementation for incoming messages. Stub also
     * passes it to the control-message helper.
     */
    public static final Interface.Manager<SharedWorkerHost, SharedWorkerHost.Proxy> MANAGER =
            new Interface.Manager<SharedWorkerHost, SharedWorkerHost.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.SharedWorkerHost";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SharedWorkerHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SharedWorkerHost[] buildArray(int size) {
                    return new SharedWorkerHost[size];
                }
            };

    public SharedWorkerHost_Internal() {}

    /**
     * Caller-side end. Each method builds its params struct, serializes it with a header that
     * holds only the ordinal, and passes it to accept, so no response is requested and the call
     * returns once the message is handed off.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SharedWorkerHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onReadyForInspection(
                DevToolsAgent agent, InterfaceRequest<DevToolsAgentHost> agentHost) {
            SharedWorkerHostOnReadyForInspectionParams _message =
                    new SharedWorkerHostOnReadyForInspectionParams();
            _message.agent = agent;
            _message.agentHost = agentHost;
            // The Core from the proxy handler is passed to serializeWithHeader. The header carries
            // readyForInspectionOrdinal, so Stub routes the message to onReadyForInspection.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(readyForInspectionOrdinal)));
        }

        @Override
        public void onConnected(int connectionId) {
            // Example: onConnected(7) sends a message whose header type is 0 and whose 16-byte
            // payload holds 7 in bytes 8 to 11.
            SharedWorkerHostOnConnectedParams _message = new SharedWorkerHostOnConnectedParams();
            _message.connectionId = connectionId;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(connectedOrdinal)));
        }

        @Override
        public void onContextClosed() {
            // The struct has no fields, but an empty one is still serialized so the message
            // carries a valid payload header.
            SharedWorkerHostOnContextClosedParams _message =
                    new SharedWorkerHostOnContextClosedParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(contextClosedOrdinal)));
        }

        @Override
        public void onScriptLoadFailed(String errorMessage) {
            SharedWorkerHostOnScriptLoadFailedParams _message =
                    new SharedWorkerHostOnScriptLoadFailedParams();
            _message.errorMessage = errorMessage;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(scriptLoadFailedOrdinal)));
        }

        @Override
        public void onFeatureUsed(int feature) {
            // feature is copied as is; any WebFeature checking happens only when the receiving
            // Stub decodes it.
            SharedWorkerHostOnFeatureUsedParams _message =
                    new SharedWorkerHostOnFeatureUsedParams();
            _message.feature = feature;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(featureUsedOrdinal)));
        }
    }

    /**
     * Receiver-side end: it decodes incoming messages and forwards each one to the implementation
     * given to the constructor.
     */
    public static final class Stub extends Interface.Stub<SharedWorkerHost> {

        public Stub(Core core, SharedWorkerHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns true after dispatching, and false for
         * a header that fails validation, an unknown type, or a payload that fails to decode.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted when present; no other flags are allowed.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 goes to the control-message helper, and types 0 to 4 map to the ordinals
                // above; anything else, including -1, returns false on this path.
                switch (header.getType()) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case connectedOrdinal: {
                        // Decoding happens before the implementation call, so a payload that fails
                        // to decode throws and the implementation is never reached.
                        SharedWorkerHostOnConnectedParams params =
                                SharedWorkerHostOnConnectedParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onConnected(params.connectionId);
                        return true;
                    }
                    case contextClosedOrdinal:
                        // The empty struct is still decoded so that a malformed payload header
                        // throws and rejects the message before onContextClosed runs.
                        SharedWorkerHostOnContextClosedParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onContextClosed();
                        return true;
                    case readyForInspectionOrdinal: {
                        SharedWorkerHostOnReadyForInspectionParams params =
                                SharedWorkerHostOnReadyForInspectionParams.fromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().onReadyForInspection(params.agent, params.agentHost);
                        return true;
                    }
                    case scriptLoadFailedOrdinal: {
                        SharedWorkerHostOnScriptLoadFailedParams params =
                                SharedWorkerHostOnScriptLoadFailedParams.fromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().onScriptLoadFailed(params.errorMessage);
                        return true;
                    }
                    case featureUsedOrdinal: {
                        SharedWorkerHostOnFeatureUsedParams params =
                                SharedWorkerHostOnFeatureUsedParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onFeatureUsed(params.feature);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false instead of
                // propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply. None of the five methods has a response, so only
         * the -1 control message is handled and every ordinal falls through to default, returning
         * false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // validateHeader is passed 1 or 5 (1 plus 4), so on this path flag 1 is required
                // in addition to the optional flag 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Interface control message that expects a response.
                        return InterfaceControlMessagesHelper.handleRun(
                                        this.getCore(), MANAGER, messageWithHeader, responder);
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
