/*
 * Carries the network.mojom.DnsConfigChangeManagerClient interface over a Mojo message pipe. The
 * Proxy turns an onDnsConfigChanged() call into a message of ordinal 0 with an empty 8-byte params
 * struct, and on the receiving side the Stub checks that message and calls onDnsConfigChanged() on
 * the wrapped implementation. MANAGER links the two: bindings code uses it to build either side,
 * and the Stub passes it to the control-message helper. The method has no reply, so only accept()
 * dispatches it, and acceptWithResponder() handles nothing but control messages of type -1.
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
 * Groups the bindings for this interface; everything it holds is static, so an instance carries no
 * state.
 */
class DnsConfigChangeManagerClient_Internal {
    /**
     * Factory for this interface: getName() returns its mojom name, getVersion() always returns 0, g allocates a
     * typed array, h wraps a receiver in a Proxy and i wraps an implementation in a Stub.
     */
    public static final Interface.Manager<DnsConfigChangeManagerClient, DnsConfigChangeManagerClient.Proxy> MANAGER = new Interface.Manager<DnsConfigChangeManagerClient, DnsConfigChangeManagerClient.Proxy>() {
        @Override
        public String getName() {
            // The dotted mojom name of the interface, which is not the Java class name.
            return "network.mojom.DnsConfigChangeManagerClient";
        }

        public int getVersion() {
            // Version 0 is also the version that the params struct's no-argument constructor uses.
            return 0;
        }

        @Override
        public DnsConfigChangeManagerClient[] buildArray(int size) {
            // Lets generic bindings code create a correctly typed array; size is passed through
            // unchanged, so a negative size throws NegativeArraySizeException.
            return new DnsConfigChangeManagerClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Each call makes a new Proxy that writes to the given receiver.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, DnsConfigChangeManagerClient impl) {
            // Each call makes a new Stub that forwards decoded calls to impl.
            return new Stub(core, impl);
        }
    };

    /**
     * Message type for onDnsConfigChanged. The Proxy writes it into the header and the Stub
     * switches on it, so both sides depend on this one value.
     */
    public static final int ON_DNS_CONFIG_CHANGED_ORDINAL = 0;

    /**
     * Wire form of onDnsConfigChanged's arguments; the method takes none, so the struct is nothing
     * but its 8-byte data header.
     */
    public static final class DnsConfigChangeManagerClientOnDnsConfigChangedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * readAndValidateDataHeader in decode accepts only the headers in this array, which here
         * means size 8 at version 0.
         */
        public static final DataHeader[] STRUCT_HEADERS = {new DataHeader(8, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_HEADERS[0];

        public DnsConfigChangeManagerClientOnDnsConfigChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DnsConfigChangeManagerClientOnDnsConfigChangedParams() {
            this(0);
        }

        public static DnsConfigChangeManagerClientOnDnsConfigChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The depth raised here is lowered in the finally block, so it stays balanced even
            // when header validation throws.
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_HEADERS);
                // The header's version field is copied into the result, so the struct records the
                // version it was read at.
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                DnsConfigChangeManagerClientOnDnsConfigChangedParams result =
                        new DnsConfigChangeManagerClientOnDnsConfigChangedParams(
                                elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static DnsConfigChangeManagerClientOnDnsConfigChangedParams deserialize(
                ByteBuffer data) {
            // The bytes are wrapped in a Message with an empty handle list, because this struct
            // has no fields and so no handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DnsConfigChangeManagerClientOnDnsConfigChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes only the data header, because no fields follow it.
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy
            implements DnsConfigChangeManagerClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Serializes an empty params struct with a header carrying ordinal 0 and passes it to the
         * receiver's plain accept, so the call returns without waiting for any reply.
         */
        @Override
        public void onDnsConfigChanged() {
            DnsConfigChangeManagerClientOnDnsConfigChangedParams _message =
                    new DnsConfigChangeManagerClientOnDnsConfigChangedParams();

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                .accept(
                        _message.serializeWithHeader(
                                getProxyHandler().getCore(),
                                new MessageHeader(
                                        ON_DNS_CONFIG_CHANGED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the base class's handler unchanged.
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<DnsConfigChangeManagerClient> {
        public Stub(Core core, DnsConfigChangeManagerClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the message was handled. A DeserializationException from reading
         * the header or the payload is printed and turned into false.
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
                    case ON_DNS_CONFIG_CHANGED_ORDINAL:
                    {
                        // The decoded struct is thrown away, but decoding still checks the payload
                        // header. A malformed payload therefore throws before the implementation
                        // is called.
                        DnsConfigChangeManagerClientOnDnsConfigChangedParams.deserialize(
                                messageWithHeader.getPayload());
                        getImpl().onDnsConfigChanged();
                        return true;
                    }
                    // Interface control message.
                    case -2:
                        // Run-or-close-pipe control messages go to the shared helper; without this
                        // case they would fall to the default and be rejected.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        // Unknown ordinals return false instead of being ignored.
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is only printed; the caller learns of the failure through the false
                // return value.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No method of this interface has a reply, so only control messages of type -1 are served
         * here. The flags expected are accept()'s values plus 1: 5 or 1.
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
                        // The helper gets the receiver so that it can send the control reply back.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public DnsConfigChangeManagerClient_Internal() {}
}
