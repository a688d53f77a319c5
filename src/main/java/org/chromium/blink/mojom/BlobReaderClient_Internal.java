/*
 * Carries BlobReaderClient calls across a mojo message pipe. The Proxy packs a call's arguments
 * into the matching params struct and sends it with a header whose type is the method ordinal. On
 * the other end, the Stub validates the header, picks the params struct by that ordinal, decodes
 * it and calls the method on its implementation. MANAGER names the interface and builds both the
 * Proxy and the Stub. Both methods are one-way, so acceptWithResponder serves only interface
 * control messages.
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
 * Groups the manager, ordinals, proxy, stub and params structs, and holds no state of its own.
 */
class BlobReaderClient_Internal {


    /**
     * getName() returns the mojom interface name and getVersion() always returns 0. buildProxy and buildStub build the Proxy and
     * Stub below.
     */
    public static final Interface.Manager<BlobReaderClient, BlobReaderClient.Proxy> MANAGER = new Interface.Manager<BlobReaderClient, BlobReaderClient.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.BlobReaderClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public BlobReaderClient[] buildArray(int size) {
            return new BlobReaderClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, BlobReaderClient impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * The ordinal is the message type in the header, and the Stub switches on these same
     * constants. ON_CALCULATED_SIZE_ORDINAL = 0 and ON_COMPLETE_ORDINAL = 1 must agree with the
     * peer, or a message reaches the wrong method.
     */
    public static final int ON_COMPLETE_ORDINAL = 1;


    public static final int ON_CALCULATED_SIZE_ORDINAL = 0;

    /**
     * Each method fills a params struct, serializes it with a header carrying that method's
     * ordinal and passes the message to the handler's receiver. It returns without waiting for any
     * reply.
     */
    public static final class  Proxy extends Interface.AbstractProxy implements BlobReaderClient.Proxy {

        /**
         * Holds no fields; all state lives in the handler passed to the base class.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onComplete(int resultCode, long bytesWritten) {
             BlobReaderClientOnCompleteParams _message = new BlobReaderClientOnCompleteParams();
            
            _message.resultCode = resultCode;
            
            _message.bytesWritten = bytesWritten;
            
            // The boolean returned by accept is dropped, so a proxy call gives no sign of whether
            // the message was taken.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_COMPLETE_ORDINAL)));
        }

        /**
         * getProxyHandler() hands out the handler from the base class.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


        @Override
        public void onCalculatedSize(long totalSize, long expectedContentSize) {
             BlobReaderClientOnCalculatedSizeParams _message = new BlobReaderClientOnCalculatedSizeParams();
            
            _message.totalSize = totalSize;
            
            _message.expectedContentSize = expectedContentSize;
            
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_CALCULATED_SIZE_ORDINAL)));
        }

    }

    /**
     * Holds the implementation handed in by buildStub and turns each incoming message back into a
     * call on it.
     */
    public static final class  Stub extends Interface.Stub<BlobReaderClient>  {

        public Stub(Core core, BlobReaderClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Flag 4 is accepted on top of the expected flags when the header carries it.
                int flags = header.hasFlag(4)
                        ? 4
                        : 0;
                // An invalid header returns false before any payload is decoded.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Negative ordinals (-2 here and -1 in acceptWithResponder()) go to InterfaceControlMessagesHelper
                // and never to the implementation.
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    // A header of type 1 decodes a BlobReaderClientOnCompleteParams from the
                    // payload and calls onComplete(resultCode, bytesWritten) on the
                    // implementation.
                    case ON_COMPLETE_ORDINAL: {

                        // A malformed payload makes deserializeFromMessage throw
                        // DeserializationException, which the catch below turns into false, so the
                        // implementation is not called.
                        BlobReaderClientOnCompleteParams data =
                                BlobReaderClientOnCompleteParams.deserializeFromMessage(messageWithHeader.getPayload());
                        
                        ((BlobReaderClient) getImpl()).onComplete(data.resultCode, data.bytesWritten);
    
                        return true;
                    }

                    // Type 0 takes the same path with the two size fields and onCalculatedSize.
                    case ON_CALCULATED_SIZE_ORDINAL: {

                        BlobReaderClientOnCalculatedSizeParams data =
                                BlobReaderClientOnCalculatedSizeParams.deserializeFromMessage(messageWithHeader.getPayload());
                        
                        ((BlobReaderClient) getImpl()).onCalculatedSize(data.totalSize, data.expectedContentSize);
    
                        return true;
                    }

                    // Unknown ordinals are rejected without touching the implementation.
                    default:

                        return false;
                }
            } catch (DeserializationException e) {
                // The failure is printed to standard error and the message is refused; nothing is
                // rethrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the run control message (-1) is served here, and receiver is passed on so that a
         * reply can be sent back.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Flag 4 is accepted on top of the expected flags when the header carries it.
                int flags = header.hasFlag(4)
                        ? 5
                        : 1;
                // acceptWithResponder() also expects bit 1: the flags are 1 without the optional bit and 1 | 4 = 5
                // with it.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:

                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);

                // Both BlobReaderClient methods arrive through accept, so any ordinal other than -1
                // returns false here.
                default:
                    return false;
                }
            } catch (DeserializationException e) {
                // Same handling as in accept: log the exception and return false.
                System.err.println(e.toString());
                return false;
            }
        }

    }

    public BlobReaderClient_Internal() {}

    /**
     * 24 bytes: an 8-byte header, resultCode at 8 through 11, four unused bytes, then the 8-byte
     * bytesWritten at 16 through 23.
     */
    public static final class BlobReaderClientOnCompleteParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int resultCode;
        public long bytesWritten;

        public BlobReaderClientOnCompleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobReaderClientOnCompleteParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. decreaseStackDepth() in finally runs even when decoding throws.
         */
        public static BlobReaderClientOnCompleteParams decode(Decoder decoder0) {
            if (decoder0 == null)  {
                return null;
            }
            decoder0.increaseStackDepth();
            BlobReaderClientOnCompleteParams result;
            try  {
                // The header is validated against VERSION_ARRAY, which holds only version 0, and
                // the version it carries is kept on the instance.
                BlobReaderClientOnCompleteParams instance = new BlobReaderClientOnCompleteParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                instance.resultCode = decoder0.readInt(8);
                // Offsets 8 and 16 must match the ones written in encode(Encoder) below.
                instance.bytesWritten = decoder0.readLong(16);
                result = instance;
            } finally  {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * The Message gets an empty handle list, which is enough because neither field is a
         * handle.
         */
        public static BlobReaderClientOnCompleteParams deserialize(ByteBuffer data) {
             return deserializeFromMessage(new Message(data, new ArrayList<>()));
         }

         public static BlobReaderClientOnCompleteParams deserializeFromMessage(Message message) {
             return decode(new Decoder(message));
         }

        /**
         * getEncoderAtDataOffset writes the DEFAULT_STRUCT_INFO header first, so the fields land
         * at the same offsets decode reads.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.resultCode, 8);

            encoder0.encode(this.bytesWritten, 16);
        }
    }

    /**
     * 24 bytes: the 8-byte header, then totalSize at 8 and expectedContentSize at 16, two longs
     * with no gap between them.
     */
    public static final class BlobReaderClientOnCalculatedSizeParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public long totalSize;
        public long expectedContentSize;

        public BlobReaderClientOnCalculatedSizeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobReaderClientOnCalculatedSizeParams() {
            this(0);
        }

        /**
         * Reads two longs after validating the header; a null decoder gives null.
         */
        public static BlobReaderClientOnCalculatedSizeParams decode(Decoder decoder0) {
            if (decoder0 == null)  {
                return null;
            }
            decoder0.increaseStackDepth();
            BlobReaderClientOnCalculatedSizeParams result;
            try  {
                BlobReaderClientOnCalculatedSizeParams instance = new BlobReaderClientOnCalculatedSizeParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // These offsets match encode(Encoder). A mismatch would swap or corrupt the two sizes.
                instance.totalSize = decoder0.readLong(8);
                instance.expectedContentSize = decoder0.readLong(16);
                result = instance;
            } finally  {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static BlobReaderClientOnCalculatedSizeParams deserialize(ByteBuffer data) {
             return deserializeFromMessage(new Message(data, new ArrayList<>()));
         }

         public static BlobReaderClientOnCalculatedSizeParams deserializeFromMessage(Message message) {
             return decode(new Decoder(message));
         }

        /**
         * Writes totalSize and then expectedContentSize at 8 and 16, the order in which
         * onCalculatedSize lists them.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.totalSize, 8);

            encoder0.encode(this.expectedContentSize, 16);
        }
    }
}
