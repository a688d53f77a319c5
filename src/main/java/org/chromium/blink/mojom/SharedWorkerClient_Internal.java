/*
 * Carries the four one-way SharedWorkerClient calls across a mojo message pipe in both directions.
 * On the sending side, Proxy packs each call's argument into a small params struct. It serializes
 * that struct behind a MessageHeader whose type is the call's ordinal and hands it to the proxy
 * handler's receiver. On the receiving side, Stub validates the header, switches on that type,
 * decodes the matching params struct from the payload and calls the same method on the wrapped
 * implementation. MANAGER builds either end, and ordinals, header types and field offsets must
 * agree between the encode and decode paths.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class SharedWorkerClient_Internal {
    /**
     * Builds both ends of this interface: buildProxy wraps an outgoing receiver in Proxy and
     * buildStub wraps a local implementation in Stub. The Stub also passes this same object to
     * InterfaceControlMessagesHelper when it handles control messages.
     */
    public static final Interface.Manager<SharedWorkerClient, SharedWorkerClient.Proxy> MANAGER =
            new Interface.Manager<SharedWorkerClient, SharedWorkerClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.SharedWorkerClient";
        }

        // Version 0 matches the only entry, also version 0, in each params struct's VERSIONS table
        // below.
        public int getVersion() {
            return 0;
        }

        @Override
        public SharedWorkerClient[] buildArray(int size) {
            return new SharedWorkerClient[size];
        }

        @Override
        public SharedWorkerClient_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new SharedWorkerClient_Internal.Proxy(core, receiver);
        }

        @Override
        public SharedWorkerClient_Internal.Stub buildStub(Core core, SharedWorkerClient impl) {
            return new SharedWorkerClient_Internal.Stub(core, impl);
        }

    };
    /**
     * These are the message types Stub switches on. Proxy writes the same values as the literals 0
     * to 3 into each MessageHeader, so renumbering one side without the other would route a call
     * to the wrong method.
     */
    public static final int ON_CREATED_ORDINAL = 0;
    public static final int ON_CONNECTED_ORDINAL = 1;
    public static final int ON_SCRIPT_LOAD_FAILED_ORDINAL = 2;
    public static final int ON_FEATURE_USED_ORDINAL = 3;


    /**
     * Sending end: each method returns once it has handed one serialized message to the handler's
     * receiver, and none waits for or accepts a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SharedWorkerClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onCreated(int creationContextType) {

            SharedWorkerClientOnCreatedParams _message = new SharedWorkerClientOnCreatedParams();

            _message.creationContextType = creationContextType;


            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(0)));

        }

        @Override
        public void onConnected(int[] featuresUsed) {

            SharedWorkerClientOnConnectedParams _message = new SharedWorkerClientOnConnectedParams();

            _message.featuresUsed = featuresUsed;


            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(1)));

        }

        @Override
        public void onScriptLoadFailed(String errorMessage) {

            SharedWorkerClientOnScriptLoadFailedParams _message = new SharedWorkerClientOnScriptLoadFailedParams();

            _message.errorMessage = errorMessage;


            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(2)));

        }

        @Override
        public void onFeatureUsed(int feature) {

            SharedWorkerClientOnFeatureUsedParams _message = new SharedWorkerClientOnFeatureUsedParams();

            _message.feature = feature;


            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(3)));

        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }


    /**
     * Receiving end: turns incoming messages back into calls on the implementation given to the
     * constructor, which is reached through getImpl().
     */
    public static final class Stub extends Interface.Stub<SharedWorkerClient> {

        public Stub(Core core, SharedWorkerClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply, which covers all four interface methods plus the
         * -2 control message. Returns true only when a message was decoded and dispatched; false
         * reports that it was rejected.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Header validation runs before the type is read, so a malformed header never
                // reaches decoding or the implementation. The flags value checked against is 4
                // when the header itself has flag 4 set and 0 otherwise.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message without a response.
                    case -2:
                        // Type -2 goes to the shared helper together with MANAGER instead of to
                        // the implementation.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(SharedWorkerClient_Internal.MANAGER, messageWithHeader);

                    // Each interface case keeps one order: decode the params struct from the
                    // payload first, then call the implementation. A payload that fails to decode
                    // therefore throws before any call is made.
                    case SharedWorkerClient_Internal.ON_CREATED_ORDINAL: {

                        SharedWorkerClientOnCreatedParams data =
                                SharedWorkerClientOnCreatedParams.decodeMessage(messageWithHeader.getPayload());


                        ((SharedWorkerClient) getImpl())
                            .onCreated(data.creationContextType);
                        return true;
                    }
                    case SharedWorkerClient_Internal.ON_CONNECTED_ORDINAL: {

                        SharedWorkerClientOnConnectedParams data =
                                SharedWorkerClientOnConnectedParams.decodeMessage(messageWithHeader.getPayload());


                        ((SharedWorkerClient) getImpl())
                            .onConnected(data.featuresUsed);
                        return true;
                    }
                    case SharedWorkerClient_Internal.ON_SCRIPT_LOAD_FAILED_ORDINAL: {

                        SharedWorkerClientOnScriptLoadFailedParams data =
                                SharedWorkerClientOnScriptLoadFailedParams.decodeMessage(messageWithHeader.getPayload());


                        ((SharedWorkerClient) getImpl())
                            .onScriptLoadFailed(data.errorMessage);
                        return true;
                    }
                    case SharedWorkerClient_Internal.ON_FEATURE_USED_ORDINAL: {

                        SharedWorkerClientOnFeatureUsedParams data =
                                SharedWorkerClientOnFeatureUsedParams.decodeMessage(messageWithHeader.getPayload());


                        ((SharedWorkerClient) getImpl())
                            .onFeatureUsed(data.feature);
                        return true;
                    }
                    // Any type not listed above is rejected with false rather than dropped
                    // silently.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A payload that fails to decode is logged to standard error and turned into a
                // false return, so the exception never reaches the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. None of this interface's methods returns a value,
         * so only the -1 control message is served and ordinals 0 to 3 fall to default.
         */
        public boolean acceptWithResponder(Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags are 5 or 1 rather than 4 or 0, chosen in the same way by
                // whether the header has flag 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // The helper is given the receiver so it can send the control reply back
                        // itself.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                            .handleRun(getCore(),
                                    SharedWorkerClient_Internal.MANAGER, messageWithHeader, receiver);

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
     * Params struct for onCreated. All four params structs here share one layout: offsets below 8
     * hold the data header and the single field sits at offset 8, giving STRUCT_SIZE 16 and one
     * known version, 0.
     */
    public static final class SharedWorkerClientOnCreatedParams extends org.chromium.mojo.bindings.Struct {



        public static final int STRUCT_SIZE = 16;
        /**
         * Only one layout is accepted: 16 bytes at version 0. readAndValidateDataHeader checks
         * each incoming header against this table.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];


        /**
         * Read from and written to offset 8; an int uses 4 of the 8 bytes that follow the header.
         */
        public int creationContextType;

        /**
         * On decode the version comes from the incoming data header; the no-argument constructor
         * uses 0 for structs built to send.
         */
        public SharedWorkerClientOnCreatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerClientOnCreatedParams() {
            this(0);
        }

        /**
         * Decodes raw bytes by wrapping them in a Message with an empty handle list and then
         * following decodeMessage; this struct has no handle fields.
         */
        public static SharedWorkerClientOnCreatedParams deserialize(ByteBuffer data) {
            return decodeMessage(
                new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static SharedWorkerClientOnCreatedParams decodeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads and checks the data header, builds
         * the struct at the version found there and fills its field.
         */
        public static SharedWorkerClientOnCreatedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Stack depth is raised before reading and lowered in the finally block, so it is
            // restored even when a read throws DeserializationException.
            decoder0.increaseStackDepth();
            SharedWorkerClientOnCreatedParams result;
            try {
                // Throws if the header matches no entry in VERSIONS, so no struct is built from an
                // unknown layout.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                result = new SharedWorkerClientOnCreatedParams(mainDataHeader.elementsOrVersion);
                {

                    // Offset 8 here must match the offset passed to encoder0.encode in the method a
                    // below.
                    result.creationContextType = decoder0.readInt(8);
                    // The value goes through the same two SharedWorkerCreationContextType calls
                    // that SharedWorkerConnectorConnectParams applies at its offset 24 before
                    // being stored back.
                    int result_creationContextType = result.creationContextType;
                    SharedWorkerCreationContextType.c(result_creationContextType);
                    SharedWorkerCreationContextType.b(result_creationContextType);
                    result.creationContextType = result_creationContextType;
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Starts the output with DEFAULT_VERSION_HEADER, so every encoded struct claims version 0,
         * then writes the field at the offset decode reads it from.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {


            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);


            encoder0.encode(creationContextType, 8);
        }
    }




    /**
     * Params struct for onConnected: the same 16-byte, version-0 layout, where offset 8 holds a
     * pointer to an int array stored outside the struct.
     */
    public static final class SharedWorkerClientOnConnectedParams extends org.chromium.mojo.bindings.Struct {



        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];


        public int[] featuresUsed;

        public SharedWorkerClientOnConnectedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerClientOnConnectedParams() {
            this(0);
        }

        public static SharedWorkerClientOnConnectedParams deserialize(ByteBuffer data) {
            return decodeMessage(
                new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static SharedWorkerClientOnConnectedParams decodeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SharedWorkerClientOnConnectedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SharedWorkerClientOnConnectedParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                result = new SharedWorkerClientOnConnectedParams(mainDataHeader.elementsOrVersion);
                {

                    // The arguments 8, 0 and -1 must match the ones given to encoder0.encode in the
                    // method a below.
                    result.featuresUsed = decoder0.readInts(8, 0, -1);
                    
                    // Each element goes through the same two WebFeature calls that OnFeatureUsed
                    // applies to its single value and is written back to its own slot.
                    for (int i0 = 0; i0 < result.featuresUsed.length; ++i0) {
                        int result_featuresUsed_i0 = result.featuresUsed[i0];
                        WebFeature.c(result_featuresUsed_i0);
                        WebFeature.b(result_featuresUsed_i0);
                        result.featuresUsed[i0] = result_featuresUsed_i0;
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {


            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);


            encoder0.encode(featuresUsed, 8, 0, -1);
        }
    }




    /**
     * The string is stored as an 8-byte pointer at offset 8. The false flag must be the same in
     * decoder0.readString and encoder0.encode.
     */
    public static final class SharedWorkerClientOnScriptLoadFailedParams extends org.chromium.mojo.bindings.Struct {



        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];


        public String errorMessage;

        public SharedWorkerClientOnScriptLoadFailedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerClientOnScriptLoadFailedParams() {
            this(0);
        }

        public static SharedWorkerClientOnScriptLoadFailedParams deserialize(ByteBuffer data) {
            return decodeMessage(
                new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static SharedWorkerClientOnScriptLoadFailedParams decodeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Unlike the other three structs, the value read here is stored directly, with no further
         * calls made on it.
         */
        public static SharedWorkerClientOnScriptLoadFailedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SharedWorkerClientOnScriptLoadFailedParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                result = new SharedWorkerClientOnScriptLoadFailedParams(mainDataHeader.elementsOrVersion);
                {

                    result.errorMessage = decoder0.readString(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {


            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);


            encoder0.encode(errorMessage, 8, false);
        }
    }




    /**
     * Params struct for onFeatureUsed: one int at offset 8 in the 16-byte, version-0 layout.
     */
    public static final class SharedWorkerClientOnFeatureUsedParams extends org.chromium.mojo.bindings.Struct {



        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(16, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];


        public int feature;

        public SharedWorkerClientOnFeatureUsedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerClientOnFeatureUsedParams() {
            this(0);
        }

        public static SharedWorkerClientOnFeatureUsedParams deserialize(ByteBuffer data) {
            return decodeMessage(
                new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static SharedWorkerClientOnFeatureUsedParams decodeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SharedWorkerClientOnFeatureUsedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SharedWorkerClientOnFeatureUsedParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                result = new SharedWorkerClientOnFeatureUsedParams(mainDataHeader.elementsOrVersion);
                {

                    // Offset 8 must match the offset passed to encoder0.encode in the method a below.
                    result.feature = decoder0.readInt(8);
                    // The value goes through the same two WebFeature calls that OnConnected
                    // applies to each array element before being stored back.
                    int result_feature = result.feature;
                    WebFeature.c(result_feature);
                    WebFeature.b(result_feature);
                    result.feature = result_feature;
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {


            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);


            encoder0.encode(feature, 8);
        }
    }



}
