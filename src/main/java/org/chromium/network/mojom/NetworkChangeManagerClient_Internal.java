/*
 * Carries NetworkChangeManagerClient calls over mojo as one-way messages. Proxy puts the int
 * connection type into one of two params structs, each 16 bytes with the int at offset 8, and
 * sends it with ordinal 0 for onInitialConnectionType or 1 for onNetworkChanged. Stub.accept
 * switches on the header type, decodes the matching struct and calls the same method on its
 * implementation. Control messages go to InterfaceControlMessagesHelper with MANAGER: type -2 on
 * accept and type -1 on acceptWithResponder.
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

class NetworkChangeManagerClient_Internal {
    /**
     * Builds a Proxy over a message receiver or a Stub around an implementation for the bindings;
     * the interface is reported as network.mojom.NetworkChangeManagerClient at version 0.
     */
    public static final Interface.Manager<NetworkChangeManagerClient, NetworkChangeManagerClient.Proxy> MANAGER = new Interface.Manager<NetworkChangeManagerClient, NetworkChangeManagerClient.Proxy>() {
        public String getName() {
            return "network.mojom.NetworkChangeManagerClient";
        }

        public int getVersion() {
            return 0;
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, NetworkChangeManagerClient impl) {
            return new Stub(core, impl);
        }

        public NetworkChangeManagerClient[] buildArray(int size) {
            return new NetworkChangeManagerClient[size];
        }
    };

    // Message ordinals: initial connection type, then network changed.
    public static final int ON_INITIAL_CONNECTION_TYPE_ORDINAL = 0;
    /**
     * These ordinals must equal the MessageHeader values in Proxy and the cases in Stub.accept.
     */
    public static final int ON_NETWORK_CHANGED_ORDINAL = 1;

    public NetworkChangeManagerClient_Internal() {}

    /**
     * Params for onInitialConnectionType: 16 bytes, with the data header, then the int c at offset
     * 8 and 4 bytes of padding. e holds the one accepted header and f is that entry.
     */
    public static final class NetworkChangeManagerClientOnInitialConnectionTypeParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public NetworkChangeManagerClientOnInitialConnectionTypeParams() {
            this(0);
        }

        public NetworkChangeManagerClientOnInitialConnectionTypeParams(int version) {
            super(16, version);
        }

        /**
         * g and h are conveniences: a buffer becomes a Message with no handles, the Message
         * becomes a Decoder, and f does the reading.
         */
        public static NetworkChangeManagerClientOnInitialConnectionTypeParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NetworkChangeManagerClientOnInitialConnectionTypeParams h(Message message) {
            return f(new Decoder(message));
        }

        public static NetworkChangeManagerClientOnInitialConnectionTypeParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The increaseStackDepth()/decreaseStackDepth() pair is closed in finally, so the decoder is restored even when decoding
            // throws.
            decoder0.increaseStackDepth();
            try {
                // The header must match e's only entry, 16 bytes at version 0, and its
                // elementsOrVersion becomes the struct's version.
                NetworkChangeManagerClientOnInitialConnectionTypeParams result = new NetworkChangeManagerClientOnInitialConnectionTypeParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = decoder0.readInt(8);
                ConnectionType.c(result.c);
                ConnectionType.b(result.c);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(f).encode(this.c, 8);
        }
    }

    /**
     * Params for onNetworkChanged, sent with ordinal 1; its layout, 16 bytes with the int c at
     * offset 8, matches the initial-type struct exactly.
     */
    public static final class NetworkChangeManagerClientOnNetworkChangedParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public NetworkChangeManagerClientOnNetworkChangedParams() {
            this(0);
        }

        public NetworkChangeManagerClientOnNetworkChangedParams(int version) {
            super(16, version);
        }

        public static NetworkChangeManagerClientOnNetworkChangedParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NetworkChangeManagerClientOnNetworkChangedParams h(Message message) {
            return f(new Decoder(message));
        }

        public static NetworkChangeManagerClientOnNetworkChangedParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NetworkChangeManagerClientOnNetworkChangedParams result = new NetworkChangeManagerClientOnNetworkChangedParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                // The int at offset 8 is the only payload field, and the stub hands it on to
                // onNetworkChanged.
                result.c = decoder0.readInt(8);
                ConnectionType.c(result.c);
                ConnectionType.b(result.c);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the header from f and then c at offset 8, the reverse of the reads in f.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(f).encode(this.c, 8);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements NetworkChangeManagerClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        /**
         * No reply is awaited: serializeWithHeader builds the header and struct bytes, and accept
         * hands them to the receiver.
         */
        public void onInitialConnectionType(int connectionType) {
            NetworkChangeManagerClientOnInitialConnectionTypeParams _message = new NetworkChangeManagerClientOnInitialConnectionTypeParams();
            _message.c = connectionType;
            // Ordinal 0 must match ON_INITIAL_CONNECTION_TYPE_ORDINAL and case 0 in the stub.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        public void onNetworkChanged(int connectionType) {
            NetworkChangeManagerClientOnNetworkChangedParams _message = new NetworkChangeManagerClientOnNetworkChangedParams();
            _message.c = connectionType;
            // Ordinal 1 must match ON_NETWORK_CHANGED_ORDINAL and case 1 in the stub.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<NetworkChangeManagerClient> {
        public Stub(Core core, NetworkChangeManagerClient impl) {
            super(core, impl);
        }

        /**
         * Dispatch by header type: -2 goes to the control helper, 0 and 1 each decode their own
         * params struct and call the matching method, and any other type returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected value copies bit 4 from the header, so that bit alone never fails
                // the check; the other bits are compared against 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(NetworkChangeManagerClient_Internal.MANAGER, messageWithHeader);
                    // The payload is decoded before the call, so a malformed message throws before
                    // onInitialConnectionType runs, and the catch returns false.
                    case 0:
                        ((NetworkChangeManagerClient) getImpl()).onInitialConnectionType(NetworkChangeManagerClientOnInitialConnectionTypeParams.h(messageWithHeader.getPayload()).c);
                        return true;
                    // Ordinal 1 uses the onNetworkChanged struct; decoding it with the ordinal-0
                    // class would still parse, since both layouts are identical, so the ordinal
                    // alone picks the method.
                    case 1:
                        ((NetworkChangeManagerClient) getImpl()).onNetworkChanged(NetworkChangeManagerClientOnNetworkChangedParams.h(messageWithHeader.getPayload()).c);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and become false instead of
                // propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Both methods on this interface are one-way, so on the reply path only the control run
         * request, type -1, is taken, and its header must also carry flag 1.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                // handleRun answers the control request through responder, using getCore() and
                // MANAGER for this interface's details.
                return InterfaceControlMessagesHelper.handleRun(getCore(), NetworkChangeManagerClient_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
