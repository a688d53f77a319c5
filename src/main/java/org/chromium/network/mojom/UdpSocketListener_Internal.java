/*
 * Carries incoming-packet reports over a message pipe as a single call with no reply. MANAGER
 * builds a Proxy and a Stub. The Proxy packs the result, source address and data into
 * UdpSocketListenerOnReceivedParams and sends it under ordinal 0. The Stub validates each incoming
 * message, decodes that struct and calls onReceived on the wrapped implementation. Control
 * messages of types -1 and -2 go to InterfaceControlMessagesHelper instead. The struct's f and
 * encode share one 32-byte layout.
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
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

class UdpSocketListener_Internal {

    public static final Interface.Manager<UdpSocketListener, UdpSocketListener.Proxy> MANAGER =
            new Interface.Manager<UdpSocketListener, UdpSocketListener.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.UDPSocketListener";
                }

                public int getVersion() {
                    // Version 0 matches the single version-0 entry in the params struct's header
                    // list g.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, UdpSocketListener impl) {
                    // impl is the target of every onReceived call that accept dispatches.
                    return new Stub(core, impl);
                }

                @Override
                public UdpSocketListener[] buildArray(int size) {
                    return new UdpSocketListener[size];
                }
            };

    // Ordinal of the received-packet message.
    public static final int ON_RECEIVED_ORDINAL = 0;

    public UdpSocketListener_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements UdpSocketListener.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Fields c, d and e take result, srcAddr and data. The Stub calls onReceived with
         * them in that same order.
         */
        @Override
        public void onReceived(
                int result, IpEndPoint srcAddr, ReadOnlyBuffer data) {
            // Each call builds a new version-0 struct, so nothing is carried over from one packet
            // to the next.
            UdpSocketListenerOnReceivedParams _message =
                    new UdpSocketListenerOnReceivedParams();
            _message.c = result;
            _message.d = srcAddr;
            _message.e = data;
            // Sent under ON_RECEIVED_ORDINAL, the only interface ordinal the Stub's accept accepts.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(UdpSocketListener_Internal.ON_RECEIVED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Supplies both the core used to serialize and the receiver that gets each message.
            return super.getProxyHandler();
        }
    }

    /**
     * Inbound end wrapping impl. Both accept methods report failures as false instead of letting
     * DeserializationException escape.
     */
    public static final class Stub extends Interface.Stub<UdpSocketListener> {

        public Stub(Core core, UdpSocketListener impl) {
            super(core, impl);
        }

        /**
         * Reply path. Only control ordinal -1 is handled, and onReceived has no callback, so a
         * received-packet message arriving here returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header failing this check is refused before dispatch. The value tested depends
                // on header.hasFlag(4).
                if (!header
                        .validateHeader(header.hasFlag(4) ? 5
                                       : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // The responder is handed to the helper along with the core and MANAGER,
                        // and the implementation is not called for this type.
                        return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(),
                                UdpSocketListener_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed message is printed to standard error and refused before the
                // implementation sees it.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages with no reply. Type -2 goes to the control helper, ordinal 0 is
         * decoded and dispatched, and anything else is refused.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header
                        .validateHeader(header.hasFlag(4) ? 4
                                       : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(UdpSocketListener_Internal.MANAGER, messageWithHeader);
                    case UdpSocketListener_Internal.ON_RECEIVED_ORDINAL: {
                        // h wraps the payload in a Decoder and f reads it. A decode failure jumps
                        // to the catch, so onReceived is not called.
                        UdpSocketListenerOnReceivedParams data =
                                UdpSocketListenerOnReceivedParams.h(
                                        messageWithHeader.getPayload());
                        ((UdpSocketListener) ((Interface.Stub) this).getImpl())
                                .onReceived(data.c,
                                          data.d,
                                          data.e);
                        // Returns true once onReceived returns. Exceptions thrown by the
                        // implementation, other than DeserializationException, propagate out of
                        // accept.
                        return true;
                    }
                    default:
                        // Any other type, for example 1, returns false.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Payload of ON_RECEIVED_ORDINAL in 32 bytes: the 8 header bytes, the int c at 8 with bytes 12
     * to 15 unused, then the 8-byte pointers d at 16 and e at 24.
     */
    public static final class UdpSocketListenerOnReceivedParams extends Struct {

        /**
         * f is the byte size, g the accepted-header list with its one 32-byte, version-0 entry,
         * and h that entry for encode.
         */
        public static final int f = 32;
        public static final DataHeader[] g =
                new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader h =
                g[0];

        public int c;
        public IpEndPoint d;
        public ReadOnlyBuffer e;

        /**
         * Decoding passes the version read from the wire, while the no-argument form uses 0.
         */
        public UdpSocketListenerOnReceivedParams(int version) {
            super(f, version);
        }
        public UdpSocketListenerOnReceivedParams() {
            this(0);
        }

        /**
         * Raw bytes become a Message with no handles, then go through h into f.
         */
        public static UdpSocketListenerOnReceivedParams
                g(ByteBuffer data) {
            return h(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        public static UdpSocketListenerOnReceivedParams
                h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static UdpSocketListenerOnReceivedParams
                f(org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder gives null, not an empty struct.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            UdpSocketListenerOnReceivedParams result;
            try {
                // The header is checked against g, whose only entry is 32 bytes at version 0.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                result = new UdpSocketListenerOnReceivedParams(mainDataHeader.elementsOrVersion);


                // c sits directly after the 8-byte header.
                result.c = decoder0.readInt(8);

                {
                    // Both reads here and both writes in encode() pass true. The flag must match at
                    // each offset.
                    Decoder decoder1 =
                            decoder0.readPointer(16, true);
                    result.d = IpEndPoint.f(decoder1);
                }

                {
                    // 16 plus 8 gives 24 for this pointer, and 24 plus 8 reaches the declared size
                    // of 32.
                    Decoder decoder1 =
                            decoder0.readPointer(24, true);
                    result.e = ReadOnlyBuffer.f(decoder1);
                }
            } finally {
                // This runs even if a read throws, which keeps it paired with increaseStackDepth() above.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // encoder1 writes header h, and the offsets below count from the start of the struct,
            // matching those in f.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);


            encoder1.encode(c, 8);

            encoder1.encode(d, 16, true);

            encoder1.encode(e, 24, true);
        }
    }
}
