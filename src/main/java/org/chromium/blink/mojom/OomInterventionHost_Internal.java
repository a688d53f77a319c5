/*
 * Carries the single call onHighMemoryUsage across a Mojo message pipe. On the calling side, Proxy
 * wraps an empty parameter struct in a message whose header type is ON_HIGH_MEMORY_USAGE_ORDINAL
 * and hands it to its receiver without a responder. On the receiving side, Stub validates the
 * header, decodes the struct and invokes the implementation. MANAGER ties both sides to one
 * interface name and version. Other code reaches it through OomInterventionHost.MANAGER, for
 * example when OomIntervention_Internal reads or writes a host handle.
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

class OomInterventionHost_Internal {

    /**
     * Factory for both ends of the pipe. It reports the name blink.mojom.OomInterventionHost at
     * version 0, wraps a receiver in a Proxy, and wraps an implementation in a Stub.
     */
    public static final Interface.Manager<OomInterventionHost, OomInterventionHost.Proxy> MANAGER = new Interface.Manager<OomInterventionHost, OomInterventionHost.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.OomInterventionHost";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, OomInterventionHost impl) {
            return new Stub(core, impl);
        }

        @Override
        public OomInterventionHost[] buildArray(int size) {
            return new OomInterventionHost[size];
        }
    };

    /**
     * Header type that selects onHighMemoryUsage. Proxy writes it and Stub.accept switches on it,
     * so both read this one constant.
     */
    public static final int ON_HIGH_MEMORY_USAGE_ORDINAL = 0;

    public OomInterventionHost_Internal() {}

    /**
     * Parameter struct for onHighMemoryUsage. The call takes no arguments, so STRUCT_SIZE 8 covers
     * only the data header and no fields follow it.
     */
    public static final class OomInterventionHostOnHighMemoryUsageParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * Only a version 0 header of 8 bytes is listed, and readAndValidateDataHeader checks each
         * incoming header against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public OomInterventionHostOnHighMemoryUsageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OomInterventionHostOnHighMemoryUsageParams() {
            this(0);
        }

        public static OomInterventionHostOnHighMemoryUsageParams deserialize(ByteBuffer data) {
            return OomInterventionHostOnHighMemoryUsageParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static OomInterventionHostOnHighMemoryUsageParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it checks the header against VERSION_ARRAY
         * and builds the struct with the version the header reports. The stack depth is raised
         * first and lowered in finally, so it stays balanced even when header validation throws.
         */
        public static OomInterventionHostOnHighMemoryUsageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OomInterventionHostOnHighMemoryUsageParams result = new OomInterventionHostOnHighMemoryUsageParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * With no fields, encoding only reserves and writes the 8-byte header.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class Stub extends Interface.Stub<OomInterventionHost> {

        public Stub(Core core, OomInterventionHost impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages and returns false for any message it does not accept. The flags
         * that validateHeader expects depend on flag 4: 4 when it is set, 0 otherwise.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                {
                    MessageHeader header = messageWithHeader.getHeader();
                    if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                        return false;
                    }
                    switch (header.getType()) {
                        case ON_HIGH_MEMORY_USAGE_ORDINAL:
                            // The decoded struct is discarded, but decoding still runs, so a
                            // malformed payload throws DeserializationException before the
                            // implementation is called.
                            OomInterventionHostOnHighMemoryUsageParams.deserializeMessage(
                                    messageWithHeader.getPayload());
                            ((OomInterventionHost) getImpl()).onHighMemoryUsage();
                            return true;
                        // Interface control message.
                        case -2:
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);  default:
                            return false;
                    }
                }
            } catch (DeserializationException e) {
                // A deserialization failure is printed and reported as a rejected message rather
                // than propagated to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. It expects flags 5 when flag 4 is set and 1
         * otherwise. onHighMemoryUsage has no reply, so only type -1 control messages reach
         * handleRun, which answers through receiver.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only interface control messages expect a response here.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                        messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements OomInterventionHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void onHighMemoryUsage() {
            // Each call builds a fresh empty struct. serializeWithHeader prefixes it with a header
            // carrying ON_HIGH_MEMORY_USAGE_ORDINAL, and accept sends it with no responder, so
            // nothing is awaited.
            OomInterventionHostOnHighMemoryUsageParams _message = new OomInterventionHostOnHighMemoryUsageParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_HIGH_MEMORY_USAGE_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
}
