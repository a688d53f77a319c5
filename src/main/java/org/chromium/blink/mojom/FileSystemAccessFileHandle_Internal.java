/*
 * Encodes, sends and dispatches the calls of the FileSystemAccessFileHandle interface over mojo
 * message pipes. On the calling side, Proxy copies each method's arguments into a params struct
 * and serializes it under a MessageHeader that carries the method ordinal. It hands that message
 * to the pipe together with a ForwardToCallback receiver, which decodes the matching response
 * struct and calls the caller's callback. On the serving side, Stub validates each header, decodes
 * the params struct chosen by the ordinal and calls the implementation. The implementation also
 * gets a ProxyToResponder, which encodes the reply under the same ordinal and the incoming request
 * id. Each struct lists one version and a fixed size, and its encode and decode must use the same
 * byte offsets.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.FileInfo;

/**
 * Holds only static members and static nested types, so the struct classes, Stub and Proxy share
 * no state through an instance of this class.
 */
class FileSystemAccessFileHandle_Internal {
    /**
     * Single shared manager for the interface: buildProxy wraps a MessageReceiverWithResponder
     * into a Proxy, and buildStub wraps an implementation into a Stub. Stub passes this same
     * object to InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<FileSystemAccessFileHandle, FileSystemAccessFileHandle.Proxy> FILE_HANDLE_MANAGER = new Interface.Manager<FileSystemAccessFileHandle, FileSystemAccessFileHandle.Proxy>() {
        @Override
        public String getName() {
            // Fully qualified interface name, returned unchanged on every call; Stub hands this
            // manager to InterfaceControlMessagesHelper, which receives it together with
            // getVersion.
            return "blink.mojom.FileSystemAccessFileHandle";
        }
        
        // Version 0 agrees with the single DataHeader(size, 0) listed in every params and response
        // VERSIONS table in this class.
        public int getVersion() {
            return 0;
        }
        
        @Override
        public FileSystemAccessFileHandle.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            // The new Proxy sends on the given receiver: acceptWithResponder for the eleven
            // methods that have replies, and accept for bindTransferToken.
            return new FileSystemAccessFileHandle_Internal.Proxy(core, messageReceiverWithResponder);
        }
        
        @Override
        public FileSystemAccessFileHandle_Internal.Stub buildStub(Core core, FileSystemAccessFileHandle fileSystemAccessFileHandle) {
            // The new Stub keeps the core and the implementation; incoming messages then reach the
            // implementation through Stub.accept and Stub.acceptWithResponder.
            return new FileSystemAccessFileHandle_Internal.Stub(core, fileSystemAccessFileHandle);
        }
        
        @Override
        public FileSystemAccessFileHandle[] buildArray(int i) {
            // Returns an array of length i whose elements are all null, as with any new Java
            // object array.
            return new FileSystemAccessFileHandle[i];
        }
    };
    /**
     * Ordinals are the type values carried in MessageHeader. Proxy, Stub and the response classes
     * write the same numbers as literals instead of reading these constants, so changing a
     * constant here alone does not change what is sent or accepted.
     */
    public static final int AS_BLOB_ORDINAL = 2;
    public static final int CREATE_FILE_WRITER_ORDINAL = 3;
    /**
     * The twelve constants are not listed in ordinal order; together they use each value from 0
     * through 11 exactly once, with 11 the highest.
     */
    public static final int GET_CLOUD_IDENTIFIERS_ORDINAL = 11;
    public static final int GET_PERMISSION_STATUS_ORDINAL = 0;
    public static final int GET_UNIQUE_ID_ORDINAL = 10;
    public static final int IS_SAME_ENTRY_ORDINAL = 8;
    public static final int MOVE_ORDINAL = 5;
    public static final int OPEN_ACCESS_HANDLE_ORDINAL = 7;
    public static final int REMOVE_ORDINAL = 6;
    public static final int RENAME_ORDINAL = 4;
    public static final int REQUEST_PERMISSION_ORDINAL = 1;
    /**
     * Ordinal 9 is the only method without a reply. Proxy sends it with the one-argument
     * MessageHeader and registers no callback, and Stub accepts it only in accept, never in acceptWithResponder.
     */
    public static final int TRANSFER_ORDINAL = 9;
    
    /**
     * The class has no instance fields, so an instance created here carries nothing; all useful
     * members are static.
     */
    public FileSystemAccessFileHandle_Internal() {}
    
    /**
     * Params for asBlob. It has no fields, so its wire form is only the 8-byte data header, which
     * is why STRUCT_SIZE is 8.
     */
    public static final class FileSystemAccessFileHandleAsBlobParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 8;
        
        /**
         * Wraps the bytes in a Message with a new, empty handle list and decodes that; this struct
         * has no handle fields, so no handles are needed.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        /**
         * Creates a fresh Decoder over the message, so decode below never sees a null decoder on
         * this path.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Entry point that Stub reaches through deserialize before it calls asBlob, so a bad
         * header stops the call before the implementation runs.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobParams decode(Decoder decoder) {
            // A null decoder yields null rather than an exception; callers that pass their own
            // decoder must handle that null.
            if (decoder == null) {
                return null;
            }
            // Every decode in this class raises the decoder's stack depth before reading and
            // lowers it again in finally, so nested structs are counted the same way everywhere.
            decoder.increaseStackDepth();
            try {
                // readAndValidateDataHeader checks the header against VERSIONS and throws
                // DeserializationException if it does not fit, before any object exists. For a
                // struct header, elementsOrVersion holds the version, which the constructor then
                // keeps.
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobParams fileSystemAccessFileHandleAsBlobParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobParams.VERSIONS).elementsOrVersion);
                return fileSystemAccessFileHandleAsBlobParams;
            }
            finally {
                // Being in finally, decreaseStackDepth() runs on every exit after increaseStackDepth(), including when a field
                // decode throws.
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * getEncoderAtDataOffset writes DEFAULT_HEADER (size 8, version 0) and returns an encoder
         * for the body, which is dropped because there are no fields to place.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobParams.DEFAULT_HEADER);
        }
        
        /**
         * n is the version to record; the size is fixed at 8, in step with STRUCT_SIZE and
         * DEFAULT_HEADER.
         */
        public FileSystemAccessFileHandleAsBlobParams(int n) {
            super(8, n);
        }
        
        /**
         * Proxy.asBlob uses this constructor, so outgoing params always carry version 0.
         */
        public FileSystemAccessFileHandleAsBlobParams() {
            this(0);
        }
        
        static {
            // VERSIONS gets exactly one entry, and DEFAULT_HEADER is that same object, so what
            // encode writes is the one header that decode accepts by default.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(8, 0) })[0];
        }
    }
    
    /**
     * Reply to asBlob. After the 8-byte header it holds three 8-byte pointers: result at offset 8,
     * info at 16 and blob at 24. That gives STRUCT_SIZE 8 + 3 × 8 = 32.
     */
    public static final class FileSystemAccessFileHandleAsBlobResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 32;
        /**
         * Field declaration order here differs from wire order (result, info, blob); only the
         * offsets in encode and decode decide where each field goes.
         */
        public FileInfo info;
        public SerializedBlob blob;
        public FileSystemAccessError result;
        
        /**
         * The handle list is empty, so bytes decoded through this entry point can carry no handles
         * for any field that needs one.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads fields in offset order 8, 16, 24, matching encode; moving one offset on one side
         * only would make the other side read the wrong field.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                // Returns null for a null decoder, as every decode here does.
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Header validation comes first, so a message whose header is too small or of an
                // unknown version fails before any field read.
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobResponseParams fileSystemAccessFileHandleAsBlobResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobResponseParams.VERSIONS).elementsOrVersion);
                // Read with nullable false: a null pointer at offset 8 makes decoding throw, so a
                // decoded reply always has a result.
                fileSystemAccessFileHandleAsBlobResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // info is also non-nullable: a null pointer at 16 fails the whole reply, even when
                // result would carry an error.
                fileSystemAccessFileHandleAsBlobResponseParams.info = FileInfo.decode(decoder.readPointer(16, false));
                // blob at 24 is read as nullable, so an absent blob gives a null decoder, which is
                // passed to SerializedBlob.f as it stands.
                fileSystemAccessFileHandleAsBlobResponseParams.blob = SerializedBlob.f(decoder.readPointer(24, true));
                return fileSystemAccessFileHandleAsBlobResponseParams;
            }
            finally {
                // Runs after a successful return and after any exception from the three field
                // reads, keeping the depth count balanced.
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Encoding writes the header and then fills in the three offsets that decode reads.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleAsBlobResponseParams.DEFAULT_HEADER);
            // result and info are written with nullable false, so the encoder does not accept null
            // for them; only blob may be null.
            structEncoder.encode(this.result, 8, false);
            structEncoder.encode(this.info, 16, false);
            // blob is written at 24 with nullable true, matching the nullable read in decode.
            structEncoder.encode(this.blob, 24, true);
        }
        
        /**
         * The size 32 passed to super must stay equal to STRUCT_SIZE and to the size in
         * DEFAULT_HEADER.
         */
        public FileSystemAccessFileHandleAsBlobResponseParams(int n) {
            super(32, n);
        }
        
        public FileSystemAccessFileHandleAsBlobResponseParams() {
            this(0);
        }
        
        static {
            // One version, size 32; a change of layout must update this header, STRUCT_SIZE and
            // the constructor together.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(32, 0) })[0];
        }
    }
    
    /**
     * Client-side receiver that Proxy.asBlob registers together with its request; when the reply
     * arrives it rebuilds the three callback arguments from the message.
     */
    public static class FileSystemAccessFileHandleAsBlobResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        /**
         * The caller's callback; it is called once for each message that passes header validation
         * and decoding, and not at all otherwise.
         */
        public final FileSystemAccessFileHandle.AsBlob_Response mCallback;
        
        public FileSystemAccessFileHandleAsBlobResponseParamsForwardToCallback(final FileSystemAccessFileHandle.AsBlob_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        /**
         * Returns true only after the callback has run; any header or decoding problem returns
         * false and leaves the callback uncalled.
         */
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // validateHeader(2, 2) demands ordinal 2, the AS_BLOB_ORDINAL value, and the flag
                // value 2 that the AsBlob ProxyToResponder puts in its reply header. A reply for
                // any other method is refused here.
                if (!serviceMessage.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                // Decoding happens before the callback, so a payload that breaks the layout throws
                // here and never reaches the caller.
                final FileSystemAccessFileHandleAsBlobResponseParams params = FileSystemAccessFileHandleAsBlobResponseParams.deserialize(serviceMessage.getPayload());
                // Arguments are passed in callback order: result, info, blob.
                this.mCallback.call(params.result, params.info, params.blob);
                return true;
            }
            catch (DeserializationException ex) {
                // Failure is reported only through the false return; unlike Stub, nothing is
                // printed here.
                return false;
            }
        }
    }
    
    /**
     * Service-side callback that Stub hands to the implementation for ordinal 2; calling it
     * encodes the reply and sends it on the receiver Stub was given.
     */
    public static class FileSystemAccessFileHandleAsBlobResponseParamsProxyToResponder implements FileSystemAccessFileHandle.AsBlob_Response
    {
        /**
         * Core used when serializing the reply; it is the core of the Stub that created this
         * responder.
         */
        public final Core mCore;
        /**
         * The receiver passed into Stub.acceptWithResponder; replies go back through it.
         */
        public final MessageReceiver mReceiver;
        /**
         * Request id copied from the incoming header, echoed in the reply header so the reply
         * refers to that request.
         */
        public final long mRequestId;
        
        public FileSystemAccessFileHandleAsBlobResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result, final FileInfo info, final SerializedBlob blob) {
            final FileSystemAccessFileHandleAsBlobResponseParams fileSystemAccessFileHandleAsBlobResponseParams = new FileSystemAccessFileHandleAsBlobResponseParams();
            fileSystemAccessFileHandleAsBlobResponseParams.result = result;
            fileSystemAccessFileHandleAsBlobResponseParams.info = info;
            fileSystemAccessFileHandleAsBlobResponseParams.blob = blob;
            // Header (2, 2, id): ordinal 2, flag value 2, which the AsBlob ForwardToCallback
            // checks, and the stored request id. The boolean returned by accept is ignored, so the
            // implementation learns nothing of a failed send.
            this.mReceiver.accept(fileSystemAccessFileHandleAsBlobResponseParams.serializeWithHeader(this.mCore, new MessageHeader(2, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for createFileWriter. Byte 8 holds keepExistingData in bit 0 and autoClose in bit 1,
     * and mode takes bytes 12 to 15, for 16 bytes in all. Example: keepExistingData true and
     * autoClose true make byte 8 equal to 0b11, that is 3.
     */
    public static final class FileSystemAccessFileHandleCreateFileWriterParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        /**
         * Lock mode as a raw int; decode passes it to
         * FileSystemAccessWritableFileStreamLockMode.validate after reading it.
         */
        public int mode;
        public boolean keepExistingData;
        public boolean autoClose;
        
        /**
         * Empty handle list: the struct holds only booleans and an int, so no handles are needed.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the two packed booleans before the int, matching the offsets used in encode.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterParams fileSystemAccessFileHandleCreateFileWriterParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterParams.VERSIONS).elementsOrVersion);
                // Both booleans share the byte at offset 8; the second argument picks the bit, 0
                // here and 1 on the next line.
                fileSystemAccessFileHandleCreateFileWriterParams.keepExistingData = decoder.readBoolean(8, 0);
                fileSystemAccessFileHandleCreateFileWriterParams.autoClose = decoder.readBoolean(8, 1);
                // mode is read from offset 12, after the byte holding the booleans, and then
                // handed to the lock mode type's validate.
                fileSystemAccessFileHandleCreateFileWriterParams.mode = decoder.readInt(12);
                FileSystemAccessWritableFileStreamLockMode.validate(fileSystemAccessFileHandleCreateFileWriterParams.mode);
                FileSystemAccessWritableFileStreamLockMode.toKnownValue(fileSystemAccessFileHandleCreateFileWriterParams.mode);
                fileSystemAccessFileHandleCreateFileWriterParams.mode = fileSystemAccessFileHandleCreateFileWriterParams.mode;
                return fileSystemAccessFileHandleCreateFileWriterParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Writes the same byte and bit positions decode reads; swapping the bit numbers on one
         * side only would swap keepExistingData and autoClose.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterParams.DEFAULT_HEADER);
            structEncoder.encode(this.keepExistingData, 8, 0);
            structEncoder.encode(this.autoClose, 8, 1);
            // The int goes to offset 12; changing it requires the same change in decode and a
            // check against STRUCT_SIZE 16.
            structEncoder.encode(this.mode, 12);
        }
        
        /**
         * Size 16 matches STRUCT_SIZE and the single entry in VERSIONS.
         */
        public FileSystemAccessFileHandleCreateFileWriterParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleCreateFileWriterParams() {
            this(0);
        }
        
        static {
            // Single version, size 16, shared by encode and the default constructor.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Reply to createFileWriter: result pointer at 8 and the writer interface field from 16 to the
     * end at 24, giving STRUCT_SIZE 24.
     */
    public static final class FileSystemAccessFileHandleCreateFileWriterResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 24;
        /**
         * Set only when the service returns one; decode reads it as nullable, so it can be null
         * even when decoding succeeds.
         */
        public FileSystemAccessFileWriter writer;
        public FileSystemAccessError result;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads result, then the writer, in offset order; the writer needs its interface manager
         * to be turned into an object.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterResponseParams fileSystemAccessFileHandleCreateFileWriterResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterResponseParams.VERSIONS).elementsOrVersion);
                // result is non-nullable: a null pointer at 8 throws and the callback is never
                // called.
                fileSystemAccessFileHandleCreateFileWriterResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // readServiceInterface with nullable true lets an absent writer decode as null;
                // FileSystemAccessFileWriter.MANAGER turns a present handle into a
                // FileSystemAccessFileWriter.
                fileSystemAccessFileHandleCreateFileWriterResponseParams.writer = (FileSystemAccessFileWriter)decoder.readServiceInterface(16, true, FileSystemAccessFileWriter.MANAGER);
                return fileSystemAccessFileHandleCreateFileWriterResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Encodes result and writer at the offsets decode reads, with the same nullability on both
         * sides.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleCreateFileWriterResponseParams.DEFAULT_HEADER);
            structEncoder.encode(this.result, 8, false);
            // The manager is passed so the writer object can be sent across as an interface field;
            // nullable true allows null.
            structEncoder.encode(this.writer, 16, true, FileSystemAccessFileWriter.MANAGER);
        }
        
        /**
         * super(24, n) keeps the size in line with STRUCT_SIZE and DEFAULT_HEADER.
         */
        public FileSystemAccessFileHandleCreateFileWriterResponseParams(int n) {
            super(24, n);
        }
        
        public FileSystemAccessFileHandleCreateFileWriterResponseParams() {
            this(0);
        }
        
        static {
            // One version with size 24; encode always writes this header.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(24, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.createFileWriter registers; it decodes the reply and calls the caller's
     * callback with result and writer.
     */
    public static class FileSystemAccessFileHandleCreateFileWriterResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        /**
         * Caller's callback for createFileWriter, reached only after the reply decodes.
         */
        public final FileSystemAccessFileHandle.CreateFileWriter_Response mCallback;
        
        public FileSystemAccessFileHandleCreateFileWriterResponseParamsForwardToCallback(final FileSystemAccessFileHandle.CreateFileWriter_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 3 with flag value 2, the pair written by the CreateFileWriter
                // ProxyToResponder; anything else is refused.
                if (!serviceMessage.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                // A DeserializationException here skips the callback and lands in the catch.
                final FileSystemAccessFileHandleCreateFileWriterResponseParams params = FileSystemAccessFileHandleCreateFileWriterResponseParams.deserialize(serviceMessage.getPayload());
                // writer may be null, since decode reads it as nullable.
                this.mCallback.call(params.result, params.writer);
                return true;
            }
            catch (DeserializationException ex) {
                // Bad replies give false; the callback is left uncalled.
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 3, created by Stub with the request id of the incoming
     * message.
     */
    public static class FileSystemAccessFileHandleCreateFileWriterResponseParamsProxyToResponder implements FileSystemAccessFileHandle.CreateFileWriter_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        /**
         * Request id from the incoming header, placed unchanged in the reply header.
         */
        public final long mRequestId;
        
        public FileSystemAccessFileHandleCreateFileWriterResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result, final FileSystemAccessFileWriter writer) {
            final FileSystemAccessFileHandleCreateFileWriterResponseParams fileSystemAccessFileHandleCreateFileWriterResponseParams = new FileSystemAccessFileHandleCreateFileWriterResponseParams();
            fileSystemAccessFileHandleCreateFileWriterResponseParams.result = result;
            fileSystemAccessFileHandleCreateFileWriterResponseParams.writer = writer;
            // Header (3, 2, id) carries the ordinal and flag value that the CreateFileWriter
            // ForwardToCallback validates.
            this.mReceiver.accept(fileSystemAccessFileHandleCreateFileWriterResponseParams.serializeWithHeader(this.mCore, new MessageHeader(3, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for getCloudIdentifiers. It has no fields, so the 8-byte header is the whole struct.
     */
    public static final class FileSystemAccessFileHandleGetCloudIdentifiersParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 8;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Only the header is checked; with no fields, a header that passes validation is all there
         * is to decode.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersParams fileSystemAccessFileHandleGetCloudIdentifiersParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersParams.VERSIONS).elementsOrVersion);
                return fileSystemAccessFileHandleGetCloudIdentifiersParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes only DEFAULT_HEADER; the body encoder returned is not needed.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersParams.DEFAULT_HEADER);
        }
        
        public FileSystemAccessFileHandleGetCloudIdentifiersParams(int n) {
            super(8, n);
        }
        
        public FileSystemAccessFileHandleGetCloudIdentifiersParams() {
            this(0);
        }
        
        static {
            // One version, size 8.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(8, 0) })[0];
        }
    }
    
    /**
     * Reply to getCloudIdentifiers: result pointer at 8 and, at 16, a pointer to an array of
     * struct pointers, 24 bytes in all.
     */
    public static final class FileSystemAccessFileHandleGetCloudIdentifiersResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 24;
        public FileSystemAccessError result;
        /**
         * Non-nullable on the wire: decode fails on a null array pointer, and an array of length 0
         * decodes as an empty Java array.
         */
        public FileSystemAccessCloudIdentifier[] cloudIdentifiers;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Decodes result first, then walks the array element by element.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersResponseParams fileSystemAccessFileHandleGetCloudIdentifiersResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersResponseParams.VERSIONS).elementsOrVersion);
                // result at 8 is non-nullable; a missing result fails the whole reply.
                fileSystemAccessFileHandleGetCloudIdentifiersResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // The array pointer is read with nullable false, so a null array pointer throws
                // here.
                final Decoder arrayDecoder = decoder.readPointer(16, false);
                // The array header supplies the element count, which sizes the Java array on the
                // next line.
                final DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                fileSystemAccessFileHandleGetCloudIdentifiersResponseParams.cloudIdentifiers = new FileSystemAccessCloudIdentifier[arrayHeader.elementsOrVersion];
                // Elements follow the 8-byte array header as 8-byte pointers, so element i sits at
                // 8 * i + 8. For i = 0 that is 8, and for i = 2 it is 24.
                for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                    // Each element is read with nullable false, so one null entry fails the whole
                    // reply.
                    fileSystemAccessFileHandleGetCloudIdentifiersResponseParams.cloudIdentifiers[i] = FileSystemAccessCloudIdentifier.decode(arrayDecoder.readPointer(8 * i + 8, false));
                }
                return fileSystemAccessFileHandleGetCloudIdentifiersResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Encodes result and then the array, using the same offsets decode reads.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetCloudIdentifiersResponseParams.DEFAULT_HEADER);
            // result is written with nullable false, so a null result is not accepted by the
            // encoder.
            structEncoder.encode(this.result, 8, false);
            // A null array takes its own branch through encodeNullPointer at offset 16. An empty array goes
            // through Z with length 0 and writes no elements, so null and empty are written
            // differently.
            if (this.cloudIdentifiers == null) {
                structEncoder.encodeNullPointer(16, false);
            }
            else {
                // The array header records cloudIdentifiers.length, which decode then uses as the
                // element count.
                final Encoder arrayEncoder = structEncoder.encodePointerArray(this.cloudIdentifiers.length, 16, -1);
                int i = 0;
                while (i < this.cloudIdentifiers.length) {
                    // Element i goes to 8 * i + 8 with nullable false, matching decode; a null
                    // element is not accepted.
                    arrayEncoder.encode((Struct)this.cloudIdentifiers[i], 8 * i + 8, false);
                    ++i;
                }
            }
        }
        
        /**
         * Size 24 matches STRUCT_SIZE; the array itself is stored outside the struct and is not
         * counted here.
         */
        public FileSystemAccessFileHandleGetCloudIdentifiersResponseParams(int n) {
            super(24, n);
        }
        
        public FileSystemAccessFileHandleGetCloudIdentifiersResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 24.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(24, 0) })[0];
        }
    }
    
    /**
     * Receiver registered by Proxy.getCloudIdentifiers; it rebuilds result and the identifier
     * array for the caller.
     */
    public static class FileSystemAccessFileHandleGetCloudIdentifiersResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.GetCloudIdentifiers_Response mCallback;
        
        public FileSystemAccessFileHandleGetCloudIdentifiersResponseParamsForwardToCallback(final FileSystemAccessFileHandle.GetCloudIdentifiers_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 11 with flag value 2, as written by the GetCloudIdentifiers
                // ProxyToResponder.
                if (!serviceMessage.getHeader().validateHeader(11, 2)) {
                    return false;
                }
                // Decoding checks the array and every element before the callback runs.
                final FileSystemAccessFileHandleGetCloudIdentifiersResponseParams params = FileSystemAccessFileHandleGetCloudIdentifiersResponseParams.deserialize(serviceMessage.getPayload());
                // cloudIdentifiers is never null here, since decode rejects a null array pointer.
                this.mCallback.call(params.result, params.cloudIdentifiers);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 11, created by Stub for each incoming request.
     */
    public static class FileSystemAccessFileHandleGetCloudIdentifiersResponseParamsProxyToResponder implements FileSystemAccessFileHandle.GetCloudIdentifiers_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleGetCloudIdentifiersResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result, final FileSystemAccessCloudIdentifier[] cloudIdentifiers) {
            final FileSystemAccessFileHandleGetCloudIdentifiersResponseParams fileSystemAccessFileHandleGetCloudIdentifiersResponseParams = new FileSystemAccessFileHandleGetCloudIdentifiersResponseParams();
            fileSystemAccessFileHandleGetCloudIdentifiersResponseParams.result = result;
            fileSystemAccessFileHandleGetCloudIdentifiersResponseParams.cloudIdentifiers = cloudIdentifiers;
            // Header (11, 2, id) pairs the reply with ordinal 11 and the original request id.
            this.mReceiver.accept(fileSystemAccessFileHandleGetCloudIdentifiersResponseParams.serializeWithHeader(this.mCore, new MessageHeader(11, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for getUniqueId: no fields, just the 8-byte header.
     */
    public static final class FileSystemAccessFileHandleGetUniqueIdParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 8;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Decoding checks only the header; Stub discards the result and uses it only as a
         * validation step.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdParams fileSystemAccessFileHandleGetUniqueIdParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdParams.VERSIONS).elementsOrVersion);
                return fileSystemAccessFileHandleGetUniqueIdParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes the header alone; there is nothing else to encode.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdParams.DEFAULT_HEADER);
        }
        
        public FileSystemAccessFileHandleGetUniqueIdParams(int n) {
            super(8, n);
        }
        
        public FileSystemAccessFileHandleGetUniqueIdParams() {
            this(0);
        }
        
        static {
            // One version, size 8.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(8, 0) })[0];
        }
    }
    
    /**
     * Reply to getUniqueId: result pointer at 8 and string pointer at 16, 24 bytes.
     */
    public static final class FileSystemAccessFileHandleGetUniqueIdResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 24;
        public FileSystemAccessError result;
        public String id;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads result, then the string, in offset order.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdResponseParams fileSystemAccessFileHandleGetUniqueIdResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdResponseParams.VERSIONS).elementsOrVersion);
                // result is required; a null pointer at 8 throws.
                fileSystemAccessFileHandleGetUniqueIdResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // id is read with nullable false, so a null string pointer fails the reply.
                fileSystemAccessFileHandleGetUniqueIdResponseParams.id = decoder.readString(16, false);
                return fileSystemAccessFileHandleGetUniqueIdResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Writes result at 8 and the string at 16, both non-nullable.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetUniqueIdResponseParams.DEFAULT_HEADER);
            structEncoder.encode(this.result, 8, false);
            // nullable false: a null id is not accepted by the encoder.
            structEncoder.encode(this.id, 16, false);
        }
        
        public FileSystemAccessFileHandleGetUniqueIdResponseParams(int n) {
            super(24, n);
        }
        
        public FileSystemAccessFileHandleGetUniqueIdResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 24.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(24, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.getUniqueId registers; it delivers result and id to the caller.
     */
    public static class FileSystemAccessFileHandleGetUniqueIdResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.GetUniqueId_Response mCallback;
        
        public FileSystemAccessFileHandleGetUniqueIdResponseParamsForwardToCallback(final FileSystemAccessFileHandle.GetUniqueId_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 10 with flag value 2; a reply for any other ordinal is refused.
                if (!serviceMessage.getHeader().validateHeader(10, 2)) {
                    return false;
                }
                final FileSystemAccessFileHandleGetUniqueIdResponseParams params = FileSystemAccessFileHandleGetUniqueIdResponseParams.deserialize(serviceMessage.getPayload());
                // id is never null here, because decode rejects a null string pointer.
                this.mCallback.call(params.result, params.id);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 10, holding the request id of the call it answers.
     */
    public static class FileSystemAccessFileHandleGetUniqueIdResponseParamsProxyToResponder implements FileSystemAccessFileHandle.GetUniqueId_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleGetUniqueIdResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result, final String id) {
            final FileSystemAccessFileHandleGetUniqueIdResponseParams fileSystemAccessFileHandleGetUniqueIdResponseParams = new FileSystemAccessFileHandleGetUniqueIdResponseParams();
            fileSystemAccessFileHandleGetUniqueIdResponseParams.result = result;
            fileSystemAccessFileHandleGetUniqueIdResponseParams.id = id;
            // Header (10, 2, id): ordinal, reply flag value and request id, in that order.
            this.mReceiver.accept(fileSystemAccessFileHandleGetUniqueIdResponseParams.serializeWithHeader(this.mCore, new MessageHeader(10, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for isSameEntry: one interface field, other, at offset 8, for a 16-byte struct.
     */
    public static final class FileSystemAccessFileHandleIsSameEntryParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public FileSystemAccessTransferToken other;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header and then the single interface field.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryParams fileSystemAccessFileHandleIsSameEntryParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryParams.VERSIONS).elementsOrVersion);
                // Non-nullable interface: an absent handle fails decoding;
                // FileSystemAccessTransferToken.MANAGER turns a present handle into a
                // FileSystemAccessTransferToken.
                fileSystemAccessFileHandleIsSameEntryParams.other = (FileSystemAccessTransferToken)decoder.readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER);
                return fileSystemAccessFileHandleIsSameEntryParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes the header and the token at offset 8 in one chain; the manager lets the token
            // object be sent as an interface field.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryParams.DEFAULT_HEADER).encode(this.other, 8, false, FileSystemAccessTransferToken.MANAGER);
        }
        
        public FileSystemAccessFileHandleIsSameEntryParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleIsSameEntryParams() {
            this(0);
        }
        
        static {
            // One version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Reply to isSameEntry: result pointer at 8 and isSame in bit 0 of byte 16, for 24 bytes in
     * all.
     */
    public static final class FileSystemAccessFileHandleIsSameEntryResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 24;
        public FileSystemAccessError result;
        public boolean isSame;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads result, then the boolean.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryResponseParams fileSystemAccessFileHandleIsSameEntryResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryResponseParams.VERSIONS).elementsOrVersion);
                // result is non-nullable; a missing result fails the reply.
                fileSystemAccessFileHandleIsSameEntryResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // isSame is bit 0 of the byte at offset 16; the other bits of that byte are not
                // read.
                fileSystemAccessFileHandleIsSameEntryResponseParams.isSame = decoder.readBoolean(16, 0);
                return fileSystemAccessFileHandleIsSameEntryResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Writes the same pointer and bit positions that decode reads.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleIsSameEntryResponseParams.DEFAULT_HEADER);
            structEncoder.encode(this.result, 8, false);
            // Bit 0 of byte 16, matching decode; a change here must be made in decode too.
            structEncoder.encode(this.isSame, 16, 0);
        }
        
        public FileSystemAccessFileHandleIsSameEntryResponseParams(int n) {
            super(24, n);
        }
        
        public FileSystemAccessFileHandleIsSameEntryResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 24.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(24, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.isSameEntry registers; it passes result and isSame to the caller.
     */
    public static class FileSystemAccessFileHandleIsSameEntryResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.IsSameEntry_Response mCallback;
        
        public FileSystemAccessFileHandleIsSameEntryResponseParamsForwardToCallback(final FileSystemAccessFileHandle.IsSameEntry_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 8 with flag value 2, as written by the IsSameEntry ProxyToResponder.
                if (!serviceMessage.getHeader().validateHeader(8, 2)) {
                    return false;
                }
                final FileSystemAccessFileHandleIsSameEntryResponseParams params = FileSystemAccessFileHandleIsSameEntryResponseParams.deserialize(serviceMessage.getPayload());
                // Both values come from one decoded struct; neither is read if decoding throws.
                this.mCallback.call(params.result, params.isSame);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 8, created by Stub with the incoming request id.
     */
    public static class FileSystemAccessFileHandleIsSameEntryResponseParamsProxyToResponder implements FileSystemAccessFileHandle.IsSameEntry_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleIsSameEntryResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result, final boolean isSame) {
            final FileSystemAccessFileHandleIsSameEntryResponseParams fileSystemAccessFileHandleIsSameEntryResponseParams = new FileSystemAccessFileHandleIsSameEntryResponseParams();
            fileSystemAccessFileHandleIsSameEntryResponseParams.result = result;
            fileSystemAccessFileHandleIsSameEntryResponseParams.isSame = isSame;
            // Header (8, 2, id), which the IsSameEntry ForwardToCallback expects.
            this.mReceiver.accept(fileSystemAccessFileHandleIsSameEntryResponseParams.serializeWithHeader(this.mCore, new MessageHeader(8, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for openAccessHandle: mode as an int at offset 8, padded to a 16-byte struct.
     */
    public static final class FileSystemAccessFileHandleOpenAccessHandleParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        /**
         * Raw lock mode value; decode passes it to FileSystemAccessAccessHandleLockMode.validate.
         */
        public int mode;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header, then mode, then checks it with the lock mode type.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleParams fileSystemAccessFileHandleOpenAccessHandleParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleParams.VERSIONS).elementsOrVersion);
                // mode comes from offset 8, the first byte after the header.
                fileSystemAccessFileHandleOpenAccessHandleParams.mode = decoder.readInt(8);
                FileSystemAccessAccessHandleLockMode.validate(fileSystemAccessFileHandleOpenAccessHandleParams.mode);
                FileSystemAccessAccessHandleLockMode.toKnownValue(fileSystemAccessFileHandleOpenAccessHandleParams.mode);
                fileSystemAccessFileHandleOpenAccessHandleParams.mode = fileSystemAccessFileHandleOpenAccessHandleParams.mode;
                return fileSystemAccessFileHandleOpenAccessHandleParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes mode at 8 through the body encoder returned with the header.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleParams.DEFAULT_HEADER).encode(this.mode, 8);
        }
        
        public FileSystemAccessFileHandleOpenAccessHandleParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleOpenAccessHandleParams() {
            this(0);
        }
        
        static {
            // One version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Reply to openAccessHandle: result pointer at 8, file from 16, and the host interface at 32.
     * A size of 40 leaves 8 bytes for the interface field.
     */
    public static final class FileSystemAccessFileHandleOpenAccessHandleResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 40;
        public FileSystemAccessError result;
        /**
         * Held inline rather than behind a pointer; encode writes it as nullable, so it can be
         * null.
         */
        public FileSystemAccessAccessHandleFile file;
        /**
         * Nullable interface; a reply without a host decodes with this field null.
         */
        public FileSystemAccessAccessHandleHost accessHandleHost;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads result, file and accessHandleHost in offset order 8, 16, 32.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleResponseParams fileSystemAccessFileHandleOpenAccessHandleResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleResponseParams.VERSIONS).elementsOrVersion);
                // result is non-nullable; a null pointer at 8 throws.
                fileSystemAccessFileHandleOpenAccessHandleResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // file is decoded in place from this struct's own decoder at offset 16 rather than
                // through readPointer. The next field starts at 32, so file spans bytes 16 to 31.
                fileSystemAccessFileHandleOpenAccessHandleResponseParams.file = FileSystemAccessAccessHandleFile.decode(decoder, 16);
                // accessHandleHost is read as nullable at 32;
                // FileSystemAccessAccessHandleHost.MANAGER turns a present handle into an object.
                fileSystemAccessFileHandleOpenAccessHandleResponseParams.accessHandleHost = (FileSystemAccessAccessHandleHost)decoder.readServiceInterface(32, true, FileSystemAccessAccessHandleHost.MANAGER);
                return fileSystemAccessFileHandleOpenAccessHandleResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Encodes the three fields at the offsets decode uses: 8, 16 and 32.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleOpenAccessHandleResponseParams.DEFAULT_HEADER);
            structEncoder.encode(this.result, 8, false);
            // file is written inline at 16 with nullable true, so a null file is allowed.
            structEncoder.encode(this.file, 16, true);
            // The host goes to 32 with its manager; nullable true matches the nullable read.
            structEncoder.encode(this.accessHandleHost, 32, true, FileSystemAccessAccessHandleHost.MANAGER);
        }
        
        /**
         * super(40, n) keeps the size in step with STRUCT_SIZE and DEFAULT_HEADER.
         */
        public FileSystemAccessFileHandleOpenAccessHandleResponseParams(int n) {
            super(40, n);
        }
        
        public FileSystemAccessFileHandleOpenAccessHandleResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 40.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(40, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.openAccessHandle registers; it delivers result, file and host to the
     * caller.
     */
    public static class FileSystemAccessFileHandleOpenAccessHandleResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.OpenAccessHandle_Response mCallback;
        
        public FileSystemAccessFileHandleOpenAccessHandleResponseParamsForwardToCallback(final FileSystemAccessFileHandle.OpenAccessHandle_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 7 with flag value 2; other messages are refused without calling back.
                if (!serviceMessage.getHeader().validateHeader(7, 2)) {
                    return false;
                }
                final FileSystemAccessFileHandleOpenAccessHandleResponseParams params = FileSystemAccessFileHandleOpenAccessHandleResponseParams.deserialize(serviceMessage.getPayload());
                // file and accessHandleHost may both be null here, since both are decoded as
                // nullable.
                this.mCallback.call(params.result, params.file, params.accessHandleHost);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 7, created by Stub for each openAccessHandle request.
     */
    public static class FileSystemAccessFileHandleOpenAccessHandleResponseParamsProxyToResponder implements FileSystemAccessFileHandle.OpenAccessHandle_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleOpenAccessHandleResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result, final FileSystemAccessAccessHandleFile file, final FileSystemAccessAccessHandleHost accessHandleHost) {
            final FileSystemAccessFileHandleOpenAccessHandleResponseParams fileSystemAccessFileHandleOpenAccessHandleResponseParams = new FileSystemAccessFileHandleOpenAccessHandleResponseParams();
            fileSystemAccessFileHandleOpenAccessHandleResponseParams.result = result;
            fileSystemAccessFileHandleOpenAccessHandleResponseParams.file = file;
            fileSystemAccessFileHandleOpenAccessHandleResponseParams.accessHandleHost = accessHandleHost;
            // Header (7, 2, id), matching what the OpenAccessHandle ForwardToCallback validates.
            this.mReceiver.accept(fileSystemAccessFileHandleOpenAccessHandleResponseParams.serializeWithHeader(this.mCore, new MessageHeader(7, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for remove: no fields, only the 8-byte header.
     */
    public static final class FileSystemAccessFileHandleRemoveParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 8;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Only the header is validated; Stub keeps nothing from the result.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveParams fileSystemAccessFileHandleRemoveParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveParams.VERSIONS).elementsOrVersion);
                return fileSystemAccessFileHandleRemoveParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes the header only.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveParams.DEFAULT_HEADER);
        }
        
        public FileSystemAccessFileHandleRemoveParams(int n) {
            super(8, n);
        }
        
        public FileSystemAccessFileHandleRemoveParams() {
            this(0);
        }
        
        static {
            // One version, size 8.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(8, 0) })[0];
        }
    }
    
    /**
     * Reply to remove: one result pointer at 8, for 16 bytes.
     */
    public static final class FileSystemAccessFileHandleRemoveResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public FileSystemAccessError result;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header and the single result pointer.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveResponseParams fileSystemAccessFileHandleRemoveResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveResponseParams.VERSIONS).elementsOrVersion);
                // result is non-nullable, so a reply without it fails decoding.
                fileSystemAccessFileHandleRemoveResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return fileSystemAccessFileHandleRemoveResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes header and result in one chain; result may not be null.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRemoveResponseParams.DEFAULT_HEADER).encode(this.result, 8, false);
        }
        
        public FileSystemAccessFileHandleRemoveResponseParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleRemoveResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.remove registers; it hands the decoded result to the caller.
     */
    public static class FileSystemAccessFileHandleRemoveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.Remove_Response mCallback;
        
        public FileSystemAccessFileHandleRemoveResponseParamsForwardToCallback(final FileSystemAccessFileHandle.Remove_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 6 with flag value 2, as written by the Remove ProxyToResponder.
                if (!serviceMessage.getHeader().validateHeader(6, 2)) {
                    return false;
                }
                // The decoded struct is used only for its result field, and only after decoding
                // succeeds.
                this.mCallback.call(FileSystemAccessFileHandleRemoveResponseParams.deserialize(serviceMessage.getPayload()).result);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 6, holding the incoming request id.
     */
    public static class FileSystemAccessFileHandleRemoveResponseParamsProxyToResponder implements FileSystemAccessFileHandle.Remove_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleRemoveResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result) {
            final FileSystemAccessFileHandleRemoveResponseParams fileSystemAccessFileHandleRemoveResponseParams = new FileSystemAccessFileHandleRemoveResponseParams();
            fileSystemAccessFileHandleRemoveResponseParams.result = result;
            // Header (6, 2, id) identifies this as the remove reply for that request.
            this.mReceiver.accept(fileSystemAccessFileHandleRemoveResponseParams.serializeWithHeader(this.mCore, new MessageHeader(6, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for move: destinationDirectory interface at 8 and newEntryName string pointer at 16,
     * 24 bytes.
     */
    public static final class FileSystemAccessFileHandleMoveParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 24;
        public FileSystemAccessTransferToken destinationDirectory;
        public String newEntryName;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the interface first, then the string, in offset order.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveParams fileSystemAccessFileHandleMoveParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveParams.VERSIONS).elementsOrVersion);
                // Non-nullable interface read with FileSystemAccessTransferToken.MANAGER; an
                // absent handle fails decoding.
                fileSystemAccessFileHandleMoveParams.destinationDirectory = (FileSystemAccessTransferToken)decoder.readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER);
                // newEntryName is non-nullable; a null string pointer throws.
                fileSystemAccessFileHandleMoveParams.newEntryName = decoder.readString(16, false);
                return fileSystemAccessFileHandleMoveParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Writes the two fields at 8 and 16, both non-nullable, matching decode.
         */
        public final void encode(Encoder encoder) {
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveParams.DEFAULT_HEADER);
            // The manager lets the destination token be sent as an interface field.
            structEncoder.encode(this.destinationDirectory, 8, false, FileSystemAccessTransferToken.MANAGER);
            structEncoder.encode(this.newEntryName, 16, false);
        }
        
        public FileSystemAccessFileHandleMoveParams(int n) {
            super(24, n);
        }
        
        public FileSystemAccessFileHandleMoveParams() {
            this(0);
        }
        
        static {
            // One version, size 24.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(24, 0) })[0];
        }
    }
    
    /**
     * Reply to move: result pointer at 8, 16 bytes.
     */
    public static final class FileSystemAccessFileHandleMoveResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public FileSystemAccessError result;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveResponseParams fileSystemAccessFileHandleMoveResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveResponseParams.VERSIONS).elementsOrVersion);
                // result is required; a null pointer fails the reply.
                fileSystemAccessFileHandleMoveResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return fileSystemAccessFileHandleMoveResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Header plus result at 8, written in one chain.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleMoveResponseParams.DEFAULT_HEADER).encode(this.result, 8, false);
        }
        
        public FileSystemAccessFileHandleMoveResponseParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleMoveResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.move registers; it passes result to the caller.
     */
    public static class FileSystemAccessFileHandleMoveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.Move_Response mCallback;
        
        public FileSystemAccessFileHandleMoveResponseParamsForwardToCallback(final FileSystemAccessFileHandle.Move_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 5 with flag value 2, the pair used by the Move ProxyToResponder.
                if (!serviceMessage.getHeader().validateHeader(5, 2)) {
                    return false;
                }
                // Decoding runs before the callback, so a bad reply never reaches the caller.
                this.mCallback.call(FileSystemAccessFileHandleMoveResponseParams.deserialize(serviceMessage.getPayload()).result);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 5, created by Stub with the incoming request id.
     */
    public static class FileSystemAccessFileHandleMoveResponseParamsProxyToResponder implements FileSystemAccessFileHandle.Move_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleMoveResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result) {
            final FileSystemAccessFileHandleMoveResponseParams fileSystemAccessFileHandleMoveResponseParams = new FileSystemAccessFileHandleMoveResponseParams();
            fileSystemAccessFileHandleMoveResponseParams.result = result;
            // Header (5, 2, id) sends the move reply back under its request id.
            this.mReceiver.accept(fileSystemAccessFileHandleMoveResponseParams.serializeWithHeader(this.mCore, new MessageHeader(5, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for rename: newEntryName string pointer at 8, 16 bytes.
     */
    public static final class FileSystemAccessFileHandleRenameParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public String newEntryName;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header and the one string.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameParams fileSystemAccessFileHandleRenameParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameParams.VERSIONS).elementsOrVersion);
                // Non-nullable string: a null pointer at 8 fails decoding.
                fileSystemAccessFileHandleRenameParams.newEntryName = decoder.readString(8, false);
                return fileSystemAccessFileHandleRenameParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes header and newEntryName at 8; a null name is not accepted.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameParams.DEFAULT_HEADER).encode(this.newEntryName, 8, false);
        }
        
        public FileSystemAccessFileHandleRenameParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleRenameParams() {
            this(0);
        }
        
        static {
            // One version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Reply to rename: result pointer at 8, 16 bytes.
     */
    public static final class FileSystemAccessFileHandleRenameResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public FileSystemAccessError result;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameResponseParams fileSystemAccessFileHandleRenameResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameResponseParams.VERSIONS).elementsOrVersion);
                // result is non-nullable; a missing value throws.
                fileSystemAccessFileHandleRenameResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return fileSystemAccessFileHandleRenameResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Header plus result in one chain, non-nullable.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRenameResponseParams.DEFAULT_HEADER).encode(this.result, 8, false);
        }
        
        public FileSystemAccessFileHandleRenameResponseParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleRenameResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.rename registers; it passes result to the caller.
     */
    public static class FileSystemAccessFileHandleRenameResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.Rename_Response mCallback;
        
        public FileSystemAccessFileHandleRenameResponseParamsForwardToCallback(final FileSystemAccessFileHandle.Rename_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 4 with flag value 2; other replies are refused.
                if (!serviceMessage.getHeader().validateHeader(4, 2)) {
                    return false;
                }
                // Only result is taken from the decoded struct.
                this.mCallback.call(FileSystemAccessFileHandleRenameResponseParams.deserialize(serviceMessage.getPayload()).result);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 4, holding the incoming request id.
     */
    public static class FileSystemAccessFileHandleRenameResponseParamsProxyToResponder implements FileSystemAccessFileHandle.Rename_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleRenameResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result) {
            final FileSystemAccessFileHandleRenameResponseParams fileSystemAccessFileHandleRenameResponseParams = new FileSystemAccessFileHandleRenameResponseParams();
            fileSystemAccessFileHandleRenameResponseParams.result = result;
            // Header (4, 2, id), checked by the Rename ForwardToCallback.
            this.mReceiver.accept(fileSystemAccessFileHandleRenameResponseParams.serializeWithHeader(this.mCore, new MessageHeader(4, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for requestPermission: writable in bit 0 of byte 8, padded to 16 bytes.
     */
    public static final class FileSystemAccessFileHandleRequestPermissionParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public boolean writable;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header and the one boolean.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionParams fileSystemAccessFileHandleRequestPermissionParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionParams.VERSIONS).elementsOrVersion);
                // Bit 0 of the byte at offset 8; the rest of that byte is not read.
                fileSystemAccessFileHandleRequestPermissionParams.writable = decoder.readBoolean(8, 0);
                return fileSystemAccessFileHandleRequestPermissionParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes writable to bit 0 of byte 8, matching decode.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionParams.DEFAULT_HEADER).encode(this.writable, 8, 0);
        }
        
        public FileSystemAccessFileHandleRequestPermissionParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleRequestPermissionParams() {
            this(0);
        }
        
        static {
            // One version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Reply to requestPermission: result pointer at 8 and status as an int at 16, 24 bytes.
     */
    public static final class FileSystemAccessFileHandleRequestPermissionResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 24;
        public FileSystemAccessError result;
        /**
         * Raw permission status value; decode passes it to PermissionStatus.validate.
         */
        public int status;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads result, then status, then checks status with PermissionStatus.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionResponseParams fileSystemAccessFileHandleRequestPermissionResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionResponseParams.VERSIONS).elementsOrVersion);
                // result is non-nullable; a null pointer at 8 throws.
                fileSystemAccessFileHandleRequestPermissionResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // status is read from offset 16, after the result pointer.
                fileSystemAccessFileHandleRequestPermissionResponseParams.status = decoder.readInt(16);
                PermissionStatus.validate(fileSystemAccessFileHandleRequestPermissionResponseParams.status);
                PermissionStatus.toKnownValue(fileSystemAccessFileHandleRequestPermissionResponseParams.status);
                fileSystemAccessFileHandleRequestPermissionResponseParams.status = fileSystemAccessFileHandleRequestPermissionResponseParams.status;
                return fileSystemAccessFileHandleRequestPermissionResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes result at 8 and status at 16, the offsets decode reads.
            final Encoder structEncoder = encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleRequestPermissionResponseParams.DEFAULT_HEADER);
            structEncoder.encode(this.result, 8, false);
            structEncoder.encode(this.status, 16);
        }
        
        public FileSystemAccessFileHandleRequestPermissionResponseParams(int n) {
            super(24, n);
        }
        
        public FileSystemAccessFileHandleRequestPermissionResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 24.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(24, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.requestPermission registers; it delivers result and status to the
     * caller.
     */
    public static class FileSystemAccessFileHandleRequestPermissionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.RequestPermission_Response mCallback;
        
        public FileSystemAccessFileHandleRequestPermissionResponseParamsForwardToCallback(final FileSystemAccessFileHandle.RequestPermission_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 1 with flag value 2, as written by the RequestPermission
                // ProxyToResponder.
                if (!serviceMessage.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                final FileSystemAccessFileHandleRequestPermissionResponseParams params = FileSystemAccessFileHandleRequestPermissionResponseParams.deserialize(serviceMessage.getPayload());
                // result and status come from one decoded struct, so both are present or neither
                // is delivered.
                this.mCallback.call(params.result, params.status);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 1, created by Stub with the incoming request id.
     */
    public static class FileSystemAccessFileHandleRequestPermissionResponseParamsProxyToResponder implements FileSystemAccessFileHandle.RequestPermission_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleRequestPermissionResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final FileSystemAccessError result, final int status) {
            final FileSystemAccessFileHandleRequestPermissionResponseParams fileSystemAccessFileHandleRequestPermissionResponseParams = new FileSystemAccessFileHandleRequestPermissionResponseParams();
            fileSystemAccessFileHandleRequestPermissionResponseParams.result = result;
            fileSystemAccessFileHandleRequestPermissionResponseParams.status = status;
            // Header (1, 2, id) sends the reply under the request's id.
            this.mReceiver.accept(fileSystemAccessFileHandleRequestPermissionResponseParams.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for getPermissionStatus: writable in bit 0 of byte 8, 16 bytes, the same layout as
     * the requestPermission params.
     */
    public static final class FileSystemAccessFileHandleGetPermissionStatusParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public boolean writable;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header and the one boolean.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusParams fileSystemAccessFileHandleGetPermissionStatusParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusParams.VERSIONS).elementsOrVersion);
                // Bit 0 of byte 8, as in encode.
                fileSystemAccessFileHandleGetPermissionStatusParams.writable = decoder.readBoolean(8, 0);
                return fileSystemAccessFileHandleGetPermissionStatusParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes writable to bit 0 of byte 8.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusParams.DEFAULT_HEADER).encode(this.writable, 8, 0);
        }
        
        public FileSystemAccessFileHandleGetPermissionStatusParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleGetPermissionStatusParams() {
            this(0);
        }
        
        static {
            // One version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Reply to getPermissionStatus: only status as an int at offset 8, 16 bytes; unlike
     * requestPermission, there is no result field.
     */
    public static final class FileSystemAccessFileHandleGetPermissionStatusResponseParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public int status;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header and status, then checks status with PermissionStatus.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusResponseParams fileSystemAccessFileHandleGetPermissionStatusResponseParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusResponseParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusResponseParams.VERSIONS).elementsOrVersion);
                // status sits at offset 8, the first field after the header.
                fileSystemAccessFileHandleGetPermissionStatusResponseParams.status = decoder.readInt(8);
                PermissionStatus.validate(fileSystemAccessFileHandleGetPermissionStatusResponseParams.status);
                PermissionStatus.toKnownValue(fileSystemAccessFileHandleGetPermissionStatusResponseParams.status);
                fileSystemAccessFileHandleGetPermissionStatusResponseParams.status = fileSystemAccessFileHandleGetPermissionStatusResponseParams.status;
                return fileSystemAccessFileHandleGetPermissionStatusResponseParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes status at 8 through the body encoder.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleGetPermissionStatusResponseParams.DEFAULT_HEADER).encode(this.status, 8);
        }
        
        public FileSystemAccessFileHandleGetPermissionStatusResponseParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleGetPermissionStatusResponseParams() {
            this(0);
        }
        
        static {
            // Single version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Receiver that Proxy.getPermissionStatus registers; it passes status alone to the caller.
     */
    public static class FileSystemAccessFileHandleGetPermissionStatusResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver
    {
        public final FileSystemAccessFileHandle.GetPermissionStatus_Response mCallback;
        
        public FileSystemAccessFileHandleGetPermissionStatusResponseParamsForwardToCallback(final FileSystemAccessFileHandle.GetPermissionStatus_Response mCallback) {
            this.mCallback = mCallback;
        }
        
        @Override
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                // Ordinal 0 with flag value 2; ordinal 0 is GET_PERMISSION_STATUS_ORDINAL.
                if (!serviceMessage.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // Only status is passed, since this reply has no error field.
                this.mCallback.call(FileSystemAccessFileHandleGetPermissionStatusResponseParams.deserialize(serviceMessage.getPayload()).status);
                return true;
            }
            catch (DeserializationException ex) {
                return false;
            }
        }
    }
    
    /**
     * Service-side callback for ordinal 0, holding the incoming request id.
     */
    public static class FileSystemAccessFileHandleGetPermissionStatusResponseParamsProxyToResponder implements FileSystemAccessFileHandle.GetPermissionStatus_Response
    {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;
        
        public FileSystemAccessFileHandleGetPermissionStatusResponseParamsProxyToResponder(final Core mCore, final MessageReceiver mReceiver, final long mRequestId) {
            this.mCore = mCore;
            this.mReceiver = mReceiver;
            this.mRequestId = mRequestId;
        }
        
        @Override
        public void call(final int status) {
            final FileSystemAccessFileHandleGetPermissionStatusResponseParams fileSystemAccessFileHandleGetPermissionStatusResponseParams = new FileSystemAccessFileHandleGetPermissionStatusResponseParams();
            fileSystemAccessFileHandleGetPermissionStatusResponseParams.status = status;
            // Header (0, 2, id), the pair that the GetPermissionStatus ForwardToCallback checks.
            this.mReceiver.accept(fileSystemAccessFileHandleGetPermissionStatusResponseParams.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }
    
    /**
     * Params for bindTransferToken: one interface request at offset 8, 16 bytes. There is no
     * response struct, since this call has no reply.
     */
    public static final class FileSystemAccessFileHandleTransferParams extends Struct {
        public static final DataHeader[] VERSIONS;
        public static final DataHeader DEFAULT_HEADER;
        public static final int STRUCT_SIZE = 16;
        public InterfaceRequest<FileSystemAccessTransferToken> token;
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleTransferParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }
        
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleTransferParams deserialize(Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Reads the header and the interface request; Stub reaches this only through accept.
         */
        public static FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleTransferParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleTransferParams fileSystemAccessFileHandleTransferParams = new FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleTransferParams(decoder.readAndValidateDataHeader(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleTransferParams.VERSIONS).elementsOrVersion);
                // readInterfaceRequest with nullable false: a missing request handle fails
                // decoding, and bindTransferToken is not called.
                fileSystemAccessFileHandleTransferParams.token = decoder.readInterfaceRequest(8, false);
                return fileSystemAccessFileHandleTransferParams;
            }
            finally {
                decoder.decreaseStackDepth();
            }
        }
        
        public final void encode(Encoder encoder) {
            // Writes the token at 8 as a non-nullable interface request.
            encoder.getEncoderAtDataOffset(FileSystemAccessFileHandle_Internal.FileSystemAccessFileHandleTransferParams.DEFAULT_HEADER).encode(this.token, 8, false);
        }
        
        public FileSystemAccessFileHandleTransferParams(int n) {
            super(16, n);
        }
        
        public FileSystemAccessFileHandleTransferParams() {
            this(0);
        }
        
        static {
            // One version, size 16.
            DEFAULT_HEADER = (VERSIONS = new DataHeader[] { new DataHeader(16, 0) })[0];
        }
    }
    
    /**
     * Receives messages for one FileSystemAccessFileHandle implementation and calls the matching
     * method on it. Messages without a reply arrive through accept and messages that expect one arrive
     * through acceptWithResponder. A message that reaches the wrong one falls to the default case and returns
     * false.
     */
    public static final class Stub extends Interface.Stub<FileSystemAccessFileHandle>
    {
        /**
         * Keeps the core and implementation in Interface.Stub; getCore and getImpl below return
         * them.
         */
        public Stub(final Core core, final FileSystemAccessFileHandle fileSystemAccessFileHandle) {
            super(core, fileSystemAccessFileHandle);
        }
        
        /**
         * Returns true only when a message was handled; a header that fails validation, an unknown
         * type or a decoding error all give false.
         */
        public boolean accept(final Message message) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                final MessageHeader header = serviceMessage.getHeader();
                // The value passed to k is 0, or 4 when header.hasFlag(4) holds. acceptWithResponder checks the same
                // value with 1 added, and 1 is the flag Proxy puts on every request that waits for
                // a reply.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatches on the header's type field: -2 for the control helper and 9 for
                // bindTransferToken.
                switch (header.getType()) {
                    case -2: {
                        // Control message without a reply, handed to
                        // InterfaceControlMessagesHelper together with this interface's manager.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(FileSystemAccessFileHandle_Internal.FILE_HANDLE_MANAGER, serviceMessage);
                    }
                    // Decodes the token before calling the implementation, so a malformed payload
                    // throws into the catch and bindTransferToken is never reached.
                    case 9: {
                        ((FileSystemAccessFileHandle)this.getImpl()).bindTransferToken(FileSystemAccessFileHandleTransferParams.deserialize(serviceMessage.getPayload()).token);
                        return true;
                    }
                    default: {
                        // Any other type is refused, including the reply-expecting ordinals 0 to
                        // 8, 10 and 11.
                        return false;
                    }
                }
            }
            catch (DeserializationException ex) {
                // Decoding errors are printed to standard error with the exception text, and the
                // message is refused.
                System.err.println(ex.toString());
                return false;
            }
        }
        
        /**
         * Handles messages that expect a reply; messageReceiver is where each ProxyToResponder
         * sends its reply.
         */
        public boolean acceptWithResponder(final Message message, final MessageReceiver messageReceiver) {
            try {
                final ServiceMessage serviceMessage = message.asServiceMessage();
                final MessageHeader header = serviceMessage.getHeader();
                // Same check as in accept, but the value passed to k is 1, or 5 when header.hasFlag(4)
                // holds. The 1 matches the flag in every request header built by Proxy.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Each case decodes its params, creates the matching ProxyToResponder with the
                // incoming request id, and calls the implementation.
                switch (header.getType()) {
                    case -1: {
                        // Control message that expects a reply; the helper gets the core, manager
                        // and responder so it can answer.
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), FileSystemAccessFileHandle_Internal.FILE_HANDLE_MANAGER, serviceMessage, messageReceiver);
                    }
                    case 0: {
                        // Decodes writable, then calls getPermissionStatus with a responder that
                        // will reply under ordinal 0 and this request's id.
                        final FileSystemAccessFileHandleGetPermissionStatusParams params = FileSystemAccessFileHandleGetPermissionStatusParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).getPermissionStatus(params.writable, (FileSystemAccessFileHandle.GetPermissionStatus_Response)new FileSystemAccessFileHandleGetPermissionStatusResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 1: {
                        // Decodes writable and calls requestPermission; the responder will reply
                        // under ordinal 1.
                        final FileSystemAccessFileHandleRequestPermissionParams params = FileSystemAccessFileHandleRequestPermissionParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).requestPermission(params.writable, (FileSystemAccessFileHandle.RequestPermission_Response)new FileSystemAccessFileHandleRequestPermissionResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 2: {
                        // The empty params struct is still decoded so that a malformed header
                        // throws before asBlob runs; the decoded value itself is not needed.
                        FileSystemAccessFileHandleAsBlobParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).asBlob((FileSystemAccessFileHandle.AsBlob_Response)new FileSystemAccessFileHandleAsBlobResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 3: {
                        // Decodes keepExistingData, autoClose and mode and passes them in that
                        // order to createFileWriter.
                        final FileSystemAccessFileHandleCreateFileWriterParams params = FileSystemAccessFileHandleCreateFileWriterParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).createFileWriter(params.keepExistingData, params.autoClose, params.mode, (FileSystemAccessFileHandle.CreateFileWriter_Response)new FileSystemAccessFileHandleCreateFileWriterResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 4: {
                        // Decodes newEntryName and calls rename; the reply goes out under ordinal
                        // 4.
                        final FileSystemAccessFileHandleRenameParams params = FileSystemAccessFileHandleRenameParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).rename(params.newEntryName, (FileSystemAccessFileHandle.Rename_Response)new FileSystemAccessFileHandleRenameResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 5: {
                        // Decodes the destination token and the new name and passes both to move.
                        final FileSystemAccessFileHandleMoveParams params = FileSystemAccessFileHandleMoveParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).move(params.destinationDirectory, params.newEntryName, (FileSystemAccessFileHandle.Move_Response)new FileSystemAccessFileHandleMoveResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 6: {
                        // As with asBlob, the empty params are decoded only so a bad header stops
                        // the call before remove runs.
                        FileSystemAccessFileHandleRemoveParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).remove((FileSystemAccessFileHandle.Remove_Response)new FileSystemAccessFileHandleRemoveResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 7: {
                        // Decodes mode and calls openAccessHandle; the responder replies under
                        // ordinal 7.
                        final FileSystemAccessFileHandleOpenAccessHandleParams params = FileSystemAccessFileHandleOpenAccessHandleParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).openAccessHandle(params.mode, (FileSystemAccessFileHandle.OpenAccessHandle_Response)new FileSystemAccessFileHandleOpenAccessHandleResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 8: {
                        // Decodes the other token and calls isSameEntry; the reply goes out under
                        // ordinal 8.
                        final FileSystemAccessFileHandleIsSameEntryParams params = FileSystemAccessFileHandleIsSameEntryParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).isSameEntry(params.other, (FileSystemAccessFileHandle.IsSameEntry_Response)new FileSystemAccessFileHandleIsSameEntryResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 10: {
                        // Decodes the empty params only to validate them before getUniqueId is
                        // called.
                        FileSystemAccessFileHandleGetUniqueIdParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).getUniqueId((FileSystemAccessFileHandle.GetUniqueId_Response)new FileSystemAccessFileHandleGetUniqueIdResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 11: {
                        // Same pattern for getCloudIdentifiers: the params are validated by
                        // decoding, then the implementation is called with its responder.
                        FileSystemAccessFileHandleGetCloudIdentifiersParams.deserialize(serviceMessage.getPayload());
                        ((FileSystemAccessFileHandle)this.getImpl()).getCloudIdentifiers((FileSystemAccessFileHandle.GetCloudIdentifiers_Response)new FileSystemAccessFileHandleGetCloudIdentifiersResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    // Ordinal 9 lands here and is rejected, because it is accepted only by accept.
                    // Unknown ordinals are rejected too.
                    default: {
                        return false;
                    }
                }
            }
            catch (DeserializationException ex) {
                // As in accept, the error text goes to standard error and the message is refused
                // without any reply.
                System.err.println(ex.toString());
                return false;
            }
        }
    }
    
    /**
     * Client side of the interface: each method serializes its arguments and sends them through
     * the handler's message receiver, registering a ForwardToCallback when a reply is expected.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FileSystemAccessFileHandle.Proxy
    {
        public Proxy(final Core core, final MessageReceiverWithResponder messageReceiverWithResponder) {
            // Stores the core and receiver in AbstractProxy; getProxyHandler returns them to the
            // methods below.
            super(core, messageReceiverWithResponder);
        }
        
        @Override
        public void getPermissionStatus(final boolean writable, final GetPermissionStatus_Response getPermissionStatus_Response) {
            final FileSystemAccessFileHandleGetPermissionStatusParams fileSystemAccessFileHandleGetPermissionStatusParams = new FileSystemAccessFileHandleGetPermissionStatusParams();
            fileSystemAccessFileHandleGetPermissionStatusParams.writable = writable;
            // Header (0, 1, 0L) carries ordinal 0 and request id 0; the ForwardToCallback
            // registered with it accepts only a reply with ordinal 0.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleGetPermissionStatusParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new FileSystemAccessFileHandleGetPermissionStatusResponseParamsForwardToCallback(getPermissionStatus_Response));
        }
        
        @Override
        public void requestPermission(final boolean writable, final RequestPermission_Response requestPermission_Response) {
            final FileSystemAccessFileHandleRequestPermissionParams fileSystemAccessFileHandleRequestPermissionParams = new FileSystemAccessFileHandleRequestPermissionParams();
            fileSystemAccessFileHandleRequestPermissionParams.writable = writable;
            // Same pattern with ordinal 1; the callback receives result and status.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleRequestPermissionParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new FileSystemAccessFileHandleRequestPermissionResponseParamsForwardToCallback(requestPermission_Response));
        }
        
        @Override
        public void asBlob(final AsBlob_Response asBlob_Response) {
            final FileSystemAccessFileHandleAsBlobParams fileSystemAccessFileHandleAsBlobParams = new FileSystemAccessFileHandleAsBlobParams();
            // The params struct has no fields, but it is still serialized so the message has a
            // valid 8-byte body under header (2, 1, 0L).
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleAsBlobParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), new FileSystemAccessFileHandleAsBlobResponseParamsForwardToCallback(asBlob_Response));
        }
        
        @Override
        public void createFileWriter(final boolean keepExistingData, final boolean autoClose, final int mode, final CreateFileWriter_Response createFileWriter_Response) {
            final FileSystemAccessFileHandleCreateFileWriterParams fileSystemAccessFileHandleCreateFileWriterParams = new FileSystemAccessFileHandleCreateFileWriterParams();
            fileSystemAccessFileHandleCreateFileWriterParams.keepExistingData = keepExistingData;
            fileSystemAccessFileHandleCreateFileWriterParams.autoClose = autoClose;
            fileSystemAccessFileHandleCreateFileWriterParams.mode = mode;
            // All three arguments are copied into the params struct before serialization; mode is
            // sent as a raw int.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleCreateFileWriterParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(3, 1, 0L)), new FileSystemAccessFileHandleCreateFileWriterResponseParamsForwardToCallback(createFileWriter_Response));
        }
        
        @Override
        public void rename(final String newEntryName, final Rename_Response rename_Response) {
            final FileSystemAccessFileHandleRenameParams fileSystemAccessFileHandleRenameParams = new FileSystemAccessFileHandleRenameParams();
            fileSystemAccessFileHandleRenameParams.newEntryName = newEntryName;
            // Ordinal 4; a null newEntryName is not accepted by the encoder, since the field is
            // written as non-nullable.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleRenameParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(4, 1, 0L)), new FileSystemAccessFileHandleRenameResponseParamsForwardToCallback(rename_Response));
        }
        
        @Override
        public void move(final FileSystemAccessTransferToken destinationDirectory, final String newEntryName, final Move_Response move_Response) {
            final FileSystemAccessFileHandleMoveParams fileSystemAccessFileHandleMoveParams = new FileSystemAccessFileHandleMoveParams();
            fileSystemAccessFileHandleMoveParams.destinationDirectory = destinationDirectory;
            fileSystemAccessFileHandleMoveParams.newEntryName = newEntryName;
            // Ordinal 5; both destinationDirectory and newEntryName are written as non-nullable,
            // so neither may be null.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleMoveParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(5, 1, 0L)), new FileSystemAccessFileHandleMoveResponseParamsForwardToCallback(move_Response));
        }
        
        @Override
        public void remove(final Remove_Response remove_Response) {
            final FileSystemAccessFileHandleRemoveParams fileSystemAccessFileHandleRemoveParams = new FileSystemAccessFileHandleRemoveParams();
            // Empty params under header (6, 1, 0L); the callback receives only result.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleRemoveParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(6, 1, 0L)), new FileSystemAccessFileHandleRemoveResponseParamsForwardToCallback(remove_Response));
        }
        
        @Override
        public void openAccessHandle(final int mode, final OpenAccessHandle_Response openAccessHandle_Response) {
            final FileSystemAccessFileHandleOpenAccessHandleParams fileSystemAccessFileHandleOpenAccessHandleParams = new FileSystemAccessFileHandleOpenAccessHandleParams();
            fileSystemAccessFileHandleOpenAccessHandleParams.mode = mode;
            // Ordinal 7; the reply callback may receive a null file or a null host.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleOpenAccessHandleParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(7, 1, 0L)), new FileSystemAccessFileHandleOpenAccessHandleResponseParamsForwardToCallback(openAccessHandle_Response));
        }
        
        @Override
        public void isSameEntry(final FileSystemAccessTransferToken other, final IsSameEntry_Response isSameEntry_Response) {
            final FileSystemAccessFileHandleIsSameEntryParams fileSystemAccessFileHandleIsSameEntryParams = new FileSystemAccessFileHandleIsSameEntryParams();
            fileSystemAccessFileHandleIsSameEntryParams.other = other;
            // Ordinal 8; other is sent as a non-nullable interface field.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleIsSameEntryParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(8, 1, 0L)), new FileSystemAccessFileHandleIsSameEntryResponseParamsForwardToCallback(isSameEntry_Response));
        }
        
        @Override
        public void bindTransferToken(final InterfaceRequest<FileSystemAccessTransferToken> token) {
            final FileSystemAccessFileHandleTransferParams fileSystemAccessFileHandleTransferParams = new FileSystemAccessFileHandleTransferParams();
            fileSystemAccessFileHandleTransferParams.token = token;
            // Sent through accept with the one-argument MessageHeader instead of through acceptWithResponder, so there
            // is no reply and no callback to register.
            this.getProxyHandler().getMessageReceiver().accept(fileSystemAccessFileHandleTransferParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(9)));
        }
        
        @Override
        public void getUniqueId(final GetUniqueId_Response getUniqueId_Response) {
            final FileSystemAccessFileHandleGetUniqueIdParams fileSystemAccessFileHandleGetUniqueIdParams = new FileSystemAccessFileHandleGetUniqueIdParams();
            // Empty params under header (10, 1, 0L); the callback receives result and id.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleGetUniqueIdParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(10, 1, 0L)), new FileSystemAccessFileHandleGetUniqueIdResponseParamsForwardToCallback(getUniqueId_Response));
        }
        
        @Override
        public void getCloudIdentifiers(final GetCloudIdentifiers_Response getCloudIdentifiers_Response) {
            final FileSystemAccessFileHandleGetCloudIdentifiersParams fileSystemAccessFileHandleGetCloudIdentifiersParams = new FileSystemAccessFileHandleGetCloudIdentifiersParams();
            // Empty params under header (11, 1, 0L); the callback receives result and the
            // identifier array.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessFileHandleGetCloudIdentifiersParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(11, 1, 0L)), new FileSystemAccessFileHandleGetCloudIdentifiersResponseParamsForwardToCallback(getCloudIdentifiers_Response));
        }
        
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the handler from AbstractProxy unchanged; every method above takes both the
            // receiver and the core from it.
            return super.getProxyHandler();
        }
    }
}
