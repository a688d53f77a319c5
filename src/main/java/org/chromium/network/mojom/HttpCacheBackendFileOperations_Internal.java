/*
 * Turns calls on an HTTP-cache file-operations interface into Mojo messages and back. The Proxy
 * packs each call's arguments into a params struct, serializes it with a header carrying the
 * method id, and hands it to the pipe's message receiver. On the serving side the Stub validates
 * the header, switches on that id, decodes the params struct and calls the implementation, passing
 * a ProxyToResponder that encodes the result into a response struct stamped with the incoming
 * request id. On the calling side a ForwardToCallback checks the response header against the same
 * id, decodes the response and invokes the caller's callback. The id constants and the fixed byte
 * offsets in each struct's encode and decode form the contract that both ends of the pipe must
 * share.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.File;
import org.chromium.mojo_base.mojom.FileError;
import org.chromium.mojo_base.mojom.FileInfo;
import org.chromium.mojo_base.mojom.FilePath;

/**
 * Groups the manager, the client Proxy, the serving Stub and, per method, a params struct plus,
 * for methods with replies, a response struct, a ForwardToCallback and a ProxyToResponder; none of
 * these nested types hold state beyond their own fields.
 */
class HttpCacheBackendFileOperations_Internal {
    /**
     * Factory the bindings use to name the interface, report its version and build proxies, stubs
     * and arrays; the Stub also passes it to the interface-control helpers so control messages can
     * be answered for this interface.
     */
    public static final Interface.Manager<HttpCacheBackendFileOperations, HttpCacheBackendFileOperations.Proxy> MANAGER =
            new Interface.Manager<HttpCacheBackendFileOperations, HttpCacheBackendFileOperations.Proxy>() {
                @Override
                public String getName() {
                    // The name string identifies the interface to the control-message helpers and
                    // the binding layer, so it must match the name the peer uses for the same
                    // interface.
                    return "network.mojom.HttpCacheBackendFileOperations";
                }

                @Override
                public int getVersion() {
                    // Version 0 matches the single version-0 entry in every struct's VERSION_ARRAY
                    // below; raising it without adding newer struct layouts would leave the two
                    // out of step.
                    return 0;
                }

                @Override
                public HttpCacheBackendFileOperations[] buildArray(int size) {
                    // Lets generic binding code allocate typed arrays of this interface without
                    // knowing the concrete type.
                    return new HttpCacheBackendFileOperations[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // Wraps a receiver that can wait for replies, so every Proxy method can
                    // register a ForwardToCallback with its request.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, HttpCacheBackendFileOperations impl) {
                    // The Stub keeps impl and dispatches decoded calls to it; core is later handed
                    // to each ProxyToResponder to serialize replies.
                    return new Stub(core, impl);
                }
            };

    /**
     * Method ordinals written into every message header; the Stub switches on them and each
     * ForwardToCallback validates replies against them, so a change here breaks decoding on any
     * peer still using the old number.
     */
    public static final int createDirectoryId = 0;

    public static final int pathExistsId = 1;

    public static final int directoryExistsId = 2;

    public static final int openFileId = 3;

    public static final int deleteFileId = 4;

    public static final int renameFileId = 5;

    public static final int getFileInfoId = 6;

    /**
     * Carried by the call the Proxy and Stub name openEnumerator, even though the id and its
     * params struct use the enumerate-files name.
     */
    public static final int enumerateFilesId = 7;

    public static final int cleanupDirectoryId = 8;

    /**
     * Client side of the pipe: each method copies its arguments into a fresh params struct,
     * serializes it under a header with the matching id, and sends it through the proxy handler's
     * receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements HttpCacheBackendFileOperations.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends fromPath and toPath as two pointers in one struct; the callback later receives the
         * rename's error code decoded by the matching ForwardToCallback.
         */
        @Override
        public void renameFile(FilePath fromPath, FilePath toPath, HttpCacheBackendFileOperations.RenameFile_Response callback) {
            HttpCacheBackendFileOperationsRenameFileParams _message = new HttpCacheBackendFileOperationsRenameFileParams();
            _message.fromPath = fromPath;
            _message.toPath = toPath;
            // The expects-response flag makes the Stub route this message to acceptWithResponder;
            // the header's request id is passed as 0 here, and the ForwardToCallback given
            // alongside decodes the reply for the callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(renameFileId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsRenameFileResponseParamsForwardToCallback(callback));
        }

        /**
         * The one call sent with plain accept and no responder, so the caller gets no reply; the
         * InterfaceRequest travels inside the message as a handle and the enumerator is reached
         * through that endpoint.
         */
        @Override
        public void openEnumerator(FilePath path, InterfaceRequest<FileEnumerator> receiver) {
            HttpCacheBackendFileOperationsEnumerateFilesParams _message = new HttpCacheBackendFileOperationsEnumerateFilesParams();
            _message.path = path;
            _message.receiver = receiver;
            // A header built with just the id carries no flags, which is what the Stub's one-way
            // accept path requires when the sync flag is absent.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(enumerateFilesId)));
        }

        /**
         * Asks the serving side about one path and forwards the boolean answer to callback once
         * the reply arrives.
         */
        @Override
        public void directoryExists(FilePath path, HttpCacheBackendFileOperations.DirectoryExists_Response callback) {
            HttpCacheBackendFileOperationsDirectoryExistsParams _message = new HttpCacheBackendFileOperationsDirectoryExistsParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(directoryExistsId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsDirectoryExistsResponseParamsForwardToCallback(callback));
        }

        /**
         * Its reply is matched by a ForwardToCallback that checks a different flag value from the
         * other replies, paired with a responder that sets only the response flag.
         */
        @Override
        public void cleanupDirectory(FilePath path, HttpCacheBackendFileOperations.CleanupDirectory_Response callback) {
            HttpCacheBackendFileOperationsCleanupDirectoryParams _message = new HttpCacheBackendFileOperationsCleanupDirectoryParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(cleanupDirectoryId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsCleanupDirectoryResponseParamsForwardToCallback(callback));
        }

        @Override
        public void createDirectory(FilePath path, HttpCacheBackendFileOperations.CreateDirectory_Response callback) {
            HttpCacheBackendFileOperationsCreateDirectoryParams _message = new HttpCacheBackendFileOperationsCreateDirectoryParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(createDirectoryId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsCreateDirectoryResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getFileInfo(FilePath path, HttpCacheBackendFileOperations.GetFileInfo_Response callback) {
            HttpCacheBackendFileOperationsGetFileInfoParams _message = new HttpCacheBackendFileOperationsGetFileInfoParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(getFileInfoId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsGetFileInfoResponseParamsForwardToCallback(callback));
        }

        @Override
        public void pathExists(FilePath path, HttpCacheBackendFileOperations.PathExists_Response callback) {
            HttpCacheBackendFileOperationsPathExistsParams _message = new HttpCacheBackendFileOperationsPathExistsParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(pathExistsId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsPathExistsResponseParamsForwardToCallback(callback));
        }

        /**
         * flags is an int bit set that the serving side validates against the open-file flag type
         * while decoding; the reply yields both a possibly null File and an error code.
         */
        @Override
        public void openFile(FilePath path, int flags, HttpCacheBackendFileOperations.OpenFile_Response callback) {
            HttpCacheBackendFileOperationsOpenFileParams _message = new HttpCacheBackendFileOperationsOpenFileParams();
            _message.path = path;
            _message.flags = flags;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(openFileId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsOpenFileResponseParamsForwardToCallback(callback));
        }

        /**
         * mode is sent as an int and checked against the delete-mode enum on the serving side
         * before deleteFile is called.
         */
        @Override
        public void deleteFile(FilePath path, int mode, HttpCacheBackendFileOperations.DeleteFile_Response callback) {
            HttpCacheBackendFileOperationsDeleteFileParams _message = new HttpCacheBackendFileOperationsDeleteFileParams();
            _message.path = path;
            _message.mode = mode;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(deleteFileId,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new HttpCacheBackendFileOperationsDeleteFileResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Serving side of the pipe: it decodes incoming requests and calls the implementation returned
     * by getImpl, answering through responder objects that carry the original request id.
     */
    public static final class Stub extends Interface.Stub<HttpCacheBackendFileOperations> {
        public Stub(Core core, HttpCacheBackendFileOperations impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply; only the one-way enumerate call and the
         * run-or-close-pipe control message are accepted here, anything else returns false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts a header whose flags are either none or only the sync flag; a message
                // that asks for a response is rejected here because it belongs to
                // acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : MessageHeader.NO_FLAG)) {
                    return false;
                }
                // Cases compare against the id constants; a request for any reply-bearing method
                // arriving on this path falls to default and is refused.
                switch(header.getType()) {
                    // Interface control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                HttpCacheBackendFileOperations_Internal.MANAGER, messageWithHeader);
                    case enumerateFilesId:
                    {
                        // Decoding the payload also reads the interface request handle from the
                        // message, and a null path or handle makes decoding throw and lands in the
                        // catch below.
                        HttpCacheBackendFileOperationsEnumerateFilesParams data =
                                HttpCacheBackendFileOperationsEnumerateFilesParams.deserialize(messageWithHeader.getPayload());
                        // The impl receives the bound request and binds it to its enumerator; no
                        // reply is sent for this call.
                        getImpl().openEnumerator(data.path, data.receiver);
                        return true;
                    }
                    default:
                        // Unknown ids return false rather than throwing, leaving the binding layer
                        // to decide how to treat an unhandled message.
                        return false;

                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false; the
                // implementation is not called for that message.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles requests that need a reply: eight file-operation methods plus the control
         * message that expects one, each given a responder stamped with the request id.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expects-response flag is mandatory here, optionally together with the sync
                // flag; a one-way message sent to this path fails validation and is refused.
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                HttpCacheBackendFileOperations_Internal.MANAGER, messageWithHeader, responder);
                    // Each case follows the same three steps: decode the params, wrap responder
                    // and request id in the method's ProxyToResponder, then call the impl with
                    // that wrapper as its callback.
                    case directoryExistsId:
                    {
                        HttpCacheBackendFileOperationsDirectoryExistsParams data =
                                HttpCacheBackendFileOperationsDirectoryExistsParams.deserialize(messageWithHeader.getPayload());
                        // header.getRequestId() is captured now so the reply the impl sends later,
                        // possibly after this method returns, is tied back to this request.
                        getImpl().directoryExists(data.path, new HttpCacheBackendFileOperationsDirectoryExistsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case cleanupDirectoryId:
                    {
                        HttpCacheBackendFileOperationsCleanupDirectoryParams data =
                                HttpCacheBackendFileOperationsCleanupDirectoryParams.deserialize(messageWithHeader.getPayload());
                        // The cleanup responder built here sends replies without the sync flag,
                        // unlike the other responders in this switch.
                        getImpl().cleanupDirectory(data.path, new HttpCacheBackendFileOperationsCleanupDirectoryResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case pathExistsId:
                    {
                        HttpCacheBackendFileOperationsPathExistsParams data =
                                HttpCacheBackendFileOperationsPathExistsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().pathExists(data.path, new HttpCacheBackendFileOperationsPathExistsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case createDirectoryId:
                    {
                        HttpCacheBackendFileOperationsCreateDirectoryParams data =
                                HttpCacheBackendFileOperationsCreateDirectoryParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createDirectory(data.path, new HttpCacheBackendFileOperationsCreateDirectoryResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case deleteFileId:
                    {
                        HttpCacheBackendFileOperationsDeleteFileParams data =
                                HttpCacheBackendFileOperationsDeleteFileParams.deserialize(messageWithHeader.getPayload());
                        // data.mode reaches the impl only after decoding has validated it as a
                        // delete-mode value.
                        getImpl().deleteFile(data.path, data.mode, new HttpCacheBackendFileOperationsDeleteFileResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case getFileInfoId:
                    {
                        HttpCacheBackendFileOperationsGetFileInfoParams data =
                                HttpCacheBackendFileOperationsGetFileInfoParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getFileInfo(data.path, new HttpCacheBackendFileOperationsGetFileInfoResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case openFileId:
                    {
                        HttpCacheBackendFileOperationsOpenFileParams data =
                                HttpCacheBackendFileOperationsOpenFileParams.deserialize(messageWithHeader.getPayload());
                        // data.flags reaches the impl only after decoding has validated it as an
                        // open-file flag value.
                        getImpl().openFile(data.path, data.flags, new HttpCacheBackendFileOperationsOpenFileResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case renameFileId:
                    {
                        HttpCacheBackendFileOperationsRenameFileParams data =
                                HttpCacheBackendFileOperationsRenameFileParams.deserialize(messageWithHeader.getPayload());
                        // fromPath and toPath are passed in the order they were decoded, offsets 8
                        // then 16 in the params struct.
                        getImpl().renameFile(data.fromPath, data.toPath, new HttpCacheBackendFileOperationsRenameFileResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    default:
                        // An id with no case, including the one-way enumerate id, is refused on
                        // this path.
                        return false;

                }
            } catch (DeserializationException e) {
                // As in accept, a malformed payload is logged to standard error and the request
                // gets no reply from this stub.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public HttpCacheBackendFileOperations_Internal() {}

    /**
     * Client-side reply handler for createDirectory: the proxy registers it with the request, and
     * the receiver later passes it the matching response message.
     */
    public static class HttpCacheBackendFileOperationsCreateDirectoryResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        /**
         * The caller's callback; it is invoked at most once per accepted reply message, and never
         * when validation or decoding fails.
         */
        public final HttpCacheBackendFileOperations.CreateDirectory_Response mCallback;

        public HttpCacheBackendFileOperationsCreateDirectoryResponseParamsForwardToCallback(HttpCacheBackendFileOperations.CreateDirectory_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // validateHeader checks the header's type against createDirectoryId and its flags
                // against the value 6; a reply for another method or with other flags is dropped
                // with false.
                if (!messageWithHeader.getHeader().validateHeader(createDirectoryId, 6)) {
                    return false;
                }
                // The payload must decode as the 16-byte response struct; a bad size or version
                // throws into the catch below.
                HttpCacheBackendFileOperationsCreateDirectoryResponseParams response =
                        HttpCacheBackendFileOperationsCreateDirectoryResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub, failures here are not logged; the callback simply never runs
                // for that message.
                return false;
            }
        }
    }

    /**
     * Serving-side callback handed to the impl; calling onResult turns the impl's boolean into a
     * reply message on the pipe.
     */
    public static class HttpCacheBackendFileOperationsCreateDirectoryResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.CreateDirectory_Response {
        /**
         * Core used to serialize the reply, including any handles it carries.
         */
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        /**
         * Request id copied from the incoming header, written into the reply so the caller's side
         * can pair it with the waiting ForwardToCallback.
         */
        public final long mRequestId;

        public HttpCacheBackendFileOperationsCreateDirectoryResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds the response struct, serializes it under the createDirectory id with the response
         * and sync flags, and sends it; each call sends one more reply.
         */
        @Override
        public void onResult(boolean success) {
            HttpCacheBackendFileOperationsCreateDirectoryResponseParams _response = new HttpCacheBackendFileOperationsCreateDirectoryResponseParams();
            _response.result = success;
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(createDirectoryId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, mRequestId));
            // The receiver is the responder the Stub was given; this wrapper does not track
            // whether a reply was already sent.
            mMessageReceiver.accept(_m);
        }
    }

    /**
     * Request payload for createDirectory: an 8-byte data header followed by one 8-byte slot
     * holding a pointer to the path struct, 16 bytes in all.
     */
    public static final class HttpCacheBackendFileOperationsCreateDirectoryParams extends Struct {

        /**
         * 16 = 8 bytes of data header + 8 bytes for the path pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;

        /**
         * Only a version-0 layout is known, so readAndValidateDataHeader accepts headers against
         * this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        /**
         * The header written when encoding; it always states version 0 and size 16.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath path;

        /**
         * The version recorded here comes from the decoded header, so a struct read off the wire
         * keeps the sender's version number.
         */
        public HttpCacheBackendFileOperationsCreateDirectoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsCreateDirectoryParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, so this overload suits payloads
         * that carry no handles.
         */
        public static HttpCacheBackendFileOperationsCreateDirectoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsCreateDirectoryParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the data header, builds the struct, then reads each field at its fixed offset; the
         * order of reads follows the offsets, not the field declarations.
         */
        public static HttpCacheBackendFileOperationsCreateDirectoryParams decode(Decoder decoder0) {
            // A null decoder yields null, which is how a nullable pointer field that was absent
            // comes back from a nested decode call.
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsCreateDirectoryParams result = null;
            // The depth count is raised for the duration of this struct and restored in the
            // finally block, so it stays balanced even when a field read throws.
            decoder0.increaseStackDepth();
            try {
                // Validates the struct's size and version against VERSION_ARRAY before any field
                // is read; a mismatch throws DeserializationException to the caller.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsCreateDirectoryParams(mainDataHeader.elementsOrVersion);
                // The false argument marks the pointer non-nullable, so a missing path makes
                // decoding fail instead of producing a null field.
                result.path = FilePath.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the 16-byte header and returns an encoder positioned
            // over this struct's body; field offsets below are relative to that body start.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the path pointer at offset 8, the same offset decode reads, and rejects a
            // null path because the field is non-nullable.
            encoder0.encode(this.path, 8, false);
        }
    }

    /**
     * Reply payload shared in shape by the boolean-result methods: data header plus one 8-byte
     * slot whose first byte holds the result bit.
     */
    public static final class HttpCacheBackendFileOperationsCreateDirectoryResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * The boolean answer relayed to the caller's callback by the matching ForwardToCallback.
         */
        public boolean result;

        public HttpCacheBackendFileOperationsCreateDirectoryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsCreateDirectoryResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsCreateDirectoryResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsCreateDirectoryResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsCreateDirectoryResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsCreateDirectoryResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsCreateDirectoryResponseParams(mainDataHeader.elementsOrVersion);
                // readBoolean(8, 0) reads bit 0 of the byte at offset 8; booleans are packed as
                // single bits, so this struct still occupies a full 8-byte slot.
                result.result = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the flag into bit 0 of byte 8, mirroring the decode call above.
            encoder0.encode(this.result, 8, 0);
        }
    }

    /**
     * Request payload for pathExists, laid out exactly like the createDirectory params: header
     * plus a non-nullable path pointer at offset 8.
     */
    public static final class HttpCacheBackendFileOperationsPathExistsParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath path;

        public HttpCacheBackendFileOperationsPathExistsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsPathExistsParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsPathExistsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsPathExistsParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsPathExistsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsPathExistsParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsPathExistsParams(mainDataHeader.elementsOrVersion);
                // A null or malformed path throws during decoding, so the Stub never calls
                // pathExists with a null path.
                result.path = FilePath.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.path, 8, false);
        }
    }

    /**
     * Reply payload for pathExists, carrying the answer as bit 0 of the byte at offset 8.
     */
    public static final class HttpCacheBackendFileOperationsPathExistsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean result;

        public HttpCacheBackendFileOperationsPathExistsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsPathExistsResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsPathExistsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsPathExistsResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsPathExistsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsPathExistsResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsPathExistsResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, 0);
        }
    }

    /**
     * Client-side reply handler for pathExists, passing the decoded boolean to the caller's
     * callback.
     */
    public static class HttpCacheBackendFileOperationsPathExistsResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        public final HttpCacheBackendFileOperations.PathExists_Response mCallback;

        public HttpCacheBackendFileOperationsPathExistsResponseParamsForwardToCallback(HttpCacheBackendFileOperations.PathExists_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Checks the reply against pathExistsId with flags value 6, the same value the
                // createDirectory handler expects.
                if (!messageWithHeader.getHeader().validateHeader(pathExistsId, 6)) {
                    return false;
                }
                HttpCacheBackendFileOperationsPathExistsResponseParams response =
                        HttpCacheBackendFileOperationsPathExistsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for pathExists, replying under the request id captured by the Stub.
     */
    public static class HttpCacheBackendFileOperationsPathExistsResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.PathExists_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public HttpCacheBackendFileOperationsPathExistsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(boolean success) {
            HttpCacheBackendFileOperationsPathExistsResponseParams _response = new HttpCacheBackendFileOperationsPathExistsResponseParams();
            _response.result = success;
            // The flags combine the response and sync flags, matching the value the pathExists
            // ForwardToCallback validates against.
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(pathExistsId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, mRequestId));
            mMessageReceiver.accept(_m);
        }
    }

    /**
     * Request payload for directoryExists: one non-nullable path pointer at offset 8 in a 16-byte
     * struct.
     */
    public static final class HttpCacheBackendFileOperationsDirectoryExistsParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath path;

        public HttpCacheBackendFileOperationsDirectoryExistsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsDirectoryExistsParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsDirectoryExistsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsDirectoryExistsParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsDirectoryExistsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsDirectoryExistsParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsDirectoryExistsParams(mainDataHeader.elementsOrVersion);
                result.path = FilePath.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.path, 8, false);
        }
    }

    /**
     * Reply payload for directoryExists, one boolean at bit 0 of offset 8.
     */
    public static final class HttpCacheBackendFileOperationsDirectoryExistsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean result;

        public HttpCacheBackendFileOperationsDirectoryExistsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsDirectoryExistsResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsDirectoryExistsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsDirectoryExistsResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsDirectoryExistsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsDirectoryExistsResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsDirectoryExistsResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, 0);
        }
    }

    /**
     * Client-side reply handler for directoryExists; returns false for a wrong id or flags, or an
     * undecodable payload.
     */
    public static class HttpCacheBackendFileOperationsDirectoryExistsResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        public final HttpCacheBackendFileOperations.DirectoryExists_Response mCallback;

        public HttpCacheBackendFileOperationsDirectoryExistsResponseParamsForwardToCallback(HttpCacheBackendFileOperations.DirectoryExists_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(directoryExistsId, 6)) {
                    return false;
                }
                HttpCacheBackendFileOperationsDirectoryExistsResponseParams response =
                        HttpCacheBackendFileOperationsDirectoryExistsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for directoryExists, turning the impl's answer into a reply stamped
     * with the saved request id.
     */
    public static class HttpCacheBackendFileOperationsDirectoryExistsResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.DirectoryExists_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public HttpCacheBackendFileOperationsDirectoryExistsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(boolean success) {
            HttpCacheBackendFileOperationsDirectoryExistsResponseParams _response = new HttpCacheBackendFileOperationsDirectoryExistsResponseParams();
            _response.result = success;
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(directoryExistsId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, mRequestId));
            mMessageReceiver.accept(_m);
        }
    }

    /**
     * Request payload for openFile with two fields: path pointer at offset 8 and the int flags at
     * offset 16, giving 8 + 8 + 8 = 24 bytes.
     */
    public static final class HttpCacheBackendFileOperationsOpenFileParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Declared before path, but placed at offset 16 on the wire; the offsets in encode and
         * decode, not declaration order, fix the layout.
         */
        public  int flags;

        public FilePath path;

        public HttpCacheBackendFileOperationsOpenFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsOpenFileParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsOpenFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsOpenFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsOpenFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsOpenFileParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsOpenFileParams(mainDataHeader.elementsOrVersion);
                result.path = FilePath.decode(decoder0.readPointer(8, false));
                // The int sits at offset 16, right after the 8-byte path pointer that starts at
                // offset 8.
                result.flags = decoder0.readInt(16);
                // Checks the decoded bits against the open-file flag type before the struct
                // reaches the Stub.
                HttpCacheBackendOpenFileFlags.validate(result.flags);
                HttpCacheBackendOpenFileFlags.toInt(result.flags);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.path, 8, false);
            // Written at offset 16, matching the read in decode; swapping these offsets would
            // garble both fields for the peer.
            encoder0.encode(this.flags, 16);
        }
    }

    /**
     * Reply payload for openFile: nullable File pointer at offset 8 and an int error at 16, 24
     * bytes in total.
     */
    public static final class HttpCacheBackendFileOperationsOpenFileResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Error code checked against FileError while decoding and passed to the callback alongside
         * file.
         */
        public  int error;

        /**
         * May be null; the true nullable flag in encode and decode allows an absent file, so
         * callers must handle a null File.
         */
        public File file;

        public HttpCacheBackendFileOperationsOpenFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsOpenFileResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsOpenFileResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsOpenFileResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsOpenFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsOpenFileResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsOpenFileResponseParams(mainDataHeader.elementsOrVersion);
                // true marks the pointer nullable, so a null pointer decodes as null through
                // File.decode's null-decoder check.
                result.file = File.decode(decoder0.readPointer(8, true));
                result.error = decoder0.readInt(16);
                // The error value is checked against FileError on decode; the file pointer has
                // already been read at this point.
                FileError.validate(result.error);
                FileError.toKnownValue(result.error);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.file, 8, true);
            encoder0.encode(this.error, 16);
        }
    }

    /**
     * Client-side reply handler for openFile; the callback receives the file first and the error
     * second.
     */
    public static class HttpCacheBackendFileOperationsOpenFileResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        public final HttpCacheBackendFileOperations.OpenFile_Response mCallback;

        public HttpCacheBackendFileOperationsOpenFileResponseParamsForwardToCallback(HttpCacheBackendFileOperations.OpenFile_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(openFileId, 6)) {
                    return false;
                }
                HttpCacheBackendFileOperationsOpenFileResponseParams response =
                        HttpCacheBackendFileOperationsOpenFileResponseParams.deserialize(messageWithHeader.getPayload());
                // Both fields go to the callback as decoded; whether a null file goes with a
                // particular error is left to the two ends.
                mCallback.onResult(response.file,response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for openFile, encoding the file and error the impl supplies into one
     * reply.
     */
    public static class HttpCacheBackendFileOperationsOpenFileResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.OpenFile_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public HttpCacheBackendFileOperationsOpenFileResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Takes the file and the error in the same order the client callback receives them.
         */
        @Override
        public void onResult(File file,int error) {
            HttpCacheBackendFileOperationsOpenFileResponseParams _response = new HttpCacheBackendFileOperationsOpenFileResponseParams();
            _response.file = file;
            _response.error = error;
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(openFileId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, mRequestId));
            mMessageReceiver.accept(_m);
        }
    }

    /**
     * Request payload for deleteFile: non-nullable path pointer at offset 8 and the int mode at
     * offset 16, 24 bytes in all.
     */
    public static final class HttpCacheBackendFileOperationsDeleteFileParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath path;

        /**
         * Delete mode as an int, checked against the delete-mode enum on decode.
         */
        public  int mode;

        public HttpCacheBackendFileOperationsDeleteFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsDeleteFileParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsDeleteFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsDeleteFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsDeleteFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsDeleteFileParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsDeleteFileParams(mainDataHeader.elementsOrVersion);
                result.path = FilePath.decode(decoder0.readPointer(8, false));
                // The mode is read from offset 16 after the path pointer at 8, then validated
                // before the struct is returned.
                result.mode = decoder0.readInt(16);
                HttpCacheBackendDeleteFileMode.validate(result.mode);
                HttpCacheBackendDeleteFileMode.toKnownValue(result.mode);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.path, 8, false);
            encoder0.encode(this.mode, 16);
        }
    }

    /**
     * Reply payload for deleteFile: one boolean at bit 0 of offset 8.
     */
    public static final class HttpCacheBackendFileOperationsDeleteFileResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean result;

        public HttpCacheBackendFileOperationsDeleteFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsDeleteFileResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsDeleteFileResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsDeleteFileResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsDeleteFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsDeleteFileResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsDeleteFileResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, 0);
        }
    }

    /**
     * Client-side reply handler for deleteFile, delivering the decoded boolean to the callback.
     */
    public static class HttpCacheBackendFileOperationsDeleteFileResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        public final HttpCacheBackendFileOperations.DeleteFile_Response mCallback;

        public HttpCacheBackendFileOperationsDeleteFileResponseParamsForwardToCallback(HttpCacheBackendFileOperations.DeleteFile_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(deleteFileId, 6)) {
                    return false;
                }
                HttpCacheBackendFileOperationsDeleteFileResponseParams response =
                        HttpCacheBackendFileOperationsDeleteFileResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for deleteFile, replying with the response and sync flags under the
     * saved request id.
     */
    public static class HttpCacheBackendFileOperationsDeleteFileResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.DeleteFile_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public HttpCacheBackendFileOperationsDeleteFileResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(boolean success) {
            HttpCacheBackendFileOperationsDeleteFileResponseParams _response = new HttpCacheBackendFileOperationsDeleteFileResponseParams();
            _response.result = success;
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(deleteFileId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, mRequestId));
            mMessageReceiver.accept(_m);
        }
    }

    /**
     * Request payload for renameFile: two non-nullable path pointers, fromPath at offset 8 and
     * toPath at offset 16, so 8 + 8 + 8 = 24 bytes.
     */
    public static final class HttpCacheBackendFileOperationsRenameFileParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath fromPath;

        public FilePath toPath;

        public HttpCacheBackendFileOperationsRenameFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsRenameFileParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsRenameFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsRenameFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsRenameFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsRenameFileParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsRenameFileParams(mainDataHeader.elementsOrVersion);
                // fromPath must be read from 8 and toPath from 16; reversing them would rename in
                // the opposite direction without any decoding error.
                result.fromPath = FilePath.decode(decoder0.readPointer(8, false));
                result.toPath = FilePath.decode(decoder0.readPointer(16, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.fromPath, 8, false);
            // Mirrors decode's offsets; both pointers are non-nullable, so either path being null
            // fails the encode.
            encoder0.encode(this.toPath, 16, false);
        }
    }

    /**
     * Reply payload for renameFile: an int error code at offset 8 in a 16-byte struct, rather than
     * a boolean like most other replies.
     */
    public static final class HttpCacheBackendFileOperationsRenameFileResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public  int error;

        public HttpCacheBackendFileOperationsRenameFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsRenameFileResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsRenameFileResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsRenameFileResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsRenameFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsRenameFileResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsRenameFileResponseParams(mainDataHeader.elementsOrVersion);
                // The int occupies the first four bytes of the 8-byte body slot and is validated
                // against FileError just after.
                result.error = decoder0.readInt(8);
                FileError.validate(result.error);
                FileError.toKnownValue(result.error);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.error, 8);
        }
    }

    /**
     * Client-side reply handler for renameFile, passing the decoded error code to the callback.
     */
    public static class HttpCacheBackendFileOperationsRenameFileResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        public final HttpCacheBackendFileOperations.RenameFile_Response mCallback;

        public HttpCacheBackendFileOperationsRenameFileResponseParamsForwardToCallback(HttpCacheBackendFileOperations.RenameFile_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(renameFileId, 6)) {
                    return false;
                }
                HttpCacheBackendFileOperationsRenameFileResponseParams response =
                        HttpCacheBackendFileOperationsRenameFileResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for renameFile, encoding the impl's error code into the reply.
     */
    public static class HttpCacheBackendFileOperationsRenameFileResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.RenameFile_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public HttpCacheBackendFileOperationsRenameFileResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int error) {
            HttpCacheBackendFileOperationsRenameFileResponseParams _response = new HttpCacheBackendFileOperationsRenameFileResponseParams();
            _response.error = error;
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(renameFileId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, mRequestId));
            mMessageReceiver.accept(_m);
        }
    }

    /**
     * Request payload for getFileInfo: one non-nullable path pointer at offset 8.
     */
    public static final class HttpCacheBackendFileOperationsGetFileInfoParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath path;

        public HttpCacheBackendFileOperationsGetFileInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsGetFileInfoParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsGetFileInfoParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsGetFileInfoParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsGetFileInfoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsGetFileInfoParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsGetFileInfoParams(mainDataHeader.elementsOrVersion);
                result.path = FilePath.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.path, 8, false);
        }
    }

    /**
     * Reply payload for getFileInfo: one nullable pointer to a FileInfo struct at offset 8.
     */
    public static final class HttpCacheBackendFileOperationsGetFileInfoResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * May be null, since the pointer is encoded and decoded as nullable; the callback receives
         * null in that case.
         */
        public FileInfo info;

        public HttpCacheBackendFileOperationsGetFileInfoResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsGetFileInfoResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsGetFileInfoResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsGetFileInfoResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsGetFileInfoResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsGetFileInfoResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsGetFileInfoResponseParams(mainDataHeader.elementsOrVersion);
                // true allows a null pointer; FileInfo.decode then gets a null decoder and returns
                // null.
                result.info = FileInfo.decode(decoder0.readPointer(8, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.info, 8, true);
        }
    }

    /**
     * Client-side reply handler for getFileInfo, passing the decoded info, possibly null, to the
     * callback.
     */
    public static class HttpCacheBackendFileOperationsGetFileInfoResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        public final HttpCacheBackendFileOperations.GetFileInfo_Response mCallback;

        public HttpCacheBackendFileOperationsGetFileInfoResponseParamsForwardToCallback(HttpCacheBackendFileOperations.GetFileInfo_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(getFileInfoId, 6)) {
                    return false;
                }
                HttpCacheBackendFileOperationsGetFileInfoResponseParams response =
                        HttpCacheBackendFileOperationsGetFileInfoResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.info);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for getFileInfo; a null info is encoded as a null pointer.
     */
    public static class HttpCacheBackendFileOperationsGetFileInfoResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.GetFileInfo_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public HttpCacheBackendFileOperationsGetFileInfoResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(FileInfo info) {
            HttpCacheBackendFileOperationsGetFileInfoResponseParams _response = new HttpCacheBackendFileOperationsGetFileInfoResponseParams();
            _response.info = info;
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(getFileInfoId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, mRequestId));
            mMessageReceiver.accept(_m);
        }
    }

    /**
     * One-way request payload for openEnumerator: path pointer at offset 8 and an interface
     * request handle at offset 16, 24 bytes in total.
     */
    public static final class HttpCacheBackendFileOperationsEnumerateFilesParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath path;

        /**
         * Endpoint for the enumerator; it is carried as a handle in the message's handle list
         * rather than inline bytes.
         */
        public InterfaceRequest<FileEnumerator> receiver;

        public HttpCacheBackendFileOperationsEnumerateFilesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsEnumerateFilesParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsEnumerateFilesParams deserialize(ByteBuffer data) {
            // The empty handle list here means a handle-bearing payload such as this one has
            // nothing to resolve its handle against; the Stub decodes through getPayload instead.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsEnumerateFilesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsEnumerateFilesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsEnumerateFilesParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsEnumerateFilesParams(mainDataHeader.elementsOrVersion);
                result.path = FilePath.decode(decoder0.readPointer(8, false));
                // readInterfaceRequest with false as its nullable argument requires a valid
                // handle; a missing one makes decoding throw.
                result.receiver = decoder0.readInterfaceRequest(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.path, 8, false);
            // The handle is written at offset 16 after the path pointer at 8, matching the reads
            // in decode.
            encoder0.encode(this.receiver, 16, false);
        }
    }

    /**
     * Request payload for cleanupDirectory: one non-nullable path pointer at offset 8.
     */
    public static final class HttpCacheBackendFileOperationsCleanupDirectoryParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePath path;

        public HttpCacheBackendFileOperationsCleanupDirectoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsCleanupDirectoryParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsCleanupDirectoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsCleanupDirectoryParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsCleanupDirectoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsCleanupDirectoryParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsCleanupDirectoryParams(mainDataHeader.elementsOrVersion);
                result.path = FilePath.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.path, 8, false);
        }
    }

    /**
     * Reply payload for cleanupDirectory: one boolean at bit 0 of offset 8.
     */
    public static final class HttpCacheBackendFileOperationsCleanupDirectoryResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean result;

        public HttpCacheBackendFileOperationsCleanupDirectoryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HttpCacheBackendFileOperationsCleanupDirectoryResponseParams() {
            this(0);
        }

        public static HttpCacheBackendFileOperationsCleanupDirectoryResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HttpCacheBackendFileOperationsCleanupDirectoryResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static HttpCacheBackendFileOperationsCleanupDirectoryResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            HttpCacheBackendFileOperationsCleanupDirectoryResponseParams result = null;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new HttpCacheBackendFileOperationsCleanupDirectoryResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, 0);
        }
    }

    /**
     * Client-side reply handler for cleanupDirectory; the flags value it validates differs from
     * that of every other handler in this class.
     */
    public static class HttpCacheBackendFileOperationsCleanupDirectoryResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements
            MessageReceiver {
        public final HttpCacheBackendFileOperations.CleanupDirectory_Response mCallback;

        public HttpCacheBackendFileOperationsCleanupDirectoryResponseParamsForwardToCallback(HttpCacheBackendFileOperations.CleanupDirectory_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Checks for flags value 2 rather than 6, pairing with the cleanup responder
                // below, which sets only the response flag.
                if (!messageWithHeader.getHeader().validateHeader(cleanupDirectoryId, 2)) {
                    return false;
                }
                HttpCacheBackendFileOperationsCleanupDirectoryResponseParams response =
                        HttpCacheBackendFileOperationsCleanupDirectoryResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for cleanupDirectory, replying under the request id captured by the
     * Stub.
     */
    public static class HttpCacheBackendFileOperationsCleanupDirectoryResponseParamsProxyToResponder implements
            HttpCacheBackendFileOperations.CleanupDirectory_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public HttpCacheBackendFileOperationsCleanupDirectoryResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(boolean success) {
            HttpCacheBackendFileOperationsCleanupDirectoryResponseParams _response = new HttpCacheBackendFileOperationsCleanupDirectoryResponseParams();
            _response.result = success;
            // The header carries only the response flag, not the sync flag the other responders
            // add, matching the flags value the cleanup handler validates.
            ServiceMessage _m = _response.serializeWithHeader(mCore,
                    new MessageHeader(cleanupDirectoryId, 
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_m);
        }
    }
}
