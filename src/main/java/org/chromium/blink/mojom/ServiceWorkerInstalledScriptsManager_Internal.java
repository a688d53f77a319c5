/*
 * Carries the one-way transferInstalledScript call across a message pipe.
 * Proxy.transferInstalledScript puts the ServiceWorkerScriptInfo into a params struct, serializes
 * it under a header with TRANSFER_ORDINAL, and passes it to the proxy handler's receiver. On the
 * receiving side, Stub.accept validates the header, decodes the same struct and calls the
 * implementation. The call has no reply, so acceptWithResponder answers only interface control
 * messages. MANAGER ties the wire name and version 0 to the factories that build the Proxy and the
 * Stub.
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

class ServiceWorkerInstalledScriptsManager_Internal {


    /**
     * Payload of transferInstalledScript: an 8-byte data header followed by one 8-byte pointer to
     * the script info, which gives STRUCT_SIZE 16.
     */
    public static final class ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Headers read during decode are checked against this list, and HEADER is the one encode
         * writes.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public ServiceWorkerScriptInfo scriptInfo;

        public ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes from that
         * Message.
         */
        public static ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the data header, builds the
         * struct at the version that header reports, and decodes the script info through the
         * pointer at offset 8. The false argument marks that pointer as non-nullable.
         */
        public static ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Paired with decreaseStackDepth in the finally block, so the depth count is restored
            // even when decoding throws.
            decoder.increaseStackDepth();
            ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams(mainDataHeader.elementsOrVersion);
                // Offset 8 is the first byte after the data header. It must equal the offset that
                // encode() writes, or the pointer is read from the wrong place.
                result.scriptInfo = ServiceWorkerScriptInfo.decode(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Offsets given to the returned encoder are measured from the struct start, so 8 is
            // the first byte after the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(scriptInfo, 8, false);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerInstalledScriptsManager.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void transferInstalledScript(ServiceWorkerScriptInfo scriptInfo) {
            // A new params struct is built for each call, so calls share no message state.
            ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams _message = new ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams();
            _message.scriptInfo = scriptInfo;
            // The header holds only the ordinal, with no flags and no request id, so no reply is
            // expected; the receiver's boolean result is ignored.
            getProxyHandler().getMessageReceiver()
                .accept(_message.serializeWithHeader(
                        getProxyHandler().getCore(),
                        new MessageHeader(
                                TRANSFER_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<ServiceWorkerInstalledScriptsManager> {

        public Stub(Core core, ServiceWorkerInstalledScriptsManager impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on bit 4: 0 or 4 here, and 1 or 5 in
                // acceptWithResponder. Bit 1 is what separates one-way messages from messages that
                // expect a reply.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case TRANSFER_ORDINAL:
                    {
                        // A malformed payload throws DeserializationException, which the catch
                        // logs to standard error before returning false.
                        ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams data = 
                                ServiceWorkerInstalledScriptsManagerTransferInstalledScriptParams.deserialize(messageWithHeader.getPayload());
                        // scriptInfo reaches the implementation exactly as decoded; the Stub adds
                        // no checks of its own.
                        getImpl().transferInstalledScript(data.scriptInfo);
                        return true;
                    }
                    case -2: // interface control message
                        // Control messages of type -2 need no reply and are handled against
                        // MANAGER's name and version.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ServiceWorkerInstalledScriptsManager_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only messages that carry bit 1 pass here: flags 1, or 5 when bit 4 is also set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1: // interface control message
                        // Control messages of type -1 are answered through receiver. Every other
                        // type, TRANSFER_ORDINAL included, is refused, because that call has no
                        // reply.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), ServiceWorkerInstalledScriptsManager_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ServiceWorkerInstalledScriptsManager_Internal() {}

    /**
     * Message type that Proxy writes and Stub switches on for transferInstalledScript; both ends
     * must use the same value.
     */
    public static final int TRANSFER_ORDINAL = 0;

    /**
     * Links the interface to its wire name, version 0 and the factories for Proxy, Stub and
     * arrays. The Stub also passes it to the control-message handlers.
     */
    public static final Interface.Manager<ServiceWorkerInstalledScriptsManager, ServiceWorkerInstalledScriptsManager.Proxy> MANAGER = new Interface.Manager<ServiceWorkerInstalledScriptsManager, ServiceWorkerInstalledScriptsManager.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.ServiceWorkerInstalledScriptsManager";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ServiceWorkerInstalledScriptsManager impl) {
            return new Stub(core, impl);
        }

        @Override
        public ServiceWorkerInstalledScriptsManager[] buildArray(int size) {
            return new ServiceWorkerInstalledScriptsManager[size];
        }
    };
}
