/*
 * Connects the rewriter contract to message pipes in both directions. rewrite goes out as a
 * one-way message with ordinal 0, and measureUsage goes out with ordinal 1 and flag 1; its reply
 * comes back with flag 2 and the request id taken from the request. On the receiving side Stub
 * decodes the params and calls the implementation, handing measureUsage an
 * AiRewriterMeasureUsageResponseParamsProxyToResponder that sends the reply. On the calling side
 * AiRewriterMeasureUsageResponseParamsForwardToCallback decodes that reply and passes tokenCount
 * to the caller's callback.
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

class AiRewriter_Internal {
  /**
   * Names the interface and builds arrays, proxies and stubs; the Stub also passes it to the
   * control-message helpers.
   */
  public static final Interface.Manager<AiRewriter, AiRewriter.Proxy> manager =
      new Interface.Manager<AiRewriter, AiRewriter.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AIRewriter";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public AiRewriter[] buildArray(int size) {
            return new AiRewriter[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, AiRewriter impl) {
            return new Stub(core, impl);
        }
    };
  /**
   * Ordinals shared by Proxy, Stub and the reply path; the reply header reuses
   * MEASURE_USAGE_ORDINAL so that the callback side can check it.
   */
  public static final int REWRITE_ORDINAL = 0;

  public static final int MEASURE_USAGE_ORDINAL = 1;

  public AiRewriter_Internal() {}

  /**
   * Client side of the rewriter: each call serializes its params with the core from the proxy
   * handler and hands the message to that handler's receiver.
   */
  public static final class Proxy extends Interface.AbstractProxy
            implements
                org.chromium.blink.mojom.AiRewriter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends the request with flag 1 and request id 0 and passes the forwarder along as the
         * receiver for the reply, so the callback runs only after a matching reply arrives and
         * decodes.
         */
        @Override
        public void measureUsage(String input, String context, AiRewriter.MeasureUsage_Response callback) {
            AiRewriterMeasureUsageParams measureUsage_Params = new AiRewriterMeasureUsageParams();
            measureUsage_Params.input = input;
            measureUsage_Params.context = context;
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(
                    measureUsage_Params.serializeWithHeader(
                            this.getProxyHandler().getCore(),
                    new MessageHeader(
                        AiRewriter_Internal.MEASURE_USAGE_ORDINAL,
                        1,
                        0L)),
                    new AiRewriterMeasureUsageResponseParamsForwardToCallback(callback));
        }


        /**
         * One-way: the header holds only the ordinal, and any streamed output reaches the caller
         * through responder, not through a reply message.
         */
        @Override
        public void rewrite(String input, String context, ModelStreamingResponder responder) {
            AiRewriterRewriteParams rewrite_Params = new AiRewriterRewriteParams();
            rewrite_Params.input = input;
            rewrite_Params.context = context;
            rewrite_Params.responder = responder;
            this.getProxyHandler().getMessageReceiver().accept(
                    rewrite_Params.serializeWithHeader(
                            this.getProxyHandler().getCore(),
                            new MessageHeader(
                                    AiRewriter_Internal.REWRITE_ORDINAL)));
        }

    }


    /**
     * Dispatches decoded calls to one AiRewriter implementation; each entry point returns false
     * for any message it cannot validate, decode or route.
     */
    public static final class Stub extends Interface.Stub<AiRewriter> {
        public Stub(Core core, AiRewriter impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 0, or 4 when the header has bit 4; a message with any
                // other flag bit set, such as one built for measureUsage, fails here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case AiRewriter_Internal.REWRITE_ORDINAL:
                        // A malformed payload throws DeserializationException, caught below, so
                        // the implementation is not called with a partly decoded struct.
                        AiRewriterRewriteParams rewrite_Params = AiRewriterRewriteParams.deserialize(messageWithHeader.getPayload());

                        this.getImpl().rewrite(rewrite_Params.input, rewrite_Params.context, rewrite_Params.responder);
                        return true;
                    case -2: // interface control message
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                AiRewriter_Internal.manager,
                                messageWithHeader);
                    // MEASURE_USAGE_ORDINAL arriving without a responder falls through to here and
                    // is refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 1 must be set here, plus bit 4 when the header has it, matching the header
                // that measureUsage's proxy builds.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case AiRewriter_Internal.MEASURE_USAGE_ORDINAL:

                        AiRewriterMeasureUsageParams measureUsage_Params = AiRewriterMeasureUsageParams.deserialize(messageWithHeader.getPayload());
                        // The implementation gets a sender bound to this responder and to the
                        // incoming request id, so its later respond call is matched to this
                        // request.
                        this.getImpl().measureUsage(
                            measureUsage_Params.input,
                            measureUsage_Params.context,
                            new AiRewriterMeasureUsageResponseParamsProxyToResponder(
                                this.getCore(), responder, header.getRequestId()));
                        return true;
                    case -1: // interface control message
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                AiRewriter_Internal.manager,
                                messageWithHeader,
                                responder);
                    default:
                        // rewrite arriving with a responder is refused, because it defines no
                        // reply.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller-side receiver for the measureUsage reply, holding only the caller's callback.
     */
    public static class AiRewriterMeasureUsageResponseParamsForwardToCallback
            extends
                SideEffectFreeCloseable
            implements
                MessageReceiver {
        public AiRewriterMeasureUsageResponseParamsForwardToCallback(
                AiRewriter.MeasureUsage_Response callback) {
            this.callback = callback;
        }

        /**
         * Receives the decoded tokenCount once a valid reply arrives.
         */
        public final AiRewriter.MeasureUsage_Response callback;

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // The reply must carry MEASURE_USAGE_ORDINAL and flag 2; anything else returns
                // false without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(
                            AiRewriter_Internal.MEASURE_USAGE_ORDINAL, 2)) {
                    return false;
                }

                AiRewriterMeasureUsageResponseParams measureUsage_ResponseParamsResponseParams = AiRewriterMeasureUsageResponseParams.deserialize(messageWithHeader.getPayload());
                this.callback.respond(
                    measureUsage_ResponseParamsResponseParams.tokenCount);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Callee-side implementation of MeasureUsage_Response: it keeps where the reply must go and
     * under which request id.
     */
    public static class AiRewriterMeasureUsageResponseParamsProxyToResponder
            implements
                AiRewriter.MeasureUsage_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Copied from the incoming header; the reply header must carry it so the calling side can
         * pair the reply with its call.
         */
        public final long requestId;

        public AiRewriterMeasureUsageResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Wraps tokenCount in the response struct and sends it with flag 2 and the saved request
         * id; each call builds and sends a new message.
         */
        @Override
        public void respond(Integer tokenCount) {
            AiRewriterMeasureUsageResponseParams measureUsage_ResponseParams = new AiRewriterMeasureUsageResponseParams();
            measureUsage_ResponseParams.tokenCount = tokenCount;
            ServiceMessage message = measureUsage_ResponseParams.serializeWithHeader(
                    this.core,
                    new MessageHeader(
                        AiRewriter_Internal.MEASURE_USAGE_ORDINAL,
                        2,
                        this.requestId));
            // The message goes out through the responder the Stub received, not through a proxy.
            this.messageReceiver.accept(message);
        }
    }

    /**
     * Request body for measureUsage: two non-nullable strings at offsets 8 and 16 after the 8-byte
     * header, 24 bytes in all.
     */
    public static final class AiRewriterMeasureUsageParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(
                STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public String input;
        public String context;


        public AiRewriterMeasureUsageParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public AiRewriterMeasureUsageParams() {
            this(0);
        }

        public static AiRewriterMeasureUsageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is restored in finally even when a string read throws.
            decoder0.increaseStackDepth();
            AiRewriterMeasureUsageParams result;
            try {
                DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AiRewriterMeasureUsageParams(mainDataHeader.elementsOrVersion);
                result.input = decoder0.readString(8, false);
                
                // context is read as non-nullable here, unlike in AiRewriterRewriteParams, so a
                // null pointer at 16 fails decoding.
                result.context = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static AiRewriterMeasureUsageParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiRewriterMeasureUsageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // Offsets and nullability must match decode above: both strings are non-nullable, at 8
            // and 16.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.input, 8, false);
            
            encoder0.encode(this.context, 16, false);
        }
    }
    
    /**
     * Reply body for measureUsage: a presence bit at byte 8 and the int at 12, 16 bytes in all,
     * which lets the boxed tokenCount be null.
     */
    public static final class AiRewriterMeasureUsageResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(
                STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        /**
         * Null means the reply carries no count.
         */
        public Integer tokenCount;


        public AiRewriterMeasureUsageResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiRewriterMeasureUsageResponseParams() {
            this(0);
        }


        public static AiRewriterMeasureUsageResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            AiRewriterMeasureUsageResponseParams result;
            try {
                DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AiRewriterMeasureUsageResponseParams(mainDataHeader.elementsOrVersion);
                // The int is read only when the presence bit is set; otherwise tokenCount becomes
                // null, whatever bytes lie at 12.
                boolean b = decoder0.readBoolean(8, 0);
                if (b) {
                    int i = decoder0.readInt(12);
                    result.tokenCount = new Integer(i);
                } else {
                    result.tokenCount = null;
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static AiRewriterMeasureUsageResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiRewriterMeasureUsageResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Null is sent as bit false with 0 at offset 12; tokenCount 42 sends bit true and 42,
            // and decode restores 42.
            boolean b = this.tokenCount != null;
            int i = b ? this.tokenCount.intValue() : 0;
            encoder0.encode(b, 8, 0);
            encoder0.encode(i, 12);
        }
    }

    /**
     * Request body for rewrite: input at 8, nullable context at 16 and the responder interface at
     * 24, 32 bytes in all.
     */
    public static final class AiRewriterRewriteParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(
                STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public String input;
        public String context;
        public ModelStreamingResponder responder;


        public AiRewriterRewriteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiRewriterRewriteParams() {
            this(0);
        }


        public static AiRewriterRewriteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            AiRewriterRewriteParams result;
            try {
                DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AiRewriterRewriteParams(mainDataHeader.elementsOrVersion);
                result.input = decoder0.readString(8, false);
                
                result.context = decoder0.readString(16, true);
                
                // The responder is non-nullable and is rebuilt through
                // ModelStreamingResponder.MANAGER, so the implementation can stream results back
                // over it.
                result.responder = (ModelStreamingResponder) decoder0.readServiceInterface(24, false, ModelStreamingResponder.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static AiRewriterRewriteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiRewriterRewriteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.input, 8, false);
            
            // The nullable argument true mirrors decode, so a null context is written as a null
            // pointer.
            encoder0.encode(this.context, 16, true);
            
            encoder0.encode(this.responder, 24, false, ModelStreamingResponder.MANAGER);
        }
    }
}
