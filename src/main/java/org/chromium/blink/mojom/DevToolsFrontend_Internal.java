/*
 * Defines the wire form of the DevToolsFrontend interface and the two ends that carry its calls
 * across a message pipe. A Proxy call copies its arguments into a params struct, serializes it
 * under a MessageHeader holding the method id, and passes it to the pipe's message receiver. On
 * the other side the Stub validates the header, switches on the same id, decodes the matching
 * params struct and calls the implementation. frontendManager names the interface and builds Proxy
 * and Stub instances. Both methods are one-way, so acceptWithResponder only serves interface
 * control messages.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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

class DevToolsFrontend_Internal {

    /**
     * Parameters of setupDevToolsFrontend: 24 bytes, an 8-byte header followed by two 8-byte slots
     * at offsets 8 (apiScript) and 16 (host).
     */
    public static final class DevToolsFrontendSetupDevToolsFrontendParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader in decode checks incoming headers
         * against this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String apiScript;
        public AssociatedInterfaceNotSupported host;

        public DevToolsFrontendSetupDevToolsFrontendParams() {
            this(0);
        }

        public DevToolsFrontendSetupDevToolsFrontendParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null only for a null decoder; otherwise it builds the struct with the version
         * taken from the validated header and then fills its fields.
         */
        public static DevToolsFrontendSetupDevToolsFrontendParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Paired with decoder.decreaseStackDepth() in the finally block, which runs even if a read below
            // throws.
            decoder.increaseStackDepth();
            try {
                DevToolsFrontendSetupDevToolsFrontendParams result =
                        new DevToolsFrontendSetupDevToolsFrontendParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The offsets read here must stay identical to the ones encode() writes.
                result.apiScript = decoder.readString(8, false);
                {
                    // The slot at offset 16 is still read so the decoder checks it, but host is
                    // then set to null, so a decoded struct never carries a host.
                    decoder.readAssociatedServiceInterfaceNotSupported(16, false);
                    result.host = null;
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw buffer in a Message with an empty handle list, then decodes it through
         * decodeFromMessage.
         */
        public static DevToolsFrontendSetupDevToolsFrontendParams decodeFromBuffer(ByteBuffer bb) {
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static DevToolsFrontendSetupDevToolsFrontendParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * getEncoderAtDataOffset writes DEFAULT_STRUCT_INFO and returns an encoder positioned at
         * this struct, so offsets 8 and 16 are relative to its start, just as decode reads them.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.apiScript, 8, false);

            encoder0.encode(this.host, 16, false);
        }
    }

    /**
     * Parameters of setupDevToolsExtensionApi: 16 bytes, the 8-byte header plus one string pointer
     * at offset 8.
     */
    public static final class DevToolsFrontendSetupDevToolsExtensionApiParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String extensionApi;

        public DevToolsFrontendSetupDevToolsExtensionApiParams() {
            this(0);
        }

        public DevToolsFrontendSetupDevToolsExtensionApiParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Same pattern as the other params decode: null for a null decoder, and the stack depth is
         * restored in finally even if readString throws.
         */
        public static DevToolsFrontendSetupDevToolsExtensionApiParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DevToolsFrontendSetupDevToolsExtensionApiParams result =
                        new DevToolsFrontendSetupDevToolsExtensionApiParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.extensionApi = decoder.readString(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static DevToolsFrontendSetupDevToolsExtensionApiParams decodeFromBuffer(
                ByteBuffer bb) {
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static DevToolsFrontendSetupDevToolsExtensionApiParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written as a non-nullable string at offset 8, matching readString(8, false) in
            // decode.
            encoder0.encode(this.extensionApi, 8, false);
        }
    }

    /**
     * Receiving end: turns incoming messages back into calls on the DevToolsFrontend
     * implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<DevToolsFrontend> {
        public Stub(Core core, DevToolsFrontend impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags passed to validateHeader depend on flag 4: 4 when it is set,
                // 0 otherwise. A header that fails this check is rejected before any payload is
                // decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is an interface control message and is handled by
                    // InterfaceControlMessagesHelper with frontendManager rather than by the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                frontendManager, messageWithHeader);

                    // The case labels are the same id constants the Proxy puts in its headers, so
                    // changing one side without the other would send calls to the wrong method.
                    case setupDevToolsFrontendId:
                        {
                            DevToolsFrontendSetupDevToolsFrontendParams data =
                                    DevToolsFrontendSetupDevToolsFrontendParams.decodeFromMessage(
                                            messageWithHeader.getPayload());

                            // The decoded fields go straight to the implementation. Since decode
                            // always sets host to null, the implementation receives null here.
                            getImpl().setupDevToolsFrontend(data.apiScript, data.host);
                            return true;
                        }
                    case setupDevToolsExtensionApiId:
                        {
                            DevToolsFrontendSetupDevToolsExtensionApiParams data =
                                    DevToolsFrontendSetupDevToolsExtensionApiParams
                                            .decodeFromMessage(messageWithHeader.getPayload());

                            getImpl().setupDevToolsExtensionApi(data.extensionApi);
                            return true;
                        }
                    // An unknown message type is not handled, and false tells the caller so.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither method of this interface expects a reply, so the only type accepted here is the
         * -1 control message. Every other type returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags are 5 when flag 4 is set and 1 otherwise, different from
                // the values accept uses.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), frontendManager, messageWithHeader, receiver);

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
     * Shared by the interface's MANAGER constant and by both Stub methods, which pass it to
     * InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<DevToolsFrontend, DevToolsFrontend.Proxy> frontendManager =
            new Interface.Manager<DevToolsFrontend, DevToolsFrontend.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.DevToolsFrontend";
                }

                // Version 0 matches the single entry in each params VERSION_ARRAY.
                public int getVersion() {
                    return 0;
                }

                @Override
                public DevToolsFrontend[] buildArray(int size) {
                    return new DevToolsFrontend[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DevToolsFrontend impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type 0 in a header selects setupDevToolsFrontend and type 1 selects
     * setupDevToolsExtensionApi, on both the Proxy and the Stub side.
     */
    public static final int setupDevToolsFrontendId = 0;

    public static final int setupDevToolsExtensionApiId = 1;

    /**
     * Sends each call as a one-way message through accept. No method here waits for a response.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevToolsFrontend.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Copies the two arguments into a fresh params struct and sends it without waiting for
         * anything back.
         */
        @Override
        public void setupDevToolsFrontend(
                String apiScript, AssociatedInterfaceNotSupported host) {

            DevToolsFrontendSetupDevToolsFrontendParams _message =
                    new DevToolsFrontendSetupDevToolsFrontendParams();

            _message.apiScript = apiScript;

            _message.host = host;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(setupDevToolsFrontendId)));
        }

        /**
         * Same sending path as setupDevToolsFrontend, with a single string argument and the id
         * setupDevToolsExtensionApiId.
         */
        @Override
        public void setupDevToolsExtensionApi(String extensionApi) {

            DevToolsFrontendSetupDevToolsExtensionApiParams _message =
                    new DevToolsFrontendSetupDevToolsExtensionApiParams();

            _message.extensionApi = extensionApi;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(setupDevToolsExtensionApiId)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public DevToolsFrontend_Internal() {}
}
