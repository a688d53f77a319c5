/*
 * Encodes, decodes and dispatches four calls over Mojo message pipes: read, write, get length and
 * set length. On the calling side, Proxy fills a params struct and serializes it under a header
 * whose type is the call's ordinal. It then registers a ForwardToCallback receiver, which decodes
 * the matching reply struct and invokes the caller's callback. On the serving side, Stub checks
 * the header, picks the params struct by ordinal, decodes it, and calls the implementation with a
 * ProxyToResponder that encodes the reply under the same ordinal and request id. Each struct fixes
 * its own byte offsets, so its encode() and decode() must agree.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.FileError;

/**
 * Holds only static nested types and constants, and keeps no state. The ordinals below are the
 * message types Stub switches on. Proxy and the responders write the same numbers as literals in
 * their headers, so changing one here without changing those literals would route calls or replies
 * to the wrong method.
 */
class FileSystemAccessFileDelegateHost_Internal {
    /**
     * Ordinals 0 to 3 cover the four calls. Stub returns false for any other type, except -1 in
     * acceptWithResponder and -2 in accept, which go to the interface control helper.
     */
    public static final int READ_ORDINAL = 0;
    public static final int WRITE_ORDINAL = 1;
    public static final int GET_LENGTH_ORDINAL = 2;
    public static final int SET_LENGTH_ORDINAL = 3;
    /**
     * Factory the bindings use for this interface. It supplies the interface name and version 0,
     * and builds either a Proxy around a sending receiver or a Stub around a local implementation.
     * Stub passes this same instance to the control-message helpers, so the name and version seen
     * there come from here.
     */
    public static final Interface.Manager<FileSystemAccessFileDelegateHost, FileSystemAccessFileDelegateHost.Proxy> MANAGER = new Interface.Manager<FileSystemAccessFileDelegateHost, FileSystemAccessFileDelegateHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.FileSystemAccessFileDelegateHost";
        }

        public int getVersion() {
            // Version 0 matches the single DataHeader version that every struct below lists in its
            // VERSION_ARRAY.
            return 0;
        }

        @Override
        public FileSystemAccessFileDelegateHost[] buildArray(int size) {
            // Lets generic binding code create typed arrays of this interface. The size goes
            // straight to the array allocation, so a negative size throws
            // NegativeArraySizeException.
            return new FileSystemAccessFileDelegateHost[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            // The Proxy sends through the given receiver, which is also where replies are paired
            // with their ForwardToCallback adapters.
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, FileSystemAccessFileDelegateHost fileSystemAccessFileDelegateHost) {
            // The Stub keeps the implementation and calls into it from acceptWithResponder once a
            // message has been decoded.
            return new Stub(core, fileSystemAccessFileDelegateHost);
        }
    };

    /**
     * Request struct for setLength: an 8-byte header followed by one 8-byte long, so STRUCT_SIZE
     * is 8 + 8 = 16.
     */
    public static final class FileSystemAccessFileDelegateHostSetLengthParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only one layout is listed, version 0 with 16 bytes. Incoming headers are checked against
         * it in decode(), and encode() writes it through VERSION_HEADER.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public long length;

        /**
         * In decode() the version comes from the checked header. The no-argument constructor, used
         * by Proxy, passes 0.
         */
        public FileSystemAccessFileDelegateHostSetLengthParams(int version) {
            super(16, version);
        }

        public FileSystemAccessFileDelegateHostSetLengthParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list. This struct holds only a
         * long, so it needs no handles.
         */
        public static FileSystemAccessFileDelegateHostSetLengthParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static FileSystemAccessFileDelegateHostSetLengthParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it raises the decoder's stack depth, checks
         * the header, and reads the one field. The finally block lowers the depth again even when
         * a DeserializationException escapes, so the count stays balanced for the decoder's owner.
         */
        public static FileSystemAccessFileDelegateHostSetLengthParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessFileDelegateHostSetLengthParams fileSystemAccessFileDelegateHostSetLengthParams;
            try {
                fileSystemAccessFileDelegateHostSetLengthParams = new FileSystemAccessFileDelegateHostSetLengthParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Offset 8 is the first byte after the struct header. The encoder in encode() writes
                // the same offset, and the two must stay equal.
                fileSystemAccessFileDelegateHostSetLengthParams.length = decoder.readLong(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return fileSystemAccessFileDelegateHostSetLengthParams;
        }

        /**
         * getEncoderAtDataOffset writes VERSION_HEADER (16 bytes, version 0) and returns an
         * encoder whose offsets count from the struct start, so the long lands at byte 8, right
         * after the header.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.length, 8);
        }
    }

    /**
     * Reply struct for setLength: the header plus a 4-byte error code at offset 8, with bytes 12
     * to 15 left as padding so the size rounds up to 16.
     */
    public static final class FileSystemAccessFileDelegateHostSetLengthResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int error;

        public FileSystemAccessFileDelegateHostSetLengthResponseParams(int version) {
            super(16, version);
        }

        public FileSystemAccessFileDelegateHostSetLengthResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileDelegateHostSetLengthResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static FileSystemAccessFileDelegateHostSetLengthResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Follows the same null check and balanced stack-depth pattern as the request decoder,
         * reading one int instead of a long.
         */
        public static FileSystemAccessFileDelegateHostSetLengthResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessFileDelegateHostSetLengthResponseParams fileSystemAccessFileDelegateHostSetLengthResponseParams;
            try {
                fileSystemAccessFileDelegateHostSetLengthResponseParams = new FileSystemAccessFileDelegateHostSetLengthResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // error is read as a 32-bit int from offset 8, the slot encode() fills.
                fileSystemAccessFileDelegateHostSetLengthResponseParams.error = decoder.readInt(8);
                FileError.c(fileSystemAccessFileDelegateHostSetLengthResponseParams.error);
                FileError.b(fileSystemAccessFileDelegateHostSetLengthResponseParams.error);
                fileSystemAccessFileDelegateHostSetLengthResponseParams.error = fileSystemAccessFileDelegateHostSetLengthResponseParams.error;
            } finally {
                decoder.decreaseStackDepth();
            }
            return fileSystemAccessFileDelegateHostSetLengthResponseParams;
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.error, 8);
        }
    }

    /**
     * Request struct for getLength, which takes no arguments. It is only the 8-byte header, so
     * STRUCT_SIZE is 8.
     */
    public static final class FileSystemAccessFileDelegateHostGetLengthParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public FileSystemAccessFileDelegateHostGetLengthParams(int version) {
            super(8, version);
        }

        public FileSystemAccessFileDelegateHostGetLengthParams() {
            this(0);
        }

        public static FileSystemAccessFileDelegateHostGetLengthParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static FileSystemAccessFileDelegateHostGetLengthParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessFileDelegateHostGetLengthParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // With no fields to read, decoding is just the header check. A bad header still
                // throws, and that is why Stub decodes this payload even though it uses nothing
                // from it.
                return new FileSystemAccessFileDelegateHostGetLengthParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes only the 8-byte header. The returned encoder is not kept because there are no
            // fields to place.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Reply struct for getLength: error as an int at 8, four bytes of padding at 12 so the long
     * sits 8-aligned at 16. Total 8 + 4 + 4 + 8 = 24.
     */
    public static final class FileSystemAccessFileDelegateHostGetLengthResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int error;
        public long length;

        public FileSystemAccessFileDelegateHostGetLengthResponseParams(int version) {
            super(24, version);
        }

        public FileSystemAccessFileDelegateHostGetLengthResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileDelegateHostGetLengthResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static FileSystemAccessFileDelegateHostGetLengthResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessFileDelegateHostGetLengthResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessFileDelegateHostGetLengthResponseParams fileSystemAccessFileDelegateHostGetLengthResponseParams;
            try {
                fileSystemAccessFileDelegateHostGetLengthResponseParams = new FileSystemAccessFileDelegateHostGetLengthResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessFileDelegateHostGetLengthResponseParams.error = decoder.readInt(8);
                FileError.c(fileSystemAccessFileDelegateHostGetLengthResponseParams.error);
                FileError.b(fileSystemAccessFileDelegateHostGetLengthResponseParams.error);
                fileSystemAccessFileDelegateHostGetLengthResponseParams.error = fileSystemAccessFileDelegateHostGetLengthResponseParams.error;
                // length is read from 16, not 12, because of the alignment padding after error.
                // encode() uses the same two offsets.
                fileSystemAccessFileDelegateHostGetLengthResponseParams.length = decoder.readLong(16);
            } finally {
                decoder.decreaseStackDepth();
            }
            return fileSystemAccessFileDelegateHostGetLengthResponseParams;
        }

        public final void encode(Encoder encoder) {
            // One struct encoder serves both fields, so both offsets count from the same struct
            // start.
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            structEncoder.encode(this.error, 8);
            structEncoder.encode(this.length, 16);
        }
    }

    /**
     * Request struct for write: the file offset as a long at 8 and the data pipe consumer handle
     * in a 4-byte slot at 16, padded out to 24 bytes.
     */
    public static final class FileSystemAccessFileDelegateHostWriteParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public DataPipe.ConsumerHandle data;
        public long offset;

        public FileSystemAccessFileDelegateHostWriteParams(int version) {
            super(24, version);
            // Starts the handle as InvalidHandle.INSTANCE rather than null, so a struct that is
            // built but never given data still has a non-null handle field.
            this.data = InvalidHandle.INSTANCE;
        }

        public FileSystemAccessFileDelegateHostWriteParams() {
            this(0);
        }

        public static FileSystemAccessFileDelegateHostWriteParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Both deserialize overloads end in decode(). Stub calls this Message form with each
         * incoming write payload.
         */
        public static FileSystemAccessFileDelegateHostWriteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessFileDelegateHostWriteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessFileDelegateHostWriteParams fileSystemAccessFileDelegateHostWriteParams;
            try {
                fileSystemAccessFileDelegateHostWriteParams = new FileSystemAccessFileDelegateHostWriteParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessFileDelegateHostWriteParams.offset = decoder.readLong(8);
                // Offset 16 must match the offset the encoder in encode() uses for data.
                fileSystemAccessFileDelegateHostWriteParams.data = decoder.readConsumerHandle(16, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return fileSystemAccessFileDelegateHostWriteParams;
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            structEncoder.encode(this.offset, 8);
            // The false argument marks data as non-nullable, the same flag decode() passes when it
            // reads the handle back.
            structEncoder.encode(this.data, 16, false);
        }
    }

    /**
     * Reply struct for write: error at 8 and bytesWritten at 12, two ints sharing one 8-byte slot
     * after the header, so 8 + 4 + 4 = 16.
     */
    public static final class FileSystemAccessFileDelegateHostWriteResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        /**
         * The fields are declared in a different order from the wire. The wire order is error,
         * then bytesWritten, as set by the offsets in decode() and encode().
         */
        public int bytesWritten;
        public int error;

        public FileSystemAccessFileDelegateHostWriteResponseParams(int version) {
            super(16, version);
        }

        public FileSystemAccessFileDelegateHostWriteResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileDelegateHostWriteResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static FileSystemAccessFileDelegateHostWriteResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessFileDelegateHostWriteResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessFileDelegateHostWriteResponseParams fileSystemAccessFileDelegateHostWriteResponseParams;
            try {
                fileSystemAccessFileDelegateHostWriteResponseParams = new FileSystemAccessFileDelegateHostWriteResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessFileDelegateHostWriteResponseParams.error = decoder.readInt(8);
                FileError.c(fileSystemAccessFileDelegateHostWriteResponseParams.error);
                FileError.b(fileSystemAccessFileDelegateHostWriteResponseParams.error);
                fileSystemAccessFileDelegateHostWriteResponseParams.error = fileSystemAccessFileDelegateHostWriteResponseParams.error;
                // bytesWritten comes from offset 12, directly after error, because the two 4-byte
                // fields share a slot with no padding.
                fileSystemAccessFileDelegateHostWriteResponseParams.bytesWritten = decoder.readInt(12);
            } finally {
                decoder.decreaseStackDepth();
            }
            return fileSystemAccessFileDelegateHostWriteResponseParams;
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            structEncoder.encode(this.error, 8);
            structEncoder.encode(this.bytesWritten, 12);
        }
    }

    /**
     * Request struct for read: the offset long at 8, bytesToRead as an int at 16, then 4 bytes of
     * padding up to 24. The long comes first on the wire even though bytesToRead is declared
     * first.
     */
    public static final class FileSystemAccessFileDelegateHostReadParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int bytesToRead;
        public long offset;

        public FileSystemAccessFileDelegateHostReadParams(int version) {
            super(24, version);
        }

        public FileSystemAccessFileDelegateHostReadParams() {
            this(0);
        }

        public static FileSystemAccessFileDelegateHostReadParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static FileSystemAccessFileDelegateHostReadParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessFileDelegateHostReadParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessFileDelegateHostReadParams fileSystemAccessFileDelegateHostReadParams;
            try {
                fileSystemAccessFileDelegateHostReadParams = new FileSystemAccessFileDelegateHostReadParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessFileDelegateHostReadParams.offset = decoder.readLong(8);
                // No range check happens here, so a zero or negative bytesToRead reaches the
                // implementation unchanged.
                fileSystemAccessFileDelegateHostReadParams.bytesToRead = decoder.readInt(16);
            } finally {
                decoder.decreaseStackDepth();
            }
            return fileSystemAccessFileDelegateHostReadParams;
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            structEncoder.encode(this.offset, 8);
            structEncoder.encode(this.bytesToRead, 16);
        }
    }

    /**
     * Reply struct for read: the BigBuffer union takes 16 bytes at offset 8, then error sits at 24
     * and bytesRead at 28. Total 8 + 16 + 4 + 4 = 32.
     */
    public static final class FileSystemAccessFileDelegateHostReadResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(32, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public BigBuffer data;
        public int error;
        public int bytesRead;

        public FileSystemAccessFileDelegateHostReadResponseParams(int version) {
            super(32, version);
        }

        public FileSystemAccessFileDelegateHostReadResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileDelegateHostReadResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static FileSystemAccessFileDelegateHostReadResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessFileDelegateHostReadResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessFileDelegateHostReadResponseParams fileSystemAccessFileDelegateHostReadResponseParams;
            try {
                fileSystemAccessFileDelegateHostReadResponseParams = new FileSystemAccessFileDelegateHostReadResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // data is decoded first, from offset 8, the slot encode() fills with the nullable
                // flag set to true.
                fileSystemAccessFileDelegateHostReadResponseParams.data = BigBuffer.e(decoder, 8);
                fileSystemAccessFileDelegateHostReadResponseParams.error = decoder.readInt(24);
                FileError.c(fileSystemAccessFileDelegateHostReadResponseParams.error);
                FileError.b(fileSystemAccessFileDelegateHostReadResponseParams.error);
                fileSystemAccessFileDelegateHostReadResponseParams.error = fileSystemAccessFileDelegateHostReadResponseParams.error;
                // bytesRead is read from 28, the second half of the last 8-byte slot, with error
                // in the first half at 24.
                fileSystemAccessFileDelegateHostReadResponseParams.bytesRead = decoder.readInt(28);
            } finally {
                decoder.decreaseStackDepth();
            }
            return fileSystemAccessFileDelegateHostReadResponseParams;
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // true marks data as nullable, so a reply can be sent with a null BigBuffer.
            structEncoder.encode(this.data, 8, true);
            structEncoder.encode(this.error, 24);
            structEncoder.encode(this.bytesRead, 28);
        }
    }

    /**
     * Caller-side object for the interface. Each method copies its arguments into a new params
     * struct and serializes it under a header of (ordinal, flags 1, request id 0). It hands the
     * message to the proxy handler's receiver along with a reply adapter for that call. Results
     * come back later through the adapter, never as return values.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FileSystemAccessFileDelegateHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost
        public void setLength(long length, FileSystemAccessFileDelegateHost.SetLength_Response setLength_Response) {
            FileSystemAccessFileDelegateHostSetLengthParams fileSystemAccessFileDelegateHostSetLengthParams = new FileSystemAccessFileDelegateHostSetLengthParams();
            fileSystemAccessFileDelegateHostSetLengthParams.length = length;
            // Header type 3 equals SET_LENGTH_ORDINAL written as a literal. The adapter's
            // validateHeader(3, 6) checks that the reply carries the same type.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileDelegateHostSetLengthParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0)), new FileSystemAccessFileDelegateHostSetLengthResponseParamsForwardToCallback(setLength_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost
        public void read(long offset, int bytesToRead, FileSystemAccessFileDelegateHost.Read_Response read_Response) {
            FileSystemAccessFileDelegateHostReadParams fileSystemAccessFileDelegateHostReadParams = new FileSystemAccessFileDelegateHostReadParams();
            fileSystemAccessFileDelegateHostReadParams.offset = offset;
            fileSystemAccessFileDelegateHostReadParams.bytesToRead = bytesToRead;
            // Type 0 routes to the read branch in Stub. The adapter later decodes data, error and
            // bytesRead and passes them to read_Response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileDelegateHostReadParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new FileSystemAccessFileDelegateHostReadResponseParamsForwardToCallback(read_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost
        public void getLength(FileSystemAccessFileDelegateHost.GetLength_Response getLength_Response) {
            FileSystemAccessFileDelegateHostGetLengthParams fileSystemAccessFileDelegateHostGetLengthParams = new FileSystemAccessFileDelegateHostGetLengthParams();
            // An empty GetLengthParams is still sent, because the header alone carries the call.
            // Type 2 selects getLength in Stub.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileDelegateHostGetLengthParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0)), new FileSystemAccessFileDelegateHostGetLengthResponseParamsForwardToCallback(getLength_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost
        public void write(long offset, DataPipe.ConsumerHandle consumerHandle, FileSystemAccessFileDelegateHost.Write_Response write_Response) {
            FileSystemAccessFileDelegateHostWriteParams fileSystemAccessFileDelegateHostWriteParams = new FileSystemAccessFileDelegateHostWriteParams();
            fileSystemAccessFileDelegateHostWriteParams.offset = offset;
            // consumerHandle is stored as given. encode() writes it with the non-nullable flag, at
            // offset 16, after the offset long.
            fileSystemAccessFileDelegateHostWriteParams.data = consumerHandle;
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileDelegateHostWriteParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new FileSystemAccessFileDelegateHostWriteResponseParamsForwardToCallback(write_Response));
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return getProxyHandler();
        }
    }

    /**
     * Service-side dispatcher around an implementation. acceptWithResponder handles messages that
     * come with a reply receiver, and accept handles those that do not. Both report a
     * DeserializationException by printing it and returning false.
     */
    public static final class Stub extends Interface.Stub<FileSystemAccessFileDelegateHost> {
        public Stub(Core core, FileSystemAccessFileDelegateHost fileSystemAccessFileDelegateHost) {
            super(core, fileSystemAccessFileDelegateHost);
        }

        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flag value comes from the header itself: 5 when bit 4 is set,
                // otherwise 1. A header that fails the check returns false before any payload is
                // decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The nested tests send -1 to the control helper, 0 to read, 1 to write, 2 to
                // getLength and 3 to setLength. Any other type returns false. For example, type 2
                // passes the first three tests, skips the ordinal != 2 block, and reaches the
                // getLength code.
                int ordinal = header.getType();
                if (ordinal != -1) {
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    return false;
                                }
                                ((FileSystemAccessFileDelegateHost) getImpl()).setLength(FileSystemAccessFileDelegateHostSetLengthParams.deserialize(serviceMessage.getPayload()).length, new FileSystemAccessFileDelegateHostSetLengthResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                                return true;
                            }
                            // GetLengthParams has no fields, but decoding it still checks the
                            // payload header. A malformed one throws DeserializationException and
                            // makes this method return false without calling getLength.
                            FileSystemAccessFileDelegateHostGetLengthParams.deserialize(serviceMessage.getPayload());
                            ((FileSystemAccessFileDelegateHost) getImpl()).getLength(new FileSystemAccessFileDelegateHostGetLengthResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        }
                        // The offset and the decoded consumer handle both go straight to the
                        // implementation's write.
                        FileSystemAccessFileDelegateHostWriteParams writeParams = FileSystemAccessFileDelegateHostWriteParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileDelegateHost) getImpl()).write(writeParams.offset, writeParams.data, new FileSystemAccessFileDelegateHostWriteResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    // The read branch is reached only when the type is exactly 0, after the tests
                    // for 1, 2 and 3 all fail.
                    FileSystemAccessFileDelegateHostReadParams readParams = FileSystemAccessFileDelegateHostReadParams.deserialize(serviceMessage.getPayload());
                    ((FileSystemAccessFileDelegateHost) getImpl()).read(readParams.offset, readParams.bytesToRead, new FileSystemAccessFileDelegateHostReadResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                    return true;
                }
                // Type -1 goes to the interface control helper, given the core, MANAGER, the
                // message and the reply receiver. Its boolean result is returned unchanged.
                return InterfaceControlMessagesHelper.handleRun(getCore(), FileSystemAccessFileDelegateHost_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                // Each branch decodes its payload before calling the implementation, so a decode
                // failure ends here and never reaches getImpl(). Other exceptions are not caught.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Messages without a reply receiver expect flags 0, or 4 when bit 4 is set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                // Every call on this interface takes a reply, so only type -2 is accepted here.
                // Ordinals 0 to 3 arriving through this path return false.
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(FileSystemAccessFileDelegateHost_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller-side reply adapter for setLength. accept checks the reply header, decodes the reply
     * struct, and passes its error to the stored callback.
     */
    public static class FileSystemAccessFileDelegateHostSetLengthResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileDelegateHost.SetLength_Response mCallback;

        public FileSystemAccessFileDelegateHostSetLengthResponseParamsForwardToCallback(FileSystemAccessFileDelegateHost.SetLength_Response setLength_Response) {
            this.mCallback = setLength_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // The reply header is checked against type 3 and flags 6. A header that fails
                // returns false before anything is decoded.
                if (!serviceMessage.getHeader().validateHeader(3, 6)) {
                    return false;
                }
                this.mCallback.call(FileSystemAccessFileDelegateHostSetLengthResponseParams.deserialize(serviceMessage.getPayload()).error);
                return true;
            } catch (DeserializationException unused) {
                // A decode failure returns false without calling the callback, so a malformed
                // reply never reaches it.
                return false;
            }
        }
    }

    /**
     * Service-side reply object for setLength, created by Stub for each request. Its three final
     * fields tie the reply to one request: mRequestId goes into the reply header.
     */
    public static class FileSystemAccessFileDelegateHostSetLengthResponseParamsProxyToResponder implements FileSystemAccessFileDelegateHost.SetLength_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessFileDelegateHostSetLengthResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost.SetLength_Response
        public void call(int error) {
            // A new reply struct is built on each call, so one reply's fields do not carry over
            // into the next.
            FileSystemAccessFileDelegateHostSetLengthResponseParams fileSystemAccessFileDelegateHostSetLengthResponseParams = new FileSystemAccessFileDelegateHostSetLengthResponseParams();
            fileSystemAccessFileDelegateHostSetLengthResponseParams.error = error;
            // The reply is encoded with mCore and handed to the receiver the Stub was given. Each
            // call to call() sends one more reply with the same request id.
            this.mMessageReceiver.accept(fileSystemAccessFileDelegateHostSetLengthResponseParams.serializeWithHeader(this.mCore, new MessageHeader(3, 6, this.mRequestId)));
        }
    }

    /**
     * Caller-side reply adapter for getLength. It checks for type 2 with flags 6, decodes error
     * and length, and passes both to the callback in one call.
     */
    public static class FileSystemAccessFileDelegateHostGetLengthResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileDelegateHost.GetLength_Response mCallback;

        public FileSystemAccessFileDelegateHostGetLengthResponseParamsForwardToCallback(FileSystemAccessFileDelegateHost.GetLength_Response getLength_Response) {
            this.mCallback = getLength_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // A header of another type or other flags returns false and leaves the callback
                // uncalled.
                if (!serviceMessage.getHeader().validateHeader(2, 6)) {
                    return false;
                }
                FileSystemAccessFileDelegateHostGetLengthResponseParams responseParams = FileSystemAccessFileDelegateHostGetLengthResponseParams.deserialize(serviceMessage.getPayload());
                // error is passed before length, in the order GetLength_Response.call declares them.
                this.mCallback.call(responseParams.error, responseParams.length);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    /**
     * Service-side reply object for getLength. call() packs error and length into the 24-byte
     * reply struct and sends it under type 2 with the stored request id.
     */
    public static class FileSystemAccessFileDelegateHostGetLengthResponseParamsProxyToResponder implements FileSystemAccessFileDelegateHost.GetLength_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessFileDelegateHostGetLengthResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost.GetLength_Response
        public void call(int error, long length) {
            FileSystemAccessFileDelegateHostGetLengthResponseParams fileSystemAccessFileDelegateHostGetLengthResponseParams = new FileSystemAccessFileDelegateHostGetLengthResponseParams();
            fileSystemAccessFileDelegateHostGetLengthResponseParams.error = error;
            fileSystemAccessFileDelegateHostGetLengthResponseParams.length = length;
            // The reply goes to the receiver Stub was given in acceptWithResponder. Its boolean
            // result is not checked.
            this.mMessageReceiver.accept(fileSystemAccessFileDelegateHostGetLengthResponseParams.serializeWithHeader(this.mCore, new MessageHeader(2, 6, this.mRequestId)));
        }
    }

    /**
     * Caller-side reply adapter for write. It checks for type 1 with flags 6, then passes error
     * and bytesWritten to the callback in their wire order, offsets 8 and 12.
     */
    public static class FileSystemAccessFileDelegateHostWriteResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileDelegateHost.Write_Response mCallback;

        public FileSystemAccessFileDelegateHostWriteResponseParamsForwardToCallback(FileSystemAccessFileDelegateHost.Write_Response write_Response) {
            this.mCallback = write_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                if (!serviceMessage.getHeader().validateHeader(1, 6)) {
                    return false;
                }
                FileSystemAccessFileDelegateHostWriteResponseParams responseParams = FileSystemAccessFileDelegateHostWriteResponseParams.deserialize(serviceMessage.getPayload());
                this.mCallback.call(responseParams.error, responseParams.bytesWritten);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    /**
     * Service-side reply object for write. It holds everything needed to address the reply, so
     * call() can run after Stub has returned.
     */
    public static class FileSystemAccessFileDelegateHostWriteResponseParamsProxyToResponder implements FileSystemAccessFileDelegateHost.Write_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessFileDelegateHostWriteResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost.Write_Response
        public void call(int error, int bytesWritten) {
            FileSystemAccessFileDelegateHostWriteResponseParams fileSystemAccessFileDelegateHostWriteResponseParams = new FileSystemAccessFileDelegateHostWriteResponseParams();
            fileSystemAccessFileDelegateHostWriteResponseParams.error = error;
            fileSystemAccessFileDelegateHostWriteResponseParams.bytesWritten = bytesWritten;
            // Type 1 and the stored request id tie this reply to the write request whose header
            // supplied that id.
            this.mMessageReceiver.accept(fileSystemAccessFileDelegateHostWriteResponseParams.serializeWithHeader(this.mCore, new MessageHeader(1, 6, this.mRequestId)));
        }
    }

    /**
     * Caller-side reply adapter for read. It passes data, error and bytesRead to the callback in
     * that order. data is whatever was decoded at offset 8, and it can be null because that slot
     * is nullable.
     */
    public static class FileSystemAccessFileDelegateHostReadResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileDelegateHost.Read_Response mCallback;

        public FileSystemAccessFileDelegateHostReadResponseParamsForwardToCallback(FileSystemAccessFileDelegateHost.Read_Response read_Response) {
            this.mCallback = read_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // The header is checked against type 0 with flags 6. On a mismatch, accept returns
                // false and the callback is not called.
                if (!serviceMessage.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                FileSystemAccessFileDelegateHostReadResponseParams responseParams = FileSystemAccessFileDelegateHostReadResponseParams.deserialize(serviceMessage.getPayload());
                this.mCallback.call(responseParams.data, responseParams.error, responseParams.bytesRead);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    /**
     * Service-side reply path for read. The BigBuffer given to call() is stored in the reply struct
     * and encoded along with error and bytesRead.
     */
    public static class FileSystemAccessFileDelegateHostReadResponseParamsProxyToResponder implements FileSystemAccessFileDelegateHost.Read_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header by Stub. Every reply this object sends carries it.
         */
        public final long mRequestId;

        public FileSystemAccessFileDelegateHostReadResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessFileDelegateHost.Read_Response
        public void call(BigBuffer bigBuffer, int error, int bytesRead) {
            FileSystemAccessFileDelegateHostReadResponseParams fileSystemAccessFileDelegateHostReadResponseParams = new FileSystemAccessFileDelegateHostReadResponseParams();
            fileSystemAccessFileDelegateHostReadResponseParams.data = bigBuffer;
            fileSystemAccessFileDelegateHostReadResponseParams.error = error;
            fileSystemAccessFileDelegateHostReadResponseParams.bytesRead = bytesRead;
            // Sent under type 0 with flags 6, the pair the caller's read adapter checks before it
            // decodes the reply.
            this.mMessageReceiver.accept(fileSystemAccessFileDelegateHostReadResponseParams.serializeWithHeader(this.mCore, new MessageHeader(0, 6, this.mRequestId)));
        }
    }

    /**
     * The constructor does nothing. Every member the rest of the bindings use is static.
     */
    public FileSystemAccessFileDelegateHost_Internal() {
    }
}
