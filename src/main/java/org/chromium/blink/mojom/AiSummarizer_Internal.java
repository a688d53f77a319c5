/*
 * Binds the AiSummarizer interface to mojo messages. Proxy turns summarize and measureUsage calls
 * into serialized messages, and Stub decodes incoming messages and calls the implementation. Each
 * call has a params struct whose encode and f must agree on offsets. measureUsage also has a
 * response struct and two reply classes: ProxyToResponder, which the stub gives the implementation
 * to send the reply, and ForwardToCallback, which the proxy registers to decode it. MANAGER builds
 * either side on request and is passed to the control-message helpers.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * summarize (ordinal 0) is sent without a responder. measureUsage (ordinal 1) is sent with one and gets a
 * reply that carries a possibly null Integer.
 */
class AiSummarizer_Internal {
    /**
     * getName and getVersion report the interface identity. buildArray, buildProxy and buildStub
     * let generic binding code create typed arrays and endpoints without naming these classes.
     */
    public static final Interface.Manager<AiSummarizer, AiSummarizer.Proxy> MANAGER =
            new Interface.Manager<AiSummarizer, AiSummarizer.Proxy>() {

                public String getName() {
                    return "blink.mojom.AISummarizer";
                }

                public int getVersion() {
                    return 0;
                }

                public AiSummarizer[] buildArray(int size) {
                    return new AiSummarizer[size];
                }

                public Proxy buildProxy(
                        Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                public Stub buildStub(
                        Core core, AiSummarizer impl) {
                    return new Stub(core, impl);
                }
            };

    /** Message ordinal of summarize. */
    public static final int SUMMARIZE_ORDINAL = 0;

    /** Message ordinal of measureUsage. */
    public static final int MEASURE_USAGE_ORDINAL = 1;

    public static final class AiSummarizerSummarizeParams
            extends Struct {

        /**
         * 32 bytes: an 8-byte header, string pointers at 8 and 16, and the interface slot at 24
         * filling the last 8 bytes.
         */
        public static final int f = 32;
        public static final DataHeader[] g =
                new DataHeader[] {
                    new DataHeader(32, 0)
                };
        public static final DataHeader h = g[0];

        public String c;

        public String d;

        /**
         * Output from summarize comes back through this responder, not through a reply message.
         */
        public ModelStreamingResponder e;

        /** Constructs a new AiSummarizerSummarizeParams struct. */
        public AiSummarizerSummarizeParams(int version) {
            super(f, version);
        }

        /** Returns an instance of AiSummarizerSummarizeParams, or {@code null} if {@code decoder} is null. */
        public static AiSummarizerSummarizeParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AiSummarizerSummarizeParams result =
                        new AiSummarizerSummarizeParams(decoder.readAndValidateDataHeader(g).elementsOrVersion);

                // Both strings pass false as nullable, so a null pointer in either slot fails
                // decoding instead of giving a null field.
                result.c = decoder.readString(8, false);

                result.d = decoder.readString(16, false);

                // The responder arrives as an interface handle and is rebuilt as a proxy through
                // ModelStreamingResponder.MANAGER. The stub passes it straight to summarize.
                result.e =
                        (ModelStreamingResponder) decoder.readServiceInterface(24, false, ModelStreamingResponder.MANAGER);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiSummarizerSummarizeParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AiSummarizerSummarizeParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);

            encoder1.encode(c, 8, false);

            encoder1.encode(d, 16, false);

            // Uses the same MANAGER that f uses at 24, so what is written here is what f turns
            // back into a ModelStreamingResponder.
            encoder1.encode(e, 24, false, ModelStreamingResponder.MANAGER);
        }

        public AiSummarizerSummarizeParams() {
            this(0);
        }
    }

    public static final class AiSummarizerMeasureUsageParams
            extends Struct {

        /**
         * 24 bytes: the 8-byte header plus the two string pointers at 8 and 16. Unlike the
         * summarize params, there is no responder slot.
         */
        public static final int e = 24;
        public static final DataHeader[] f =
                new DataHeader[] {
                    new DataHeader(24, 0)
                };
        public static final DataHeader g = f[0];

        public String c;

        public String d;

        /** Constructs a new AiSummarizerMeasureUsageParams struct. */
        public AiSummarizerMeasureUsageParams(int version) {
            super(e, version);
        }

        /** Returns an instance of AiSummarizerMeasureUsageParams, or {@code null} if {@code decoder} is null. */
        public static AiSummarizerMeasureUsageParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AiSummarizerMeasureUsageParams result =
                        new AiSummarizerMeasureUsageParams(decoder.readAndValidateDataHeader(f).elementsOrVersion);

                result.c = decoder.readString(8, false);

                result.d = decoder.readString(16, false);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiSummarizerMeasureUsageParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AiSummarizerMeasureUsageParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);

            encoder1.encode(c, 8, false);

            encoder1.encode(d, 16, false);
        }

        public AiSummarizerMeasureUsageParams() {
            this(0);
        }
    }

    public static final class AiSummarizerMeasureUsageResponseParams
            extends Struct {

        /**
         * 16 bytes: the 8-byte header, a presence bit in byte 8 and the int at byte 12.
         */
        public static final int d = 16;
        public static final DataHeader[] e =
                new DataHeader[] {
                    new DataHeader(16, 0)
                };
        public static final DataHeader f = e[0];

        /**
         * Boxed so that an absent value can be held as null.
         */
        public Integer c;

        /** Constructs a new AiSummarizerMeasureUsageResponseParams struct. */
        public AiSummarizerMeasureUsageResponseParams(int version) {
            super(d, version);
        }

        /** Returns an instance of AiSummarizerMeasureUsageResponseParams, or {@code null} if {@code decoder} is null. */
        public static AiSummarizerMeasureUsageResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AiSummarizerMeasureUsageResponseParams result =
                        new AiSummarizerMeasureUsageResponseParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);

                // Bit 0 of byte 8 says whether a value was sent. When it is clear, the int at 12
                // is not read and c is set to null.
                if (decoder.readBoolean(8, 0)) {
                    result.c = new Integer(decoder.readInt(12));
                } else {
                    result.c = null;
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiSummarizerMeasureUsageResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AiSummarizerMeasureUsageResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);

            // A null c is written as flag false and int 0, while c = 7 is written as flag true and
            // 7. f reverses this, giving null for the first and Integer 7 for the second.
            boolean b0 = (c != null);
            int i0 = b0 ? c.intValue() : 0;
            encoder1.encode(b0, 8, 0);

            encoder1.encode(i0, 12);
        }

        public AiSummarizerMeasureUsageResponseParams() {
            this(0);
        }
    }

    /**
     * Sends the measureUsage reply back through the receiver that the stub was given.
     */
    public static class AiSummarizerMeasureUsageResponseParamsProxyToResponder
            implements AiSummarizer.MeasureUsage_Response {

        /**
         * All three fields are set once in the constructor: a is the Core used to serialize the
         * reply, b is the receiver the stub got with the request, and c is the request id copied
         * into the reply header.
         */
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public AiSummarizerMeasureUsageResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.a = core;
            this.b = receiver;
            this.c = requestId;
        }

        @Override
        public void respond(Integer numberOfTokens) {
            // Each call builds and sends one reply message. A null numberOfTokens is encoded with
            // the presence flag unset.
            AiSummarizerMeasureUsageResponseParams _response = new AiSummarizerMeasureUsageResponseParams();
            _response.c = numberOfTokens;
            // The reply header reuses MEASURE_USAGE_ORDINAL with 2 and echoes requestId, so the caller can
            // pair the reply with its call.
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                            AiSummarizer_Internal.MEASURE_USAGE_ORDINAL,
                            2,
                            c));
            // The reply goes to b, the receiver that was passed to acceptWithResponder along with
            // the request.
            b.accept(_message);
        }
    }

    public static class AiSummarizerMeasureUsageResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final AiSummarizer.MeasureUsage_Response b;

        public AiSummarizerMeasureUsageResponseParamsForwardToCallback(
                AiSummarizer.MeasureUsage_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // A DeserializationException while reading the header or payload is caught below
                // and gives false, so the callback gets no reply.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only a message with MEASURE_USAGE_ORDINAL and the same 2 the responder writes is accepted.
                // Anything else returns false without touching the callback.
                if (!header.validateHeader(AiSummarizer_Internal.MEASURE_USAGE_ORDINAL, 2)) {
                    return false;
                }
                AiSummarizerMeasureUsageResponseParams response =
                        AiSummarizerMeasureUsageResponseParams.h(messageWithHeader.getPayload());
                // response.c is passed on unchanged, so the callback receives null when the
                // presence bit was clear.
                b.respond(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Dispatches incoming calls to the implementation returned by getImpl().
     */
    public static final class Stub
            extends Interface.Stub<AiSummarizer> {

        public Stub(
                Core core,
                AiSummarizer impl) {
            super(core, impl);
        }

        /**
         * Handles messages without a responder: -2 goes to the control-message helper and ordinal
         * SUMMARIZE_ORDINAL goes to summarize. measureUsage is not accepted here and falls to default.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when bit 4 is set and 0 otherwise. A header that fails
                // this check returns false before any dispatch.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                AiSummarizer_Internal.MANAGER, messageWithHeader);
                    case AiSummarizer_Internal.SUMMARIZE_ORDINAL:
                        {
                            // The payload is decoded before getImpl() is called, so a payload that
                            // fails to decode never reaches summarize.
                            AiSummarizerSummarizeParams data =
                                    AiSummarizerSummarizeParams.h(messageWithHeader.getPayload());
                            getImpl()
                                    .summarize(
                                            data.c,
                                            data.d,
                                            data.e);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as false, so no
                // exception leaves accept.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages with a responder: -1 goes to the helper, and MEASURE_USAGE_ORDINAL goes to measureUsage along
         * with a responder-backed reply object.
         */
        @Override
        public boolean acceptWithResponder(
                Message message,
                MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags are 5 (4 plus 1) or 1, a different set from the one
                // accept checks.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                AiSummarizer_Internal.MANAGER, messageWithHeader, responder);
                    case AiSummarizer_Internal.MEASURE_USAGE_ORDINAL:
                        {
                            AiSummarizerMeasureUsageParams data =
                                    AiSummarizerMeasureUsageParams.h(messageWithHeader.getPayload());
                            // The reply object holds the responder and this header's request id.
                            // Whenever the implementation calls respond, the reply carries that
                            // id.
                            getImpl()
                                    .measureUsage(
                                            data.c,
                                            data.d,
                                            new AiSummarizerMeasureUsageResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                            return true;
                        }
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
     * Encodes calls and hands them to the handler from getProxyHandler().
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements AiSummarizer.Proxy {

        public Proxy(
                Core core,
                MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void summarize(
                String input,
                String context,
                ModelStreamingResponder responder) {

            // The arguments fill c, d and e in order: input goes to offset 8, context to 16 and
            // responder to 24.
            AiSummarizerSummarizeParams _message = new AiSummarizerSummarizeParams();

            _message.c = input;
            _message.d = context;
            _message.e = responder;

            // summarize goes through accept with no responder, so the caller sees results only through the
            // ModelStreamingResponder inside the message.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            AiSummarizer_Internal.SUMMARIZE_ORDINAL)));
        }

        @Override
        public void measureUsage(
                String input,
                String context,
                AiSummarizer.MeasureUsage_Response callback) {

            // Only input and context are packed. callback is not serialized but wrapped in the
            // forwarding receiver below, and the header built below writes the request id as 0.
            AiSummarizerMeasureUsageParams _message = new AiSummarizerMeasureUsageParams();

            _message.c = input;
            _message.d = context;
            // measureUsage goes through acceptWithResponder with a forwarding receiver, so the reply with MEASURE_USAGE_ORDINAL and 2
            // reaches callback.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            AiSummarizer_Internal.MEASURE_USAGE_ORDINAL,
                                            1,
                                            0)),
                            new AiSummarizerMeasureUsageResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Delegates to AbstractProxy. summarize and measureUsage reach the message receiver
            // and Core through this handler.
            return super.getProxyHandler();
        }
    }

    public AiSummarizer_Internal() {}
}
