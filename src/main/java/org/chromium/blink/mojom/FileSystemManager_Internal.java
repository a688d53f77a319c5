/*
 * Sends FileSystemManager calls as serialized messages and turns received messages back into
 * calls. On the calling side, Proxy copies each method's arguments into a params struct, encodes
 * it behind a MessageHeader that carries the method ordinal, and, for methods with replies, hands
 * over a ForwardToCallback receiver that later decodes the reply and runs the caller's callback.
 * On the serving side, Stub checks the header, picks the params class by ordinal, decodes it and
 * calls the implementation, passing a ProxyToResponder that encodes the reply under the same
 * ordinal and the request's id. MANAGER links both sides and names the interface. Each struct's
 * encode and decode must use the same offsets, sizes and nullability.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.FileError;
import org.chromium.mojo_base.mojom.FileInfo;
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

/**
 * All members are static constants, the MANAGER singleton and static nested classes, so the outer
 * class holds no per-instance state and the public constructor below builds an empty object that
 * nothing here reads.
 */
class FileSystemManager_Internal {
    /**
     * Final and set exactly once in the static block below. Stub passes it to
     * InterfaceControlMessagesHelper for the control ordinals -2 and -1, and its buildStub and
     * buildProxy create the two ends of a connection.
     */
    public static final Interface.Manager<FileSystemManager, FileSystemManager.Proxy> MANAGER;
    /**
     * Ordinals run from 0 to 16 without gaps, one per interface method. For a reply-bearing method
     * each value is repeated as a literal in four places: the Proxy's request MessageHeader, the
     * Stub's case label, the reply MessageHeader in the ProxyToResponder, and validateHeader in
     * the ForwardToCallback. Copy, for example, uses 3 in all four. Because those places use
     * literals, changing a constant here alone changes nothing on the wire.
     */
    public static final int OPEN_METHOD_ORDINAL = 0;
    public static final int RESOLVE_URL_METHOD_ORDINAL = 1;
    public static final int MOVE_METHOD_ORDINAL = 2;
    public static final int COPY_METHOD_ORDINAL = 3;
    public static final int REMOVE_METHOD_ORDINAL = 4;
    public static final int READ_METADATA_METHOD_ORDINAL = 5;
    public static final int CREATE_METHOD_ORDINAL = 6;
    public static final int EXISTS_METHOD_ORDINAL = 7;
    /**
     * 8 and 10 are the only one-way methods. Neither has a Response struct or a callback, and both
     * are dispatched by accept rather than acceptWithResponder.
     */
    public static final int READ_DIRECTORY_METHOD_ORDINAL = 8;
    /**
     * Ordinal 9 takes only a path and gets a reply holding a DirectoryEntry array and an error
     * code, unlike 8, which takes a listener and gets no reply.
     */
    public static final int READ_DIRECTORY_SYNC_METHOD_ORDINAL = 9;
    /**
     * Ordinal 10 takes a blob, a position, an opReceiver request and a listener, and gets no
     * reply; 11 takes the same path, blob and position without the other two and replies with a
     * byte count and an error code.
     */
    public static final int WRITE_METHOD_ORDINAL = 10;
    public static final int WRITE_SYNC_METHOD_ORDINAL = 11;
    /**
     * Ordinal 12 is the only reply-bearing method whose request also carries an interface request
     * (opReceiver), and its reply header uses flags 2 where every other reply here uses 6; 13
     * takes the same path and length with neither difference.
     */
    public static final int TRUNCATE_METHOD_ORDINAL = 12;
    public static final int TRUNCATE_SYNC_METHOD_ORDINAL = 13;
    /**
     * Ordinal 14 has the largest reply here, 40 bytes, and the only reply with a nullable
     * interface field, snapshotListener.
     */
    public static final int CREATE_SNAPSHOT_FILE_METHOD_ORDINAL = 14;
    /**
     * Ordinals 15 and 16 are the only methods whose replies carry no error code: 15 returns just a
     * FilePath and 16 just a SerializedBlob.
     */
    public static final int GET_PLATFORM_PATH_METHOD_ORDINAL = 15;
    /**
     * 16 is the last ordinal; any higher value reaching either Stub method falls to that method's
     * default case and is refused.
     */
    public static final int REGISTER_BLOB_METHOD_ORDINAL = 16;

    static {
        // The anonymous Manager is built in a static initializer, so MANAGER is ready before any
        // code in this class can read it; it holds no state of its own and only creates objects on
        // request.
        MANAGER = new Interface.Manager<FileSystemManager, FileSystemManager.Proxy>() {

            @Override
            public String getName() {
                // Returns a fixed literal that depends on no Core and no implementation.
                return "blink.mojom.FileSystemManager";
            }

            public int getVersion() {
                // Reports version 0, the same version every struct in this class declares in its
                // single VERSION_ARRAY entry.
                return 0;
            }

            @Override
            public Stub buildStub(Core core, FileSystemManager impl) {
                // Each call wraps impl in a new Stub together with core; the Stub later fetches
                // impl through getImpl and casts it to FileSystemManager for every dispatched
                // call.
                return new Stub(core, impl);
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                // The returned Proxy sends every request through messageReceiver, which it reaches
                // via getProxyHandler().getMessageReceiver(); requests with replies use
                // acceptWithResponder and the two one-way requests use accept.
                return new Proxy(core, messageReceiver);
            }

            @Override
            public FileSystemManager[] buildArray(int size) {
                // Returns a new array of the requested size whose slots are all null.
                return new FileSystemManager[size];
            }
        };
    }

    /**
     * Does nothing; everything callers need here is static.
     */
    public FileSystemManager_Internal() {
    }

    /**
     * Calling-side implementation. Each method creates a fresh params struct, copies its arguments
     * into fields of the same names, serializes it with getProxyHandler().getCore() and a header,
     * and passes the result to the message receiver. The methods return nothing and hold no state
     * between calls: results reach the caller only when a ForwardToCallback receives the reply or,
     * for readDirectory and write, through the listener argument.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FileSystemManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends ordinal 0 with origin and fileSystemType. The header (0, 1, 0) means type 0, flags
         * 1 (a reply is expected) and request id 0; the ForwardToCallback built around callback is
         * the receiver handed along for that reply.
         */
        @Override
        public void open(Origin origin, int fileSystemType,
                FileSystemManager.Open_Response callback) {
            FileSystemManagerOpenParams _message = new FileSystemManagerOpenParams();
            _message.origin = origin;
            _message.fileSystemType = fileSystemType;
            FileSystemManagerOpenResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerOpenResponseParamsForwardToCallback(
                            callback);
            // The message is built here, after every field is set, so anything assigned to the
            // params object after this call would not be sent.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), _recevier);
        }

        /**
         * Sends ordinal 1 with just the URL; the reply supplies info, filePath, isDirectory and
         * errorCode, which the ForwardToCallback passes to callback in that order.
         */
        @Override
        public void resolveUrl(
                Url filesystemUrl, FileSystemManager.ResolveUrl_Response callback) {
            FileSystemManagerResolveUrlParams _message = new FileSystemManagerResolveUrlParams();
            _message.filesystemUrl = filesystemUrl;
            FileSystemManagerResolveUrlResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerResolveUrlResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), _recevier);
        }

        /**
         * srcPath and destPath fill pointer slots 8 and 16 of FileSystemManagerMoveParams;
         * swapping the two assignments would exchange source and destination without any decode
         * error on the other side.
         */
        @Override
        public void move(
                Url srcPath, Url destPath, FileSystemManager.Move_Response callback) {
            FileSystemManagerMoveParams _message = new FileSystemManagerMoveParams();
            _message.srcPath = srcPath;
            _message.destPath = destPath;
            FileSystemManagerMoveResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerMoveResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), _recevier);
        }

        /**
         * Shares move's argument list and struct layout; the only difference on the wire is type 3
         * in the header, so the ordinal alone decides whether the Stub calls copy or move.
         */
        @Override
        public void copy(
                Url srcPath, Url destPath, FileSystemManager.Copy_Response callback) {
            FileSystemManagerCopyParams _message = new FileSystemManagerCopyParams();
            _message.srcPath = srcPath;
            _message.destPath = destPath;
            FileSystemManagerCopyResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerCopyResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(3, 1, 0L)), _recevier);
        }

        /**
         * recursive travels as a single bit in the byte at offset 16 of the request; the reply
         * carries only an error code.
         */
        @Override
        public void remove(
                Url path, boolean recursive, FileSystemManager.Remove_Response callback) {
            FileSystemManagerRemoveParams _message = new FileSystemManagerRemoveParams();
            _message.path = path;
            _message.recursive = recursive;
            FileSystemManagerRemoveResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerRemoveResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(4, 1, 0L)), _recevier);
        }

        /**
         * Sends the path alone; the reply brings a FileInfo and an error code, both passed on to
         * callback.
         */
        @Override
        public void readMetadata(
                Url path, FileSystemManager.ReadMetadata_Response callback) {
            FileSystemManagerReadMetadataParams _message = new FileSystemManagerReadMetadataParams();
            _message.path = path;
            FileSystemManagerReadMetadataResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerReadMetadataResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(5, 1, 0L)), _recevier);
        }

        /**
         * exclusive, isDirectory and recursive are packed as bits 0, 1 and 2 of one byte, so all
         * three take a single byte on the wire next to the path pointer.
         */
        @Override
        public void create(Url path, boolean exclusive,
                boolean isDirectory, boolean recursive, FileSystemManager.Create_Response callback) {
            FileSystemManagerCreateParams _message = new FileSystemManagerCreateParams();
            _message.path = path;
            _message.exclusive = exclusive;
            _message.isDirectory = isDirectory;
            _message.recursive = recursive;
            FileSystemManagerCreateResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerCreateResponseParamsForwardToCallback(callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(6, 1, 0)), _recevier);
        }

        /**
         * Sends path and isDirectory; the reply is only an error code, so there is no separate
         * boolean result for the caller to read.
         */
        @Override
        public void exists(Url path,
                boolean isDirectory, FileSystemManager.Exists_Response callback) {
            FileSystemManagerExistsParams _message = new FileSystemManagerExistsParams();
            _message.path = path;
            _message.isDirectory = isDirectory;
            FileSystemManagerExistsResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerExistsResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(7, 1, 0L)), _recevier);
        }

        /**
         * Sends ordinal 8 with path and listener; the listener is encoded as an interface at
         * offset 16 and the proxy keeps no reference to it after sending.
         */
        @Override
        public void readDirectory(
                Url path, FileSystemOperationListener listener) {
            FileSystemManagerReadDirectoryParams _message = new FileSystemManagerReadDirectoryParams();
            _message.path = path;
            _message.listener = listener;
            // This header has no flags and no receiver, so readDirectory gets no reply. It is
            // dispatched by the Stub's accept and completes only through listener.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(8)));
        }

        /**
         * Unlike readDirectory, this passes no listener: the entries and error code come back in
         * the reply and are handed to callback. The request header is (9, 1, 0), the same form
         * every other reply-bearing method uses.
         */
        @Override
        public void readDirectorySync(
                Url path, FileSystemManager.ReadDirectorySync_Response callback) {
            FileSystemManagerReadDirectorySyncParams _message = new FileSystemManagerReadDirectorySyncParams();
            _message.path = path;
            FileSystemManagerReadDirectorySyncResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerReadDirectorySyncResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(9, 1, 0L)), _recevier);
        }

        /**
         * Sends ordinal 10 with five values and no callback, so no receiver is created for a
         * reply; opReceiver goes as an interface request and listener as an interface, both inside
         * this one message.
         */
        @Override
        public void write(Url filePath, Blob blob,
                long position, InterfaceRequest<FileSystemCancellableOperation> opReceiver, FileSystemOperationListener listener) {
            FileSystemManagerWriteParams _message = new FileSystemManagerWriteParams();
            _message.filePath = filePath;
            _message.blob = blob;
            _message.position = position;
            _message.opReceiver = opReceiver;
            _message.listener = listener;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(10)));
        }

        /**
         * position is a signed long; the reply returns bytes as a long and an errorCode, passed to
         * callback in that order.
         */
        @Override
        public void writeSync(Url filePath, Blob blob,
                long position, FileSystemManager.WriteSync_Response callback) {
            FileSystemManagerWriteSyncParams _message = new FileSystemManagerWriteSyncParams();
            _message.filePath = filePath;
            _message.blob = blob;
            _message.position = position;
            FileSystemManagerWriteSyncResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerWriteSyncResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(11, 1, 0L)), _recevier);
        }

        /**
         * Sends length and an opReceiver request along with the path and also awaits a reply; it
         * is the only method that both hands over an interface request and expects an answer.
         */
        @Override
        public void truncate(Url filePath, long length,
                InterfaceRequest<FileSystemCancellableOperation> opReceiver, FileSystemManager.Truncate_Response callback) {
            FileSystemManagerTruncateParams _message = new FileSystemManagerTruncateParams();
            _message.filePath = filePath;
            _message.length = length;
            _message.opReceiver = opReceiver;
            FileSystemManagerTruncateResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerTruncateResponseParamsForwardToCallback(
                            callback);
            // The request header is the ordinary (12, 1, 0); only truncate's reply differs from
            // the rest, with flags 2 on both the sending and the checking side.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(12, 1, 0L)), _recevier);
        }

        /**
         * Same path and length as truncate without opReceiver; its struct is 24 bytes instead of
         * 32 because the handle slot is gone.
         */
        @Override
        public void truncateSync(
                Url filePath, long length, FileSystemManager.TruncateSync_Response callback) {
            FileSystemManagerTruncateSyncParams _message = new FileSystemManagerTruncateSyncParams();
            _message.filePath = filePath;
            _message.length = length;
            FileSystemManagerTruncateSyncResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerTruncateSyncResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(13, 1, 0L)), _recevier);
        }

        /**
         * Sends just the file URL; the reply carries fileInfo, platformPath, errorCode and an
         * optional snapshotListener, passed to callback in that order.
         */
        @Override
        public void createSnapshotFile(
                Url filePath, FileSystemManager.CreateSnapshotFile_Response callback) {
            FileSystemManagerCreateSnapshotFileParams _message = new FileSystemManagerCreateSnapshotFileParams();
            _message.filePath = filePath;
            FileSystemManagerCreateSnapshotFileResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerCreateSnapshotFileResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(14, 1, 0L)), _recevier);
        }

        /**
         * Sends the file URL; the reply holds only a FilePath, with no error code to check.
         */
        @Override
        public void getPlatformPath(
                Url filePath, FileSystemManager.GetPlatformPath_Response callback) {
            FileSystemManagerGetPlatformPathParams _message = new FileSystemManagerGetPlatformPathParams();
            _message.filePath = filePath;
            FileSystemManagerGetPlatformPathResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerGetPlatformPathResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(15, 1, 0L)), _recevier);
        }

        /**
         * expectedModificationTime is written at offset 32 with nullable true, the only nullable
         * field in any request struct here, so a null Time can be sent; contentType and url are
         * written with nullable false.
         */
        @Override
        public void registerBlob(String contentType, Url url,
                long length, Time expectedModificationTime, FileSystemManager.RegisterBlob_Response callback) {
            FileSystemManagerRegisterBlobParams _message = new FileSystemManagerRegisterBlobParams();
            _message.contentType = contentType;
            _message.url = url;
            _message.length = length;
            _message.expectedModificationTime = expectedModificationTime;
            FileSystemManagerRegisterBlobResponseParamsForwardToCallback
                    _recevier = new FileSystemManagerRegisterBlobResponseParamsForwardToCallback(
                            callback);
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(16, 1, 0L)), _recevier);
        }

        /**
         * Calls straight through to AbstractProxy; every method above obtains both the Core and
         * the message receiver through this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Serving-side dispatcher for one implementation. accept takes messages that expect no reply:
     * ordinals 8 and 10 and the control ordinal -2. acceptWithResponder takes every other
     * interface ordinal and the control ordinal -1. Both return false for a refused header, an
     * ordinal they do not handle, or a payload that fails to decode, and in each of those cases
     * the implementation is not called.
     */
    public static final class Stub extends Interface.Stub<FileSystemManager> {
        public Stub(Core core, FileSystemManager impl) {
            super(core, impl);
        }

        /**
         * For interface ordinals, returns true as soon as readDirectory or write has returned; for
         * control ordinal -2 it returns the helper's own result.
         */
        public boolean accept(Message message) {
            try {
                // asServiceMessage separates the header from the payload so the header can be
                // checked before any decoding.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The header is read once and used for both the flag check and the switch on its
                // type.
                MessageHeader header = messageWithHeader.getHeader();
                // The values checked here are 4 or 0 and never include the expects-response bit 1.
                // acceptWithResponder checks 5 or 1, which are the same values with that bit added. Keep the two
                // checks differing by exactly that bit. If the check fails, the method returns
                // false before any payload is decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The ordinal alone chooses which params class decodes the payload; a payload that
                // does not fit its ordinal's struct fails in that decode and ends in the catch
                // below.
                switch (header.getType()) {
                    case -2:
                        // For -2, MANAGER and the whole message go to the helper, and its boolean
                        // is returned unchanged.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case 8:
                        // path and listener are decoded before readDirectory runs; the true
                        // returned after it means the call was made, not that the directory has
                        // been read.
                        FileSystemManagerReadDirectoryParams data = FileSystemManagerReadDirectoryParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).readDirectory(data.path, data.listener);
                        return true;
                    case 10:
                        // write gets filePath, blob, position, opReceiver and listener in the
                        // order its signature declares; the two handles were decoded at offsets 32
                        // and 36.
                        FileSystemManagerWriteParams data2 = FileSystemManagerWriteParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).write(
                                data2.filePath, data2.blob, data2.position, data2.opReceiver, data2.listener);
                        return true;
                    default:
                        // Reply-bearing ordinals such as 0 or 11 also land here, since this method
                        // has no responder and so cannot answer them.
                        return false;
                }
            } catch (DeserializationException e) {
                // Prints the exception text to standard error and refuses the message; the failure
                // comes from decode, which runs before the implementation call.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles requests that expect a reply. On success it returns true once the implementation
         * has been given a responder; the reply itself is sent later, whenever the implementation
         * invokes that responder.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // 5 or 1 is the same flag check as in accept with the expects-response bit added. A
                // request that fails it is refused before decoding.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Every interface case follows one pattern: decode the params, build a
                // ProxyToResponder from getCore(), responder and header.getRequestId(), and pass
                // it as the last argument, so the reply carries this request's id.
                switch (header.getType()) {
                    case -1:
                        // -1 is the control ordinal that takes a reply. Unlike -2 in accept, it is
                        // given the responder as well.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    case 0:
                        // open receives origin and a fileSystemType that has already gone through
                        // FileSystemType.validate during decode.
                        FileSystemManagerOpenParams data = FileSystemManagerOpenParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).open(data.origin, data.fileSystemType, new FileSystemManagerOpenResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 1:
                        // resolveUrl gets only the URL and the responder; the four reply values
                        // come from the implementation.
                        FileSystemManagerResolveUrlParams data2 = FileSystemManagerResolveUrlParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).resolveUrl(data2.filesystemUrl, new FileSystemManagerResolveUrlResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 2:
                        // move receives srcPath and destPath in the order they were read from
                        // offsets 8 and 16.
                        FileSystemManagerMoveParams data3 = FileSystemManagerMoveParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).move(data3.srcPath, data3.destPath, new FileSystemManagerMoveResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 3:
                        // copy is dispatched with the same arguments as move, differing only by
                        // the case value 3.
                        FileSystemManagerCopyParams data4 = FileSystemManagerCopyParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).copy(data4.srcPath, data4.destPath, new FileSystemManagerCopyResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 4:
                        // remove receives the path and the single flag decoded from bit 0 at
                        // offset 16.
                        FileSystemManagerRemoveParams data5 = FileSystemManagerRemoveParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).remove(data5.path, data5.recursive, new FileSystemManagerRemoveResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 5:
                        // readMetadata gets the path; its responder expects a FileInfo and an
                        // error code back.
                        FileSystemManagerReadMetadataParams data6 = FileSystemManagerReadMetadataParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).readMetadata(data6.path, new FileSystemManagerReadMetadataResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 6:
                        // The three flags decoded from bits 0, 1 and 2 of offset 16 reach create
                        // as exclusive, isDirectory and recursive.
                        FileSystemManagerCreateParams data7 = FileSystemManagerCreateParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).create(data7.path, data7.exclusive, data7.isDirectory, data7.recursive, new FileSystemManagerCreateResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 7:
                        // exists gets path and isDirectory; its responder sends back only an error
                        // code.
                        FileSystemManagerExistsParams data8 = FileSystemManagerExistsParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).exists(data8.path, data8.isDirectory, new FileSystemManagerExistsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    // There is no case 8 or 10 here. Those two one-way methods reach the
                    // implementation only through accept, and arriving on this path they fall to
                    // default.
                    case 9:
                        // readDirectorySync gets the path; the DirectoryEntry array it later hands
                        // to the responder is encoded as a pointer array in the reply.
                        FileSystemManagerReadDirectorySyncParams data9 = FileSystemManagerReadDirectorySyncParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).readDirectorySync(data9.path, new FileSystemManagerReadDirectorySyncResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 11:
                        // writeSync receives the decoded Blob interface and position; its
                        // responder will send a byte count and an error code.
                        FileSystemManagerWriteSyncParams data10 = FileSystemManagerWriteSyncParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).writeSync(data10.filePath, data10.blob, data10.position, new FileSystemManagerWriteSyncResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 12:
                        // truncate is the only case that passes both an interface request and a
                        // responder; its responder sends the reply with flags 2.
                        FileSystemManagerTruncateParams data11 = FileSystemManagerTruncateParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).truncate(data11.filePath, data11.length, data11.opReceiver, new FileSystemManagerTruncateResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 13:
                        // truncateSync gets path and length with a responder, and no opReceiver.
                        FileSystemManagerTruncateSyncParams data12 = FileSystemManagerTruncateSyncParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).truncateSync(data12.filePath, data12.length, new FileSystemManagerTruncateSyncResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 14:
                        // createSnapshotFile gets the path; the responder's call accepts a
                        // snapshotListener that is encoded with nullable true.
                        FileSystemManagerCreateSnapshotFileParams data13 = FileSystemManagerCreateSnapshotFileParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).createSnapshotFile(data13.filePath, new FileSystemManagerCreateSnapshotFileResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 15:
                        // getPlatformPath's responder takes just a FilePath.
                        FileSystemManagerGetPlatformPathParams data14 = FileSystemManagerGetPlatformPathParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).getPlatformPath(data14.filePath, new FileSystemManagerGetPlatformPathResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 16:
                        // registerBlob receives expectedModificationTime from a pointer read with
                        // nullable true, along with contentType, url and length.
                        FileSystemManagerRegisterBlobParams data15 = FileSystemManagerRegisterBlobParams.deserialize(messageWithHeader.getPayload());
                        ((FileSystemManager) getImpl()).registerBlob(data15.contentType, data15.url, data15.length, data15.expectedModificationTime, new FileSystemManagerRegisterBlobResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    default:
                        // Refuses ordinals 8 and 10 and any unknown value; a refused request gets
                        // no responder and so no reply from this class.
                        return false;
                }
            } catch (DeserializationException e) {
                // This path prints the exception exactly as accept does and returns false. No
                // responder is created, so no reply is sent for a request that failed to decode.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request struct for ordinal 0. STRUCT_SIZE 24 is the 8-byte data header, the origin pointer
     * at 8 and the 4-byte fileSystemType at 16, padded from 20 up to the next multiple of 8.
     */
    public static final class FileSystemManagerOpenParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * The single entry is size 24 at version 0; decode gives this list to
         * readAndValidateDataHeader, and the version it returns becomes the decoded struct's
         * version.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        /**
         * The same DataHeader object as VERSION_ARRAY[0]; encode passes it to
         * getEncoderAtDataOffset.
         */
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int fileSystemType;
        public Origin origin;

        /**
         * Stores the version through Struct; decode passes the version read from the incoming
         * header, while the no-argument constructor below uses 0 for outgoing structs.
         */
        public FileSystemManagerOpenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerOpenParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list and decodes through the Message
         * overload.
         */
        public static FileSystemManagerOpenParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerOpenParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null when given a null decoder rather than throwing. Otherwise the data header
         * is read first, because its version is needed to construct the result, and fields are
         * then read at fixed offsets; increaseStackDepth and decreaseStackDepth bracket the work
         * in try/finally, so the depth count is restored even when a read throws.
         */
        public static FileSystemManagerOpenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerOpenParams result = new FileSystemManagerOpenParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // These offsets must match encode() exactly. The order in which the fields are declared
                // above has no effect on the wire layout.
                result.origin = Origin.decode(decoder0.readPointer(8, false));
                // fileSystemType is the int at offset 16; it goes through FileSystemType.validate
                // and toKnownValue, and the field keeps the int exactly as read.
                result.fileSystemType = decoder0.readInt(16);
                FileSystemType.validate(result.fileSystemType);
                int i = result.fileSystemType;
                FileSystemType.toKnownValue(i);
                result.fileSystemType = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the data header, then origin at 8 with nullable false and fileSystemType at 16,
         * the same offsets and nullability decode uses.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.origin, 8, false);
            encoder0.encode(this.fileSystemType, 16);
        }
    }

    /**
     * Serving-side callback for one open request: each call builds a
     * FileSystemManagerOpenResponseParams from its arguments and sends it through messageReceiver.
     * It keeps the core for serialization and the request id the Stub read from the request
     * header.
     */
    public static class FileSystemManagerOpenResponseParamsProxyToResponder implements FileSystemManager.Open_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Copied from the request header by the Stub and placed unchanged into the reply header.
         */
        public final long requestId;

        public FileSystemManagerOpenResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(String name, Url rootUrl, int errorCode) {
            FileSystemManagerOpenResponseParams _response = new FileSystemManagerOpenResponseParams();
            _response.name = name;
            _response.rootUrl = rootUrl;
            _response.errorCode = errorCode;
            // Header (0, 6, requestId): type 0 for open and flags 6, the same pair
            // FileSystemManagerOpenResponseParamsForwardToCallback demands; changing either number
            // here without the same change there makes the caller refuse every open reply.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(0, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one open request's reply: it checks the header, decodes the reply
     * and passes its three fields to the stored callback. accept returns true only when callback
     * has run.
     */
    public static class FileSystemManagerOpenResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.Open_Response callback;

        public FileSystemManagerOpenResponseParamsForwardToCallback(FileSystemManager.Open_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // validateHeader(0, 6) requires type 0 and flags 6; anything else is refused
                // before the payload is touched, and callback does not run.
                if (!messageWithHeader.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                FileSystemManagerOpenResponseParams response = FileSystemManagerOpenResponseParams.deserialize(messageWithHeader.getPayload());
                // Arguments go to callback as name, rootUrl, errorCode, the same order the
                // responder's call received them in.
                this.callback.call(response.name, response.rootUrl, response.errorCode);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails to decode is refused without printing anything, unlike the
                // Stub, and callback is not run.
                return false;
            }
        }
    }

    /**
     * Reply struct for open. 32 bytes: 8-byte header, name string pointer at 8, rootUrl pointer at
     * 16 and errorCode at 24, padded from 28 to 32.
     */
    public static final class FileSystemManagerOpenResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;
        public String name;
        public Url rootUrl;

        public FileSystemManagerOpenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerOpenResponseParams() {
            this(0);
        }

        public static FileSystemManagerOpenResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerOpenResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerOpenResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerOpenResponseParams result = new FileSystemManagerOpenResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // name is read as a string with nullable false; rootUrl at 16 is read the same
                // way.
                result.name = decoder0.readString(8, false);
                result.rootUrl = Url.decode(decoder0.readPointer(16, false));
                // errorCode sits after both pointers, at 24, and goes through FileError.validate
                // before the struct is returned.
                result.errorCode = decoder0.readInt(24);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Same offsets and nullability as decode: 8 and 16 for the two pointers and 24 for the
            // int.
            encoder0.encode(this.name, 8, false);
            encoder0.encode(this.rootUrl, 16, false);
            encoder0.encode(this.errorCode, 24);
        }
    }

    /**
     * Request struct for ordinal 1. 16 bytes: the 8-byte header and one URL pointer at 8.
     */
    public static final class FileSystemManagerResolveUrlParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url filesystemUrl;

        public FileSystemManagerResolveUrlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerResolveUrlParams() {
            this(0);
        }

        public static FileSystemManagerResolveUrlParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerResolveUrlParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerResolveUrlParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerResolveUrlParams result = new FileSystemManagerResolveUrlParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The URL pointer is read with nullable false.
                result.filesystemUrl = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the header and the URL at 8 in one chained call.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.filesystemUrl, 8, false);
        }
    }

    /**
     * Serving-side callback for one resolveUrl request; call packs four values into a
     * FileSystemManagerResolveUrlResponseParams and sends it with the stored request id.
     */
    public static class FileSystemManagerResolveUrlResponseParamsProxyToResponder implements FileSystemManager.ResolveUrl_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerResolveUrlResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(FileSystemInfo info, FilePath filePath, boolean isDirectory, int errorCode) {
            FileSystemManagerResolveUrlResponseParams _response = new FileSystemManagerResolveUrlResponseParams();
            _response.info = info;
            _response.filePath = filePath;
            _response.isDirectory = isDirectory;
            _response.errorCode = errorCode;
            // Type 1 and flags 6 must equal the pair passed to validateHeader in
            // FileSystemManagerResolveUrlResponseParamsForwardToCallback below.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(1, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one resolveUrl reply; it runs callback only after the header check
     * and the decode both succeed.
     */
    public static class FileSystemManagerResolveUrlResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.ResolveUrl_Response callback;

        public FileSystemManagerResolveUrlResponseParamsForwardToCallback(FileSystemManager.ResolveUrl_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any reply whose header is not exactly type 1 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(1, 6)) {
                    return false;
                }
                FileSystemManagerResolveUrlResponseParams response = FileSystemManagerResolveUrlResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets info, filePath, isDirectory and errorCode in that order.
                this.callback.call(response.info, response.filePath, response.isDirectory, response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 1. 32 bytes: info pointer at 8, filePath pointer at 16, isDirectory
     * as bit 0 of byte 24, and errorCode at 28, which ends exactly at 32 with no trailing padding.
     */
    public static final class FileSystemManagerResolveUrlResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;
        public FilePath filePath;
        public FileSystemInfo info;
        public boolean isDirectory;

        public FileSystemManagerResolveUrlResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerResolveUrlResponseParams() {
            this(0);
        }

        public static FileSystemManagerResolveUrlResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerResolveUrlResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerResolveUrlResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerResolveUrlResponseParams result = new FileSystemManagerResolveUrlResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // info and filePath are both read with nullable false, at 8 and 16.
                result.info = FileSystemInfo.decode(decoder0.readPointer(8, false));
                result.filePath = FilePath.decode(decoder0.readPointer(16, false));
                // The bool at 24 and the int at 28 sit in the same slot. Moving either one means
                // changing encode() to match, or the two fields overlap.
                result.isDirectory = decoder0.readBoolean(24, 0);
                // Worked example: a reply with isDirectory true and errorCode 0 sets bit 0 of byte
                // 24, leaves bytes 25 to 27 unused, and holds zero in bytes 28 to 31.
                result.errorCode = decoder0.readInt(28);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.info, 8, false);
            encoder0.encode(this.filePath, 16, false);
            // Writes bit 0 at 24 and the int at 28, the same positions decode reads.
            encoder0.encode(this.isDirectory, 24, 0);
            encoder0.encode(this.errorCode, 28);
        }
    }

    /**
     * Request struct for ordinal 2. 24 bytes: srcPath pointer at 8 and destPath pointer at 16. The
     * fields are declared destPath first, but the wire order is source then destination.
     */
    public static final class FileSystemManagerMoveParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url destPath;
        public Url srcPath;

        public FileSystemManagerMoveParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerMoveParams() {
            this(0);
        }

        public static FileSystemManagerMoveParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerMoveParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerMoveParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerMoveParams result = new FileSystemManagerMoveParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads source before destination, at 8 and 16, both with nullable false.
                result.srcPath = Url.decode(decoder0.readPointer(8, false));
                result.destPath = Url.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Writes srcPath at 8 and destPath at 16, mirroring decode.
            encoder0.encode(this.srcPath, 8, false);
            encoder0.encode(this.destPath, 16, false);
        }
    }

    /**
     * Serving-side callback for one move request; the reply holds only an error code.
     */
    public static class FileSystemManagerMoveResponseParamsProxyToResponder implements FileSystemManager.Move_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerMoveResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemManagerMoveResponseParams _response = new FileSystemManagerMoveResponseParams();
            _response.errorCode = errorCode;
            // Type 2 with flags 6, matching validateHeader(2, 6) in the receiver below.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(2, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one move reply; it hands callback the decoded error code.
     */
    public static class FileSystemManagerMoveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.Move_Response callback;

        public FileSystemManagerMoveResponseParamsForwardToCallback(FileSystemManager.Move_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses anything but type 2 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(2, 6)) {
                    return false;
                }
                FileSystemManagerMoveResponseParams response = FileSystemManagerMoveResponseParams.deserialize(messageWithHeader.getPayload());
                // callback receives only errorCode, the single field of the reply.
                this.callback.call(response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 2. 16 bytes: the header and errorCode at 8, padded from 12 to 16.
     * The copy, remove, create, exists, truncate and truncateSync replies use this same layout.
     */
    public static final class FileSystemManagerMoveResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;

        public FileSystemManagerMoveResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerMoveResponseParams() {
            this(0);
        }

        public static FileSystemManagerMoveResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerMoveResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerMoveResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerMoveResponseParams result = new FileSystemManagerMoveResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // errorCode is read from 8 and goes through FileError.validate.
                result.errorCode = decoder0.readInt(8);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes errorCode at 8 after the header.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.errorCode, 8);
        }
    }

    /**
     * Request struct for ordinal 3, with exactly the layout of FileSystemManagerMoveParams:
     * srcPath at 8 and destPath at 16 in 24 bytes.
     */
    public static final class FileSystemManagerCopyParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url destPath;
        public Url srcPath;

        public FileSystemManagerCopyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerCopyParams() {
            this(0);
        }

        public static FileSystemManagerCopyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerCopyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerCopyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerCopyParams result = new FileSystemManagerCopyParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Source at 8, destination at 16, both with nullable false.
                result.srcPath = Url.decode(decoder0.readPointer(8, false));
                result.destPath = Url.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Mirrors decode: srcPath first at 8, destPath at 16.
            encoder0.encode(this.srcPath, 8, false);
            encoder0.encode(this.destPath, 16, false);
        }
    }

    /**
     * Serving-side callback for one copy request; call sends the error code back under the stored
     * request id.
     */
    public static class FileSystemManagerCopyResponseParamsProxyToResponder implements FileSystemManager.Copy_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerCopyResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemManagerCopyResponseParams _response = new FileSystemManagerCopyResponseParams();
            _response.errorCode = errorCode;
            // Type 3 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(3, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one copy reply.
     */
    public static class FileSystemManagerCopyResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.Copy_Response callback;

        public FileSystemManagerCopyResponseParamsForwardToCallback(FileSystemManager.Copy_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses anything other than type 3 with flags 6, so a move reply, identical in
                // layout, is not taken as a copy reply.
                if (!messageWithHeader.getHeader().validateHeader(3, 6)) {
                    return false;
                }
                FileSystemManagerCopyResponseParams response = FileSystemManagerCopyResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets the decoded error code.
                this.callback.call(response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 3: header plus errorCode at 8, 16 bytes in all.
     */
    public static final class FileSystemManagerCopyResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;

        public FileSystemManagerCopyResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerCopyResponseParams() {
            this(0);
        }

        public static FileSystemManagerCopyResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerCopyResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerCopyResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerCopyResponseParams result = new FileSystemManagerCopyResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // errorCode from offset 8, passed through FileError.validate.
                result.errorCode = decoder0.readInt(8);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.errorCode, 8);
        }
    }

    /**
     * Request struct for ordinal 4. 24 bytes: path pointer at 8 and recursive as bit 0 of the byte
     * at 16; bytes 17 to 23 are unused.
     */
    public static final class FileSystemManagerRemoveParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url path;
        public boolean recursive;

        public FileSystemManagerRemoveParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerRemoveParams() {
            this(0);
        }

        public static FileSystemManagerRemoveParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerRemoveParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerRemoveParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerRemoveParams result = new FileSystemManagerRemoveParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.path = Url.decode(decoder0.readPointer(8, false));
                // recursive is bit 0 of byte 16; for recursive true that byte holds 1.
                result.recursive = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.path, 8, false);
            // Writes recursive at the same byte and bit decode reads.
            encoder0.encode(this.recursive, 16, 0);
        }
    }

    /**
     * Serving-side callback for one remove request; the reply is just an error code.
     */
    public static class FileSystemManagerRemoveResponseParamsProxyToResponder implements FileSystemManager.Remove_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerRemoveResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemManagerRemoveResponseParams _response = new FileSystemManagerRemoveResponseParams();
            _response.errorCode = errorCode;
            // Type 4 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(4, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one remove reply.
     */
    public static class FileSystemManagerRemoveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.Remove_Response callback;

        public FileSystemManagerRemoveResponseParamsForwardToCallback(FileSystemManager.Remove_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 4 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(4, 6)) {
                    return false;
                }
                FileSystemManagerRemoveResponseParams response = FileSystemManagerRemoveResponseParams.deserialize(messageWithHeader.getPayload());
                this.callback.call(response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 4: 16 bytes with errorCode at 8.
     */
    public static final class FileSystemManagerRemoveResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;

        public FileSystemManagerRemoveResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerRemoveResponseParams() {
            this(0);
        }

        public static FileSystemManagerRemoveResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerRemoveResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerRemoveResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerRemoveResponseParams result = new FileSystemManagerRemoveResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // errorCode at 8, checked by FileError.validate.
                result.errorCode = decoder0.readInt(8);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.errorCode, 8);
        }
    }

    /**
     * Request struct for ordinal 5. 16 bytes: header and path pointer at 8.
     */
    public static final class FileSystemManagerReadMetadataParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url path;

        public FileSystemManagerReadMetadataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerReadMetadataParams() {
            this(0);
        }

        public static FileSystemManagerReadMetadataParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerReadMetadataParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerReadMetadataParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerReadMetadataParams result = new FileSystemManagerReadMetadataParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // path is read with nullable false.
                result.path = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.path, 8, false);
        }
    }

    /**
     * Serving-side callback for one readMetadata request; fileInfo and errorCode both go into the
     * reply.
     */
    public static class FileSystemManagerReadMetadataResponseParamsProxyToResponder implements FileSystemManager.ReadMetadata_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerReadMetadataResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(FileInfo fileInfo, int errorCode) {
            FileSystemManagerReadMetadataResponseParams _response = new FileSystemManagerReadMetadataResponseParams();
            _response.fileInfo = fileInfo;
            _response.errorCode = errorCode;
            // Type 5 with flags 6; the reply struct is 24 bytes.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(5, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one readMetadata reply.
     */
    public static class FileSystemManagerReadMetadataResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.ReadMetadata_Response callback;

        public FileSystemManagerReadMetadataResponseParamsForwardToCallback(FileSystemManager.ReadMetadata_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 5 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(5, 6)) {
                    return false;
                }
                FileSystemManagerReadMetadataResponseParams response = FileSystemManagerReadMetadataResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets fileInfo, then errorCode.
                this.callback.call(response.fileInfo, response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 5. 24 bytes: fileInfo pointer at 8 and errorCode at 16, padded from
     * 20 to 24.
     */
    public static final class FileSystemManagerReadMetadataResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;
        public FileInfo fileInfo;

        public FileSystemManagerReadMetadataResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerReadMetadataResponseParams() {
            this(0);
        }

        public static FileSystemManagerReadMetadataResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerReadMetadataResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerReadMetadataResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerReadMetadataResponseParams result = new FileSystemManagerReadMetadataResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // fileInfo is read with nullable false, so a reply without one fails to decode
                // rather than yielding null.
                result.fileInfo = FileInfo.decode(decoder0.readPointer(8, false));
                // errorCode is at 16, after the pointer.
                result.errorCode = decoder0.readInt(16);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Writes fileInfo at 8 with nullable false and errorCode at 16.
            encoder0.encode(this.fileInfo, 8, false);
            encoder0.encode(this.errorCode, 16);
        }
    }

    /**
     * Request struct for ordinal 6. 24 bytes: path pointer at 8 and three flags in the byte at 16.
     * The declared field order (exclusive, isDirectory, path, recursive) plays no part in the
     * layout.
     */
    public static final class FileSystemManagerCreateParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public boolean exclusive;
        public boolean isDirectory;
        public Url path;
        public boolean recursive;

        public FileSystemManagerCreateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerCreateParams() {
            this(0);
        }

        public static FileSystemManagerCreateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerCreateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerCreateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerCreateParams result = new FileSystemManagerCreateParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // path is the only pointer and is read with nullable false.
                result.path = Url.decode(decoder0.readPointer(8, false));
                // These bit numbers must match the encoder calls in encode(). A mismatch swaps the
                // flags without any decode error, for example turning exclusive into recursive.
                result.exclusive = decoder0.readBoolean(16, 0);
                result.isDirectory = decoder0.readBoolean(16, 1);
                result.recursive = decoder0.readBoolean(16, 2);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.path, 8, false);
            // Worked example: create(path, true, false, true) sets bit 0 for exclusive and bit 2
            // for recursive, so byte 16 holds 1 + 4 = 5.
            encoder0.encode(this.exclusive, 16, 0);
            encoder0.encode(this.isDirectory, 16, 1);
            encoder0.encode(this.recursive, 16, 2);
        }
    }

    /**
     * Serving-side callback for one create request; the reply is just an error code.
     */
    public static class FileSystemManagerCreateResponseParamsProxyToResponder implements FileSystemManager.Create_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerCreateResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemManagerCreateResponseParams _response = new FileSystemManagerCreateResponseParams();
            _response.errorCode = errorCode;
            // Type 6 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(6, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one create reply.
     */
    public static class FileSystemManagerCreateResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.Create_Response callback;

        public FileSystemManagerCreateResponseParamsForwardToCallback(FileSystemManager.Create_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Both arguments are 6 here: the first is the create ordinal, the second the reply
                // flags.
                if (!messageWithHeader.getHeader().validateHeader(6, 6)) {
                    return false;
                }
                FileSystemManagerCreateResponseParams response = FileSystemManagerCreateResponseParams.deserialize(messageWithHeader.getPayload());
                this.callback.call(response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 6: 16 bytes with errorCode at 8.
     */
    public static final class FileSystemManagerCreateResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;

        public FileSystemManagerCreateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerCreateResponseParams() {
            this(0);
        }

        public static FileSystemManagerCreateResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerCreateResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerCreateResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerCreateResponseParams result = new FileSystemManagerCreateResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // errorCode at 8, checked by FileError.validate.
                result.errorCode = decoder0.readInt(8);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.errorCode, 8);
        }
    }

    /**
     * Request struct for ordinal 7. 24 bytes: path pointer at 8 and isDirectory as bit 0 of byte
     * 16.
     */
    public static final class FileSystemManagerExistsParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public boolean isDirectory;
        public Url path;

        public FileSystemManagerExistsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerExistsParams() {
            this(0);
        }

        public static FileSystemManagerExistsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerExistsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerExistsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerExistsParams result = new FileSystemManagerExistsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.path = Url.decode(decoder0.readPointer(8, false));
                // isDirectory is bit 0 of byte 16, the same place FileSystemManagerRemoveParams
                // keeps recursive.
                result.isDirectory = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.path, 8, false);
            // Mirrors decode: path at 8, isDirectory at bit 0 of byte 16.
            encoder0.encode(this.isDirectory, 16, 0);
        }
    }

    /**
     * Serving-side callback for one exists request; call takes only an error code, so the reply
     * has no separate boolean.
     */
    public static class FileSystemManagerExistsResponseParamsProxyToResponder implements FileSystemManager.Exists_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerExistsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemManagerExistsResponseParams _response = new FileSystemManagerExistsResponseParams();
            _response.errorCode = errorCode;
            // Type 7 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(7, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one exists reply.
     */
    public static class FileSystemManagerExistsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.Exists_Response callback;

        public FileSystemManagerExistsResponseParamsForwardToCallback(FileSystemManager.Exists_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 7 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(7, 6)) {
                    return false;
                }
                FileSystemManagerExistsResponseParams response = FileSystemManagerExistsResponseParams.deserialize(messageWithHeader.getPayload());
                this.callback.call(response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 7: 16 bytes with errorCode at 8.
     */
    public static final class FileSystemManagerExistsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;

        public FileSystemManagerExistsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerExistsResponseParams() {
            this(0);
        }

        public static FileSystemManagerExistsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerExistsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerExistsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerExistsResponseParams result = new FileSystemManagerExistsResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // errorCode at 8, checked by FileError.validate.
                result.errorCode = decoder0.readInt(8);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.errorCode, 8);
        }
    }

    /**
     * Request struct for ordinal 8, which has no reply struct. 24 bytes: path pointer at 8 and the
     * listener interface in bytes 16 to 23.
     */
    public static final class FileSystemManagerReadDirectoryParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public FileSystemOperationListener listener;
        public Url path;

        public FileSystemManagerReadDirectoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerReadDirectoryParams() {
            this(0);
        }

        public static FileSystemManagerReadDirectoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerReadDirectoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerReadDirectoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerReadDirectoryParams result = new FileSystemManagerReadDirectoryParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.path = Url.decode(decoder0.readPointer(8, false));
                // The listener is read with nullable false against
                // FileSystemOperationListener.MANAGER and cast to FileSystemOperationListener;
                // encode names the same manager.
                result.listener = (FileSystemOperationListener) decoder0.readServiceInterface(16, false, FileSystemOperationListener.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.path, 8, false);
            // Writes path at 8 and listener at 16, the listener through
            // FileSystemOperationListener.MANAGER.
            encoder0.encode(this.listener, 16, false, FileSystemOperationListener.MANAGER);
        }
    }

    /**
     * Request struct for ordinal 9. 16 bytes: header and path at 8; unlike
     * FileSystemManagerReadDirectoryParams there is no listener slot.
     */
    public static final class FileSystemManagerReadDirectorySyncParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url path;

        public FileSystemManagerReadDirectorySyncParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerReadDirectorySyncParams() {
            this(0);
        }

        public static FileSystemManagerReadDirectorySyncParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerReadDirectorySyncParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerReadDirectorySyncParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerReadDirectorySyncParams result = new FileSystemManagerReadDirectorySyncParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // path is read with nullable false.
                result.path = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.path, 8, false);
        }
    }

    /**
     * Serving-side callback for one readDirectorySync request; call sends the entries array and an
     * error code.
     */
    public static class FileSystemManagerReadDirectorySyncResponseParamsProxyToResponder implements FileSystemManager.ReadDirectorySync_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerReadDirectorySyncResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(DirectoryEntry[] entries, int errorCode) {
            FileSystemManagerReadDirectorySyncResponseParams _response = new FileSystemManagerReadDirectorySyncResponseParams();
            _response.entries = entries;
            _response.errorCode = errorCode;
            // Type 9 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(9, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one readDirectorySync reply.
     */
    public static class FileSystemManagerReadDirectorySyncResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.ReadDirectorySync_Response callback;

        public FileSystemManagerReadDirectorySyncResponseParamsForwardToCallback(FileSystemManager.ReadDirectorySync_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 9 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(9, 6)) {
                    return false;
                }
                FileSystemManagerReadDirectorySyncResponseParams response = FileSystemManagerReadDirectorySyncResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets the decoded entries array and errorCode.
                this.callback.call(response.entries, response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 9. 24 bytes: a pointer at 8 to an array of DirectoryEntry pointers,
     * and errorCode at 16, padded from 20 to 24.
     */
    public static final class FileSystemManagerReadDirectorySyncResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;
        public DirectoryEntry[] entries;

        public FileSystemManagerReadDirectorySyncResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerReadDirectorySyncResponseParams() {
            this(0);
        }

        public static FileSystemManagerReadDirectorySyncResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerReadDirectorySyncResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerReadDirectorySyncResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerReadDirectorySyncResponseParams result = new FileSystemManagerReadDirectorySyncResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The array pointer is read with nullable false; decoder1 then reads inside the
                // array, not inside this struct.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // -1 asks for no fixed length, so any count, including zero, is accepted; the
                // count read here sizes result.entries.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                // The Java array is allocated at the full count before any element is read.
                result.entries = new DirectoryEntry[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; i++) {
                    // Each element pointer follows the 8-byte array header at i*8+8; with three
                    // entries they are read at 8, 16 and 24. Every element is read with nullable
                    // false.
                    result.entries[i] = DirectoryEntry.decode(decoder1.readPointer((i * 8) + 8, false));
                }
                // errorCode comes from the outer decoder0 at 16, not from the array decoder.
                result.errorCode = decoder0.readInt(16);
                FileError.validate(result.errorCode);
                int i2 = result.errorCode;
                FileError.toKnownValue(i2);
                result.errorCode = i2;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            DirectoryEntry[] directoryEntryArr = this.entries;
            // A null entries array is written through encodeNullPointer with nullable false, the
            // same nullability decode uses for this slot.
            if (directoryEntryArr == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // encodePointerArray(length, 8, -1) places the array's pointer at offset 8 of the
                // struct and returns an encoder for the array body; -1 matches the length decode
                // asks for.
                Encoder encoder1 = encoder0.encodePointerArray(directoryEntryArr.length, 8, -1);
                int i = 0;
                while (true) {
                    // Each pass rereads this.entries and writes element i at i*8+8, the positions
                    // the decode loop reads; an empty array leaves the loop at once, so only the
                    // array header is written.
                    DirectoryEntry[] directoryEntryArr2 = this.entries;
                    if (i >= directoryEntryArr2.length) {
                        break;
                    }
                    encoder1.encode(directoryEntryArr2[i], (i * 8) + 8, false);
                    i++;
                }
            }
            // errorCode is written through the outer encoder0 at 16, after the array.
            encoder0.encode(this.errorCode, 16);
        }
    }

    /**
     * Request struct for ordinal 11. 32 bytes: filePath pointer at 8, the Blob interface in bytes
     * 16 to 23, and position as a long at 24.
     */
    public static final class FileSystemManagerWriteSyncParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Blob blob;
        public Url filePath;
        public long position;

        public FileSystemManagerWriteSyncParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerWriteSyncParams() {
            this(0);
        }

        public static FileSystemManagerWriteSyncParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerWriteSyncParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerWriteSyncParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerWriteSyncParams result = new FileSystemManagerWriteSyncParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.filePath = Url.decode(decoder0.readPointer(8, false));
                // The blob is decoded against Blob.MANAGER. The encoder in encode() names the same
                // manager.
                result.blob = (Blob) decoder0.readServiceInterface(16, false, Blob.MANAGER);
                // position is a signed 64-bit value read from 24 and passed to writeSync
                // unchanged.
                result.position = decoder0.readLong(24);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.filePath, 8, false);
            // Writes the same three fields at 8, 16 and 24, the blob through Blob.MANAGER.
            encoder0.encode(this.blob, 16, false, Blob.MANAGER);
            encoder0.encode(this.position, 24);
        }
    }

    /**
     * Serving-side callback for one writeSync request; call sends bytes and errorCode.
     */
    public static class FileSystemManagerWriteSyncResponseParamsProxyToResponder implements FileSystemManager.WriteSync_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerWriteSyncResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(long bytes, int errorCode) {
            FileSystemManagerWriteSyncResponseParams _response = new FileSystemManagerWriteSyncResponseParams();
            _response.bytes = bytes;
            _response.errorCode = errorCode;
            // Type 11 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(11, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one writeSync reply.
     */
    public static class FileSystemManagerWriteSyncResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.WriteSync_Response callback;

        public FileSystemManagerWriteSyncResponseParamsForwardToCallback(FileSystemManager.WriteSync_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 11 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(11, 6)) {
                    return false;
                }
                FileSystemManagerWriteSyncResponseParams response = FileSystemManagerWriteSyncResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets bytes first, then errorCode.
                this.callback.call(response.bytes, response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 11. 24 bytes: bytes as a long at 8 and errorCode at 16, padded from
     * 20 to 24.
     */
    public static final class FileSystemManagerWriteSyncResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public long bytes;
        public int errorCode;

        public FileSystemManagerWriteSyncResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerWriteSyncResponseParams() {
            this(0);
        }

        public static FileSystemManagerWriteSyncResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerWriteSyncResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerWriteSyncResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerWriteSyncResponseParams result = new FileSystemManagerWriteSyncResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // bytes is read as a signed long from 8.
                result.bytes = decoder0.readLong(8);
                result.errorCode = decoder0.readInt(16);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Writes bytes at 8 and errorCode at 16.
            encoder0.encode(this.bytes, 8);
            encoder0.encode(this.errorCode, 16);
        }
    }

    /**
     * Request struct for ordinal 10, which has no reply struct. 48 bytes: filePath pointer at 8,
     * Blob interface at 16 to 23, position at 24 to 31, the 4-byte opReceiver handle at 32, the
     * listener interface at 36 to 43, and padding up to 48.
     */
    public static final class FileSystemManagerWriteParams extends Struct {
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Blob blob;
        public Url filePath;
        public FileSystemOperationListener listener;
        public InterfaceRequest<FileSystemCancellableOperation> opReceiver;
        public long position;

        public FileSystemManagerWriteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerWriteParams() {
            this(0);
        }

        public static FileSystemManagerWriteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerWriteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerWriteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerWriteParams result = new FileSystemManagerWriteParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.filePath = Url.decode(decoder0.readPointer(8, false));
                result.blob = (Blob) decoder0.readServiceInterface(16, false, Blob.MANAGER);
                result.position = decoder0.readLong(24);
                // opReceiver takes only 4 bytes at 32, which is why listener starts at 36 rather
                // than 40; it is read with nullable false.
                result.opReceiver = decoder0.readInterfaceRequest(32, false);
                // listener is read with nullable false against
                // FileSystemOperationListener.MANAGER, as in FileSystemManagerReadDirectoryParams.
                result.listener = (FileSystemOperationListener) decoder0.readServiceInterface(36, false, FileSystemOperationListener.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.filePath, 8, false);
            encoder0.encode(this.blob, 16, false, Blob.MANAGER);
            encoder0.encode(this.position, 24);
            // opReceiver at 32 and listener at 36 match decode; moving one without the other would
            // make the two fields overlap or leave decode reading the wrong bytes.
            encoder0.encode(this.opReceiver, 32, false);
            encoder0.encode(this.listener, 36, false, FileSystemOperationListener.MANAGER);
        }
    }

    /**
     * Request struct for ordinal 12. 32 bytes: filePath pointer at 8, length as a long at 16, and
     * the 4-byte opReceiver handle at 24, padded from 28 to 32.
     */
    public static final class FileSystemManagerTruncateParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url filePath;
        public long length;
        public InterfaceRequest<FileSystemCancellableOperation> opReceiver;

        public FileSystemManagerTruncateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerTruncateParams() {
            this(0);
        }

        public static FileSystemManagerTruncateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerTruncateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerTruncateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerTruncateParams result = new FileSystemManagerTruncateParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.filePath = Url.decode(decoder0.readPointer(8, false));
                // length is a signed long from 16.
                result.length = decoder0.readLong(16);
                // opReceiver is read with nullable false.
                result.opReceiver = decoder0.readInterfaceRequest(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.filePath, 8, false);
            encoder0.encode(this.length, 16);
            // filePath, length and opReceiver are written at 8, 16 and 24, as decode reads them.
            encoder0.encode(this.opReceiver, 24, false);
        }
    }

    /**
     * Serving-side callback for one truncate request; the reply is just an error code, but its
     * header flags differ from every other reply here.
     */
    public static class FileSystemManagerTruncateResponseParamsProxyToResponder implements FileSystemManager.Truncate_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerTruncateResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemManagerTruncateResponseParams _response = new FileSystemManagerTruncateResponseParams();
            _response.errorCode = errorCode;
            // Truncate is not a sync method, so the response carries only the response flag.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(12, 2, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one truncate reply.
     */
    public static class FileSystemManagerTruncateResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.Truncate_Response callback;

        public FileSystemManagerTruncateResponseParamsForwardToCallback(FileSystemManager.Truncate_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Checks flags 2, the value
                // FileSystemManagerTruncateResponseParamsProxyToResponder sends; if one side
                // changed to 6 alone, every truncate reply would be refused and callback would
                // never run.
                if (!messageWithHeader.getHeader().validateHeader(12, 2)) {
                    return false;
                }
                FileSystemManagerTruncateResponseParams response = FileSystemManagerTruncateResponseParams.deserialize(messageWithHeader.getPayload());
                // callback receives only the error code.
                this.callback.call(response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 12: 16 bytes with errorCode at 8.
     */
    public static final class FileSystemManagerTruncateResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;

        public FileSystemManagerTruncateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerTruncateResponseParams() {
            this(0);
        }

        public static FileSystemManagerTruncateResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerTruncateResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerTruncateResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerTruncateResponseParams result = new FileSystemManagerTruncateResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // errorCode at 8, checked by FileError.validate.
                result.errorCode = decoder0.readInt(8);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.errorCode, 8);
        }
    }

    /**
     * Request struct for ordinal 13. 24 bytes: filePath pointer at 8 and length as a long at 16,
     * with no handle slot.
     */
    public static final class FileSystemManagerTruncateSyncParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url filePath;
        public long length;

        public FileSystemManagerTruncateSyncParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerTruncateSyncParams() {
            this(0);
        }

        public static FileSystemManagerTruncateSyncParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerTruncateSyncParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerTruncateSyncParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerTruncateSyncParams result = new FileSystemManagerTruncateSyncParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.filePath = Url.decode(decoder0.readPointer(8, false));
                // length is read as a signed long from 16.
                result.length = decoder0.readLong(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.filePath, 8, false);
            // Writes filePath at 8 and length at 16.
            encoder0.encode(this.length, 16);
        }
    }

    /**
     * Serving-side callback for one truncateSync request; unlike truncate, its reply uses flags 6.
     */
    public static class FileSystemManagerTruncateSyncResponseParamsProxyToResponder implements FileSystemManager.TruncateSync_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerTruncateSyncResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int errorCode) {
            FileSystemManagerTruncateSyncResponseParams _response = new FileSystemManagerTruncateSyncResponseParams();
            _response.errorCode = errorCode;
            // Type 13 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(13, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one truncateSync reply.
     */
    public static class FileSystemManagerTruncateSyncResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.TruncateSync_Response callback;

        public FileSystemManagerTruncateSyncResponseParamsForwardToCallback(FileSystemManager.TruncateSync_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 13 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(13, 6)) {
                    return false;
                }
                FileSystemManagerTruncateSyncResponseParams response = FileSystemManagerTruncateSyncResponseParams.deserialize(messageWithHeader.getPayload());
                this.callback.call(response.errorCode);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 13: 16 bytes with errorCode at 8.
     */
    public static final class FileSystemManagerTruncateSyncResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;

        public FileSystemManagerTruncateSyncResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerTruncateSyncResponseParams() {
            this(0);
        }

        public static FileSystemManagerTruncateSyncResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerTruncateSyncResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerTruncateSyncResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerTruncateSyncResponseParams result = new FileSystemManagerTruncateSyncResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // errorCode at 8, checked by FileError.validate.
                result.errorCode = decoder0.readInt(8);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.errorCode, 8);
        }
    }

    /**
     * Request struct for ordinal 14. 16 bytes: header and filePath at 8.
     */
    public static final class FileSystemManagerCreateSnapshotFileParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url filePath;

        public FileSystemManagerCreateSnapshotFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerCreateSnapshotFileParams() {
            this(0);
        }

        public static FileSystemManagerCreateSnapshotFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerCreateSnapshotFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerCreateSnapshotFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerCreateSnapshotFileParams result = new FileSystemManagerCreateSnapshotFileParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // filePath is read with nullable false.
                result.filePath = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.filePath, 8, false);
        }
    }

    /**
     * Serving-side callback for one createSnapshotFile request; call sends four values, the last
     * encoded with nullable true.
     */
    public static class FileSystemManagerCreateSnapshotFileResponseParamsProxyToResponder implements FileSystemManager.CreateSnapshotFile_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerCreateSnapshotFileResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(FileInfo fileInfo, FilePath platformPath, int errorCode, ReceivedSnapshotListener snapshotListener) {
            FileSystemManagerCreateSnapshotFileResponseParams _response = new FileSystemManagerCreateSnapshotFileResponseParams();
            _response.fileInfo = fileInfo;
            _response.platformPath = platformPath;
            _response.errorCode = errorCode;
            _response.snapshotListener = snapshotListener;
            // Type 14 with flags 6; the reply is the 40-byte
            // FileSystemManagerCreateSnapshotFileResponseParams.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(14, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one createSnapshotFile reply.
     */
    public static class FileSystemManagerCreateSnapshotFileResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.CreateSnapshotFile_Response callback;

        public FileSystemManagerCreateSnapshotFileResponseParamsForwardToCallback(FileSystemManager.CreateSnapshotFile_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 14 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(14, 6)) {
                    return false;
                }
                FileSystemManagerCreateSnapshotFileResponseParams response = FileSystemManagerCreateSnapshotFileResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets fileInfo, platformPath, errorCode and snapshotListener in that
                // order.
                this.callback.call(response.fileInfo, response.platformPath, response.errorCode, response.snapshotListener);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 14. 40 bytes: fileInfo pointer at 8, platformPath pointer at 16,
     * errorCode at 24, the snapshotListener interface in bytes 28 to 35, padded to 40.
     */
    public static final class FileSystemManagerCreateSnapshotFileResponseParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int errorCode;
        public FileInfo fileInfo;
        public FilePath platformPath;
        public ReceivedSnapshotListener snapshotListener;

        public FileSystemManagerCreateSnapshotFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerCreateSnapshotFileResponseParams() {
            this(0);
        }

        public static FileSystemManagerCreateSnapshotFileResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerCreateSnapshotFileResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerCreateSnapshotFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerCreateSnapshotFileResponseParams result = new FileSystemManagerCreateSnapshotFileResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // fileInfo and platformPath are both read with nullable false.
                result.fileInfo = FileInfo.decode(decoder0.readPointer(8, false));
                result.platformPath = FilePath.decode(decoder0.readPointer(16, false));
                // errorCode is read at 24, between the pointers and the listener, and goes through
                // FileError.validate.
                result.errorCode = decoder0.readInt(24);
                FileError.validate(result.errorCode);
                int i = result.errorCode;
                FileError.toKnownValue(i);
                result.errorCode = i;
                // The listener is read at 28 with nullable true, the only reply field here read
                // that way, and is cast to ReceivedSnapshotListener.
                result.snapshotListener = (ReceivedSnapshotListener) decoder0.readServiceInterface(28, true, ReceivedSnapshotListener.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.fileInfo, 8, false);
            encoder0.encode(this.platformPath, 16, false);
            encoder0.encode(this.errorCode, 24);
            // Writes snapshotListener at 28 with nullable true, matching decode; the other three
            // fields go to 8, 16 and 24.
            encoder0.encode(this.snapshotListener, 28, true, ReceivedSnapshotListener.MANAGER);
        }
    }

    /**
     * Request struct for ordinal 15. 16 bytes: header and filePath at 8.
     */
    public static final class FileSystemManagerGetPlatformPathParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url filePath;

        public FileSystemManagerGetPlatformPathParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerGetPlatformPathParams() {
            this(0);
        }

        public static FileSystemManagerGetPlatformPathParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerGetPlatformPathParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerGetPlatformPathParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerGetPlatformPathParams result = new FileSystemManagerGetPlatformPathParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // filePath is read with nullable false.
                result.filePath = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.filePath, 8, false);
        }
    }

    /**
     * Serving-side callback for one getPlatformPath request; call takes only the platform path.
     */
    public static class FileSystemManagerGetPlatformPathResponseParamsProxyToResponder implements FileSystemManager.GetPlatformPath_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerGetPlatformPathResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(FilePath platformPath) {
            FileSystemManagerGetPlatformPathResponseParams _response = new FileSystemManagerGetPlatformPathResponseParams();
            _response.platformPath = platformPath;
            // Type 15 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(15, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one getPlatformPath reply.
     */
    public static class FileSystemManagerGetPlatformPathResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.GetPlatformPath_Response callback;

        public FileSystemManagerGetPlatformPathResponseParamsForwardToCallback(FileSystemManager.GetPlatformPath_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 15 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(15, 6)) {
                    return false;
                }
                FileSystemManagerGetPlatformPathResponseParams response = FileSystemManagerGetPlatformPathResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets the single decoded platformPath.
                this.callback.call(response.platformPath);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 15. 16 bytes: header and a FilePath pointer at 8, with no error
     * code.
     */
    public static final class FileSystemManagerGetPlatformPathResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public FilePath platformPath;

        public FileSystemManagerGetPlatformPathResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerGetPlatformPathResponseParams() {
            this(0);
        }

        public static FileSystemManagerGetPlatformPathResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerGetPlatformPathResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerGetPlatformPathResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerGetPlatformPathResponseParams result = new FileSystemManagerGetPlatformPathResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // platformPath is read with nullable false.
                result.platformPath = FilePath.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.platformPath, 8, false);
        }
    }

    /**
     * Request struct for ordinal 16. 40 bytes: contentType string pointer at 8, url pointer at 16,
     * length as a long at 24, and the expectedModificationTime pointer at 32.
     */
    public static final class FileSystemManagerRegisterBlobParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public String contentType;
        public Time expectedModificationTime;
        public long length;
        public Url url;

        public FileSystemManagerRegisterBlobParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerRegisterBlobParams() {
            this(0);
        }

        public static FileSystemManagerRegisterBlobParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerRegisterBlobParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerRegisterBlobParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerRegisterBlobParams result = new FileSystemManagerRegisterBlobParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // contentType is read as a string with nullable false.
                result.contentType = decoder0.readString(8, false);
                result.url = Url.decode(decoder0.readPointer(16, false));
                // length is a signed long from 24.
                result.length = decoder0.readLong(24);
                // The pointer at 32 is read with nullable true and handed to Time.f; the result is
                // stored as expectedModificationTime.
                result.expectedModificationTime = Time.f(decoder0.readPointer(32, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.contentType, 8, false);
            encoder0.encode(this.url, 16, false);
            encoder0.encode(this.length, 24);
            // Writes expectedModificationTime at 32 with nullable true, so a null Time is sent as
            // a null pointer.
            encoder0.encode(this.expectedModificationTime, 32, true);
        }
    }

    /**
     * Serving-side callback for one registerBlob request; call sends only the SerializedBlob.
     */
    public static class FileSystemManagerRegisterBlobResponseParamsProxyToResponder implements FileSystemManager.RegisterBlob_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public FileSystemManagerRegisterBlobResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(SerializedBlob blob) {
            FileSystemManagerRegisterBlobResponseParams _response = new FileSystemManagerRegisterBlobResponseParams();
            _response.blob = blob;
            // Type 16 with flags 6.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(16, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for one registerBlob reply.
     */
    public static class FileSystemManagerRegisterBlobResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemManager.RegisterBlob_Response callback;

        public FileSystemManagerRegisterBlobResponseParamsForwardToCallback(FileSystemManager.RegisterBlob_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Refuses any header but type 16 with flags 6.
                if (!messageWithHeader.getHeader().validateHeader(16, 6)) {
                    return false;
                }
                FileSystemManagerRegisterBlobResponseParams response = FileSystemManagerRegisterBlobResponseParams.deserialize(messageWithHeader.getPayload());
                // callback gets the single decoded blob.
                this.callback.call(response.blob);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for ordinal 16. 16 bytes: header and a SerializedBlob pointer at 8, with no
     * error code.
     */
    public static final class FileSystemManagerRegisterBlobResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public SerializedBlob blob;

        public FileSystemManagerRegisterBlobResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemManagerRegisterBlobResponseParams() {
            this(0);
        }

        public static FileSystemManagerRegisterBlobResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static FileSystemManagerRegisterBlobResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemManagerRegisterBlobResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemManagerRegisterBlobResponseParams result = new FileSystemManagerRegisterBlobResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The pointer at 8 is read with nullable false and handed to SerializedBlob.f; the
                // result becomes blob.
                result.blob = SerializedBlob.f(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes blob at 8 with nullable false, matching decode.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.blob, 8, false);
        }
    }
}
