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

/**
 * Wire layer for AnnotationAgentHost. Its only method, ordinal 0, is one-way, so the Stub's reply
 * path serves only control messages.
 */
class AnnotationAgentHost_Internal {
    public static final int didFinishAttachmentOrdinal = 0;
    public static final Interface.Manager<AnnotationAgentHost, AnnotationAgentHost.Proxy> MANAGER = new Interface.Manager<AnnotationAgentHost, AnnotationAgentHost.Proxy>() {
        @Override
        public String l() {
            return "blink.mojom.AnnotationAgentHost";
        }

        @Override
        public int m() {
            return 0;
        }

        @Override
        public AnnotationAgentHost[] g(int size) {
            return new AnnotationAgentHost[size];
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(Core core, AnnotationAgentHost impl) {
            return new Stub(core, impl);
        }
    };

    public AnnotationAgentHost_Internal() {
    }

    /**
     * Layout, 24 bytes: the header, the rect pointer at 8, attachmentResult at 16, then 4 bytes of
     * padding up to the 8-byte boundary.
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
            super(24, version);
        }

        public static AnnotationAgentHostDidFinishAttachmentParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                AnnotationAgentHostDidFinishAttachmentParams annotationAgentHostDidFinishAttachmentParams = new AnnotationAgentHostDidFinishAttachmentParams(decoder.e(DATA_HEADERS).b);
                // Passing false here and in a() makes the rect required, unlike the nullable
                // result in the container's reply.
                annotationAgentHostDidFinishAttachmentParams.documentRelativeRect = Rect.f(decoder.S(8, false));
                annotationAgentHostDidFinishAttachmentParams.attachmentResult = decoder.I(16);
                AttachmentResult.c(annotationAgentHostDidFinishAttachmentParams.attachmentResult);
                AttachmentResult.b(annotationAgentHostDidFinishAttachmentParams.attachmentResult);
                return annotationAgentHostDidFinishAttachmentParams;
            } finally {
                decoder.b();
            }
        }

        public static AnnotationAgentHostDidFinishAttachmentParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AnnotationAgentHostDidFinishAttachmentParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder structEncoder = encoder.i0(DEFAULT_STRUCT_INFO);
            structEncoder.z(this.documentRelativeRect, 8, false);
            structEncoder.r(this.attachmentResult, 16);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements AnnotationAgentHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * One-way: sent through i3 with MessageHeader(0) and no responder.
         */
        @Override
        public void didFinishAttachment(Rect documentRelativeRect, int attachmentResult) {
            AnnotationAgentHostDidFinishAttachmentParams annotationAgentHostDidFinishAttachmentParams = new AnnotationAgentHostDidFinishAttachmentParams();
            annotationAgentHostDidFinishAttachmentParams.documentRelativeRect = documentRelativeRect;
            annotationAgentHostDidFinishAttachmentParams.attachmentResult = attachmentResult;
            ((MessageReceiver) a().e()).i3(annotationAgentHostDidFinishAttachmentParams.e(a().YF(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<AnnotationAgentHost> {
        public Stub(Core core, AnnotationAgentHost impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage serviceMessage = message.a();
                MessageHeader header = serviceMessage.d();
                // Flag values 0 or 4 are accepted here, and 1 or 5 in my(), keeping one-way and
                // reply-expecting messages apart.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                int ordinal = header.e();
                // Ordinal -2 goes to the control helper and 0 to the implementation; any other
                // ordinal is refused.
                if (ordinal != -2) {
                    if (ordinal != 0) {
                        return false;
                    }
                    AnnotationAgentHostDidFinishAttachmentParams params = AnnotationAgentHostDidFinishAttachmentParams.deserialize(serviceMessage.e());
                    a().didFinishAttachment(params.documentRelativeRect, params.attachmentResult);
                    return true;
                }
                return InterfaceControlMessagesHelper.b(AnnotationAgentHost_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                // Malformed params are logged to stderr and refused, and didFinishAttachment is
                // not called.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage serviceMessage = message.a();
                MessageHeader header = serviceMessage.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                // No host method expects a reply, so only the control ordinal -1 is accepted here.
                if (header.e() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.a(YF(), AnnotationAgentHost_Internal.MANAGER, serviceMessage, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
