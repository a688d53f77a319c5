/*
 * Carries the argument-less didReceiveSnapshotFile notification across a message pipe. Proxy
 * serializes an empty params struct under ordinal 0 and sends it through accept; Stub.accept
 * checks the header, decodes that struct and calls didReceiveSnapshotFile on the implementation.
 * No reply struct or responder exists, so the caller learns nothing about how the message was
 * handled. MANAGER names the interface and builds both ends, and control messages of types -2 and
 * -1 are passed to InterfaceControlMessagesHelper.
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

/**
 * Wire glue for ReceivedSnapshotListener. Unlike QuotaManagerHost, its only method arrives through
 * accept, not acceptWithResponder.
 */
class ReceivedSnapshotListener_Internal {

    /**
     * Gives the interface name and version 0 and builds a Proxy around a message receiver, a Stub
     * around an implementation, or an array of the requested size.
     */
    public static final Interface.Manager<ReceivedSnapshotListener, ReceivedSnapshotListener.Proxy> MANAGER =
            new Interface.Manager<ReceivedSnapshotListener, ReceivedSnapshotListener.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.ReceivedSnapshotListener";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ReceivedSnapshotListener impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ReceivedSnapshotListener[] buildArray(int size) {
                    return new ReceivedSnapshotListener[size];
                }
            };

    /**
     * This is both the ordinal the Proxy sends and the one Stub.accept dispatches, so the two must
     * stay equal.
     */
    public static final int DID_RECEIVE_SNAPSHOT_FILE_ORDINAL = 0;

    /**
     * Caller side; didReceiveSnapshotFile drops the boolean the receiver's accept returns, so a
     * refused message is not reported to the caller.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ReceivedSnapshotListener.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void didReceiveSnapshotFile() {
            ReceivedSnapshotListenerDidReceiveSnapshotFileParams _message =
                    new ReceivedSnapshotListenerDidReceiveSnapshotFileParams();
            // The header is built from the ordinal alone and sent through accept, with no response
            // receiver attached.
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(DID_RECEIVE_SNAPSHOT_FILE_ORDINAL)));
        }

        @Override
        public Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ReceivedSnapshotListener> {

        public Stub(Core core, ReceivedSnapshotListener impl) {
            super(core, impl);
        }

        /**
         * Handles messages without a responder, the normal route for this notification. Type -2
         * goes to handleRunOrClosePipe and ordinal 0 to the implementation; other types return
         * false, and a DeserializationException is printed to standard error and returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is the same check as in QuotaManagerHost.Stub.accept, expecting 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case DID_RECEIVE_SNAPSHOT_FILE_ORDINAL:
                        // The decoded struct is discarded; decoding only validates the data
                        // header, so a bad payload throws before didReceiveSnapshotFile is called.
                        ReceivedSnapshotListenerDidReceiveSnapshotFileParams.deserialize(messageWithHeader.getPayload());
                        getImpl().didReceiveSnapshotFile();
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; the flag check expects 5 or 1, and only type -1 is
         * dispatched, to handleRun with the given receiver.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    // A notification sent with a responder is refused with false, as this method
                    // has no reply to send; it is listed apart from default but behaves the same.
                    case DID_RECEIVE_SNAPSHOT_FILE_ORDINAL:
                        return false;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ReceivedSnapshotListener_Internal() {}

    /**
     * Empty request payload: its 8 bytes are the data header alone, and VERSION_ARRAY allows only
     * version 0 at that size.
     */
    public static final class ReceivedSnapshotListenerDidReceiveSnapshotFileParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

        public ReceivedSnapshotListenerDidReceiveSnapshotFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReceivedSnapshotListenerDidReceiveSnapshotFileParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list and decodes from its start.
         */
        public static ReceivedSnapshotListenerDidReceiveSnapshotFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReceivedSnapshotListenerDidReceiveSnapshotFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives null. decreaseStackDepth() sits in finally, so it stays paired with increaseStackDepth() even if the
         * header read throws.
         */
        public static ReceivedSnapshotListenerDidReceiveSnapshotFileParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ReceivedSnapshotListenerDidReceiveSnapshotFileParams result = null;
            try {
                int version = decoder.readAndValidateDataHeader(VERSION_ARRAY)
                        .elementsOrVersion;
                result = new ReceivedSnapshotListenerDidReceiveSnapshotFileParams(version);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes only the data header; the returned encoder goes unused because the struct has no
         * fields.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }
}
