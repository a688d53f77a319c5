/*
 * Carries WakeLockObserver calls over a message pipe. A Proxy turns onStateChanged(type) into a
 * one-way message with ordinal 0. A Stub on the receiving side decodes that message and calls the
 * local implementation. The single params struct holds the int type at offset 8 of a 16-byte body,
 * so encode and decode must agree on that offset. MANAGER links the two sides by building proxies
 * and stubs, and the Stub also passes it to the control-message helper.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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
 * Bindings for WakeLockObserver, which is notified when a WakeLock is deactivated.
 */
class WakeLockObserver_Internal {
        /**
         * Factory used on both ends: buildProxy wraps an outgoing receiver and buildStub wraps a
         * local implementation. getName gives the mojom interface name and getVersion reports
         * version 0.
         */
        public static final Interface.Manager<WakeLockObserver, WakeLockObserver.Proxy> MANAGER = new Interface.Manager<WakeLockObserver, WakeLockObserver.Proxy>() {
            @Override
            public String getName() {
                return "device.mojom.WakeLockObserver";
            }

            public int getVersion() {
                return 0;
            }

            @Override
            public WakeLockObserver[] buildArray(int size) {
                return new WakeLockObserver[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, WakeLockObserver impl) {
                return new Stub(core, impl);
            }
        };

    /**
     * Wire type id of onStateChanged. Proxy writes it into the header and Stub.accept switches on
     * it, so both sides must use the same value or the call is refused.
     */
    public static final int ON_STATE_CHANGED_ORDINAL = 0;

    public static final class WakeLockObserverOnWakeLockDeactivatedParams extends Struct {

        /**
         * With a 16-byte body, the int type takes bytes 8 to 11. VERSION_ARRAY holds this size as
         * the single version-0 entry that decode checks headers against.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        public WakeLockObserverOnWakeLockDeactivatedParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public WakeLockObserverOnWakeLockDeactivatedParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list; this struct holds only an int,
         * so no handles are needed to decode it.
         */
        public static WakeLockObserverOnWakeLockDeactivatedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WakeLockObserverOnWakeLockDeactivatedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null only for a null decoder. Otherwise it checks the data header against
         * VERSION_ARRAY, builds the result with the header's version, and reads type at offset 8.
         */
        public static WakeLockObserverOnWakeLockDeactivatedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before reading and lowered in finally, so the decoder's count
            // stays balanced even when a read throws partway.
            decoder0.increaseStackDepth();
            try {


                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WakeLockObserverOnWakeLockDeactivatedParams result = new WakeLockObserverOnWakeLockDeactivatedParams(mainDataHeader.elementsOrVersion);




                result.type = decoder0.readInt(8);
                // type arrives as a plain int and is passed to WakeLockType.validate before the
                // struct is returned.
                WakeLockType.validate(result.type);
                WakeLockType.toKnownValue(result.type);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) { 
            // Writes the version-0 header and gives an encoder for this struct's body; the offset
            // 8 below must match the read in decode.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder1.encode(type, 8);






        }
    }

    public WakeLockObserver_Internal() {
    }

    public static final class Proxy extends Interface.AbstractProxy implements WakeLockObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void onStateChanged(
int type

) {

            // Fire-and-forget: the header carries only the ordinal, and the message goes through
            // accept rather than acceptWithResponder, so nothing waits for a reply.
            WakeLockObserverOnWakeLockDeactivatedParams _message = new WakeLockObserverOnWakeLockDeactivatedParams();

            _message.type = type;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(ON_STATE_CHANGED_ORDINAL)));

        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<WakeLockObserver> {

        public Stub(Core core, WakeLockObserver impl) {
            super(core, impl);
        }

         @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // One-way path: the accepted flags are 0, or 4 when the 4 bit is set. Messages
                // flagged 1, which expect a response, go through acceptWithResponder() instead.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 goes to the control helper with MANAGER, ordinal 0 is decoded and passed
                // to the implementation, and any other type is refused with false.
                switch(header.getType()) {
                case -2:
                    // Interface control message.
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(WakeLockObserver_Internal.MANAGER, messageWithHeader);
                case ON_STATE_CHANGED_ORDINAL:
                    {

                    // If deserialize throws, the implementation is not called; the catch below
                    // prints the exception to standard error and returns false.
                    WakeLockObserverOnWakeLockDeactivatedParams data =
                            WakeLockObserverOnWakeLockDeactivatedParams.deserialize(messageWithHeader.getPayload());

                    getImpl().onStateChanged(data.type
);
                    return true;
                }
                default:
                    return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests with flag 1, or 5 when the 4 bit is set, arrive here. Only control type
                // -1 is served, because onStateChanged expects no reply; ordinal 0 or any other
                // type returns false.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                case -1:
                    // Interface control message expecting a response.
                    return InterfaceControlMessagesHelper.handleRun(getCore(), WakeLockObserver_Internal.MANAGER,
                            messageWithHeader, receiver);
                default:
                    return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }
}
