/*
 * Carries the two blob-registration calls between Mojo endpoints. Proxy packs the arguments into a
 * params struct and hands the serialized message to the pipe's receiver, and Stub decodes incoming
 * messages by type and calls the local implementation. registerBlob is one-way with type 0.
 * registerBlobSync uses type 1 and passes a responder, so the implementation's reply travels back
 * through ProxyToResponder as an empty struct with flags 6, and ForwardToCallback checks that
 * header before invoking the caller's callback. MANAGER ties Proxy and Stub to the interface name
 * and version 0, and both request structs share one 40-byte layout that encode and decode must
 * keep in step.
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

class FileBackedBlobFactory_Internal {
    /**
     * Message type numbers that Stub's switch statements match on. Proxy writes the literals 0 and
     * 1 into its headers rather than these constants, so a change here must be mirrored there by
     * hand.
     */
    public static final int REGISTER_BLOB_SYNC_ORDINAL = 1;
    public static final int REGISTER_BLOB_ORDINAL = 0;
    /**
     * Factory the bindings use to create proxies, stubs and arrays for this interface. It is also
     * passed to the control-message helpers in Stub, which need the name and version it reports.
     */
    public static final Interface.Manager<FileBackedBlobFactory, FileBackedBlobFactory.Proxy> MANAGER = new Interface.Manager<FileBackedBlobFactory, FileBackedBlobFactory.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.FileBackedBlobFactory";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, FileBackedBlobFactory impl) {
            return new Stub(core, impl);
        }

        @Override
        public FileBackedBlobFactory[] buildArray(int size) {
            return new FileBackedBlobFactory[size];
        }
    };

    public FileBackedBlobFactory_Internal() {
    }

    /**
     * Client side: each method builds a fresh params struct, copies the arguments into it
     * unchecked and serializes it with the proxy handler's Core.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FileBackedBlobFactory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void registerBlob(InterfaceRequest<Blob> blob, String uuid, String contentType, DataElementFile file) {
            FileBackedBlobFactoryRegisterBlobParams _message = new FileBackedBlobFactoryRegisterBlobParams();
            _message.blob = blob;
            _message.uuid = uuid;
            _message.contentType = contentType;
            _message.file = file;
            // Header type 0 with no flags matches REGISTER_BLOB_ORDINAL and Stub.accept, which
            // expects flags 0 or 4. No responder is attached, so no reply can come back.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void registerBlobSync(InterfaceRequest<Blob> blob, String uuid, String contentType, DataElementFile file, RegisterBlobSync_Response callback) {
            FileBackedBlobFactoryRegisterBlobSyncParams _message = new FileBackedBlobFactoryRegisterBlobSyncParams();
            _message.blob = blob;
            _message.uuid = uuid;
            _message.contentType = contentType;
            _message.file = file;
            // Sends type 1, flags 1 and request id 0. Stub.acceptWithResponder accepts only flag values 1 or 5 for
            // this ordinal, and the reply goes to ForwardToCallback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new FileBackedBlobFactoryRegisterBlobSyncResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Service side: accept handles one-way messages and acceptWithResponder handles messages that
     * expect a reply. Each returns false for an unknown type, a header that fails validation or a
     * payload that fails to decode, and leaves the caller to act on that rejection.
     */
    public static final class Stub extends Interface.Stub<FileBackedBlobFactory> {
        public Stub(Core core, FileBackedBlobFactory impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Besides 0, only the value 4 is tolerated. Anything header.validateHeader rejects is refused
                // before any decoding.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Type 0 here and type 1 in acceptWithResponder mirror the two ordinals. A type 1
                // message arriving without a responder falls to default and is refused.
                switch (header.getType()) {
                    case 0:
                        // decodeMessage can throw DeserializationException on a malformed payload,
                        // which the catch turns into false before the implementation is ever
                        // called.
                        FileBackedBlobFactoryRegisterBlobParams data = FileBackedBlobFactoryRegisterBlobParams.decodeMessage(messageWithHeader.getPayload());
                        ((FileBackedBlobFactory) getImpl()).registerBlob(data.blob, data.uuid, data.contentType, data.file);
                        return true;
                    case -2:
                        // Interface control message without a response.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(FileBackedBlobFactory_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error and swallowed, so the caller sees only
                // false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same choice as in accept but with bit 1 set in both cases, giving 1 or 5.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    case 1:
                        FileBackedBlobFactoryRegisterBlobSyncParams data = FileBackedBlobFactoryRegisterBlobSyncParams.decodeMessage(messageWithHeader.getPayload());
                        ((FileBackedBlobFactory) getImpl()).registerBlobSync(data.blob, data.uuid, data.contentType, data.file, new FileBackedBlobFactoryRegisterBlobSyncResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case -1:
                        // Interface control message expecting a response.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), FileBackedBlobFactory_Internal.MANAGER, messageWithHeader, responder);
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
     * Layout is an 8-byte header plus four 8-byte slots at 8, 16, 24 and 32, so STRUCT_SIZE is 8 +
     * 4 * 8 = 40. The offsets in decode and encode() must agree; field declaration order plays no part.
     */
    public static final class FileBackedBlobFactoryRegisterBlobParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = {new DataHeader(40, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public InterfaceRequest<Blob> blob;
        public DataElementFile file;
        public String contentType;
        public String uuid;

        public FileBackedBlobFactoryRegisterBlobParams(int version) {
            super(40, version);
        }

        public FileBackedBlobFactoryRegisterBlobParams() {
            this(0);
        }

        /**
         * Reads the header first, which must match an entry in VERSIONS, then each field at its
         * fixed offset, all as non-nullable reads. A null decoder yields null rather than an
         * exception.
         */
        public static FileBackedBlobFactoryRegisterBlobParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised for the nested decode of file and lowered in finally, so it is
            // restored even when a read throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                FileBackedBlobFactoryRegisterBlobParams result = new FileBackedBlobFactoryRegisterBlobParams(mainDataHeader.elementsOrVersion);
                result.blob = decoder0.readInterfaceRequest(8, false);
                result.uuid = decoder0.readString(16, false);
                result.contentType = decoder0.readString(24, false);
                // file lives out of line: readPointer returns a decoder for the pointed-to struct,
                // and DataElementFile.decode reads from that decoder.
                Decoder decoder1 = decoder0.readPointer(32, false);
                result.file = DataElementFile.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw buffer in a Message with an empty handle list before decoding.
         */
        public static FileBackedBlobFactoryRegisterBlobParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileBackedBlobFactoryRegisterBlobParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the 40-byte header through getEncoderAtDataOffset, then each field at the same
         * offset that decode reads it from.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.blob, 8, false);
            encoder0.encode(this.uuid, 16, false);
            encoder0.encode(this.contentType, 24, false);
            encoder0.encode(this.file, 32, false);
        }
    }

    /**
     * Same 40-byte layout and field offsets as the one-way params struct. On the wire, only the
     * message type in the header, 1 instead of 0, tells the two apart.
     */
    public static final class FileBackedBlobFactoryRegisterBlobSyncParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = {new DataHeader(40, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public InterfaceRequest<Blob> blob;
        public DataElementFile file;
        public String contentType;
        public String uuid;

        public FileBackedBlobFactoryRegisterBlobSyncParams(int version) {
            super(40, version);
        }

        public FileBackedBlobFactoryRegisterBlobSyncParams() {
            this(0);
        }

        public static FileBackedBlobFactoryRegisterBlobSyncParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                FileBackedBlobFactoryRegisterBlobSyncParams result = new FileBackedBlobFactoryRegisterBlobSyncParams(mainDataHeader.elementsOrVersion);
                result.blob = decoder0.readInterfaceRequest(8, false);
                result.uuid = decoder0.readString(16, false);
                result.contentType = decoder0.readString(24, false);
                Decoder decoder1 = decoder0.readPointer(32, false);
                result.file = DataElementFile.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FileBackedBlobFactoryRegisterBlobSyncParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileBackedBlobFactoryRegisterBlobSyncParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.blob, 8, false);
            encoder0.encode(this.uuid, 16, false);
            encoder0.encode(this.contentType, 24, false);
            encoder0.encode(this.file, 32, false);
        }
    }

    /**
     * Empty response of 8 bytes, header only, so the reply carries no data and its arrival alone
     * signals completion.
     */
    public static final class FileBackedBlobFactoryRegisterBlobSyncResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public FileBackedBlobFactoryRegisterBlobSyncResponseParams(int version) {
            super(8, version);
        }

        public FileBackedBlobFactoryRegisterBlobSyncResponseParams() {
            this(0);
        }

        public static FileBackedBlobFactoryRegisterBlobSyncResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                return new FileBackedBlobFactoryRegisterBlobSyncResponseParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FileBackedBlobFactoryRegisterBlobSyncResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static FileBackedBlobFactoryRegisterBlobSyncResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // The returned encoder is unused because there are no fields to write after the
            // header.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Runs on the caller's side when the reply arrives. It checks that the header is type 1 with
     * flags 6, the values ProxyToResponder sends, then calls the callback without decoding the
     * empty body.
     */
    public static class FileBackedBlobFactoryRegisterBlobSyncResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileBackedBlobFactory.RegisterBlobSync_Response mCallback;

        public FileBackedBlobFactoryRegisterBlobSyncResponseParamsForwardToCallback(FileBackedBlobFactory.RegisterBlobSync_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A mismatched header returns false, and the callback is never run.
                if (!messageWithHeader.getHeader().validateHeader(1, 6)) {
                    return false;
                }
                this.mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback. Each call() sends one reply through the stored
     * receiver with the stored request id, so calling it twice sends two replies.
     */
    public static class FileBackedBlobFactoryRegisterBlobSyncResponseParamsProxyToResponder implements FileBackedBlobFactory.RegisterBlobSync_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileBackedBlobFactoryRegisterBlobSyncResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call() {
            FileBackedBlobFactoryRegisterBlobSyncResponseParams _response = new FileBackedBlobFactoryRegisterBlobSyncResponseParams();
            // Type 1 and flags 6 must match what ForwardToCallback validates on the receiving end.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore, new MessageHeader(1, 6, this.mRequestId));
            // The boolean from accept is dropped, so call() never learns whether the send succeeded.
            this.mMessageReceiver.accept(_message);
        }
    }
}
