/*
 * Mojo bindings that turn a getMimeTypeFromExtension call into a request message and its reply
 * back into a callback. On the client, the Proxy serializes the extension and sends it with a
 * ForwardToCallback receiver, which decodes the reply and calls the caller's callback. On the
 * server, the Stub decodes the request and gives the implementation a ProxyToResponder, whose call
 * serializes the MIME type into a reply header that carries the original request id. The request
 * struct and the reply struct each hold one non-nullable string at offset 8.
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
 * Bindings for MimeRegistry. getMimeTypeFromExtension expects an answer, so the Stub dispatches it
 * in acceptWithResponder with a responder, and the Proxy sends it along with a callback wrapper.
 */
class MimeRegistry_Internal {
    /**
     * Factory used by the bindings runtime, and passed back to InterfaceControlMessagesHelper for
     * control messages. The string from getName identifies the interface.
     */
    public static final Interface.Manager<MimeRegistry, MimeRegistry.Proxy> MANAGER = new Interface.Manager<MimeRegistry, MimeRegistry.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.MimeRegistry";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public MimeRegistry[] buildArray(int size) {
            return new MimeRegistry[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MimeRegistry impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * Used as the header type by the Proxy and matched as case 0 in acceptWithResponder. The
     * switch writes the literal value, so both places must change together.
     */
    public static final int GET_MIME_TYPE_FROM_EXTENSION_ORDINAL = 0;

    public MimeRegistry_Internal() {
    }

    public static final class Stub extends Interface.Stub<MimeRegistry> {
        public Stub(Core core, MimeRegistry impl) {
            super(core, impl);
        }

        /**
         * Only control message -2 is served without a responder. A getMimeTypeFromExtension
         * message arriving here hits default and returns false, because dispatching it needs a
         * responder to build the reply object.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Reject messages whose header flags do not match.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MimeRegistry_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted flags are 1 or 5, one more than accept accepts. The Proxy sends 1 for
                // this method.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MimeRegistry_Internal.MANAGER, messageWithHeader, messageReceiver);
                    case 0:
                        // A payload that fails to decode throws DeserializationException, which is
                        // caught below, printed, and turned into false without calling the
                        // implementation.
                        MimeRegistryGetMimeTypeFromExtensionParams data = MimeRegistryGetMimeTypeFromExtensionParams.deserialize(messageWithHeader.getPayload());
                        ((MimeRegistry) getImpl()).getMimeTypeFromExtension(data.extension, new MimeRegistryGetMimeTypeFromExtensionResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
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
            // MessageHeader(0, 1, 0L) sets type 0 and flags 1, the value acceptWithResponder
            // expects when flag 4 is clear. The request id written here is 0.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new MimeRegistryGetMimeTypeFromExtensionResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return getProxyHandler();
        }
    }

    /**
     * Client-side receiver for the reply: it checks the header, decodes the MIME type and passes
     * it to the stored callback. A header that fails validation or a payload that fails to decode
     * returns false, and the callback is not called.
     */
    public static class MimeRegistryGetMimeTypeFromExtensionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MimeRegistry.GetMimeTypeFromExtension_Response mCallback;

        public MimeRegistryGetMimeTypeFromExtensionResponseParamsForwardToCallback(MimeRegistry.GetMimeTypeFromExtension_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage response = message.asServiceMessage();
                // Replies must have type 0 and flags 6, the values that ProxyToResponder.call
                // writes.
                if (!response.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                MimeRegistryGetMimeTypeFromExtensionResponseParams data = MimeRegistryGetMimeTypeFromExtensionResponseParams.deserialize(response.getPayload());
                this.mCallback.call(data.mimeType);
                return true;
            } catch (DeserializationException e) {
                // Unlike in the Stub, the exception is not printed, so the failure shows only as
                // the false return.
                return false;
            }
        }
    }

    /**
     * Server-side callback handed to the implementation. It keeps the Core, the responder and the
     * request id, so that call can build and send the reply on its own at any later point.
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
            // The reply reuses the request's own id, which ties it to the request that produced
            // it, and flags 6 match what ForwardToCallback checks.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(0, 6, this.mRequestId)));
        }
    }

    /**
     * Request struct, 16 bytes: 8 bytes of header and a pointer to extension at offset 8.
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
            decoder0.increaseStackDepth();
            try {
                MimeRegistryGetMimeTypeFromExtensionParams result = new MimeRegistryGetMimeTypeFromExtensionParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The false argument marks extension as not nullable, and encode passes the same
                // flag.
                result.extension = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.extension, 8, false);
        }
    }

    /**
     * Reply struct with the same 16-byte layout, holding mimeType at offset 8.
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
            decoder0.increaseStackDepth();
            try {
                MimeRegistryGetMimeTypeFromExtensionResponseParams result = new MimeRegistryGetMimeTypeFromExtensionResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Read as not nullable, matching the false flag that encode passes for mimeType.
                result.mimeType = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.mimeType, 8, false);
        }
    }
}
