/*
 * Carries the one AnnotationAgentHost call over a mojo pipe. Proxy packs the rectangle and the
 * result into a 24-byte params struct and sends it with header type 0, expecting no reply. Stub
 * validates the header, decodes the struct and calls didFinishAttachment on the implementation.
 * Control messages of type -2 and -1 go to the shared helpers, and no method of this interface
 * goes through acceptWithResponder.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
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

class AnnotationAgentHost_Internal {
    /**
     * Header type of the one call; Proxy and Stub write it as the literal 0.
     */
    public static final int didFinishAttachmentOrdinal = 0;
    /**
     * The container's CreateAgentParams.decode passes this to readServiceInterface to rebuild the
     * host at offset 8, and Stub gives it to the control-message helpers.
     */
    public static final Interface.Manager<AnnotationAgentHost, AnnotationAgentHost.Proxy> MANAGER = new Interface.Manager<AnnotationAgentHost, AnnotationAgentHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AnnotationAgentHost";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public AnnotationAgentHost[] buildArray(int size) {
            return new AnnotationAgentHost[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AnnotationAgentHost impl) {
            return new Stub(core, impl);
        }
    };

    public AnnotationAgentHost_Internal() {
    }

    /**
     * Layout, 24 bytes: the 8-byte header, the rect pointer at 8 and attachmentResult at 16, with
     * 20 to 23 unused.
     */
    public static final class AnnotationAgentHostDidFinishAttachmentParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] DATA_HEADERS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];
        public int attachmentResult;
        public Rect documentRelativeRect;

        public AnnotationAgentHostDidFinishAttachmentParams() {
            this(0);
        }

        public AnnotationAgentHostDidFinishAttachmentParams(int version) {
            // decode passes the wire version here; Proxy uses version 0.
            super(24, version);
        }

        /**
         * Same pattern as the container's decoders: a null decoder gives null, and the stack depth
         * is restored in finally even when a read throws.
         */
        public static AnnotationAgentHostDidFinishAttachmentParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AnnotationAgentHostDidFinishAttachmentParams annotationAgentHostDidFinishAttachmentParams = new AnnotationAgentHostDidFinishAttachmentParams(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                // Passing false here and in encode() makes the rect required, unlike the nullable
                // result in the container's reply.
                annotationAgentHostDidFinishAttachmentParams.documentRelativeRect = Rect.f(decoder.readPointer(8, false));
                // Offset 16 matches the write in encode().
                annotationAgentHostDidFinishAttachmentParams.attachmentResult = decoder.readInt(16);
                AttachmentResult.c(annotationAgentHostDidFinishAttachmentParams.attachmentResult);
                AttachmentResult.b(annotationAgentHostDidFinishAttachmentParams.attachmentResult);
                return annotationAgentHostDidFinishAttachmentParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AnnotationAgentHostDidFinishAttachmentParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AnnotationAgentHostDidFinishAttachmentParams deserialize(ByteBuffer byteBuffer) {
            // The buffer is wrapped with an empty handle list, so only its bytes are carried.
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            // The writes mirror the reads in decode: the required rect pointer at 8 and the int at
            // 16.
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(this.documentRelativeRect, 8, false);
            structEncoder.encode(this.attachmentResult, 16);
        }
    }

    /**
     * Caller side: the one method builds the params struct and sends it without waiting.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AnnotationAgentHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * One-way: sent through accept with MessageHeader(0) and no responder.
         */
        @Override
        public void didFinishAttachment(Rect documentRelativeRect, int attachmentResult) {
            AnnotationAgentHostDidFinishAttachmentParams annotationAgentHostDidFinishAttachmentParams = new AnnotationAgentHostDidFinishAttachmentParams();
            annotationAgentHostDidFinishAttachmentParams.documentRelativeRect = documentRelativeRect;
            annotationAgentHostDidFinishAttachmentParams.attachmentResult = attachmentResult;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(annotationAgentHostDidFinishAttachmentParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        /**
         * Supplies the receiver and the core that didFinishAttachment sends with.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side for the host; only accept reaches the implementation.
     */
    public static final class Stub extends Interface.Stub<AnnotationAgentHost> {
        public Stub(Core core, AnnotationAgentHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Flag values 0 or 4 are accepted here, and 1 or 5 in acceptWithResponder(), keeping one-way and
                // reply-expecting messages apart.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatch example: type 0 decodes the params and calls didFinishAttachment, -2
                // goes to handleRunOrClosePipe, and any other type returns false.
                int ordinal = header.getType();
                if (ordinal != -2) {
                    if (ordinal != 0) {
                        return false;
                    }
                    AnnotationAgentHostDidFinishAttachmentParams params = AnnotationAgentHostDidFinishAttachmentParams.deserialize(serviceMessage.getPayload());
                    getImpl().didFinishAttachment(params.documentRelativeRect, params.attachmentResult);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(AnnotationAgentHost_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                // A bad payload is printed to standard error and reported as false before the
                // implementation is called.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Headers that expect a reply (flag 1, or 5 when bit 4 is set) are checked first,
                // as in the container's Stub.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only type -1 is handled here, since didFinishAttachment sends no reply; a type 0
                // message that arrives with a responder returns false.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), AnnotationAgentHost_Internal.MANAGER, serviceMessage, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
