/*
 * Connects the AutoplayConfigurationClient interface to Mojo messages. The manager builds proxies
 * and stubs. The Proxy packs an addAutoplayFlags call into a parameter struct and sends it with
 * ordinal 0 and no responder, and the Stub validates incoming headers, decodes that struct and
 * calls the implementation. Control messages go to InterfaceControlMessagesHelper, and any other
 * message type, or a payload that fails to decode, is rejected by returning false. The parameter
 * struct holds an Origin pointer and an int flags value at fixed offsets that encode and decode
 * share.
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
import org.chromium.url.internal.mojom.Origin;

class AutoplayConfigurationClient_Internal {

    /**
     * The interface version the manager reports through getVersion.
     */
    public static final int DEFAULT_VERSION = 0;

    /** Manager for AutoplayConfigurationClient. */
    public static final Interface.Manager<AutoplayConfigurationClient, AutoplayConfigurationClient.Proxy> MANAGER =
            new Interface.Manager<AutoplayConfigurationClient, AutoplayConfigurationClient.Proxy>() {

                @Override
                public String getName() {
                    // The interface name the manager reports, which must be the same string on
                    // both ends of the pipe.
                    return "blink.mojom.AutoplayConfigurationClient";
                }

                public int getVersion() {
                    return DEFAULT_VERSION;
                }

                @Override
                public AutoplayConfigurationClient[] buildArray(int size) {
                    return new AutoplayConfigurationClient[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // Each proxy sends its messages through the receiver it is given here.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AutoplayConfigurationClient impl) {
                    // The stub holds the implementation and calls it from accept.
                    return new Stub(core, impl);
                }
            };

    /**
     * The proxy stamps this ordinal into the header it sends, and the stub's switch matches on it,
     * so the two must stay equal.
     */
    private static final int ADD_AUTOPLAY_FLAGS_ORDINAL = 0;

    /** Proxy for AutoplayConfigurationClient. */
    public static final class Proxy extends Interface.AbstractProxy implements AutoplayConfigurationClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addAutoplayFlags(Origin origin, int flags) {
            // The call is sent through accept rather than a responder path, so no reply is
            // expected and the method returns once the message is handed off.
            AutoplayConfigurationClientAddAutoplayFlagsParams _message =
                    new AutoplayConfigurationClientAddAutoplayFlagsParams();
            _message.origin = origin;
            _message.flags = flags;
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ADD_AUTOPLAY_FLAGS_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /** Dispatches incoming calls to the actual implementation. */
    public static final class Stub extends Interface.Stub<AutoplayConfigurationClient> {

        public Stub(Core core, AutoplayConfigurationClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags follow whether the header carries bit 4, so only that bit may
                // vary; a header that fails validation is rejected with false before dispatch.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 messages are handled by InterfaceControlMessagesHelper and never
                    // reach the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ADD_AUTOPLAY_FLAGS_ORDINAL:
                        {

                            // The payload is decoded into the parameter struct first, and the
                            // implementation is called only if that succeeds; true is returned
                            // after the call completes.
                            AutoplayConfigurationClientAddAutoplayFlagsParams data =
                                    AutoplayConfigurationClientAddAutoplayFlagsParams.deserializeMessage(
                                            messageWithHeader.getPayload());

                            ((AutoplayConfigurationClient) getImpl()).addAutoplayFlags(data.origin, data.flags);
                        }
                        return true;
                    // Unknown message types are refused by returning false rather than throwing.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as not
                // accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the argument is 5 or 1, where accept uses 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Only type -1 is handled on the responder path, so an addAutoplayFlags
                    // message arriving here falls through to false.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                ((Interface.Stub) this).getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AutoplayConfigurationClient_Internal() {}

    public static final class AutoplayConfigurationClientAddAutoplayFlagsParams extends Struct {

        /**
         * 8-byte header, 8-byte origin pointer at offset 8 and a 4-byte flags int at 16 make 20
         * bytes, padded to 24.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader LATEST_VERSION = VERSIONS[0];

        public Origin origin;
        public int flags;

        public AutoplayConfigurationClientAddAutoplayFlagsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AutoplayConfigurationClientAddAutoplayFlagsParams() {
            this(0);
        }

        public static AutoplayConfigurationClientAddAutoplayFlagsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static AutoplayConfigurationClientAddAutoplayFlagsParams deserializeMessage(Message msg) {
            return decode(new Decoder(msg));
        }

        /** @return The decoded {@link AutoplayConfigurationClientAddAutoplayFlagsParams} struct. */
        public static AutoplayConfigurationClientAddAutoplayFlagsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before the nested origin decode and lowered in finally, whether
            // or not the decode succeeds.
            decoder0.increaseStackDepth();
            try {
                AutoplayConfigurationClientAddAutoplayFlagsParams result =
                        new AutoplayConfigurationClientAddAutoplayFlagsParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // origin is read as a non-nullable pointer at offset 8, and flags as a plain int
                // at 16.
                result.origin = Origin.f(decoder0.readPointer(8, false));

                result.flags = decoder0.readInt(16);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(LATEST_VERSION);

            // Writes origin as a non-nullable pointer and flags at the same offsets decode reads,
            // so a round trip keeps both values.
            encoder1.encode(origin, 8, false);

            encoder1.encode(flags, 16);
        }
    }
}
