/*
 * Carries queueAccessReport calls across a message pipe. Proxy copies the four arguments into a
 * parameter struct, serializes it behind a header with ordinal 0, and passes it to the handler's
 * receiver. Stub validates the header, decodes the payload, and calls the implementation with the
 * fields in signature order. MANAGER is built once in the static initializer and creates both
 * ends; Stub also passes it to the control-message helper.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Bindings for CrossOriginOpenerPolicyReporter, whose only method, queueAccessReport, is one-way
 * and uses ordinal 0 (constant QUEUE_ACCESS_REPORT_ORDINAL).
 */
class CrossOriginOpenerPolicyReporter_Internal {
    /**
     * Assigned only in the static initializer; the public interface's MANAGER constant points to
     * this same object.
     */
    public static final Interface.Manager<CrossOriginOpenerPolicyReporter, CrossOriginOpenerPolicyReporter.Proxy> MANAGER;
    public static final int QUEUE_ACCESS_REPORT_ORDINAL = 0;

    /**
     * Parameters of queueAccessReport in a 40-byte struct: report type at 8, property at 16, source
     * location at 24 and window URL at 32.
     */
    public static final class CrossOriginOpenerPolicyReporterQueueAccessReportParams extends Struct {
        /**
         * Bytes 12 to 15 stay unused so the pointer at 16 starts on an 8-byte boundary: 8 header +
         * 4 int + 4 gap + 3 × 8 pointers = 40.
         */
        public static final int g = 40;
        /**
         * The only accepted header is 40 bytes at version 0, and i, its first entry, is the header
         * encode writes.
         */
        public static final DataHeader[] h = new DataHeader[]{new DataHeader(40, 0)};
        public static final DataHeader i = h[0];
        public int c;
        public String d;
        public SourceLocation e;
        public String f;

        public CrossOriginOpenerPolicyReporterQueueAccessReportParams(int version) {
            super(40, version);
        }

        public CrossOriginOpenerPolicyReporterQueueAccessReportParams() {
            this(0);
        }

        /**
         * g wraps the buffer in a Message with an empty handle list and goes through h to f, so
         * every entry point decodes the same way.
         */
        public static CrossOriginOpenerPolicyReporterQueueAccessReportParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static CrossOriginOpenerPolicyReporterQueueAccessReportParams h(
                Message message) {
            return f(new Decoder(message));
        }

        public static CrossOriginOpenerPolicyReporterQueueAccessReportParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raised here and lowered in finally, so the depth is balanced even when a read
            // throws.
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(h);
                CrossOriginOpenerPolicyReporterQueueAccessReportParams result =
                        new CrossOriginOpenerPolicyReporterQueueAccessReportParams(
                                si.elementsOrVersion);

                result.c = decoder.readInt(8);
                // CoopAccessReportType.c and .b receive the raw int, and their results are
                // dropped, so c holds exactly what was read.
                CoopAccessReportType.c(result.c);
                CoopAccessReportType.b(result.c);
                // All three pointer fields are read as not nullable (false).
                result.d = decoder.readString(16, false);
                // The source location is read through a pointer at 24, and the struct it points to
                // is decoded by SourceLocation.f.
                result.e = SourceLocation.f(decoder.readPointer(24, false));
                result.f = decoder.readString(32, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes the same four offsets f(Decoder) reads, in the same order and with the same
         * non-nullable flags.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
            encoder0.encode(this.c, 8);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24, false);
            encoder0.encode(this.f, 32, false);
        }
    }

    static {
        // A single instance of this local class becomes MANAGER; getVersion returns 0, which
        // matches the only struct version accepted.
        final class CrossOriginOpenerPolicyReporterManager extends Interface.Manager<CrossOriginOpenerPolicyReporter, CrossOriginOpenerPolicyReporter.Proxy> {
            @Override
            public final CrossOriginOpenerPolicyReporter[] buildArray(int size) {
                return new CrossOriginOpenerPolicyReporter[size];
            }

            @Override
            public final Proxy buildProxy(
                    Core core, MessageReceiverWithResponder receiver) {
                return new Proxy(core, receiver);
            }

            @Override
            public final Stub buildStub(Core core, CrossOriginOpenerPolicyReporter impl) {
                return new Stub(core, impl);
            }

            public final int getVersion() {
                return 0;
            }

            @Override
            public final String getName() {
                return "network.mojom.CrossOriginOpenerPolicyReporter";
            }
        }

        MANAGER = new CrossOriginOpenerPolicyReporterManager();
    }

    public CrossOriginOpenerPolicyReporter_Internal() {
    }

    /**
     * Sending end; each call builds a new parameter struct and no state is kept between calls.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements CrossOriginOpenerPolicyReporter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The arguments go into c, d, e and f in signature order, are serialized with ordinal 0,
         * and are passed to accept with no responder, so the call returns without a reply.
         */
        @Override
        public final void queueAccessReport(
                int reportType, String property, SourceLocation sourceLocation,
                String reportedWindowUrl) {
            CrossOriginOpenerPolicyReporterQueueAccessReportParams _message =
                    new CrossOriginOpenerPolicyReporterQueueAccessReportParams();
            _message.c = reportType;
            _message.d = property;
            _message.e = sourceLocation;
            _message.f = reportedWindowUrl;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        /**
         * Only delegates to super; queueAccessReport uses it for the receiver and the Core.
         */
        @Override
        public final Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<CrossOriginOpenerPolicyReporter> {
        public Stub(Core core, CrossOriginOpenerPolicyReporter impl) {
            super(core, impl);
        }

        /**
         * One-way dispatch: after the header check, ordinal 0 goes to queueAccessReport and -2 goes
         * to the control helper. Anything else, or a DeserializationException, yields false without
         * reaching the implementation.
         */
        public final boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage =
                        message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Flag 4 is copied into the expected value only when present, so either way the
                // header is held to base value 0.
                if (header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    switch (header.getType()) {
                        case 0:
                            // Decoding through h can throw DeserializationException, which the
                            // catch below turns into false.
                            CrossOriginOpenerPolicyReporterQueueAccessReportParams response =
                                    CrossOriginOpenerPolicyReporterQueueAccessReportParams
                                            .h(serviceMessage.getPayload());
                            // The argument order must match queueAccessReport's signature: type,
                            // property, location, window URL.
                            getImpl().queueAccessReport(response.c,
                                    response.d,
                                    response.e,
                                    response.f);
                            return true;
                        case -2:
                            // interface control message
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                    CrossOriginOpenerPolicyReporter_Internal.MANAGER,
                                    serviceMessage);
                        default:
                            return false;
                    }
                }
                return false;
            } catch (DeserializationException e) {
                // The exception is printed and swallowed; the caller gets only false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only control message -1 is handled on the with-response path, because queueAccessReport
         * has no reply.
         */
        public final boolean acceptWithResponder(
                Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage =
                        message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Expects base value 1 here, with flag 4 added when the header carries it.
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    switch (header.getType()) {
                        case -1:
                            // interface control message expecting a response
                            return InterfaceControlMessagesHelper.handleRun(getCore(),
                                    CrossOriginOpenerPolicyReporter_Internal.MANAGER,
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
