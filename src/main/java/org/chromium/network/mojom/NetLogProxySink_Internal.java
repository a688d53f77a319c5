/*
 * Bindings that send NetLog entries as messages: Proxy.addEntry packs its five arguments into
 * NetLogProxySinkAddEntryParams and sends them with a header built from the ordinal alone.
 * Stub.accept decodes that struct and calls addEntry on an implementation. No reply exists, so the
 * proxy passes no callback and no request id is involved. The params struct fixes the offsets that
 * encode() writes and decode() reads, so the two must change together.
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
 * Bindings for network.mojom.NetLogProxySink. Its only method is one-way, so it arrives through accept
 * with no responder, and acceptWithResponder() handles only control messages.
 */
class NetLogProxySink_Internal {
    /**
     * Factory for this interface: name, version 0, arrays, and Proxy and Stub wrappers. The Stub
     * also passes it to the control-message helpers.
     */
    public static final Interface.Manager<NetLogProxySink, NetLogProxySink.Proxy> MANAGER =
            new Interface.Manager<NetLogProxySink, NetLogProxySink.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.NetLogProxySink";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public NetLogProxySink[] buildArray(int size) {
                    return new NetLogProxySink[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(
                        Core core, NetLogProxySink impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Wire ordinal for addEntry; it must match the peer and the case in Stub.accept.
     */
    public static final int ADD_ENTRY_MESSAGE_ORDINAL = 0;

    /**
     * Caller side: addEntry sends through the handler's receiver using accept, so no responder is
     * attached and nothing comes back to the caller.
     */
    public static final class Proxy extends Interface.AbstractProxy implements NetLogProxySink.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addEntry(int type, NetLogSource netLogSource, int phase, org.chromium.mojo_base.mojom.TimeTicks time, org.chromium.mojo_base.mojom.DictionaryValue params) {
            NetLogProxySinkAddEntryParams _message = new NetLogProxySinkAddEntryParams();
            _message.type = type;
            _message.netLogSource = netLogSource;
            _message.phase = phase;
            _message.time = time;
            _message.params = params;
            // The one-argument MessageHeader sets only the ordinal, without flag 1, which is why
            // the Stub receives this message on its accept path.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(ADD_ENTRY_MESSAGE_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub
            extends Interface.Stub<NetLogProxySink> {

        public Stub(Core core, NetLogProxySink impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value 0 or 4 is chosen to match the header's flag 4, so that flag never
                // fails the check by itself. Messages from addEntry carry neither flag 1 nor flag
                // 2.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    case ADD_ENTRY_MESSAGE_ORDINAL: {
                        // A decode failure is caught below, so a malformed entry is logged and
                        // dropped and never reaches the implementation.
                        NetLogProxySinkAddEntryParams data = NetLogProxySinkAddEntryParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl()
                                .addEntry(data.type, data.netLogSource, data.phase, data.time, data.params);
                        return true;
                    }
                    // Interface control message
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is added to the expected value. No case handles ADD_ENTRY_MESSAGE_ORDINAL
                // here, so an addEntry sent as a request that expects a reply returns false.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response
                    case -1:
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

    public NetLogProxySink_Internal() {}

    /**
     * Two ints share the first 8-byte slot (type at 8, phase at 12), followed by pointers at 16,
     * 24 and 32. That gives 8 header bytes plus 32 field bytes, which is STRUCT_SIZE 40.
     */
    public static final class NetLogProxySinkAddEntryParams extends Struct {

        public static final int STRUCT_SIZE = 40;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        public NetLogSource netLogSource;

        public int phase;

        public org.chromium.mojo_base.mojom.TimeTicks time;

        public org.chromium.mojo_base.mojom.DictionaryValue params;

        public NetLogProxySinkAddEntryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public NetLogProxySinkAddEntryParams() {
            this(0);
        }

        public static NetLogProxySinkAddEntryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() bracket the reads, and the finally keeps them paired when a read or the
            // phase check throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetLogProxySinkAddEntryParams result = new NetLogProxySinkAddEntryParams(mainDataHeader.elementsOrVersion);
                // Fields are read in offset order, not declaration order, and each offset must
                // match the one used in encode().
                result.type = decoder0.readInt(8);

                result.phase = decoder0.readInt(12);
                NetLogEventPhase.validate(result.phase);
                NetLogEventPhase.toKnownValue(result.phase);

                result.netLogSource = NetLogSource.decode(decoder0.readPointer(16, false));

                result.time = org.chromium.mojo_base.mojom.TimeTicks.f(decoder0.readPointer(24, false));

                result.params = org.chromium.mojo_base.mojom.DictionaryValue.f(decoder0.readPointer(32, false));

                return result;
            }  finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps a bare byte buffer in a Message with an empty list and decodes it like a received
         * payload.
         */
        public static NetLogProxySinkAddEntryParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static NetLogProxySinkAddEntryParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the header for size 40, version 0, then each field at the offset decode() reads.
         * The two ints go first so that they share one 8-byte slot.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(type, 8);

            encoder1.encode(phase, 12);

            encoder1.encode(netLogSource, 16, false);

            encoder1.encode(time, 24, false);

            encoder1.encode(params, 32, false);
        }
    }
}
