/*
 * Carries FileSystemOperationListener calls across a message pipe. On the sending side, Proxy
 * packs each call's arguments into one of the three Params structs. It then serializes the struct
 * with a MessageHeader whose type is the method's ID and passes it to the proxy handler's message
 * receiver. On the receiving side, Stub validates the header, switches on that type, decodes the
 * matching Params struct from the payload and calls the same method on the implementation. The IDs
 * and each struct's field offsets are shared by both paths, so encode and decode of every struct
 * must agree field for field.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.filesystem.mojom.DirectoryEntry;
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
import org.chromium.mojo_base.mojom.FileError;

class FileSystemOperationListener_Internal {





        /**
         * Each ID is the MessageHeader type that Proxy writes and Stub switches on; changing a
         * value here changes which method a received message invokes.
         */
        public static final int RESULTS_RETRIEVED_METHOD_ID = 0;


        public static final int DID_WRITE_METHOD_ID = 1;


        public static final int ERROR_OCCURRED_METHOD_ID = 2;



    /**
     * Describes the interface and builds its parts: the name, version 0, array creation, and the
     * Proxy and Stub defined below.
     */
    public static final Interface.Manager<FileSystemOperationListener, FileSystemOperationListener.Proxy> MANAGER =
            new Interface.Manager<FileSystemOperationListener, FileSystemOperationListener.Proxy>() {
    
                @Override
                public String getName() {
                    return "blink.mojom.FileSystemOperationListener";
                }

        public int getVersion() {
            return 0;
        }

        @Override
        public FileSystemOperationListener[] buildArray(int size) {
            return new FileSystemOperationListener[size];
        }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, FileSystemOperationListener impl) {
                    return new Stub(core, impl);
                }
        

        };



    /**
     * Sending side. Every method fills a Params struct with its arguments and hands the serialized
     * message to the receiver with accept rather than with a responder, since none of the listener
     * calls expects a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FileSystemOperationListener.Proxy {

            public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
                super(core, messageReceiver);
            }

            @Override
            public void resultsRetrieved(DirectoryEntry[] entries, boolean hasMore) {
                FileSystemOperationListenerResultsRetrievedParams _message = new FileSystemOperationListenerResultsRetrievedParams();
                
                _message.entries = entries;
                
                _message.hasMore = hasMore;
                

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(RESULTS_RETRIEVED_METHOD_ID)));
            }


            @Override
            public void didWrite(long bytes, boolean complete) {
                FileSystemOperationListenerDidWriteParams _message = new FileSystemOperationListenerDidWriteParams();
                
                // The parameter bytes is stored as byteCount; Stub passes data.byteCount back as
                // the first argument of didWrite, so the different name exists only inside the
                // struct.
                _message.byteCount = bytes;
                
                _message.complete = complete;
                

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(DID_WRITE_METHOD_ID)));
            }


            @Override
            public void errorOccurred(int errorCode) {
                FileSystemOperationListenerErrorOccurredParams _message = new FileSystemOperationListenerErrorOccurredParams();
                
                _message.errorCode = errorCode;
                

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(ERROR_OCCURRED_METHOD_ID)));
            }


            /**
             * Returns the handler from AbstractProxy unchanged.
             */
            @Override
            public Interface.Proxy.Handler getProxyHandler() {
                return super.getProxyHandler();
            }

    }

    /**
     * Receiving side: turns incoming messages back into calls on the wrapped
     * FileSystemOperationListener and returns false for any message it does not handle.
     */
    public static final class Stub extends Interface.Stub<FileSystemOperationListener> {

        public Stub(Core core, FileSystemOperationListener impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // The expected flags depend on whether the received header has flag 4: the
                // expected value is 4 when it does and 0 otherwise. A header that fails this check
                // is dropped before any payload is decoded.
                if (!receivedHeader.validateHeader(receivedHeader.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = receivedHeader.getType();
                switch (type) {
                    // Interface control message.
                    case -2:
                    // Control messages of type -2 go to InterfaceControlMessagesHelper together
                    // with MANAGER, not to the implementation.
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case RESULTS_RETRIEVED_METHOD_ID: {
                        



// A payload that fails to decode throws DeserializationException, which the catch below turns into
// a false return, so the implementation is never called with partial data.
FileSystemOperationListenerResultsRetrievedParams data =
        FileSystemOperationListenerResultsRetrievedParams.decodeMessage(messageWithHeader.getPayload());

                        ((FileSystemOperationListener) getImpl())
                                .resultsRetrieved(data.entries, data.hasMore);
                        return true;
                    }
                    case DID_WRITE_METHOD_ID: {
                        



FileSystemOperationListenerDidWriteParams data =
        FileSystemOperationListenerDidWriteParams.decodeMessage(messageWithHeader.getPayload());

                        ((FileSystemOperationListener) getImpl())
                                .didWrite(data.byteCount, data.complete);
                        return true;
                    }
                    case ERROR_OCCURRED_METHOD_ID: {
                        



FileSystemOperationListenerErrorOccurredParams data =
        FileSystemOperationListenerErrorOccurredParams.decodeMessage(messageWithHeader.getPayload());

                        ((FileSystemOperationListener) getImpl())
                                .errorOccurred(data.errorCode);
                        return true;
                    }
                    // A type matching none of the three IDs or the control value is rejected.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception text goes to standard error and the message is refused; nothing is
                // rethrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the control message -1 is handled here. The three listener methods are one-way, so
         * any of their IDs arriving with a responder falls to default and returns false. The
         * expected flags are those of accept plus 1.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                if (!receivedHeader.validateHeader(receivedHeader.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (receivedHeader.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(),
                                MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FileSystemOperationListener_Internal() {}

    /**
     * Argument struct for resultsRetrieved. Its layout is an 8-byte header, the pointer to the
     * entries array at 8, and hasMore in bit 0 of the byte at 16, padded to 24 bytes.
     */
    public static final class FileSystemOperationListenerResultsRetrievedParams extends Struct {

            public static final int STRUCT_SIZE = 24;
            public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)};
            public static final DataHeader HEADER = VERSION_HEADERS[0];


            public DirectoryEntry[] entries;

            public boolean hasMore;



    public FileSystemOperationListenerResultsRetrievedParams(int version) {
        super(STRUCT_SIZE, version);
    }

        public FileSystemOperationListenerResultsRetrievedParams() {
                this(0);
        }
    
        /**
         * Returns null for a null decoder. Otherwise it reads the header, the entries array and
         * hasMore, and restores the decoder's stack depth in the finally block even if a read
         * throws.
         */
        public static FileSystemOperationListenerResultsRetrievedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                FileSystemOperationListenerResultsRetrievedParams result = new FileSystemOperationListenerResultsRetrievedParams(mainDataHeader.elementsOrVersion);

                        
    
            {
                Decoder decoder1 =
                        decoder.readPointer(8, false);
                // The array header's elementsOrVersion gives the element count that sizes entries
                // and bounds the loop, so an empty array yields a zero-length entries.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.entries = new DirectoryEntry[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element pointers follow the 8-byte array header, 8 bytes apiece: entry 0 is
                    // read at offset 8 and entry 2 at 8 + 8 * 2 = 24. Each pointer is read with
                    // the non-nullable flag.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    
            // Each element is decoded by DirectoryEntry.decode through its own nested decoder.
            result.entries[i1] = DirectoryEntry.decode(decoder2);

                }
            }


    
            
            // hasMore is read from bit 0 of the byte at offset 16, the same position encode writes
            // to.
            result.hasMore = decoder.readBoolean(16, 0);
            

    


                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the buffer in a Message with an empty list, then decodes it through decodeMessage
         * and decode.
         */
        public static FileSystemOperationListenerResultsRetrievedParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileSystemOperationListenerResultsRetrievedParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

         @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

                                      
            
            if (this.entries != null) {
                // Writes the array header for entries.length pointers, then one element per slot
                // at 8 + 8 * i0, the same offsets decode reads.
                Encoder encoder1 = encoder0.encodePointerArray(this.entries.length, 8, -1);
                for (int i0 = 0; i0 < this.entries.length; ++i0) {
                    
            encoder1.encode(this.entries[i0], 8 + 8 * (i0), false);

                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
            

                                      
            
            encoder0.encode(this.hasMore, 16, 0);
            

            
        }

}
    /**
     * Argument struct for didWrite. The 8-byte byteCount occupies offsets 8 to 15 and complete is
     * bit 0 of the byte at 16, giving 24 bytes with padding.
     */
    public static final class FileSystemOperationListenerDidWriteParams extends Struct {

            public static final int STRUCT_SIZE = 24;
            public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)};
            public static final DataHeader HEADER = VERSION_HEADERS[0];


            public long byteCount;

            public boolean complete;



    public FileSystemOperationListenerDidWriteParams(int version) {
        super(STRUCT_SIZE, version);
    }

        public FileSystemOperationListenerDidWriteParams() {
                this(0);
        }
    
        public static FileSystemOperationListenerDidWriteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                FileSystemOperationListenerDidWriteParams result = new FileSystemOperationListenerDidWriteParams(mainDataHeader.elementsOrVersion);

                        
    
            
            // A long spans eight bytes, which is why the boolean that follows sits at offset 16.
            result.byteCount = decoder.readLong(8);
            

    


    
            
            result.complete = decoder.readBoolean(16, 0);
            

    


                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemOperationListenerDidWriteParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileSystemOperationListenerDidWriteParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

         @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

                                      
            
            encoder0.encode(this.byteCount, 8);
            

                                      
            
            encoder0.encode(this.complete, 16, 0);
            

            
        }

}
    /**
     * Argument struct for errorOccurred: an 8-byte header and the 4-byte errorCode at offset 8,
     * padded to 16 bytes.
     */
    public static final class FileSystemOperationListenerErrorOccurredParams extends Struct {

            public static final int STRUCT_SIZE = 16;
            public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)};
            public static final DataHeader HEADER = VERSION_HEADERS[0];


            public int errorCode;



    public FileSystemOperationListenerErrorOccurredParams(int version) {
        super(STRUCT_SIZE, version);
    }

        public FileSystemOperationListenerErrorOccurredParams() {
                this(0);
        }
    
        public static FileSystemOperationListenerErrorOccurredParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                FileSystemOperationListenerErrorOccurredParams result = new FileSystemOperationListenerErrorOccurredParams(mainDataHeader.elementsOrVersion);

                        
    
            
            result.errorCode = decoder.readInt(8);
            // The raw integer goes through FileError.validate and is then replaced by the result
            // of FileError.toKnownValue, so errorOccurred receives the converted value rather than
            // the integer read from the wire.
            FileError.validate(result.errorCode);
            
                result.errorCode = FileError.toKnownValue(result.errorCode);
            

    


                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemOperationListenerErrorOccurredParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileSystemOperationListenerErrorOccurredParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

         @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

                                      
            
            // Writes errorCode as a plain int at offset 8; the FileError checks happen only on the
            // decode side.
            encoder0.encode(this.errorCode, 8);
            

            
        }

}
}
