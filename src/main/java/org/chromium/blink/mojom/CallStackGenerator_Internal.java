/*
 * Carries CallStackGenerator calls across a message pipe. Proxy serializes an empty params struct
 * under MessageHeader(0, 1, 0) and registers a ForwardToCallback receiver for the reply. Stub
 * validates the incoming header, decodes the params and calls the implementation with a
 * ProxyToResponder that holds the request id. Calling that responder serializes the string and
 * frame token under header type 0, flags 2 and the same id. ForwardToCallback accepts only that
 * type and those flags, decodes the response and passes both values to the caller's callback.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class CallStackGenerator_Internal {

    /**
     * The builders pair each side with this file's classes. buildProxy wraps a
     * MessageReceiverWithResponder in Proxy, and buildStub wraps an implementation in Stub.
     * getName returns the mojom interface name.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    org.chromium.blink.mojom.CallStackGenerator,
                    org.chromium.blink.mojom.CallStackGenerator.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            org.chromium.blink.mojom.CallStackGenerator,
                            org.chromium.blink.mojom.CallStackGenerator.Proxy>() {
                        public java.lang.String getName() {
                            return "blink.mojom.CallStackGenerator";
                        }

                        public int getVersion() {
                            return CallStackGenerator_Internal.b;
                        }

                        // Allocates an array of nulls of the given size; it creates no instances.
                        public org.chromium.blink.mojom.CallStackGenerator[] buildArray(int size) {
                            return new org.chromium.blink.mojom.CallStackGenerator[size];
                        }

                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        public Stub buildStub(Core core, CallStackGenerator impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Interface version reported by the manager's getVersion(); it is 0.
     */
    public static final int b = 0;

    public CallStackGenerator_Internal() {}

    /**
     * This is the receiving side. It decodes incoming messages and forwards them to the
     * implementation returned by getImpl(), and getCore() supplies the Core used for replies.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<CallStackGenerator> {

        public Stub(Core core, CallStackGenerator impl) {
            super(core, impl);
        }

        /**
         * Expected flags differ from acceptWithResponder() only by bit 1 (0 or 4 here, 1 or 5 there). Bit 4 is
         * copied from the header either way.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected value copies bit 4 from the header itself, so a message is checked
                // against 0 or 4 depending only on whether it already has that bit.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Only ordinal -2 is handled here. Ordinal 0 is dispatched only from acceptWithResponder(), which
                // has a receiver for the reply.
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(CallStackGenerator_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false instead of
                // propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        @SuppressWarnings("unused")
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags are 1 or 5. The same bit 4 rule as in accept() applies,
                // plus the 1 bit that Proxy sets in MessageHeader(0, 1, 0).
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Ordinal -1 control messages need the receiver to send a reply, so they are
                    // handled here and passed getCore() as well.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                CallStackGenerator_Internal.MANAGER, messageWithHeader, receiver);
                    case 0:
                        {
                            // Decoding the params still runs readAndValidateDataHeader, although
                            // the struct has no fields. A malformed payload therefore raises
                            // DeserializationException, which the catch turns into false, before
                            // the implementation is ever called.
                            CallStackGeneratorCollectJavaScriptCallStackParams data =
                                    CallStackGeneratorCollectJavaScriptCallStackParams
                                            .h(messageWithHeader.getPayload());
                            // The responder keeps header.getRequestId(), the request id, and puts it into the
                            // response header so the caller can match the reply.
                            getImpl().collectJavaScriptCallStack(
                                    new CallStackGeneratorCollectJavaScriptCallStackResponseParamsProxyToResponder(
                                            getCore(), receiver, header.getRequestId()));
                            // true reports only that the request was dispatched. The reply is sent
                            // whenever the implementation invokes the responder, which may be
                            // after this method returns.
                            return true;
                        }
                    default:
                        // Any other ordinal is rejected with false.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * This is the calling side. Each method call becomes one outgoing message through the
     * handler's MessageReceiverWithResponder.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements CallStackGenerator.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * This only delegates to the superclass. The handler supplies the Core and the message
         * receiver used by the method below.
         */
        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void collectJavaScriptCallStack(CallStackGenerator.CollectJavaScriptCallStack_Response
                callback) {
            // The params struct has no fields, so the message body is just its 8-byte data header.
            CallStackGeneratorCollectJavaScriptCallStackParams _message =
                    new CallStackGeneratorCollectJavaScriptCallStackParams();
            // Type 0 is the ordinal the Stub dispatches on, and flags 1 is the bit
            // acceptWithResponder expects. The ForwardToCallback receiver is what later turns the
            // reply into a callback call.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(0, 1, 0)),
                            new CallStackGeneratorCollectJavaScriptCallStackResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * This is the caller-side reply handler registered by Proxy. It unpacks the response struct
     * into the two callback arguments.
     */
    public static class CallStackGeneratorCollectJavaScriptCallStackResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final CallStackGenerator.CollectJavaScriptCallStack_Response b;

        public CallStackGeneratorCollectJavaScriptCallStackResponseParamsForwardToCallback(
                CallStackGenerator.CollectJavaScriptCallStack_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only type 0 with flags 2, exactly what ProxyToResponder writes, is accepted.
                // Anything else returns false, and the callback is not called for that message.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                CallStackGeneratorCollectJavaScriptCallStackResponseParams response =
                        CallStackGeneratorCollectJavaScriptCallStackResponseParams
                                    .h(messageWithHeader.getPayload());
                b.call(response.javascriptCallStack, response.frameToken);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike in Stub, failures here are not printed; the callback is simply not
                // invoked.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback. Calling call() encodes the response and sends it
     * back with the original request id c.
     */
    public static class CallStackGeneratorCollectJavaScriptCallStackResponseParamsProxyToResponder
            implements CallStackGenerator.CollectJavaScriptCallStack_Response {

        /**
         * a is the Core used to serialize the reply and b is the receiver the reply is sent
         * through. Both are passed in by the Stub when it dispatches ordinal 0.
         */
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public CallStackGeneratorCollectJavaScriptCallStackResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call(String javascriptCallStack, LocalFrameToken frameToken) {
            CallStackGeneratorCollectJavaScriptCallStackResponseParams _response =
                    new CallStackGeneratorCollectJavaScriptCallStackResponseParams();
            _response.javascriptCallStack = javascriptCallStack;
            _response.frameToken = frameToken;
            // Type 0 and flags 2 are exactly what ForwardToCallback's validateHeader(0, 2)
            // demands. Changing either value on one side alone makes the caller drop the reply.
            ServiceMessage _message = _response.serializeWithHeader(this.a,
                    new org.chromium.mojo.bindings.MessageHeader(0, 2, c));
            // The result of accept is ignored, so a failed send goes unreported here.
            b.accept(_message);
        }
    }

    /**
     * This is the request payload with no fields. Its size c = 8 covers only the data header, and
     * d lists version 0 as its single version.
     */
    public static final class CallStackGeneratorCollectJavaScriptCallStackParams extends Struct {

        public static final int c = 8;
        public static final DataHeader[] d =
                new DataHeader[] {new DataHeader(c, 0)};
        public static final DataHeader e = d[0];

        public CallStackGeneratorCollectJavaScriptCallStackParams(int version) {
            super(c, version);
        }

        public CallStackGeneratorCollectJavaScriptCallStackParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header against d and builds
         * an instance whose version comes from that header.
         */
        public static CallStackGeneratorCollectJavaScriptCallStackParams f(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new CallStackGeneratorCollectJavaScriptCallStackParams(
                        decoder0.readAndValidateDataHeader(d).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    
        /**
         * g wraps raw bytes in a Message with an empty handle list, and h wraps a Message in a
         * Decoder. Both paths end in f.
         */
        public static CallStackGeneratorCollectJavaScriptCallStackParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
    
        public static CallStackGeneratorCollectJavaScriptCallStackParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) { 
            // Obtaining the encoder at the data offset is all the encoding there is, since no
            // field follows the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * This is the reply payload. Its size e = 24 holds the 8-byte header, the string pointer at
     * offset 8 and the frame token pointer at offset 16.
     */
    public static final class CallStackGeneratorCollectJavaScriptCallStackResponseParams extends Struct {

        public static final int e = 24;
        public static final DataHeader[] f =
                new DataHeader[] {new DataHeader(e, 0)};
        public static final DataHeader g = f[0];

        public String javascriptCallStack;
        public org.chromium.blink.mojom.LocalFrameToken frameToken;

        public CallStackGeneratorCollectJavaScriptCallStackResponseParams(int version) {
            super(e, version);
        }

        public CallStackGeneratorCollectJavaScriptCallStackResponseParams() {
            this(0);
        }

        public static CallStackGeneratorCollectJavaScriptCallStackResponseParams f(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CallStackGeneratorCollectJavaScriptCallStackResponseParams result;
            try {
                result =
                        new CallStackGeneratorCollectJavaScriptCallStackResponseParams(
                                decoder0.readAndValidateDataHeader(f).elementsOrVersion);
                // The string is non-nullable (false) and the token nullable (true). encode() must use
                // the same flags and offsets.
                result.javascriptCallStack = decoder0.readString(8, false);
                result.frameToken = org.chromium.blink.mojom.LocalFrameToken.f(decoder0.readPointer(16, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CallStackGeneratorCollectJavaScriptCallStackResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
    
        public static CallStackGeneratorCollectJavaScriptCallStackResponseParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(this.javascriptCallStack, 8, false);
            encoder0.encode(this.frameToken, 16, true);
        }
    }
}
