/*
 * Mojo bindings for the blink.mojom.FileUtilitiesHost interface, whose one method takes a FilePath
 * and answers with a FileInfo. On the calling side, Proxy.getFileInfo packs the path into
 * FileUtilitiesHostGetFileInfoParams and serializes it under GET_FILE_INFO_ID. It sends it with a
 * FileUtilitiesHostGetFileInfoResponseParamsForwardToCallback as responder. On the receiving side,
 * Stub.acceptWithResponder decodes the params and calls the implementation with a
 * FileUtilitiesHostGetFileInfoResponseParamsProxyToResponder, which encodes the FileInfo into
 * FileUtilitiesHostGetFileInfoResponseParams tagged with the request id. The forwarder then
 * decodes that reply and hands fileInfo to the caller's callback, so both sides depend on the
 * shared ordinal and on identical field offsets in encode and decode.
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
import org.chromium.mojo_base.mojom.FileInfo;
import org.chromium.mojo_base.mojom.FilePath;

class FileUtilitiesHost_Internal {
    /**
     * Ties the interface name returned by getName() to its Proxy and Stub factories and to an array
     * factory.
     */
    public static final Interface.Manager<FileUtilitiesHost, FileUtilitiesHost.Proxy> MANAGER = new Interface.Manager<FileUtilitiesHost, FileUtilitiesHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.FileUtilitiesHost";
        }

        // Returns 0 without an @Override annotation, which agrees with the single version-0
        // DataHeader that each params struct here lists in VERSIONS.
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, FileUtilitiesHost impl) {
            return new Stub(core, impl);
        }

        @Override
        public FileUtilitiesHost[] buildArray(int size) {
            return new FileUtilitiesHost[size];
        }
    };

    /**
     * Message ordinal for getFileInfo. Proxy writes it into the request header and Stub.acceptWithResponder
     * switches on it, so both must change together.
     */
    public static final int GET_FILE_INFO_ID = 0;

    /**
     * Keeps no state of its own; every call builds a new params struct and sends it through the
     * handler held by Interface.AbstractProxy.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FileUtilitiesHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void getFileInfo(FilePath path, GetFileInfo_Response callback) {
            FileUtilitiesHostGetFileInfoParams _message = new FileUtilitiesHostGetFileInfoParams();
            _message.path = path;
            // Sent through acceptWithResponder() with a forwarding receiver so the reply reaches callback. The
            // request header carries 1 and id 0L, while the reply carries 6 and the echoed request
            // id.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GET_FILE_INFO_ID, 1, 0L)), new FileUtilitiesHostGetFileInfoResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Caller-side receiver for the reply; one instance is created per getFileInfo call and wraps
     * that call's callback.
     */
    public static class FileUtilitiesHostGetFileInfoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileUtilitiesHost.GetFileInfo_Response mCallback;

        public FileUtilitiesHostGetFileInfoResponseParamsForwardToCallback(FileUtilitiesHost.GetFileInfo_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                FileUtilitiesHostGetFileInfoResponseParams response = FileUtilitiesHostGetFileInfoResponseParams
                        .decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.fileInfo);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Receiver-side callback handed to the implementation by Stub.acceptWithResponder; it keeps
     * the core, the reply receiver and the request id needed to build the reply later.
     */
    public static class FileUtilitiesHostGetFileInfoResponseParamsProxyToResponder
            implements FileUtilitiesHost.GetFileInfo_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header and never changed after construction.
         */
        public final long mRequestId;

        public FileUtilitiesHostGetFileInfoResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(FileInfo fileInfo) {
            FileUtilitiesHostGetFileInfoResponseParams _response =
                    new FileUtilitiesHostGetFileInfoResponseParams();
            _response.fileInfo = fileInfo;
            // Carries the id taken from the request header in Stub.acceptWithResponder, so the reply can be paired
            // with its request.
            mMessageReceiver.accept(_response.serializeWithHeader(mCore, new MessageHeader(GET_FILE_INFO_ID,
                    6, mRequestId)));
        }
    }

    /**
     * Receiver-side dispatcher: validates each incoming header, decodes the matching params and
     * forwards them to the FileUtilitiesHost implementation returned by getImpl().
     */
    public static final class Stub
            extends Interface.Stub<FileUtilitiesHost> {
        public Stub(Core core, FileUtilitiesHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages delivered without a responder. getFileInfo is dispatched only in acceptWithResponder(),
         * so here only the -2 control message is accepted.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are picked from the header itself: 4 when flag 4 is set, 0
                // when it is not.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as not
                // accepted, and no control handler runs.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that arrive with a responder. The header must validate with flags 1, or
         * 5 when flag 4 is set. Ordinal GET_FILE_INFO_ID goes to the implementation, -1 goes to
         * the control helper, and any other type returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case GET_FILE_INFO_ID:
                        FileUtilitiesHostGetFileInfoParams data =
                                FileUtilitiesHostGetFileInfoParams.decodeFromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the responder's request id, so the reply goes back to
                        // the request that produced it.
                        getImpl().getFileInfo(data.path, new FileUtilitiesHostGetFileInfoResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // Returns as soon as the implementation has been called; the reply is sent
                        // only when the implementation invokes the responder, which may be later.
                        return true;
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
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
     * Layout of the request: the struct header takes the first 8 bytes and path is the one pointer
     * at offset 8, for 16 bytes in all.
     */
    public static final class FileUtilitiesHostGetFileInfoParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)
        };
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public FilePath path;

        public FileUtilitiesHostGetFileInfoParams() {
            // A struct built without a version uses version 0, the only entry in VERSIONS.
            this(0);
        }

        public FileUtilitiesHostGetFileInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * A null decoder yields null rather than an exception.
         */
        public static FileUtilitiesHostGetFileInfoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Paired with decoder0.decreaseStackDepth() in the finally block, so it is undone even when a read
            // throws.
            decoder0.increaseStackDepth();
            try {
                // The header is checked against VERSIONS, and the version it carries becomes the
                // result's version.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                FileUtilitiesHostGetFileInfoParams result = new FileUtilitiesHostGetFileInfoParams(mainDataHeader.elementsOrVersion);
                // Offset 8 and the false flag must match encoder1.encode(path, 8, false) in encode().
                result.path = FilePath.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty list, so both entry points end in the
         * same decode().
         */
        public static FileUtilitiesHostGetFileInfoParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static FileUtilitiesHostGetFileInfoParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            // Offset 8 below counts from the start of the struct described by CURRENT_HEADER, just
            // past its 8-byte header.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(CURRENT_HEADER);
            encoder1.encode(path, 8, false);
        }
    }

    /**
     * Layout of the reply: the same 16-byte shape as the request, with fileInfo as the single
     * pointer at offset 8.
     */
    public static final class FileUtilitiesHostGetFileInfoResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)
        };
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public FileInfo fileInfo;

        public FileUtilitiesHostGetFileInfoResponseParams() {
            this(0);
        }

        public FileUtilitiesHostGetFileInfoResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Mirrors the request decode: a null decoder gives null, and the stack depth is raised and
         * restored around the reads.
         */
        public static FileUtilitiesHostGetFileInfoResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                FileUtilitiesHostGetFileInfoResponseParams result = new FileUtilitiesHostGetFileInfoResponseParams(mainDataHeader.elementsOrVersion);
                // The flag here is true, where the request path uses false. The encoder in encode()
                // passes the same true, and the two must stay equal.
                result.fileInfo = FileInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Same byte-buffer entry point as the request struct, ending in this class's decode().
         */
        public static FileUtilitiesHostGetFileInfoResponseParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static FileUtilitiesHostGetFileInfoResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(CURRENT_HEADER);
            // If this offset or flag drifts from decode(), the reply written by the responder no
            // longer decodes in the forwarder.
            encoder1.encode(fileInfo, 8, true);
        }
    }
}
