/*
 * Carries the two one-way calls of the PopupMenuClient interface across a message pipe. A Proxy
 * turns setSelectedIndices and cancel into serialized messages with type ids 0 and 1. On the
 * receiving side, a Stub checks each header, decodes the matching params struct and calls the same
 * method on its implementation. The manager builds both ends and supplies the interface name and
 * version used when control messages are handled. Neither call expects a reply, so both travel
 * through accept and never through acceptWithResponder.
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

class PopupMenuClient_Internal {
    /**
     * The Stub passes this object to InterfaceControlMessagesHelper so that control messages can
     * be answered with the name and version it reports.
     */
    public static final Interface.Manager<PopupMenuClient, PopupMenuClient.Proxy> manager = new Interface.Manager<PopupMenuClient, PopupMenuClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.PopupMenuClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public PopupMenuClient[] buildArray(int count) {
            return new PopupMenuClient[count];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PopupMenuClient impl) {
            return new Stub(core, impl);
         }
     };

    public PopupMenuClient_Internal() {}

     /**
      * Type id written into the header by Proxy.setSelectedIndices and matched by Stub.accept, so
      * both sides must agree on 0.
      */
     public static final int didAcceptIndicesId = 0;

    /**
     * Wire form of setSelectedIndices: the 16 bytes are an 8-byte data header plus one 8-byte slot
     * at offset 8 that refers to the int array.
     */
    public static final class PopupMenuClientDidAcceptIndicesParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int[] indices;

        public PopupMenuClientDidAcceptIndicesParams() {
            this(0);
        }

        public PopupMenuClientDidAcceptIndicesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * A null decoder gives null. Otherwise the header is checked against VERSION_ARRAY and its
         * version goes to the constructor before the array is read.
         */
        public static PopupMenuClientDidAcceptIndicesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Depth is raised before reading and lowered in the finally block, so it is restored
            // even when validation or reading throws.
            decoder.increaseStackDepth();
            try {
                PopupMenuClientDidAcceptIndicesParams result = new PopupMenuClientDidAcceptIndicesParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Offset 8 and the 0 and -1 arguments must match the encoding call in encode(), or the
                // two sides disagree on the layout.
                result.indices = decoder.readInts(8, 0, -1);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, because this struct carries
         * no handles.
         */
        public static PopupMenuClientDidAcceptIndicesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupMenuClientDidAcceptIndicesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The header is written first, then the array through the encoder positioned at the
         * struct's data, so offset 8 is counted from the struct start.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(indices, 8, 0, -1);
        }
    }

    public static final int didCancelId = 1;

    /**
     * Wire form of cancel: the call has no arguments, so the struct is only its 8-byte header.
     */
    public static final class PopupMenuClientDidCancelParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PopupMenuClientDidCancelParams() {
            this(0);
        }

        public PopupMenuClientDidCancelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PopupMenuClientDidCancelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PopupMenuClientDidCancelParams result = new PopupMenuClientDidCancelParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PopupMenuClientDidCancelParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PopupMenuClientDidCancelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Receiving side: turns decoded messages back into calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub extends Interface.Stub<PopupMenuClient> {

        public Stub(Core core, PopupMenuClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags expected are 4 when the header carries flag 4 and 0 otherwise. A
                // failing check returns false, and nothing is dispatched.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case didAcceptIndicesId: {

                        PopupMenuClientDidAcceptIndicesParams data = PopupMenuClientDidAcceptIndicesParams.deserialize(messageWithHeader.getPayload());
                        // An array such as {0, 3} passed to Proxy.setSelectedIndices arrives here
                        // as the same two values.
                        getImpl().setSelectedIndices(data.indices);
                        return true;
                    }
                    case didCancelId: {
    
                        // The result is discarded, but decoding still runs, so a malformed payload
                        // throws into the catch block and cancel() is not called.
                        PopupMenuClientDidCancelParams.deserialize(messageWithHeader.getPayload());
                        getImpl().cancel();
                        return true;
                    }
                    // Unknown type ids return false and leave the implementation untouched.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No PopupMenuClient call expects a reply, so the only type handled here is control
         * message -1, and every other type returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), manager, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending side: each method fills a params struct and hands it to the receiver without waiting
     * for an answer.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PopupMenuClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setSelectedIndices(int[] indices) {

            PopupMenuClientDidAcceptIndicesParams _message = new PopupMenuClientDidAcceptIndicesParams();
            _message.indices = indices;
            // A header built from the type id alone has flags 0, which is what Stub.accept expects
            // when flag 4 is absent.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    didAcceptIndicesId)));
        }

        @Override
        public void cancel() {

            PopupMenuClientDidCancelParams _message = new PopupMenuClientDidCancelParams();
            // The empty params struct is still serialized, so the receiver gets a payload it can
            // validate.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    didCancelId)));
        }

        /**
         * Returns the handler from AbstractProxy unchanged. Both methods above get the receiver
         * and the Core from it.
         */
        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
}
