/*
 * Carries the two one-way calls of CrossOriginEmbedderPolicyReporter across a message pipe. On the
 * sending side, Proxy copies a call's arguments into a parameter struct, serializes it behind a
 * MessageHeader holding the call's ordinal, and passes it to the handler's receiver without
 * waiting for a reply. On the receiving side, Stub checks the header, picks the struct type by
 * ordinal, decodes the payload through h and f, and calls the implementation with the fields.
 * MANAGER is built once in the static initializer. It creates both ends and is also what Stub
 * hands to the control-message helper.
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
import org.chromium.url.mojom.Url;

/**
 * Bindings for CrossOriginEmbedderPolicyReporter: two parameter structs, the manager, the sending
 * Proxy and the receiving Stub. QUEUE_CORP_VIOLATION_REPORT_ORDINAL and CLONE_ORDINAL hold 0 and 1,
 * the same ordinals Proxy writes into MessageHeader and Stub switches on, so change them together.
 */
class CrossOriginEmbedderPolicyReporter_Internal {
    /**
     * Declared without a value here and assigned only in the static initializer below, so it can
     * stay final while the manager class is local to that block.
     */
    public static final Interface.Manager<CrossOriginEmbedderPolicyReporter, CrossOriginEmbedderPolicyReporter.Proxy> MANAGER;
    public static final int CLONE_ORDINAL = 1;
    public static final int QUEUE_CORP_VIOLATION_REPORT_ORDINAL = 0;

    /**
     * Wire form of clone's one argument: an 8-byte data header followed by the interface request
     * at offset 8, padded to 16 bytes.
     */
    public static final class CrossOriginEmbedderPolicyReporterCloneParams extends Struct {
        /**
         * Same size as the DataHeader in e and the super(16, ...) call; all three must change
         * together.
         */
        public static final int d = 16;
        /**
         * f(Decoder) checks incoming headers against this list, and only size 16 with version 0 is
         * listed; f is its first entry and is the header that encode writes.
         */
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public InterfaceRequest<CrossOriginEmbedderPolicyReporter> c;

        /**
         * Decoding passes the version read from the incoming header, while a struct built for
         * sending uses 0 through the no-argument constructor.
         */
        public CrossOriginEmbedderPolicyReporterCloneParams(int version) {
            super(16, version);
        }

        public CrossOriginEmbedderPolicyReporterCloneParams() {
            this(0);
        }

        /**
         * g wraps the buffer in a Message with an empty handle list, h wraps that in a Decoder,
         * and f does the reading, so all three entry points share one decoding path.
         */
        public static CrossOriginEmbedderPolicyReporterCloneParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static CrossOriginEmbedderPolicyReporterCloneParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * A null decoder gives null. The finally block runs decreaseStackDepth() even when a read throws, so every
         * increaseStackDepth() here is paired with a decreaseStackDepth().
         */
        public static CrossOriginEmbedderPolicyReporterCloneParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raised before any read and lowered in finally, so the depth stays balanced even if
            // the header or a field is rejected.
            decoder.increaseStackDepth();
            try {
                // A header that does not match an entry in e makes this read throw, so no result
                // is built and the finally block still runs.
                DataHeader si = decoder.readAndValidateDataHeader(e);
                CrossOriginEmbedderPolicyReporterCloneParams result =
                        new CrossOriginEmbedderPolicyReporterCloneParams(si.elementsOrVersion);

                // Offset 8 and the false flag must match the y(...) call in encode(Encoder), or encoded
                // and decoded messages disagree.
                result.c = decoder.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes the struct header f first and then the request at offset 8, not nullable, the
         * same layout f(Decoder) reads back.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false);
        }
    }

    /**
     * Wire form of queueCorpViolationReport's arguments: URL pointer at 8, destination int at 16,
     * reportOnly as bit 0 of byte 20; 8 + 8 + 4 + 1 = 21, which rounds up to the 24 declared here.
     */
    public static final class CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams
            extends Struct {
        public static final int f = 24;
        public static final DataHeader[] g = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader h = g[0];
        public Url c;
        public int d;
        public boolean e;

        public CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams(int version) {
            super(24, version);
        }

        public CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams() {
            this(0);
        }

        public static CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams h(
                Message message) {
            return f(new Decoder(message));
        }

        public static CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(g);
                CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams result =
                        new CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams(
                                si.elementsOrVersion);

                // The URL arrives through a non-nullable pointer at offset 8, and the struct it
                // points to is decoded by Url.f.
                result.c = Url.f(decoder.readPointer(8, false));
                result.d = decoder.readInt(16);
                // The raw int is passed to RequestDestination.c and then .b. Neither return value
                // is kept, so d holds the number exactly as it was read.
                RequestDestination.c(result.d);
                RequestDestination.b(result.d);
                // Bit index 0 of byte 20; a second boolean would take index 1 at the same offset.
                result.e = decoder.readBoolean(20, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Offsets and flags here mirror f(Decoder) one for one: URL at 8 not nullable, int at 16,
         * boolean at bit 0 of byte 20.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16);
            encoder0.encode(this.e, 20, 0);
        }
    }

    static {
        // Local to the static initializer, so code can reach its single instance only through
        // MANAGER.
        final class CrossOriginEmbedderPolicyReporterManager extends Interface.Manager<CrossOriginEmbedderPolicyReporter, CrossOriginEmbedderPolicyReporter.Proxy> {
            @Override
            public final CrossOriginEmbedderPolicyReporter[] buildArray(int size) {
                return new CrossOriginEmbedderPolicyReporter[size];
            }

            @Override
            public final Proxy buildProxy(
                    Core core, MessageReceiverWithResponder receiver) {
                return new Proxy(core, receiver);
            }

            @Override
            public final Stub buildStub(Core core, CrossOriginEmbedderPolicyReporter impl) {
                return new Stub(core, impl);
            }

            /**
             * Version 0 matches the only header version the parameter structs accept.
             */
            public final int getVersion() {
                return 0;
            }

            @Override
            public final String getName() {
                return "network.mojom.CrossOriginEmbedderPolicyReporter";
            }
        }

        // Runs once when the class is initialized, before any Proxy or Stub can be built through
        // MANAGER.
        MANAGER = new CrossOriginEmbedderPolicyReporterManager();
    }

    public CrossOriginEmbedderPolicyReporter_Internal() {
    }

    /**
     * Sending end: each method builds a fresh parameter struct per call, so no state is shared
     * between calls.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements CrossOriginEmbedderPolicyReporter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * blockedUrl, destination and reportOnly go into c, d and e, the fields encode writes at
         * offsets 8, 16 and 20. The message is then serialized with ordinal 0 and passed to accept
         * with no responder.
         */
        @Override
        public final void queueCorpViolationReport(
                Url blockedUrl, int destination, boolean reportOnly) {
            CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams _message =
                    new CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams();
            _message.c = blockedUrl;
            _message.d = destination;
            _message.e = reportOnly;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        /**
         * Sends ordinal 1 carrying the receiver endpoint. Like queueCorpViolationReport, it expects
         * no reply.
         */
        @Override
        public final void clone(InterfaceRequest<CrossOriginEmbedderPolicyReporter> receiver) {
            CrossOriginEmbedderPolicyReporterCloneParams _message =
                    new CrossOriginEmbedderPolicyReporterCloneParams();
            _message.c = receiver;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        /**
         * Only calls super; both methods use it to get the message receiver and the Core needed
         * for serialization.
         */
        @Override
        public final Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<CrossOriginEmbedderPolicyReporter> {
        public Stub(Core core, CrossOriginEmbedderPolicyReporter impl) {
            super(core, impl);
        }

        /**
         * One-way path: a recognized ordinal returns true after the implementation is called, and
         * anything the switch does not handle returns false.
         */
        public final boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage =
                        message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Flag 4 is copied into the expected value only when the header has it, so
                // messages with or without that flag are checked against the same base value, 0.
                if (header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    switch (header.getType()) {
                        case 0:
                            // The payload is decoded through h, so a malformed body throws
                            // DeserializationException before the implementation is reached.
                            CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams response =
                                    CrossOriginEmbedderPolicyReporterQueueCorpViolationReportParams
                                            .h(serviceMessage.getPayload());
                            // The arguments follow the order queueCorpViolationReport packs them in
                            // Proxy: URL, destination, then the boolean.
                            getImpl().queueCorpViolationReport(response.c,
                                    response.d, response.e);
                            return true;
                        case 1:
                            CrossOriginEmbedderPolicyReporterCloneParams response2 =
                                    CrossOriginEmbedderPolicyReporterCloneParams.h(
                                            serviceMessage.getPayload());
                            // response2.c is the InterfaceRequest that Proxy.clone put into the
                            // struct.
                            getImpl().clone(response2.c);
                            return true;
                        case -2:
                            // interface control message
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                    CrossOriginEmbedderPolicyReporter_Internal.MANAGER,
                                    serviceMessage);
                        // Unknown ordinals are refused with false instead of an exception.
                        default:
                            return false;
                    }
                }
                return false;
            } catch (DeserializationException e) {
                // The error is printed and swallowed, so callers only see false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither interface method expects a reply, so on this path the switch has no case for
         * ordinals 0 or 1 and such messages return false.
         */
        public final boolean acceptWithResponder(
                Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage =
                        message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Here the expected base value is 1 instead of 0, again with flag 4 added when the
                // header carries it.
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    switch (header.getType()) {
                        case -1:
                            // interface control message expecting a response
                            return InterfaceControlMessagesHelper.handleRun(getCore(),
                                    CrossOriginEmbedderPolicyReporter_Internal.MANAGER,
                                    serviceMessage, messageReceiver);
                    }
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
