/*
 * Carries the two one-way FencedFrameOwnerHost calls across a message pipe. Proxy wraps each
 * call's arguments in its params struct and sends it under header number 0 for navigate or 1 for
 * didChangeFramePolicy. Stub.accept validates the header, picks the struct by that number, decodes
 * it and calls the same method on the wrapped implementation. Each params struct's encode and
 * decode must agree on offsets and flags. MANAGER is set once in the static block; it builds Proxy
 * and Stub and is handed to the control-message helper.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.url.mojom.Url;

class FencedFrameOwnerHost_Internal {
    /**
     * Assigned only in the static block at the end of this class; FencedFrameOwnerHost.MANAGER
     * reads the same object.
     */
    public static final Interface.Manager<FencedFrameOwnerHost, FencedFrameOwnerHost.Proxy> MANAGER;
    /**
     * Ordinals are the header numbers Proxy sends and the types Stub.accept dispatches on: navigate 0,
     * didChangeFramePolicy 1. Changing only one side routes messages to the wrong method or drops
     * them.
     */
    public static final int DID_CHANGE_FRAME_POLICY_ORDINAL = 1;
    public static final int NAVIGATE_ORDINAL = 0;

    /**
     * Sending side: each method builds one message and hands it to the handler's receiver without
     * waiting for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FencedFrameOwnerHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Packs url, start time and the embedder context into FencedFrameOwnerHostNavigateParams
         * and sends it with header number 0, which Stub.accept maps to navigate.
         */
        @Override
        public void navigate(Url url, TimeTicks navigationStartTime, String16 embedderSharedStorageContext) {
            FencedFrameOwnerHostNavigateParams fencedFrameOwnerHostNavigateParams = new FencedFrameOwnerHostNavigateParams();
            fencedFrameOwnerHostNavigateParams.url = url;
            fencedFrameOwnerHostNavigateParams.navigationStartTime = navigationStartTime;
            fencedFrameOwnerHostNavigateParams.embedderSharedStorageContext = embedderSharedStorageContext;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(fencedFrameOwnerHostNavigateParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        /**
         * Sends the frame policy under header number 1. Sent under 0, it would be routed to the
         * navigate branch of the receiving Stub.
         */
        @Override
        public void didChangeFramePolicy(FramePolicy framePolicy) {
            FencedFrameOwnerHostDidChangeFramePolicyParams fencedFrameOwnerHostDidChangeFramePolicyParams = new FencedFrameOwnerHostDidChangeFramePolicyParams();
            fencedFrameOwnerHostDidChangeFramePolicyParams.framePolicy = framePolicy;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(fencedFrameOwnerHostDidChangeFramePolicyParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    /**
     * Receiving side: turns header numbers 0 and 1 back into navigate and didChangeFramePolicy on
     * the implementation given to the constructor.
     */
    public static final class Stub extends Interface.Stub<FencedFrameOwnerHost> {
        public Stub(Core core, FencedFrameOwnerHost fencedFrameOwnerHost) {
            super(core, fencedFrameOwnerHost);
        }

        /**
         * Only type -1 is accepted on this path, forwarded with the reply receiver to
         * InterfaceControlMessagesHelper.handleRun. Neither interface method takes a callback, so neither
         * is dispatched here.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), FencedFrameOwnerHost_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                // The exception is only printed to standard error; false is the only signal the
                // caller gets.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Messages without a reply receiver arrive here. Only DeserializationException is caught,
         * so an exception thrown by navigate or didChangeFramePolicy reaches the caller.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // If header.validateHeader rejects the header, the message is refused before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int messageType = header.getType();
                // Type -2 falls through to InterfaceControlMessagesHelper.handleRunOrClosePipe, while 0 and 1 reach
                // the two methods. Any other type returns false.
                if (messageType != -2) {
                    if (messageType == 0) {
                        // For example, a message with header number 0 and a 32 byte payload
                        // decodes url at 8, the start time at 16 and the embedder context at 24,
                        // then calls navigate with all three.
                        FencedFrameOwnerHostNavigateParams params = FencedFrameOwnerHostNavigateParams.deserializeMessage(serviceMessage.getPayload());
                        ((FencedFrameOwnerHost) getImpl()).navigate(params.url, params.navigationStartTime, params.embedderSharedStorageContext);
                        return true;
                    } else if (messageType != 1) {
                        return false;
                    } else {
                        // decode throws DeserializationException on a malformed payload. In that
                        // case didChangeFramePolicy is not called, and the catch returns false.
                        FencedFrameOwnerHostDidChangeFramePolicyParams params = FencedFrameOwnerHostDidChangeFramePolicyParams.deserializeMessage(serviceMessage.getPayload());
                        ((FencedFrameOwnerHost) getImpl()).didChangeFramePolicy(params.framePolicy);
                        return true;
                    }
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(FencedFrameOwnerHost_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Payload of navigate: three 8 byte pointers at offsets 8, 16 and 24 after the 8 byte header
     * give 8 + 3 × 8 = 32 bytes.
     */
    public static final class FencedFrameOwnerHostNavigateParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public String16 embedderSharedStorageContext;
        public TimeTicks navigationStartTime;
        public Url url;

        /**
         * Senders use this constructor, which gives version 0; decode uses the int constructor to
         * keep the incoming version.
         */
        public FencedFrameOwnerHostNavigateParams() {
            super(32, 0);
        }

        /**
         * Wraps the buffer in a Message with a new empty list and decodes it through
         * deserializeMessage.
         */
        public static FencedFrameOwnerHostNavigateParams deserialize(ByteBuffer byteBuffer) {
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        /**
         * A null decoder yields null. Otherwise the fields are read in encode's order, with url
         * and navigationStartTime read with false.
         */
        public static FencedFrameOwnerHostNavigateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // decoder.decreaseStackDepth in finally pairs with this decoder.increaseStackDepth on every exit, exceptions included.
            decoder.increaseStackDepth();
            try {
                FencedFrameOwnerHostNavigateParams fencedFrameOwnerHostNavigateParams = new FencedFrameOwnerHostNavigateParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                fencedFrameOwnerHostNavigateParams.url = Url.f(decoder.readPointer(8, false));
                fencedFrameOwnerHostNavigateParams.navigationStartTime = TimeTicks.f(decoder.readPointer(16, false));
                // This field is the only one read with true; encode() must pass the same flag at offset
                // 24.
                fencedFrameOwnerHostNavigateParams.embedderSharedStorageContext = String16.f(decoder.readPointer(24, true));
                return fencedFrameOwnerHostNavigateParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FencedFrameOwnerHostNavigateParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Offsets and flags mirror decode: false at 8 and 16, true at 24.
         */
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            dataEncoder.encode(this.url, 8, false);
            dataEncoder.encode(this.navigationStartTime, 16, false);
            dataEncoder.encode(this.embedderSharedStorageContext, 24, true);
        }

        public FencedFrameOwnerHostNavigateParams(int version) {
            super(32, version);
        }
    }

    /**
     * Payload of didChangeFramePolicy: one 8 byte pointer at offset 8 after the 8 byte header, so
     * 8 + 8 = 16 bytes.
     */
    public static final class FencedFrameOwnerHostDidChangeFramePolicyParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public FramePolicy framePolicy;

        public FencedFrameOwnerHostDidChangeFramePolicyParams() {
            super(STRUCT_SIZE, 0);
        }

        public static FencedFrameOwnerHostDidChangeFramePolicyParams deserialize(ByteBuffer byteBuffer) {
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        /**
         * A null decoder yields null. Otherwise the header is checked and framePolicy is read from
         * offset 8 with false. decreaseStackDepth in finally undoes the depth increase even if
         * reading throws.
         */
        public static FencedFrameOwnerHostDidChangeFramePolicyParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FencedFrameOwnerHostDidChangeFramePolicyParams fencedFrameOwnerHostDidChangeFramePolicyParams = new FencedFrameOwnerHostDidChangeFramePolicyParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                fencedFrameOwnerHostDidChangeFramePolicyParams.framePolicy = FramePolicy.f(decoder.readPointer(8, false));
                return fencedFrameOwnerHostDidChangeFramePolicyParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FencedFrameOwnerHostDidChangeFramePolicyParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes framePolicy at offset 8 with false, the same offset and flag decode reads.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(STRUCT_HEADER).encode(this.framePolicy, 8, false);
        }

        public FencedFrameOwnerHostDidChangeFramePolicyParams(int version) {
            super(STRUCT_SIZE, version);
        }
    }

    public FencedFrameOwnerHost_Internal() {
    }

    static {
        // Ties this interface to the Proxy and Stub above: buildProxy and buildStub construct them
        // from a Core plus either a receiver or an implementation.
        Interface.Manager<FencedFrameOwnerHost, FencedFrameOwnerHost.Proxy> manager = new Interface.Manager<FencedFrameOwnerHost, FencedFrameOwnerHost.Proxy>() {
            @Override
            public FencedFrameOwnerHost[] buildArray(int size) {
                return new FencedFrameOwnerHost[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                return new Proxy(core, messageReceiverWithResponder);
            }

            @Override
            public Stub buildStub(Core core, FencedFrameOwnerHost fencedFrameOwnerHost) {
                return new Stub(core, fencedFrameOwnerHost);
            }

            @Override
            public String getName() {
                return "blink.mojom.FencedFrameOwnerHost";
            }

            // Reports 0, the same single version that STRUCT_VERSIONS lists in both params
            // structs.
            public int getVersion() {
                return 0;
            }
        };
        MANAGER = manager;
    }
}
