/*
 * Carries the network.mojom.DnsConfigChangeManager interface over a Mojo pipe; its single method,
 * sent as ordinal 0, hands a DnsConfigChangeManagerClient to the other side. Proxy.setClient puts
 * the client into a 16-byte params struct, and that struct's encode writes the client as a service
 * interface at offset 8. Stub.accept decodes the struct and calls setClient on the implementation
 * with the client read back from offset 8. MANAGER builds proxies and stubs, while
 * DnsConfigChangeManagerClient.MANAGER is what encodes and decodes the client field. The method
 * has no reply, so acceptWithResponder serves only control messages.
 */
package org.chromium.network.mojom;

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

/**
 * Groups the bindings for this interface; everything it holds is static, so an instance holds no
 * state.
 */
class DnsConfigChangeManager_Internal {
    /**
     * Factory for this interface: getName() returns its mojom name, getVersion() always returns 0, g allocates a
     * typed array, h builds a Proxy and i builds a Stub.
     */
    public static final Interface.Manager<DnsConfigChangeManager, DnsConfigChangeManager.Proxy> MANAGER = new Interface.Manager<DnsConfigChangeManager, DnsConfigChangeManager.Proxy>() {
        @Override
        public String getName() {
            // The dotted mojom name of the interface, which is not the Java class name.
            return "network.mojom.DnsConfigChangeManager";
        }

        public int getVersion() {
            // Version 0 is also the version that the params struct's no-argument constructor uses.
            return 0;
        }

        @Override
        public DnsConfigChangeManager[] buildArray(int size) {
            // Lets generic bindings code create a correctly typed array; a negative size throws
            // NegativeArraySizeException.
            return new DnsConfigChangeManager[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Each call makes a new Proxy that writes to the given receiver.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, DnsConfigChangeManager impl) {
            // Each call makes a new Stub that forwards decoded calls to impl.
            return new Stub(core, impl);
        }
    };

    /**
     * Message type of the setClient call. Proxy writes it into the header and Stub.accept switches
     * on it, so both sides must use this value.
     */
    public static final int REQUEST_NOTIFICATIONS_ORDINAL = 0;

    /**
     * Wire form of setClient's argument: an 8-byte header followed by the client at offset 8, 16
     * bytes in all.
     */
    public static final class DnsConfigChangeManagerRequestNotificationsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * decode accepts only a header of size 16 at version 0.
         */
        public static final DataHeader[] STRUCT_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_HEADERS[0];

        /**
         * encode writes this object through the client interface's MANAGER, and decode fills it
         * from readServiceInterface with that same MANAGER.
         */
        public DnsConfigChangeManagerClient client;

        public DnsConfigChangeManagerRequestNotificationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DnsConfigChangeManagerRequestNotificationsParams() {
            this(0);
        }

        public static DnsConfigChangeManagerRequestNotificationsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raises the depth for this struct; the finally block lowers it again.
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_HEADERS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                DnsConfigChangeManagerRequestNotificationsParams result =
                        new DnsConfigChangeManagerRequestNotificationsParams(
                                elementsOrVersion);
                // Offset 8 and the false flag mirror encode(client, 8, false, ...) in encode(), so change
                // both together.
                result.client = decoder.readServiceInterface(8, false, DnsConfigChangeManagerClient.MANAGER);
                return result;
            } finally {
                // Runs in finally, so it follows decoder.increaseStackDepth() whether decoding returns or throws.
                decoder.decreaseStackDepth();
            }
        }

        public static DnsConfigChangeManagerRequestNotificationsParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DnsConfigChangeManagerRequestNotificationsParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // The false argument marks the field as not nullable, and the client's MANAGER lets
            // the encoder write the Java object as an interface.
            encoder0.encode(client, 8, false, DnsConfigChangeManagerClient.MANAGER);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy
            implements DnsConfigChangeManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends a single message with no reply: the client is stored in the params struct and
         * serialized with an ordinal-0 header.
         */
        @Override
        public void setClient(DnsConfigChangeManagerClient client) {
            DnsConfigChangeManagerRequestNotificationsParams _message =
                    new DnsConfigChangeManagerRequestNotificationsParams();
            // The client goes into the struct as it is; it is written to the wire only when
            // serializeWithHeader runs encode.
            _message.client = client;
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                .accept(
                        _message.serializeWithHeader(
                                getProxyHandler().getCore(),
                                new MessageHeader(
                                        REQUEST_NOTIFICATIONS_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the base class's handler unchanged.
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<DnsConfigChangeManager> {
        public Stub(Core core, DnsConfigChangeManager impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the message was handled. A DeserializationException is printed
         * and turned into false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags expected depend on whether flag 4 is set in the header: 4 if it is,
                // otherwise 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case REQUEST_NOTIFICATIONS_ORDINAL:
                    {
                        // If the payload is malformed this throws, the catch below returns false,
                        // and the implementation is never called.
                        DnsConfigChangeManagerRequestNotificationsParams data =
                                DnsConfigChangeManagerRequestNotificationsParams.deserialize(
                                    messageWithHeader.getPayload());
                        // data.client is the interface read back from offset 8, passed straight to
                        // the implementation.
                        getImpl().setClient(data.client);
                        return true;
                    }
                    // Interface control message.
                    case -2:
                        // Run-or-close-pipe control messages go to the shared helper; without this
                        // case they would be rejected by the default.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        // Unknown ordinals return false instead of being ignored.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No method has a reply, so only control messages of type -1 are served. The flags
         * expected are accept()'s values plus 1: 5 or 1.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        // The helper gets the receiver so that it can send the control reply.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is only printed; the caller sees the failure as a false return value.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public DnsConfigChangeManager_Internal() {}
}
