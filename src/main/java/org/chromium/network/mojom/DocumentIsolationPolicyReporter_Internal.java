/*
 * Carries the two one-way calls of the DocumentIsolationPolicyReporter interface across a message
 * pipe. On the sending side, Proxy packs a call's arguments into a params struct, serializes it
 * under a MessageHeader whose type is the call's ordinal, and hands it to the pipe's receiver. On
 * the receiving side, Stub checks the header, picks the params struct from that type, decodes the
 * payload and invokes the implementation. The manager ties the two ends together: it builds
 * proxies, stubs and arrays, and names the interface at version 0. Neither call expects a reply,
 * so acceptWithResponder only serves interface control messages.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.MessageHeader;

class DocumentIsolationPolicyReporter_Internal {
    /**
     * Message type numbers for the two calls. They must stay equal to the literals 0 and 1 that
     * Proxy passes to MessageHeader and that Stub.accept matches.
     */
    public static final int QUEUE_CORP_VIOLATION_REPORT_ORDINAL = 0;
    public static final int CLONE_ORDINAL = 1;

    /**
     * Factory the bindings use to wrap a pipe. buildProxy gives the caller-side Proxy below, and
     * buildStub wraps an implementation in Stub. Stub passes this same object to the
     * control-message helpers.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    DocumentIsolationPolicyReporter, DocumentIsolationPolicyReporter.Proxy>
            manager =
                    new org.chromium.mojo.bindings.Interface
                            .Manager<
                            DocumentIsolationPolicyReporter,
                            DocumentIsolationPolicyReporter.Proxy>() {
                        @Override
                        public DocumentIsolationPolicyReporter.Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public DocumentIsolationPolicyReporter[] buildArray(int size) {
                            return new DocumentIsolationPolicyReporter[size];
                        }

                        @Override
                        public Stub buildStub(
                                org.chromium.mojo.system.Core core,
                                DocumentIsolationPolicyReporter impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public String getName() {
                            return "network.mojom.DocumentIsolationPolicyReporter";
                        }
                    };

    /**
     * Wire form of clone(): an 8-byte data header, then the interface request handle at offset 8,
     * padded to 16 bytes.
     */
    public static final class DocumentIsolationPolicyReporterCloneParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only one layout is listed (16 bytes, version 0), and readAndValidateDataHeader checks
         * incoming headers against this list.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {new DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        public org.chromium.mojo.bindings.InterfaceRequest<DocumentIsolationPolicyReporter>
                receiver;

        public DocumentIsolationPolicyReporterCloneParams() {
            this(0);
        }

        public DocumentIsolationPolicyReporterCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static DocumentIsolationPolicyReporterCloneParams deserialize(
                java.nio.ByteBuffer data) {
            return deserialize(
                    new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList()));
        }

        public static DocumentIsolationPolicyReporterCloneParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static DocumentIsolationPolicyReporterCloneParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder yields null rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised before reading and lowered in finally, so it stays
            // balanced even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // Validates the header against VERSION_ARRAY and keeps the version the sender
                // wrote, which the new struct records.
                int mainVersion =
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                DocumentIsolationPolicyReporterCloneParams result =
                        new DocumentIsolationPolicyReporterCloneParams(mainVersion);

                // Reads the handle slot at offset 8; false marks the request as required rather
                // than nullable.
                result.receiver = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Reserves the 16-byte block with its header, then writes the request at the same
            // offset 8 that decode reads.
            org.chromium.mojo.bindings.Encoder mainEncoder =
                    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            mainEncoder.encode((org.chromium.mojo.bindings.InterfaceRequest) receiver, 8, false);
        }
    }

    /**
     * Wire form of reportViolation(): the header, then the URL struct pointer at offset 8, the
     * destination int at 16, and reportOnly as bit 0 of byte 20, rounded up to 24 bytes.
     */
    @SuppressWarnings("unused")
    public static final class DocumentIsolationPolicyReporterQueueCorpViolationReportParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {new DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        public org.chromium.url.mojom.Url blockedUrl;
        public int destination;
        public boolean reportOnly;

        public DocumentIsolationPolicyReporterQueueCorpViolationReportParams() {
            this(0);
        }

        public DocumentIsolationPolicyReporterQueueCorpViolationReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static DocumentIsolationPolicyReporterQueueCorpViolationReportParams deserialize(
                java.nio.ByteBuffer data) {
            return deserialize(
                    new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList()));
        }

        public static DocumentIsolationPolicyReporterQueueCorpViolationReportParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static DocumentIsolationPolicyReporterQueueCorpViolationReportParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainVersion =
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                DocumentIsolationPolicyReporterQueueCorpViolationReportParams result =
                        new DocumentIsolationPolicyReporterQueueCorpViolationReportParams(
                                mainVersion);

                // The URL is a separately encoded struct reached through the pointer at offset 8;
                // false makes a null pointer invalid.
                result.blockedUrl = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
                {
                    // The destination int is passed to RequestDestination.validate before the
                    // struct is returned.
                    result.destination = decoder0.readInt(16);
                    RequestDestination.validate(result.destination);
                    int tmpDestination;
                    tmpDestination = result.destination;
                    RequestDestination.getValue(tmpDestination);
                    result.destination = tmpDestination;
                }
                // reportOnly takes only bit 0 of byte 20, matching the encode call below.
                result.reportOnly = decoder0.readBoolean(20, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder mainEncoder =
                    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // These offsets must mirror decode: 8 for the URL pointer, 16 for destination, and bit
            // 0 of byte 20 for reportOnly.
            mainEncoder.encode((org.chromium.mojo.bindings.Struct) blockedUrl, 8, false);
            mainEncoder.encode(destination, 16);
            mainEncoder.encode(reportOnly, 20, 0);
        }
    }

    /**
     * Caller side: each method fills a params struct, serializes it with the ordinal as the
     * message type, and passes it to the pipe's receiver without waiting for a reply.
     */
    @SuppressWarnings("unused")
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements DocumentIsolationPolicyReporter.Proxy {

        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void clone(
                org.chromium.mojo.bindings.InterfaceRequest<DocumentIsolationPolicyReporter>
                        receiver) {
            DocumentIsolationPolicyReporterCloneParams _message =
                    new DocumentIsolationPolicyReporterCloneParams();
            _message.receiver = (org.chromium.mojo.bindings.InterfaceRequest) receiver;
            // The message goes through plain accept, with no responder, because clone returns
            // nothing; header type 1 is what Stub.accept routes to clone.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public void reportViolation(
                org.chromium.url.mojom.Url blockedUrl, int destination, boolean reportOnly) {
            DocumentIsolationPolicyReporterQueueCorpViolationReportParams _message =
                    new DocumentIsolationPolicyReporterQueueCorpViolationReportParams();
            _message.blockedUrl = (org.chromium.url.mojom.Url) blockedUrl;
            _message.destination = destination;
            _message.reportOnly = reportOnly;
            // Header type 0 routes this message to reportViolation in Stub.accept.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    /**
     * Receiving side: decodes messages from the pipe and calls the wrapped implementation. A false
     * return reports a message as not handled.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<DocumentIsolationPolicyReporter> {

        public Stub(
                org.chromium.mojo.system.Core core,
                DocumentIsolationPolicyReporter impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent without a responder. It validates the header flags, then
         * dispatches on the type: either to the control helper or to one of the two calls. Unknown
         * types and decode failures return false.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage _message =
                        message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Flag 4 marks a sync message.
                if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (_header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(manager, _message);
                    // Type 0 is reportViolation: the payload is decoded into its params struct,
                    // and its three fields are passed on in declaration order.
                    case 0:
                        {
                            DocumentIsolationPolicyReporterQueueCorpViolationReportParams
                                    data =
                                            DocumentIsolationPolicyReporterQueueCorpViolationReportParams
                                                    .deserialize(_message.getPayload());
                            getImpl()
                                    .reportViolation(
                                            data.blockedUrl,
                                            data.destination,
                                            data.reportOnly);
                            return true;
                        }
                    // Type 1 is clone: the decoded interface request is handed to the
                    // implementation.
                    case 1:
                        {
                            DocumentIsolationPolicyReporterCloneParams data =
                                    DocumentIsolationPolicyReporterCloneParams.deserialize(
                                            _message.getPayload());
                            getImpl()
                                    .clone(data.receiver);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed payload is logged to standard error and reported as unhandled
                // instead of letting the exception escape.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Neither call of this interface has one, so only
         * the interface control run message is served and every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage _message =
                        message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Flag 1 marks a message that expects a response, flag 4 a sync message.
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (_header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                manager,_message,receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public DocumentIsolationPolicyReporter_Internal() {}
}
