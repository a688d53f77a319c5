/*
 * Turns ReportingApiObserver calls into Mojo messages and back again. Proxy packs each call's
 * argument into one of three params structs, serializes it under a header holding the method
 * ordinal, and hands it to its message receiver. Stub takes an incoming message, validates the
 * header, switches on that ordinal, decodes the matching params struct and calls the wrapped
 * implementation. The METHOD_ constants are the only link between the two sides, so sender and
 * receiver must share them. MANAGER bundles the interface name, the version and the factories that
 * create the Proxy and the Stub.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Holds only static members and nested types; no instance state is kept here.
 */
class ReportingApiObserver_Internal {

    /**
     * g, buildProxy and buildStub only create objects: an array of the requested size, a Proxy around the receiver,
     * and a Stub around the implementation.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<ReportingApiObserver, ReportingApiObserver.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ReportingApiObserver, ReportingApiObserver.Proxy>() {
        // Identifies this interface by its mojom name.
        public String getName() {
            return "network.mojom.ReportingApiObserver";
        }

        // Version 0, matching the single version 0 layout of every params struct below.
        public int getVersion() {
            return 0;
        }

        public ReportingApiObserver[] buildArray(int size) {
            return new ReportingApiObserver[size];
        }

        public ReportingApiObserver.Proxy buildProxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(org.chromium.mojo.system.Core core, ReportingApiObserver impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals are sent in the message header and matched in Stub.accept. They do not follow the
     * declaration order in ReportingApiObserver, where onReportUpdated comes first, so changing a
     * value breaks any peer that still uses the old one.
     */
    public static final int METHOD_ON_REPORT_ADDED = 0;
    public static final int METHOD_ON_REPORT_UPDATED = 1;
    public static final int METHOD_ON_ENDPOINTS_UPDATED = 2;

    public ReportingApiObserver_Internal() {}

    /**
     * Carries the single argument of onReportAdded in 16 bytes: the 8-byte header plus one pointer
     * slot at offset 8.
     */
    public static final class ReportingApiObserverOnReportAddedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        /**
         * Written and read as a non-nullable pointer.
         */
        public org.chromium.network.mojom.ReportingApiReport report;

        public ReportingApiObserverOnReportAddedParams() {
            this(0);
        }

        /**
         * Stores the given version; decode passes in the version read from the incoming header.
         */
        public ReportingApiObserverOnReportAddedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null for a null decoder. decoder.decreaseStackDepth() in the finally block pairs with decoder.increaseStackDepth()
         * even when decoding the report throws.
         */
        public static ReportingApiObserverOnReportAddedParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingApiObserverOnReportAddedParams result = new ReportingApiObserverOnReportAddedParams(elementsOrVersion);
                {
                    
                    // readPointer jumps to the nested report and returns a decoder for it, which
                    // ReportingApiReport.decode reads with its own header check.
                    org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(8, false);
                    result.report = org.chromium.network.mojom.ReportingApiReport.decode(decoder0);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Deserialize a <code>ReportingApiObserverOnReportAddedParams</code> structure from the
         * given <code>ByteBuffer</code>.
         *
         * @param data a <code>ByteBuffer</code> containing the encoded data
         * @return the decoded <code>ReportingApiObserverOnReportAddedParams</code> structure
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
         */
        public static ReportingApiObserverOnReportAddedParams decodeFromBuffer(ByteBuffer data) {
            // Wraps the bytes in a Message with an empty handle list, then decodes them through
            // decodeFromMessage.
            return ReportingApiObserverOnReportAddedParams.decodeFromMessage(
                    new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        /**
         * Deserialize a <code>ReportingApiObserverOnReportAddedParams</code> structure from the
         * given <code>Message</code>.
         *
         * @param message a <code>Message</code> to get data to decode from
         * @return the decoded <code>ReportingApiObserverOnReportAddedParams</code> structure
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
         */
        public static ReportingApiObserverOnReportAddedParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
            // Stub.accept calls this with the message payload after the header has been split off.
            return ReportingApiObserverOnReportAddedParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Serialize this <code>ReportingApiObserverOnReportAddedParams</code> into the given
         * encoder.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the 16-byte, version 0 header and returns an encoder for the body that
            // follows it.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            
            // Offset 8 and non-nullable, matching decode.
            encoder0.encode(this.report, 8, false);
        }
    }

    /**
     * Same 16-byte layout as the added-report params; the receiver tells the two apart only by the
     * header ordinal, METHOD_ON_REPORT_UPDATED.
     */
    public static final class ReportingApiObserverOnReportUpdatedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public org.chromium.network.mojom.ReportingApiReport report;

        public ReportingApiObserverOnReportUpdatedParams() {
            this(0);
        }

        public ReportingApiObserverOnReportUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Mirrors ReportingApiObserverOnReportAddedParams.decode step for step; the two structs
         * differ only in their type.
         */
        public static ReportingApiObserverOnReportUpdatedParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingApiObserverOnReportUpdatedParams result = new ReportingApiObserverOnReportUpdatedParams(elementsOrVersion);
                {
                    
                    org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(8, false);
                    result.report = org.chromium.network.mojom.ReportingApiReport.decode(decoder0);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Deserialize a <code>ReportingApiObserverOnReportUpdatedParams</code> structure from the
         * given <code>ByteBuffer</code>.
         *
         * @param data a <code>ByteBuffer</code> containing the encoded data
         * @return the decoded <code>ReportingApiObserverOnReportUpdatedParams</code> structure
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
         */
        public static ReportingApiObserverOnReportUpdatedParams decodeFromBuffer(ByteBuffer data) {
            return ReportingApiObserverOnReportUpdatedParams.decodeFromMessage(
                    new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        /**
         * Deserialize a <code>ReportingApiObserverOnReportUpdatedParams</code> structure from the
         * given <code>Message</code>.
         *
         * @param message a <code>Message</code> to get data to decode from
         * @return the decoded <code>ReportingApiObserverOnReportUpdatedParams</code> structure
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
         */
        public static ReportingApiObserverOnReportUpdatedParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
            return ReportingApiObserverOnReportUpdatedParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Serialize this <code>ReportingApiObserverOnReportUpdatedParams</code> into the given
         * encoder.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            
            // Offset 8 and non-nullable, as in decode.
            encoder0.encode(this.report, 8, false);
        }
    }

    /**
     * Carries the array for onEndpointsUpdatedForOrigin in 16 bytes: the header plus one pointer
     * at 8. That pointer leads to a separately encoded array of pointers, each to an 80-byte
     * ReportingApiEndpoint.
     */
    public static final class ReportingApiObserverOnEndpointsUpdatedForOriginParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        /**
         * Sent as a non-nullable pointer to an array whose element pointers are also non-nullable.
         */
        public org.chromium.network.mojom.ReportingApiEndpoint[] endpoints;

        public ReportingApiObserverOnEndpointsUpdatedForOriginParams() {
            this(0);
        }

        public ReportingApiObserverOnEndpointsUpdatedForOriginParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Unlike the other two params structs, decoding goes two levels deep: first the array
         * header, then one nested struct per element.
         */
        public static ReportingApiObserverOnEndpointsUpdatedForOriginParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingApiObserverOnEndpointsUpdatedForOriginParams result = new ReportingApiObserverOnEndpointsUpdatedForOriginParams(elementsOrVersion);
                {
                    
                    // false marks the array pointer itself as non-nullable.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // Reads the array's own header; -1 places no requirement on the element
                        // count.
                        org.chromium.mojo.bindings.DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                        // For an array header, elementsOrVersion is the element count, so the Java
                        // array gets exactly that many slots.
                        result.endpoints = new org.chromium.network.mojom.ReportingApiEndpoint[arrayHeader.elementsOrVersion];
                        // For example, with three elements the element pointers are read from
                        // offsets 8, 16 and 24 of the array block.
                        for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                            
                            // Elements are 8-byte pointers following the 8-byte array header.
                            org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            // Each element is decoded in full before the next one; an exception on
                            // any element ends decode without returning result.
                            result.endpoints[i1] = org.chromium.network.mojom.ReportingApiEndpoint.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Deserialize a <code>ReportingApiObserverOnEndpointsUpdatedForOriginParams</code>
         * structure from the given <code>ByteBuffer</code>.
         *
         * @param data a <code>ByteBuffer</code> containing the encoded data
         * @return the decoded <code>ReportingApiObserverOnEndpointsUpdatedForOriginParams</code>
         *         structure
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
         */
        public static ReportingApiObserverOnEndpointsUpdatedForOriginParams decodeFromBuffer(ByteBuffer data) {
            return ReportingApiObserverOnEndpointsUpdatedForOriginParams.decodeFromMessage(
                    new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        /**
         * Deserialize a <code>ReportingApiObserverOnEndpointsUpdatedForOriginParams</code>
         * structure from the given <code>Message</code>.
         *
         * @param message a <code>Message</code> to get data to decode from
         * @return the decoded <code>ReportingApiObserverOnEndpointsUpdatedForOriginParams</code>
         *         structure
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
         */
        public static ReportingApiObserverOnEndpointsUpdatedForOriginParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
            return ReportingApiObserverOnEndpointsUpdatedForOriginParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Serialize this <code>ReportingApiObserverOnEndpointsUpdatedForOriginParams</code> into
         * the given encoder.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the 16-byte header and returns the body encoder, where the array pointer goes
            // at offset 8.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // A null array takes its own branch. An empty array still goes through encodePointerArray with length
            // 0, and the loop writes no elements.
            if (this.endpoints == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Points offset 8 at a new array of this.endpoints.length pointers and returns an
                // encoder for that array block; -1 means no fixed length is expected.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.endpoints.length, 8, -1);
                for (int i0 = 0; i0 < this.endpoints.length; ++i0) {
                    // Offsets 8 + 8 * i0 mirror the decode loop, so element 0 sits at 8 and
                    // element 2 at 24; each element is non-nullable.
                    encoder1.encode(this.endpoints[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Each call is sent with a header that carries only the method ordinal. The Stub handles these
     * ordinals only in accept, the path that takes no responder.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements org.chromium.network.mojom.ReportingApiObserver.Proxy {

        /**
         * Stores the core and the receiver in the base handler; every call below reaches them
         * through getProxyHandler().
         */
        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * @see ReportingApiObserver#onReportAdded(ReportingApiReport)
         */
        public void onReportAdded(org.chromium.network.mojom.ReportingApiReport report) {
            // Each call builds its own version 0 params struct and sets only its argument.
            ReportingApiObserverOnReportAddedParams _message = new ReportingApiObserverOnReportAddedParams();
            _message.report = report;
            // serializeWithHeader prefixes the encoded params with a header carrying just the
            // ordinal. The message goes through accept, not a responder path, and the boolean that
            // accept returns is not used here.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                    METHOD_ON_REPORT_ADDED)));
        }
        
        /**
         * @see ReportingApiObserver#onReportUpdated(ReportingApiReport)
         */
        public void onReportUpdated(org.chromium.network.mojom.ReportingApiReport report) {
            ReportingApiObserverOnReportUpdatedParams _message = new ReportingApiObserverOnReportUpdatedParams();
            _message.report = report;
            // Same path as onReportAdded, with METHOD_ON_REPORT_UPDATED as the ordinal.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                    METHOD_ON_REPORT_UPDATED)));
        }
        
        /**
         * @see ReportingApiObserver#onEndpointsUpdatedForOrigin(ReportingApiEndpoint[])
         */
        public void onEndpointsUpdatedForOrigin(org.chromium.network.mojom.ReportingApiEndpoint[] endpoints) {
            ReportingApiObserverOnEndpointsUpdatedForOriginParams _message = new ReportingApiObserverOnEndpointsUpdatedForOriginParams();
            _message.endpoints = endpoints;
            // A null endpoints array is handed to the params struct as it is, and encode then
            // writes a null pointer for it.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(
                    METHOD_ON_ENDPOINTS_UPDATED)));
        }
    }

    /**
     * Wraps an implementation; getImpl() returns it for each dispatched call.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ReportingApiObserver> {

        public Stub(org.chromium.mojo.system.Core core, ReportingApiObserver impl) {
            super(core, impl);
        }

        /**
         * Returns true only when a message is recognized and fully handled; a bad header, an
         * unknown type or a decoding error each give false.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // Splits the message into header and payload views.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Expected flags: none, plus flag 4 when the header carries it.
                if(!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The header type is the method ordinal that the Proxy set.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // Decoding runs before the implementation is called, so a malformed payload
                    // throws into the catch below and the implementation is never reached.
                    case METHOD_ON_REPORT_ADDED: {
                        
                        ReportingApiObserverOnReportAddedParams data =
                                ReportingApiObserverOnReportAddedParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((ReportingApiObserver) getImpl()).onReportAdded(data.report);
                        return true;
                    }
                    case METHOD_ON_REPORT_UPDATED: {
                        
                        ReportingApiObserverOnReportUpdatedParams data =
                                ReportingApiObserverOnReportUpdatedParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((ReportingApiObserver) getImpl()).onReportUpdated(data.report);
                        return true;
                    }
                    // Passes the decoded array straight through; the implementation receives the
                    // same Java array that decode built.
                    case METHOD_ON_ENDPOINTS_UPDATED: {
                        
                        ReportingApiObserverOnEndpointsUpdatedForOriginParams data =
                                ReportingApiObserverOnEndpointsUpdatedForOriginParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((ReportingApiObserver) getImpl()).onEndpointsUpdatedForOrigin(data.endpoints);
                        return true;
                    }
                    // Any other type, including the control type -1 that acceptWithResponder
                    // handles, is refused here.
                    default:
                        return false;
                }
            } catch(org.chromium.mojo.bindings.DeserializationException e) {
                // The exception is printed to standard error and the message is reported as not
                // accepted, without rethrowing.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles only messages that expect a reply. Since no observer method has one, only the
         * control type -1 is answered, and every method ordinal falls through to default.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver responder) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Expected flags: 1, plus flag 4 when the header carries it.
                if(!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        // handleRun takes the core and the responder so that it can send its
                        // reply.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
