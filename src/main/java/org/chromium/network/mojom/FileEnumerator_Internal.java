/*
 * Carries one request/response call over a message pipe: the caller sends an int count and gets
 * back an array of FileEnumerationEntry plus end and error flags. On the calling side,
 * Proxy.getNext encodes FileEnumeratorGetNextParams under a header with type 0 and flags 1. It
 * hands that message to the receiver together with a
 * FileEnumeratorGetNextResponseParamsForwardToCallback. On the serving side,
 * Stub.acceptWithResponder decodes those params and calls the implementation with a
 * FileEnumeratorGetNextResponseParamsProxyToResponder. Its onEntries encodes the reply under a
 * header with type 0, flags 6 and the original request id, and the forwarder checks that header,
 * decodes the reply and calls the caller's callback.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class FileEnumerator_Internal {


    /**
     * Proxy.getNext sends this value as the header's first argument and Stub.acceptWithResponder dispatches it as
     * case 0, so both must change together.
     */
    public static final int GET_NEXT_ORDINAL = 0;

    /**
     * buildProxy() wraps a message receiver in a new Proxy, buildStub() wraps an implementation in a new Stub, and
     * buildArray() allocates arrays of the interface type.
     */
    public static final Interface.Manager<FileEnumerator, FileEnumerator.Proxy>
            MANAGER = new Interface.Manager<FileEnumerator, FileEnumerator.Proxy>() {

        @Override
        public String getName() {
            // This string and getVersion() belong to MANAGER, which both Stub methods pass to
            // InterfaceControlMessagesHelper along with control messages.
            return "network.mojom.FileEnumerator";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public FileEnumerator[] buildArray(int size) { return new FileEnumerator[size]; }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, FileEnumerator impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Layout is 16 bytes: an 8-byte header, then numEntries at offset 8. decode and encode() must use
     * the same offset.
     */
    public static final class FileEnumeratorGetNextParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * decode passes this array to readAndValidateDataHeader, so an incoming header is checked
         * against its single entry of size 16 and version 0.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int numEntries;

        /**
         * decode calls this with the version read from the wire header, so a decoded struct
         * records the sender's version rather than 0.
         */
        public FileEnumeratorGetNextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileEnumeratorGetNextParams() {
            this(0);
        }

        public static FileEnumeratorGetNextParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**

         * Deserializes a FileEnumeratorGetNextParams struct from the given message.
         */
        public static FileEnumeratorGetNextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileEnumeratorGetNextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            FileEnumeratorGetNextParams result;
            try {
                result = new FileEnumeratorGetNextParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.numEntries = decoder0.readInt(8);
            } finally {
                // The finally block runs decreaseStackDepth() after increaseStackDepth() even when decoding throws, so the two calls
                // stay paired.
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(numEntries, 8);
        }

    }

    /**
     * Reply struct of 24 bytes: an 8-byte header, the entries pointer at offset 8, and both flags
     * packed as bits 0 and 1 of the byte at offset 16. decode and encode() must use the same
     * positions.
     */
    public static final class FileEnumeratorGetNextResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileEnumerationEntry[] entries;

        public boolean end;
        public boolean error;

        public FileEnumeratorGetNextResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileEnumeratorGetNextResponseParams() {
            this(0);
        }

        public static FileEnumeratorGetNextResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**

         * Deserializes a FileEnumeratorGetNextResponseParams struct from the given message.
         */
        public static FileEnumeratorGetNextResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static FileEnumeratorGetNextResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            FileEnumeratorGetNextResponseParams result;
            try {
                result = new FileEnumeratorGetNextResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The array length comes from the array header read just above; a header
                    // announcing 3 elements gives an array of length 3 and three loop passes.
                    result.entries = new FileEnumerationEntry[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // Each element pointer is 8 bytes and follows an 8-byte array header,
                            // so element i sits at 8 * i + 8; element 2 is read at offset 24.
                            Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                            result.entries[i1] = FileEnumerationEntry.decode(decoder2);
                        }
                    }
                }
                result.end = decoder0.readBoolean(16, 0);
                result.error = decoder0.readBoolean(16, 1);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // A null array takes the encodeNullPointer path with the same false flag that decode
            // passes to readPointer at offset 8.
            if (entries == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // The -1 matches the value decode passes to readDataHeaderForPointerArray, and the
                // loop below uses the same 8 * i + 8 element offsets as decode.
                Encoder encoder1 = encoder0.encodePointerArray(entries.length, 8, -1);
                for (int i0 = 0; i0 < entries.length; ++i0) {
                    encoder1.encode(entries[i0], 8 * i0 + 8, false);
                }
            }
            encoder0.encode(end, 16, 0);
            encoder0.encode(error, 16, 1);
        }

    }

    /**
     * Caller-side responder: Proxy.getNext attaches a new one to each request, and when the reply
     * arrives accept() turns it into one onEntries call on the stored callback.
     */
    public static class FileEnumeratorGetNextResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileEnumerator.GetNext_Response mCallback;

        public FileEnumeratorGetNextResponseParamsForwardToCallback(
                FileEnumerator.GetNext_Response callback) {
           mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only a header with type 0 and flags 6 passes, which is exactly what
                // ProxyToResponder.onEntries writes; any other type or flags makes accept() return
                // false without touching the callback.
                if (!header.validateHeader(0, 6)) {
                    return false;
                }
                FileEnumeratorGetNextResponseParams response =
                        FileEnumeratorGetNextResponseParams.deserialize(messageWithHeader.getPayload());
               // Runs only after the whole reply has decoded; a DeserializationException from
               // decoding skips the callback and returns false.
               mCallback.onEntries(response.entries, response.end, response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side callback given to the implementation by Stub.acceptWithResponder; it remembers
     * the receiver and the request id that the reply must go back with.
     */
    public static class FileEnumeratorGetNextResponseParamsProxyToResponder implements FileEnumerator.GetNext_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied into the reply header, so the reply carries the request id of the message that
         * Stub.acceptWithResponder received.
         */
        public final long mRequestId;

        public FileEnumeratorGetNextResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onEntries(FileEnumerationEntry[] entries, boolean end, boolean error) {
            // Built with version 0 each time; the arguments are stored as given, and a null
            // entries array goes through the struct's null-pointer branch in encode().
            FileEnumeratorGetNextResponseParams _response = new FileEnumeratorGetNextResponseParams();
            _response.entries = entries;
            _response.end = end;
            _response.error = error;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    0,
                                    6,
                                    mRequestId));
            // The receiver's boolean result is not passed back; onEntries returns nothing.
            mMessageReceiver.accept(_message);
        }

    }

    public static final class Proxy extends Interface.AbstractProxy implements FileEnumerator.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getNext(int numEntries, GetNext_Response callback) {
            FileEnumeratorGetNextParams _message = new FileEnumeratorGetNextParams();
            _message.numEntries = numEntries;
            // Uses acceptWithResponder with header type 0, flags 1 and request id 0, and attaches
            // a new forwarder holding callback, so the callback runs only when that forwarder
            // accepts a matching reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    0,
                                    1,
                                    0)),
                    new FileEnumeratorGetNextResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<FileEnumerator> {

        public Stub(Core core, FileEnumerator impl) {
            super(core, impl);
        }

        /**
         * Only -2 is accepted here, and it goes to the control helper. getNext needs a responder
         * and arrives through acceptWithResponder().
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // When flag bit 4 is set the header must validate against 4, otherwise against 0;
                // a header failing that returns false before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false rather
                // than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 5 when bit 4 is set and 1 otherwise, so a request built by
                // Proxy.getNext with flags 1 passes this check.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // -1 goes to the control helper. 0 decodes numEntries and hands the implementation
                // a responder carrying header.getRequestId() as the request id.
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, receiver);
                    case 0: {
                        FileEnumeratorGetNextParams data =
                                FileEnumeratorGetNextParams.deserialize(messageWithHeader.getPayload());
                        // Each request gets its own responder, so the implementation may call
                        // onEntries later, after this method has already returned true.
                        getImpl().getNext(data.numEntries, new FileEnumeratorGetNextResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    public FileEnumerator_Internal() {}
}
