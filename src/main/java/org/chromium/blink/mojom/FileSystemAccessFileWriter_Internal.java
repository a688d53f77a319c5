/*
 * Carries the four calls of a file-writer Mojo interface across a message pipe: write (an offset
 * plus a data-pipe consumer handle), truncate (a length), close and abort. Each call gets a reply
 * carrying a FileSystemAccessError, and write's reply also carries a byte count. On the calling
 * side, Proxy packs the arguments into a params struct and sends it with a header holding the
 * method ordinal and flag value 1. It passes along a ForwardToCallback receiver, which checks that
 * the reply has the same ordinal and flag 2, decodes it and runs the caller's callback. On the
 * serving side, Stub checks and decodes the request and calls the implementation with a
 * ProxyToResponder, which sends the reply back with flag 2 and the request's id.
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

/**
 * Mojo bindings internals for FileSystemAccessFileWriter: manager, stub, proxy and message structs.
 */
class FileSystemAccessFileWriter_Internal {
    /**
     * These ordinals are the method numbers on the wire. Stub.acceptWithResponder switches on them, and every
     * request and reply header carries them, so both ends must use the same values. Renumbering
     * one side alone misroutes calls.
     */
    public static final int WRITE_METHOD_ORDINAL = 0;
    public static final int TRUNCATE_METHOD_ORDINAL = 1;
    public static final int CLOSE_METHOD_ORDINAL = 2;
    public static final int ABORT_METHOD_ORDINAL = 3;
    /**
     * The one manager for this interface, and both Stub entry points pass it to
     * InterfaceControlMessagesHelper. It builds a Proxy around a MessageReceiverWithResponder for
     * the calling side, and a Stub around an implementation for the serving side.
     */
    public static final Interface.Manager<FileSystemAccessFileWriter, FileSystemAccessFileWriter.Proxy> MANAGER =
            new Interface.Manager<FileSystemAccessFileWriter, FileSystemAccessFileWriter.Proxy>() {
                @Override
                @SuppressWarnings("rawtypes")
                public String getName() {
                    return "blink.mojom.FileSystemAccessFileWriter";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public FileSystemAccessFileWriter[] buildArray(int size) {
                    return new FileSystemAccessFileWriter[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, FileSystemAccessFileWriter impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Every member that does work is static or a nested type, so an instance of this outer class
     * holds no state.
     */
    public FileSystemAccessFileWriter_Internal() {}

    /**
     * The serving side. A message reaches it through accept when no reply route exists, or through
     * acceptWithResponder when the caller expects an answer. Both paths check the header first,
     * then choose by header type. Both return false, and never throw, for a message they refuse.
     */
    public static final class Stub extends Interface.Stub<FileSystemAccessFileWriter> {
        public Stub(Core core, FileSystemAccessFileWriter impl) {
            super(core, impl);
        }

        @SuppressWarnings("rawtypes")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This check runs before the type is read, so a message with the wrong flags is
                // refused even if its type would be accepted.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // accept accepts only the -2 control case. Each of the four interface methods takes a
                // callback, so their messages arrive through acceptWithResponder, and accept refuses them.
                switch (header.getType()) {
                    // Unlike the -1 case in acceptWithResponder, no receiver is passed here, so nothing can be
                    // answered on this path.
                    case -2:
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * receiver is the only route back to the caller. It is stored inside the ProxyToResponder
         * built for each call, so the implementation can answer after this method has already
         * returned true.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // acceptWithResponder passes 1 or 5 to k where accept passes 0 or 4. The two entry points keep these
                // values distinct.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // The decoded offset and consumer handle go straight into impl.write. The
                    // struct itself is not kept after this call.
                    case WRITE_METHOD_ORDINAL: {
                        FileSystemAccessFileWriterWriteParams data =
                                FileSystemAccessFileWriterWriteParams.decodeFromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() of the incoming request is handed to the responder, which
                        // copies it into the reply's MessageHeader. That value is what ties the
                        // eventual reply to this request, so it must be read from this message's
                        // header and from no other.
                        getImpl().write(data.offset, data.stream, new FileSystemAccessFileWriterWriteResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // true means only that the request was decoded and dispatched. The reply
                        // goes out whenever the implementation calls onResponse on the responder,
                        // which may be after this method returns.
                        return true;
                    }
                    case TRUNCATE_METHOD_ORDINAL: {
                        // The length is passed through unchanged. No range check on it happens
                        // here, so a negative long reaches the implementation as it is.
                        FileSystemAccessFileWriterTruncateParams data =
                                FileSystemAccessFileWriterTruncateParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().truncate(data.length, new FileSystemAccessFileWriterTruncateResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CLOSE_METHOD_ORDINAL: {
                        // CloseParams has no fields, but it is still decoded. A payload whose data
                        // header fails validation then throws, is caught below, and is refused
                        // before close reaches the implementation.
                        FileSystemAccessFileWriterCloseParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().close(new FileSystemAccessFileWriterCloseResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ABORT_METHOD_ORDINAL: {
                        // As with close, the empty struct is decoded only to check the payload's
                        // data header before abort is called.
                        FileSystemAccessFileWriterAbortParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().abort(new FileSystemAccessFileWriterAbortResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // The -1 control message gets both the core and the receiver, so the helper
                    // can send its own answer through the same route that method replies use.
                    case -1:
                        return InterfaceControlMessagesHelper
                                .handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    // Any type outside 0 to 3 and -1, for example 4, is refused with false, and
                    // the implementation is not called.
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
     * The calling side. Each method fills a fresh params struct and serializes it with
     * MessageHeader(ordinal, 1, 0). It hands the result to the message receiver together with a
     * ForwardToCallback that wraps the caller's callback. The request id is left at 0 in the
     * header built here.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FileSystemAccessFileWriter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void write(long offset,
                DataPipe.ConsumerHandle stream, FileSystemAccessFileWriter.Write_Response callback) {
            FileSystemAccessFileWriterWriteParams _message = new FileSystemAccessFileWriterWriteParams();
            _message.offset = offset;
            _message.stream = stream;
            // The ForwardToCallback built here is the only object that holds callback. The reply
            // reaches the caller only through its accept.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            WRITE_METHOD_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessFileWriterWriteResponseParamsForwardToCallback(callback));
        }

        @Override
        public void truncate(long length, FileSystemAccessFileWriter.Truncate_Response callback) {
            FileSystemAccessFileWriterTruncateParams _message = new FileSystemAccessFileWriterTruncateParams();
            _message.length = length;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            TRUNCATE_METHOD_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessFileWriterTruncateResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void close(FileSystemAccessFileWriter.Close_Response callback) {
            FileSystemAccessFileWriterCloseParams _message = new FileSystemAccessFileWriterCloseParams();

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            CLOSE_METHOD_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessFileWriterCloseResponseParamsForwardToCallback(callback));
        }

        @Override
        public void abort(FileSystemAccessFileWriter.Abort_Response callback) {
            FileSystemAccessFileWriterAbortParams _message = new FileSystemAccessFileWriterAbortParams();

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ABORT_METHOD_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessFileWriterAbortResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Serving-side callback for write. It keeps the core, the reply route and the request id taken
     * from the incoming header. The implementation calls onResponse to send the answer.
     */
    public static class FileSystemAccessFileWriterWriteResponseParamsProxyToResponder implements FileSystemAccessFileWriter.Write_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public FileSystemAccessFileWriterWriteResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(FileSystemAccessError result, long bytesWritten) {
            FileSystemAccessFileWriterWriteResponseParams _response = new FileSystemAccessFileWriterWriteResponseParams();
            _response.result = result;
            _response.bytesWritten = bytesWritten;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            WRITE_METHOD_ORDINAL,
                            2,
                            mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver for write's reply. It turns the reply message back into a call to the
     * caller's Write_Response.
     */
    public static class FileSystemAccessFileWriterWriteResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileWriter.Write_Response mCallback;

        public FileSystemAccessFileWriterWriteResponseParamsForwardToCallback(FileSystemAccessFileWriter.Write_Response callback) {
            mCallback = callback;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(WRITE_METHOD_ORDINAL,
                        2)) {
                    return false;
                }
                // Reading the payload as WriteResponseParams depends on the ordinal check just
                // above. A reply for another method would have a different layout.
                FileSystemAccessFileWriterWriteResponseParams response = FileSystemAccessFileWriterWriteResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.onResponse(response.result, response.bytesWritten);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for write, 24 bytes long. Bytes 0 to 7 hold the data header, the long offset
     * sits at byte 8, and the handle sits at byte 16. A handle takes 4 bytes, so 16 + 4 = 20,
     * padded up to 24.
     */
    public static final class FileSystemAccessFileWriterWriteParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 of size 24 is listed. readAndValidateDataHeader checks an incoming header
         * against this list before any field is read.
         */
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public long offset;

        public DataPipe.ConsumerHandle stream;

        public FileSystemAccessFileWriterWriteParams(int version) {
            super(STRUCT_SIZE, version);
            // A new struct starts with InvalidHandle.INSTANCE rather than null. Code that skips
            // setting stream still sees a handle object.
            stream = InvalidHandle.INSTANCE;
        }

        public FileSystemAccessFileWriterWriteParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it reads and checks the data header, builds
         * the result with the version from that header, and reads each field at a fixed offset.
         */
        public static FileSystemAccessFileWriterWriteParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // This call is matched by decoder.decreaseStackDepth() in the finally block, which runs even when the
            // header or a field fails to decode.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterWriteParams result = new FileSystemAccessFileWriterWriteParams(
                        mainDataHeader.elementsOrVersion);
                result.offset = decoder.readLong(8);
                // The false argument marks the handle as required, unlike a nullable field. Offset
                // 16 must match the one used in encode.
                result.stream = decoder.readConsumerHandle(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message whose handle list is empty. Decoding from a buffer
         * therefore supplies no handles.
         */
        public static FileSystemAccessFileWriterWriteParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        /**
         * Makes a new Decoder for each message, so no decoding state is shared between calls.
         */
        public static FileSystemAccessFileWriterWriteParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            encoder0.encode(offset, 8);
            encoder0.encode(stream, 16, false);
        }

    }

    /**
     * Reply body for write, 24 bytes long. A pointer to the nested error struct sits at byte 8 and
     * the 8-byte byte count at byte 16, after the 8-byte header.
     */
    public static final class FileSystemAccessFileWriterWriteResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public FileSystemAccessError result;

        public long bytesWritten;

        public FileSystemAccessFileWriterWriteResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileWriterWriteResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileWriterWriteResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterWriteResponseParams result = new FileSystemAccessFileWriterWriteResponseParams(
                        mainDataHeader.elementsOrVersion);
                // The field at byte 8 is a pointer, not inline data. readPointer(8, false) follows
                // it as a required pointer, and FileSystemAccessError.decode reads the nested
                // struct from the decoder it returns.
                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                result.bytesWritten = decoder.readLong(16);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessFileWriterWriteResponseParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        public static FileSystemAccessFileWriterWriteResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            // Encodes result as a required pointer at byte 8. This matches the readPointer(8,
            // false) in decode.
            encoder0.encode(result, 8, false);
            encoder0.encode(bytesWritten, 16);
        }

    }

    /**
     * Serving-side callback for truncate. It has the same shape as the write responder but sends
     * only the error result.
     */
    public static class FileSystemAccessFileWriterTruncateResponseParamsProxyToResponder implements FileSystemAccessFileWriter.Truncate_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public FileSystemAccessFileWriterTruncateResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(FileSystemAccessError result) {
            FileSystemAccessFileWriterTruncateResponseParams _response = new FileSystemAccessFileWriterTruncateResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            TRUNCATE_METHOD_ORDINAL,
                            2,
                            mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver for truncate's reply. It checks for ordinal 1 with flag 2 before
     * decoding.
     */
    public static class FileSystemAccessFileWriterTruncateResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileWriter.Truncate_Response mCallback;

        public FileSystemAccessFileWriterTruncateResponseParamsForwardToCallback(FileSystemAccessFileWriter.Truncate_Response callback) {
            mCallback = callback;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(TRUNCATE_METHOD_ORDINAL,
                        2)) {
                    return false;
                }
                FileSystemAccessFileWriterTruncateResponseParams response = FileSystemAccessFileWriterTruncateResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // The callback runs only after the header check and the decode have both passed,
                // and it runs once for each accepted message.
                mCallback.onResponse(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for truncate, 16 bytes long: the 8-byte header plus one long at byte 8.
     */
    public static final class FileSystemAccessFileWriterTruncateParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public long length;

        public FileSystemAccessFileWriterTruncateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileWriterTruncateParams() {
            this(0);
        }

        public static FileSystemAccessFileWriterTruncateParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterTruncateParams result = new FileSystemAccessFileWriterTruncateParams(
                        mainDataHeader.elementsOrVersion);
                // Reads the 8 bytes at offset 8 as a signed long, the same slot encode writes.
                result.length = decoder.readLong(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessFileWriterTruncateParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        public static FileSystemAccessFileWriterTruncateParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            // Writes length at byte 8, the only field after the header.
            encoder0.encode(length, 8);
        }

    }

    /**
     * Reply body for truncate, 16 bytes long: the header plus one 8-byte pointer to the error
     * struct at byte 8.
     */
    public static final class FileSystemAccessFileWriterTruncateResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public FileSystemAccessError result;

        public FileSystemAccessFileWriterTruncateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileWriterTruncateResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileWriterTruncateResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterTruncateResponseParams result = new FileSystemAccessFileWriterTruncateResponseParams(
                        mainDataHeader.elementsOrVersion);
                // Same pointer read as in the write reply. Here it is the only field.
                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessFileWriterTruncateResponseParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        public static FileSystemAccessFileWriterTruncateResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            encoder0.encode(result, 8, false);
        }

    }

    /**
     * Serving-side callback for close. It replies under CLOSE_METHOD_ORDINAL with the request id
     * captured when the request arrived.
     */
    public static class FileSystemAccessFileWriterCloseResponseParamsProxyToResponder implements FileSystemAccessFileWriter.Close_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public FileSystemAccessFileWriterCloseResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(FileSystemAccessError result) {
            FileSystemAccessFileWriterCloseResponseParams _response = new FileSystemAccessFileWriterCloseResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            CLOSE_METHOD_ORDINAL,
                            2,
                            mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver for close's reply. It refuses anything that is not ordinal 2 with flag
     * 2.
     */
    public static class FileSystemAccessFileWriterCloseResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileWriter.Close_Response mCallback;

        public FileSystemAccessFileWriterCloseResponseParamsForwardToCallback(FileSystemAccessFileWriter.Close_Response callback) {
            mCallback = callback;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CLOSE_METHOD_ORDINAL,
                        2)) {
                    return false;
                }
                FileSystemAccessFileWriterCloseResponseParams response = FileSystemAccessFileWriterCloseResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.onResponse(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for close, 8 bytes long: the data header only, because the call takes no
     * arguments besides its callback.
     */
    public static final class FileSystemAccessFileWriterCloseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public FileSystemAccessFileWriterCloseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileWriterCloseParams() {
            this(0);
        }

        public static FileSystemAccessFileWriterCloseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterCloseParams result = new FileSystemAccessFileWriterCloseParams(
                        mainDataHeader.elementsOrVersion);
                // Nothing follows the header, so the result carries only the version read from it.
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessFileWriterCloseParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        public static FileSystemAccessFileWriterCloseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // The encoder this call returns is not used because there are no fields, but the call
            // is still what writes the 8-byte header.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        }

    }

    /**
     * Reply body for close, 16 bytes long: the header plus the pointer to the error struct at byte
     * 8.
     */
    public static final class FileSystemAccessFileWriterCloseResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public FileSystemAccessError result;

        public FileSystemAccessFileWriterCloseResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileWriterCloseResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileWriterCloseResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterCloseResponseParams result = new FileSystemAccessFileWriterCloseResponseParams(
                        mainDataHeader.elementsOrVersion);
                // Reads the one required pointer at byte 8 and decodes the error struct it points
                // to.
                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessFileWriterCloseResponseParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        public static FileSystemAccessFileWriterCloseResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            encoder0.encode(result, 8, false);
        }

    }

    /**
     * Serving-side callback for abort. It replies under ABORT_METHOD_ORDINAL with flag 2 and the
     * stored request id.
     */
    public static class FileSystemAccessFileWriterAbortResponseParamsProxyToResponder implements FileSystemAccessFileWriter.Abort_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public FileSystemAccessFileWriterAbortResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(FileSystemAccessError result) {
            FileSystemAccessFileWriterAbortResponseParams _response = new FileSystemAccessFileWriterAbortResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            ABORT_METHOD_ORDINAL,
                            2,
                            mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver for abort's reply. It checks for ordinal 3 with flag 2 before running
     * the callback.
     */
    public static class FileSystemAccessFileWriterAbortResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessFileWriter.Abort_Response mCallback;

        public FileSystemAccessFileWriterAbortResponseParamsForwardToCallback(FileSystemAccessFileWriter.Abort_Response callback) {
            mCallback = callback;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ABORT_METHOD_ORDINAL,
                        2)) {
                    return false;
                }
                FileSystemAccessFileWriterAbortResponseParams response = FileSystemAccessFileWriterAbortResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.onResponse(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for abort, 8 bytes long: the header only, the same layout as the close params.
     */
    public static final class FileSystemAccessFileWriterAbortParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public FileSystemAccessFileWriterAbortParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileWriterAbortParams() {
            this(0);
        }

        public static FileSystemAccessFileWriterAbortParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterAbortParams result = new FileSystemAccessFileWriterAbortParams(
                        mainDataHeader.elementsOrVersion);
                // Like the close params, this struct holds nothing but its version after the
                // header has been checked.
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessFileWriterAbortParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        public static FileSystemAccessFileWriterAbortParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // No fields follow, so this call writes only the header, and the encoder it returns is
            // dropped.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        }

    }

    /**
     * Reply body for abort, 16 bytes long: the header plus the pointer to the error struct at byte
     * 8.
     */
    public static final class FileSystemAccessFileWriterAbortResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];

        public FileSystemAccessError result;

        public FileSystemAccessFileWriterAbortResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileWriterAbortResponseParams() {
            this(0);
        }

        public static FileSystemAccessFileWriterAbortResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                FileSystemAccessFileWriterAbortResponseParams result = new FileSystemAccessFileWriterAbortResponseParams(
                        mainDataHeader.elementsOrVersion);
                // Reads the required pointer at byte 8, the same slot encode writes below.
                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessFileWriterAbortResponseParams decodeFromBuffer(
                ByteBuffer buf) {
            return decodeFromMessage(new Message(buf,
                    new ArrayList<>()));
        }

        public static FileSystemAccessFileWriterAbortResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
            // Writes result as a required pointer at byte 8, matching decode.
            encoder0.encode(result, 8, false);
        }

    }
}
