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
 * Bindings for MimeRegistry. getMimeTypeFromExtension expects an answer, so the Stub dispatches it
 * in my with a responder, and the Proxy sends it along with a callback wrapper.
 */
class MimeRegistry_Internal {
    public static final Interface.Manager<MimeRegistry, MimeRegistry.Proxy> MANAGER = new Interface.Manager<MimeRegistry, MimeRegistry.Proxy>() {
        @Override
        public String l() {
            return "blink.mojom.MimeRegistry";
        }

        public int m() {
            return 0;
        }

        @Override
        public MimeRegistry[] g(int size) {
            return new MimeRegistry[size];
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(Core core, MimeRegistry impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * This value appears as the literal 0 in the Stub's case label, the Proxy's MessageHeader and
     * both response headers. Change them all together.
     */
    public static final int GET_MIME_TYPE_FROM_EXTENSION_ORDINAL = 0;

    public MimeRegistry_Internal() {
    }

    public static final class Stub extends Interface.Stub<MimeRegistry> {
        public Stub(Core core, MimeRegistry impl) {
            super(core, impl);
        }

        /**
         * This path serves only control message -2. A getMimeTypeFromExtension request arriving
         * here hits default and is rejected.
         */
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Reject messages whose header flags do not match.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    case -2:
                        return InterfaceControlMessagesHelper.b(MimeRegistry_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }

        public boolean my(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // The accepted flags are 1 or 5, one more than i3 accepts. The Proxy sends 1 for
                // this method.
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(YF(), MimeRegistry_Internal.MANAGER, messageWithHeader, messageReceiver);
                    case 0:
                        MimeRegistryGetMimeTypeFromExtensionParams data = MimeRegistryGetMimeTypeFromExtensionParams.deserialize(messageWithHeader.e());
                        ((MimeRegistry) a()).getMimeTypeFromExtension(data.extension, new MimeRegistryGetMimeTypeFromExtensionResponseParamsProxyToResponder(YF(), messageReceiver, header.c()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements MimeRegistry.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getMimeTypeFromExtension(String extension, MimeRegistry.GetMimeTypeFromExtension_Response callback) {
            MimeRegistryGetMimeTypeFromExtensionParams _message = new MimeRegistryGetMimeTypeFromExtensionParams();
            _message.extension = extension;
            // Sent with flags 1 and a receiver for the response. The third argument is 0 here; it
            // is the same slot where the responder writes its request id.
            a().e().my(_message.e(a().YF(), new MessageHeader(0, 1, 0L)), new MimeRegistryGetMimeTypeFromExtensionResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return a();
        }
    }

    /**
     * Turns a response message back into a call on the stored callback. The callback is never
     * called when the header check or decode fails.
     */
    public static class MimeRegistryGetMimeTypeFromExtensionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MimeRegistry.GetMimeTypeFromExtension_Response mCallback;

        public MimeRegistryGetMimeTypeFromExtensionResponseParamsForwardToCallback(MimeRegistry.GetMimeTypeFromExtension_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage response = message.a();
                // The 0 and 6 match the ordinal and flags the responder writes in MessageHeader(0,
                // 6, mRequestId).
                if (!response.d().l(0, 6)) {
                    return false;
                }
                MimeRegistryGetMimeTypeFromExtensionResponseParams data = MimeRegistryGetMimeTypeFromExtensionResponseParams.deserialize(response.e());
                this.mCallback.call(data.mimeType);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback. Each call encodes one response and passes it
     * to the receiver taken from the Stub.
     */
    public static class MimeRegistryGetMimeTypeFromExtensionResponseParamsProxyToResponder implements MimeRegistry.GetMimeTypeFromExtension_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public MimeRegistryGetMimeTypeFromExtensionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(String mimeType) {
            MimeRegistryGetMimeTypeFromExtensionResponseParams _response = new MimeRegistryGetMimeTypeFromExtensionResponseParams();
            _response.mimeType = mimeType;
            this.mMessageReceiver.i3(_response.e(this.mCore, new MessageHeader(0, 6, this.mRequestId)));
        }
    }

    /**
     * The struct is 16 bytes: 8 bytes before the field, then extension at offset 8.
     */
    public static final class MimeRegistryGetMimeTypeFromExtensionParams extends Struct {
        public static final DataHeader HEADER;
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public String extension;

        static {
            DataHeader[] dataHeaderArr = VERSIONS;
            HEADER = dataHeaderArr[0];
        }

        public MimeRegistryGetMimeTypeFromExtensionParams(int version) {
            super(16, version);
        }

        public MimeRegistryGetMimeTypeFromExtensionParams() {
            this(0);
        }

        public static MimeRegistryGetMimeTypeFromExtensionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MimeRegistryGetMimeTypeFromExtensionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MimeRegistryGetMimeTypeFromExtensionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                MimeRegistryGetMimeTypeFromExtensionParams result = new MimeRegistryGetMimeTypeFromExtensionParams(decoder0.e(VERSIONS).b);
                // false is the second argument here and in encode, whereas MenuItem's strings pass
                // true. Keep each decode and encode pair matching.
                result.extension = decoder0.c0(8, false);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            encoder.i0(HEADER).t(this.extension, 8, false);
        }
    }

    /**
     * Same 16-byte layout as the request, with mimeType at offset 8.
     */
    public static final class MimeRegistryGetMimeTypeFromExtensionResponseParams extends Struct {
        public static final DataHeader HEADER;
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public String mimeType;

        static {
            DataHeader[] dataHeaderArr = VERSIONS;
            HEADER = dataHeaderArr[0];
        }

        public MimeRegistryGetMimeTypeFromExtensionResponseParams(int version) {
            super(16, version);
        }

        public MimeRegistryGetMimeTypeFromExtensionResponseParams() {
            this(0);
        }

        public static MimeRegistryGetMimeTypeFromExtensionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MimeRegistryGetMimeTypeFromExtensionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MimeRegistryGetMimeTypeFromExtensionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                MimeRegistryGetMimeTypeFromExtensionResponseParams result = new MimeRegistryGetMimeTypeFromExtensionResponseParams(decoder0.e(VERSIONS).b);
                result.mimeType = decoder0.c0(8, false);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            encoder.i0(HEADER).t(this.mimeType, 8, false);
        }
    }
}
