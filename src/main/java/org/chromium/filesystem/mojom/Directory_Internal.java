/*
 * Carries the filesystem Directory interface over message pipes in both directions: a Proxy turns
 * each Java call into a serialized request, a Stub decodes incoming requests and calls a Directory
 * implementation, and one struct class per request or reply fixes its byte layout. On the calling
 * side, a request method fills a params struct and serializes it under a MessageHeader holding the
 * method id. For methods with a reply, it also registers a ForwardToCallback receiver, which later
 * checks the reply header, decodes the response struct and invokes the caller's callback. On the
 * serving side, the Stub switches on the header type, decodes the params and passes the
 * implementation a ProxyToResponder, which serializes the answer under the original request id.
 * The method-id constants are the shared key throughout, so the header, the validation and the
 * switch case for one method must all use the same value.
 */
package org.chromium.filesystem.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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

/**
 * Groups the proxy, the stub, the reply adapters and the wire structs for Directory. None of these
 * keeps state beyond its own fields, and all of them share MANAGER and the method-id constants
 * declared below.
 */
class Directory_Internal {

    /**
     * Factory for the Directory interface. It reports the interface name and version, builds a
     * Proxy or Stub bound to a given Core, and is the object the Stub hands to
     * InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<Directory, Directory.Proxy> MANAGER =
            new Interface.Manager<Directory, Directory.Proxy>() {

                @Override
                public String getName() {
                    // Identifying name returned to any code that inspects this manager, including
                    // the control-message helpers that receive MANAGER from the Stub.
                    return "filesystem.mojom.Directory";
                }

                @Override
                public int getVersion() {
                    // Version 0 is the only version reported, and each struct below likewise lists
                    // a single version-0 header in its VERSION_ARRAY.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // The new Proxy sends through the given receiver and serializes with the given
                    // Core. It fetches both again from its handler on every call.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, Directory impl) {
                    // Wraps the implementation so that incoming messages are decoded and
                    // dispatched to it; the Core is kept for building replies.
                    return new Stub(core, impl);
                }

                @Override
                public Directory[] buildArray(int size) {
                    return new Directory[size];
                }
            };

    /**
     * Method ordinals 0 through 13, written into each MessageHeader as its type. The Proxy sends
     * them, the Stub switches on them and each ForwardToCallback checks that a reply carries the
     * same one, so renumbering any of them breaks matching with a peer that still uses the old
     * value.
     */
    public static final int readMethodId = 0;

    public static final int openFileHandleMethodId = 1;

    public static final int openFileHandlesMethodId = 2;

    public static final int openDirectoryMethodId = 3;

    public static final int renameMethodId = 4;

    public static final int replaceMethodId = 5;

    public static final int deleteMethodId = 6;

    public static final int existsMethodId = 7;

    public static final int isWritableMethodId = 8;

    public static final int flushMethodId = 9;

    public static final int statFileMethodId = 10;

    /**
     * The only id whose request is sent without a responder. The Stub therefore handles it in
     * accept, not in acceptWithResponder.
     */
    public static final int cloneMethodId = 11;

    public static final int readEntireFileMethodId = 12;

    public static final int writeFileMethodId = 13;

    /**
     * Client side of the interface. Each call builds a fresh params struct, serializes it with the
     * Core from the proxy handler and gives it to the handler's receiver. Every header here is
     * built with request id 0L, so pairing a later reply with its forwarder is left to the
     * acceptWithResponder receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements Directory.Proxy {

        /**
         * Both the Core and the receiver are kept by the inherited proxy handler, which every
         * method below reads through getProxyHandler.
         */
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void read(Directory.Read_Response callback) {
            // read takes no arguments, so the params struct is empty: 8 bytes, which is only the
            // data header. Flags 1 and request id 0L are the same for every method in this Proxy
            // that expects a reply.
            DirectoryReadParams _message = new DirectoryReadParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(readMethodId, 1, 0L)),
                    new DirectoryReadResponseParamsForwardToCallback(callback));
        }

        @Override
        public void openFileHandle(String path, int openFlags, Directory.OpenFileHandle_Response callback) {
            DirectoryOpenFileHandleParams _message = new DirectoryOpenFileHandleParams();
            // path is written as a non-nullable string pointer at offset 8, and openFlags as a
            // plain int at offset 16, in a 24-byte struct. Neither value is checked before
            // sending.
            _message.path = path;
            _message.openFlags = openFlags;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(openFileHandleMethodId, 1, 0L)),
                    new DirectoryOpenFileHandleResponseParamsForwardToCallback(callback));
        }

        @Override
        public void openFileHandles(FileOpenDetails[] files, Directory.OpenFileHandles_Response callback) {
            DirectoryOpenFileHandlesParams _message = new DirectoryOpenFileHandlesParams();
            // The caller's array reference is stored as is and serialized as an array of struct
            // pointers, one 8-byte slot per entry. For example, 3 entries take slots at 8, 16 and
            // 24 past the array header.
            _message.files = files;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(openFileHandlesMethodId, 1, 0L)),
                    new DirectoryOpenFileHandlesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void openDirectory(String path, InterfaceRequest<Directory> directory, int openFlags,
                Directory.OpenDirectory_Response callback) {
            // The InterfaceRequest travels in the same message as path and openFlags. The reply
            // for this method carries only an error code, delivered through the callback.
            DirectoryOpenDirectoryParams _message = new DirectoryOpenDirectoryParams();
            _message.path = path;
            _message.directory = directory;
            _message.openFlags = openFlags;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(openDirectoryMethodId, 1, 0L)),
                    new DirectoryOpenDirectoryResponseParamsForwardToCallback(callback));
        }

        @Override
        public void rename(String path, String newPath, Directory.Rename_Response callback) {
            // rename and replace build messages with the same shape: two non-nullable strings at
            // offsets 8 and 16. The receiver tells them apart only by the method id in the header,
            // 4 for rename and 5 for replace.
            DirectoryRenameParams _message = new DirectoryRenameParams();
            _message.path = path;
            _message.newPath = newPath;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(renameMethodId, 1, 0L)),
                    new DirectoryRenameResponseParamsForwardToCallback(callback));
        }

        @Override
        public void replace(String path, String newPath, Directory.Replace_Response callback) {
            // Same layout as rename. Only replaceMethodId, and therefore the Stub case and reply
            // validation that run, differ.
            DirectoryReplaceParams _message = new DirectoryReplaceParams();
            _message.path = path;
            _message.newPath = newPath;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(replaceMethodId, 1, 0L)),
                    new DirectoryReplaceResponseParamsForwardToCallback(callback));
        }

        @Override
        public void delete(String path, int deleteFlags, Directory.Delete_Response callback) {
            // deleteFlags is sent as an opaque int at offset 16. Its bits are neither checked nor
            // interpreted in this class.
            DirectoryDeleteParams _message = new DirectoryDeleteParams();
            _message.path = path;
            _message.deleteFlags = deleteFlags;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(deleteMethodId, 1, 0L)),
                    new DirectoryDeleteResponseParamsForwardToCallback(callback));
        }

        @Override
        public void exists(String path, Directory.Exists_Response callback) {
            // The reply to this call carries two values, an error code and a boolean, and the
            // forwarder passes both to the callback.
            DirectoryExistsParams _message = new DirectoryExistsParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(existsMethodId, 1, 0L)),
                    new DirectoryExistsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void isWritable(String path, Directory.IsWritable_Response callback) {
            // Same request shape as exists: one string at offset 8 in a 16-byte struct. Only the
            // method id and the reply type differ.
            DirectoryIsWritableParams _message = new DirectoryIsWritableParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(isWritableMethodId, 1, 0L)),
                    new DirectoryIsWritableResponseParamsForwardToCallback(callback));
        }

        @Override
        public void flush(Directory.Flush_Response callback) {
            // Like read, flush sends an empty 8-byte struct, so the method id alone selects the
            // operation at the receiver.
            DirectoryFlushParams _message = new DirectoryFlushParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(flushMethodId, 1, 0L)),
                    new DirectoryFlushResponseParamsForwardToCallback(callback));
        }

        @Override
        public void statFile(String path, Directory.StatFile_Response callback) {
            DirectoryStatFileParams _message = new DirectoryStatFileParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(statFileMethodId, 1, 0L)),
                    new DirectoryStatFileResponseParamsForwardToCallback(callback));
        }

        @Override
        public void clone(InterfaceRequest<Directory> directory) {
            // The caller's InterfaceRequest goes into the struct directly; the Stub side reads it
            // back as non-nullable at offset 8.
            DirectoryCloneParams _message = new DirectoryCloneParams();
            _message.directory = directory;
            // Sent one way: it uses accept instead of acceptWithResponder, and the header is built
            // from the id alone with no flags or request id. No reply struct or forwarder exists
            // for clone.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(cloneMethodId)));
        }

        @Override
        public void readEntireFile(String path, Directory.ReadEntireFile_Response callback) {
            // Only the path is sent; the reply brings the file's bytes back as a byte array next
            // to an error code.
            DirectoryReadEntireFileParams _message = new DirectoryReadEntireFileParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(readEntireFileMethodId, 1, 0L)),
                    new DirectoryReadEntireFileResponseParamsForwardToCallback(callback));
        }

        @Override
        public void writeFile(String path, byte[] data, Directory.WriteFile_Response callback) {
            // data is written as a byte array at offset 16, and its length travels with the array,
            // so the call needs no separate length argument.
            DirectoryWriteFileParams _message = new DirectoryWriteFileParams();
            _message.path = path;
            _message.data = data;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(writeFileMethodId, 1, 0L)),
                    new DirectoryWriteFileResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the inherited handler. Each call above gets the receiver and the Core
            // through it every time instead of caching them.
            return super.getProxyHandler();
        }
    }

    /**
     * Receives the reply to one read request. It accepts the message only if the header validates
     * for readMethodId with flags 6 and the payload decodes. On either failure it returns false
     * and the callback is never invoked, so the caller hears nothing from this class.
     */
    public static class DirectoryReadResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        /**
         * Caller's callback, invoked at most once per accepted message with the decoded fields in
         * order.
         */
        public final Directory.Read_Response mCallback;

        public DirectoryReadResponseParamsForwardToCallback(Directory.Read_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Replies tagged with another method id or other flags are refused before any
                // decoding, so a misrouted reply never reaches this callback.
                if (!header.validateHeader(readMethodId, 6)) {
                    return false;
                }
                // Decoding starts from the payload, after the message header; the response struct
                // carries its own data header and is checked against its VERSION_ARRAY.
                DirectoryReadResponseParams response =
                        DirectoryReadResponseParams.deserialize(messageWithHeader.getPayload());
                // directoryContents may be null here because the response decoder reads that
                // pointer as nullable. An empty array is a separate case, with length 0.
                mCallback.call(response.error, response.directoryContents);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    public static class DirectoryReadResponseParamsProxyToResponder
            implements Directory.Read_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header and echoed into the reply header, which is how
         * the calling side can pair the reply with its request.
         */
        public final long mRequestId;

        public DirectoryReadResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            // All three values are fixed at construction; a responder is tied to exactly one
            // request and one receiver.
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error, DirectoryEntry[] directoryContents) {
            DirectoryReadResponseParams _response = new DirectoryReadResponseParams();
            _response.error = error;
            _response.directoryContents = directoryContents;
            // Flags 6 here must equal the value DirectoryReadResponseParamsForwardToCallback
            // validates, or the caller's forwarder will refuse the reply.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(readMethodId, 6, mRequestId));
            // The boolean returned by accept is ignored, so a failed send is not reported back to
            // the implementation.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to openFileHandle: checks the header for openFileHandleMethodId with
     * flags 6, decodes the error and file handle, and calls the callback with both.
     */
    public static class DirectoryOpenFileHandleResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.OpenFileHandle_Response mCallback;

        public DirectoryOpenFileHandleResponseParamsForwardToCallback(Directory.OpenFileHandle_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A reply for any other method, even one with an identical layout, fails this
                // check because only the method id differs.
                if (!header.validateHeader(openFileHandleMethodId, 6)) {
                    return false;
                }
                DirectoryOpenFileHandleResponseParams response =
                        DirectoryOpenFileHandleResponseParams.deserialize(messageWithHeader.getPayload());
                // fileHandle is read from a nullable pointer, so the callback can receive null
                // next to the error code.
                mCallback.call(response.error, response.fileHandle);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one openFileHandle request by sending the error and optional file back under the
     * stored request id.
     */
    public static class DirectoryOpenFileHandleResponseParamsProxyToResponder
            implements Directory.OpenFileHandle_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryOpenFileHandleResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error, org.chromium.mojo_base.mojom.File fileHandle) {
            // The File struct is attached by reference and serialized as a nullable pointer at
            // offset 16, so null is a valid argument.
            DirectoryOpenFileHandleResponseParams _response = new DirectoryOpenFileHandleResponseParams();
            _response.error = error;
            _response.fileHandle = fileHandle;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(openFileHandleMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to openFileHandles and hands the callback the decoded results array.
     */
    public static class DirectoryOpenFileHandlesResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.OpenFileHandles_Response mCallback;

        public DirectoryOpenFileHandlesResponseParamsForwardToCallback(Directory.OpenFileHandles_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(openFileHandlesMethodId, 6)) {
                    return false;
                }
                DirectoryOpenFileHandlesResponseParams response =
                        DirectoryOpenFileHandlesResponseParams.deserialize(messageWithHeader.getPayload());
                // This reply has no top-level error code; the only payload is the results array,
                // one FileOpenResult per entry.
                mCallback.call(response.results);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one openFileHandles request. The results array is serialized by reference and is not
     * checked against the length of the request's files array.
     */
    public static class DirectoryOpenFileHandlesResponseParamsProxyToResponder
            implements Directory.OpenFileHandles_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryOpenFileHandlesResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * A null results array reaches the encoder's null-pointer branch at offset 8 with the
         * non-nullable flag.
         */
        @Override
        public void call(FileOpenResult[] results) {
            DirectoryOpenFileHandlesResponseParams _response = new DirectoryOpenFileHandlesResponseParams();
            _response.results = results;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(openFileHandlesMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to openDirectory. The only decoded value is an error code, which goes to
     * the callback.
     */
    public static class DirectoryOpenDirectoryResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.OpenDirectory_Response mCallback;

        public DirectoryOpenDirectoryResponseParamsForwardToCallback(Directory.OpenDirectory_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(openDirectoryMethodId, 6)) {
                    return false;
                }
                DirectoryOpenDirectoryResponseParams response =
                        DirectoryOpenDirectoryResponseParams.deserialize(messageWithHeader.getPayload());
                // No handle comes back in the reply; the connection requested in the call was
                // already carried by the request.
                mCallback.call(response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one openDirectory request with an error code alone, in a 16-byte reply struct.
     */
    public static class DirectoryOpenDirectoryResponseParamsProxyToResponder
            implements Directory.OpenDirectory_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryOpenDirectoryResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * One int argument becomes the whole reply body: 8-byte header, the error at offset 8 and
         * 4 bytes of padding.
         */
        @Override
        public void call(int error) {
            DirectoryOpenDirectoryResponseParams _response = new DirectoryOpenDirectoryResponseParams();
            _response.error = error;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(openDirectoryMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to rename. It shares its reply layout with replace, delete, flush and
     * writeFile, so only the method-id check keeps their replies apart.
     */
    public static class DirectoryRenameResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.Rename_Response mCallback;

        public DirectoryRenameResponseParamsForwardToCallback(Directory.Rename_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This check is the only thing that separates a rename reply from a same-shaped
                // replace reply, whose id is 5 instead of 4.
                if (!header.validateHeader(renameMethodId, 6)) {
                    return false;
                }
                DirectoryRenameResponseParams response =
                        DirectoryRenameResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one rename request with an error code under the stored request id and
     * renameMethodId.
     */
    public static class DirectoryRenameResponseParamsProxyToResponder
            implements Directory.Rename_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryRenameResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error) {
            DirectoryRenameResponseParams _response = new DirectoryRenameResponseParams();
            _response.error = error;
            // The header must carry renameMethodId; reusing another method's responder here would
            // make the caller's forwarder refuse the reply.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(renameMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to replace: header check for replaceMethodId, then an error code for the
     * callback.
     */
    public static class DirectoryReplaceResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.Replace_Response mCallback;

        public DirectoryReplaceResponseParamsForwardToCallback(Directory.Replace_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(replaceMethodId, 6)) {
                    return false;
                }
                DirectoryReplaceResponseParams response =
                        DirectoryReplaceResponseParams.deserialize(messageWithHeader.getPayload());
                // The error is passed on as the raw int read from the wire; this class does not
                // map it to any other type.
                mCallback.call(response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one replace request. Its structure matches the rename responder apart from the
     * struct class and method id.
     */
    public static class DirectoryReplaceResponseParamsProxyToResponder
            implements Directory.Replace_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryReplaceResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error) {
            DirectoryReplaceResponseParams _response = new DirectoryReplaceResponseParams();
            _response.error = error;
            // Flags 6 and the stored request id are what the waiting forwarder checks and pairs
            // on.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(replaceMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to delete and passes its error code to the callback.
     */
    public static class DirectoryDeleteResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.Delete_Response mCallback;

        public DirectoryDeleteResponseParamsForwardToCallback(Directory.Delete_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(deleteMethodId, 6)) {
                    return false;
                }
                DirectoryDeleteResponseParams response =
                        DirectoryDeleteResponseParams.deserialize(messageWithHeader.getPayload());
                // Returning true after the callback tells the receiver the reply was consumed; an
                // exception thrown by the callback itself is not caught here.
                mCallback.call(response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one delete request with its error code.
     */
    public static class DirectoryDeleteResponseParamsProxyToResponder
            implements Directory.Delete_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryDeleteResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error) {
            // A new response struct is built on each call, so repeated calls send independent
            // messages with the same request id.
            DirectoryDeleteResponseParams _response = new DirectoryDeleteResponseParams();
            _response.error = error;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(deleteMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to exists and delivers both the error code and the boolean.
     */
    public static class DirectoryExistsResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.Exists_Response mCallback;

        public DirectoryExistsResponseParamsForwardToCallback(Directory.Exists_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(existsMethodId, 6)) {
                    return false;
                }
                DirectoryExistsResponseParams response =
                        DirectoryExistsResponseParams.deserialize(messageWithHeader.getPayload());
                // Both values are always delivered together; the callback gets the boolean even
                // when the error code reports a failure.
                mCallback.call(response.error, response.exists);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one exists request. The error and the boolean are packed into one 16-byte struct.
     */
    public static class DirectoryExistsResponseParamsProxyToResponder
            implements Directory.Exists_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryExistsResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error, boolean exists) {
            // error goes to offset 8 and exists to bit 0 of the byte at offset 12, so the two
            // share the 8 bytes after the header.
            DirectoryExistsResponseParams _response = new DirectoryExistsResponseParams();
            _response.error = error;
            _response.exists = exists;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(existsMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to isWritable, which has the same layout as the exists reply but a
     * different method id.
     */
    public static class DirectoryIsWritableResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.IsWritable_Response mCallback;

        public DirectoryIsWritableResponseParamsForwardToCallback(Directory.IsWritable_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(isWritableMethodId, 6)) {
                    return false;
                }
                DirectoryIsWritableResponseParams response =
                        DirectoryIsWritableResponseParams.deserialize(messageWithHeader.getPayload());
                // The decoded boolean and the error code go to the callback in that order.
                mCallback.call(response.error, response.isWritable);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one isWritable request with an error code and a boolean.
     */
    public static class DirectoryIsWritableResponseParamsProxyToResponder
            implements Directory.IsWritable_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryIsWritableResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error, boolean isWritable) {
            DirectoryIsWritableResponseParams _response = new DirectoryIsWritableResponseParams();
            _response.error = error;
            _response.isWritable = isWritable;
            // Uses isWritableMethodId; a header carrying existsMethodId would decode the same
            // bytes but fail validation on the caller's side.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(isWritableMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to flush and forwards the error code.
     */
    public static class DirectoryFlushResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.Flush_Response mCallback;

        public DirectoryFlushResponseParamsForwardToCallback(Directory.Flush_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(flushMethodId, 6)) {
                    return false;
                }
                DirectoryFlushResponseParams response =
                        DirectoryFlushResponseParams.deserialize(messageWithHeader.getPayload());
                // flush has no request data and a reply of just an error code, so this is the
                // whole result the caller gets.
                mCallback.call(response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one flush request with an error code.
     */
    public static class DirectoryFlushResponseParamsProxyToResponder
            implements Directory.Flush_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryFlushResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error) {
            // As with the other single-error replies, the struct is 16 bytes: header, int at
            // offset 8, padding.
            DirectoryFlushResponseParams _response = new DirectoryFlushResponseParams();
            _response.error = error;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(flushMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to statFile and delivers the error code plus the decoded FileInformation.
     */
    public static class DirectoryStatFileResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.StatFile_Response mCallback;

        public DirectoryStatFileResponseParamsForwardToCallback(Directory.StatFile_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(statFileMethodId, 6)) {
                    return false;
                }
                DirectoryStatFileResponseParams response =
                        DirectoryStatFileResponseParams.deserialize(messageWithHeader.getPayload());
                // fileInformation comes from a nullable pointer, so it may be null, for example
                // next to an error code.
                mCallback.call(response.error, response.fileInformation);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one statFile request with an error and an optional FileInformation struct.
     */
    public static class DirectoryStatFileResponseParamsProxyToResponder
            implements Directory.StatFile_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryStatFileResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error, FileInformation fileInformation) {
            // The FileInformation reference is serialized as a nullable struct pointer at offset
            // 16; null is encoded as a null pointer.
            DirectoryStatFileResponseParams _response = new DirectoryStatFileResponseParams();
            _response.error = error;
            _response.fileInformation = fileInformation;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(statFileMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to readEntireFile and hands over the error code and the byte array.
     */
    public static class DirectoryReadEntireFileResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.ReadEntireFile_Response mCallback;

        public DirectoryReadEntireFileResponseParamsForwardToCallback(Directory.ReadEntireFile_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(readEntireFileMethodId, 6)) {
                    return false;
                }
                DirectoryReadEntireFileResponseParams response =
                        DirectoryReadEntireFileResponseParams.deserialize(messageWithHeader.getPayload());
                // data is decoded as a fresh byte array from the payload, in the order error then
                // data, matching the callback's parameters.
                mCallback.call(response.error, response.data);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one readEntireFile request; the whole byte array goes into a single reply message.
     */
    public static class DirectoryReadEntireFileResponseParamsProxyToResponder
            implements Directory.ReadEntireFile_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryReadEntireFileResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error, byte[] data) {
            // The array reference is stored and then encoded in full at offset 16, with no size
            // limit applied in this class.
            DirectoryReadEntireFileResponseParams _response = new DirectoryReadEntireFileResponseParams();
            _response.error = error;
            _response.data = data;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(readEntireFileMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Receives the reply to writeFile and forwards the error code.
     */
    public static class DirectoryWriteFileResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final Directory.WriteFile_Response mCallback;

        public DirectoryWriteFileResponseParamsForwardToCallback(Directory.WriteFile_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(writeFileMethodId, 6)) {
                    return false;
                }
                DirectoryWriteFileResponseParams response =
                        DirectoryWriteFileResponseParams.deserialize(messageWithHeader.getPayload());
                // Only the error code comes back; the reply does not report how many bytes were
                // written.
                mCallback.call(response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Answers one writeFile request with its error code.
     */
    public static class DirectoryWriteFileResponseParamsProxyToResponder
            implements Directory.WriteFile_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DirectoryWriteFileResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error) {
            // The response struct has no other field, so the error code is the complete reply.
            DirectoryWriteFileResponseParams _response = new DirectoryWriteFileResponseParams();
            _response.error = error;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(writeFileMethodId, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Server side of the interface. Reply-expecting methods arrive through acceptWithResponder;
     * clone and one control type arrive through accept. A method id sent through the other entry
     * point reaches that method's default case and is refused with false.
     */
    public static final class Stub extends Interface.Stub<Directory> {

        public Stub(Core core, Directory impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags value depends on bit 4: with it set the header must validate
                // against 5, without it against 1. Either way the header is checked before the
                // payload is touched.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Type -1 is not a Directory method. The whole message, the receiver and
                    // MANAGER go to InterfaceControlMessagesHelper.handleRun, and its result is
                    // returned.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader,
                                receiver);
                    case readMethodId: {

                        // The decoded struct is discarded because read has no arguments, but
                        // decoding still runs so a malformed payload throws and the request is
                        // refused.
                        DirectoryReadParams.deserialize(messageWithHeader.getPayload());
                        // The responder captures this message's request id and receiver. The
                        // implementation may call it after this method has already returned true.
                        getImpl().read(new DirectoryReadResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case openFileHandleMethodId: {

                        // From here on each case follows the same order: decode the params, pass
                        // the fields to the implementation in declaration order, and attach a
                        // responder for the matching reply.
                        DirectoryOpenFileHandleParams data =
                            DirectoryOpenFileHandleParams.deserialize(messageWithHeader.getPayload());
                        getImpl().openFileHandle(data.path, data.openFlags, new DirectoryOpenFileHandleResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case openFileHandlesMethodId: {

                        DirectoryOpenFileHandlesParams data =
                            DirectoryOpenFileHandlesParams.deserialize(messageWithHeader.getPayload());
                        getImpl().openFileHandles(data.files, new DirectoryOpenFileHandlesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case openDirectoryMethodId: {

                        DirectoryOpenDirectoryParams data =
                            DirectoryOpenDirectoryParams.deserialize(messageWithHeader.getPayload());
                        // data.directory comes from a nullable field and is passed on unchanged,
                        // so the implementation can receive null.
                        getImpl().openDirectory(data.path, data.directory, data.openFlags, new DirectoryOpenDirectoryResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case renameMethodId: {

                        DirectoryRenameParams data =
                            DirectoryRenameParams.deserialize(messageWithHeader.getPayload());
                        // rename and replace decode structurally identical params; the case label
                        // alone decides which implementation method runs.
                        getImpl().rename(data.path, data.newPath, new DirectoryRenameResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case replaceMethodId: {

                        DirectoryReplaceParams data =
                            DirectoryReplaceParams.deserialize(messageWithHeader.getPayload());
                        // Same decode as rename with a different params class; swapping the two
                        // cases would silently run the wrong operation.
                        getImpl().replace(data.path, data.newPath, new DirectoryReplaceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case deleteMethodId: {

                        DirectoryDeleteParams data =
                            DirectoryDeleteParams.deserialize(messageWithHeader.getPayload());
                        getImpl().delete(data.path, data.deleteFlags, new DirectoryDeleteResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case existsMethodId: {

                        DirectoryExistsParams data =
                            DirectoryExistsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().exists(data.path, new DirectoryExistsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case isWritableMethodId: {

                        DirectoryIsWritableParams data =
                            DirectoryIsWritableParams.deserialize(messageWithHeader.getPayload());
                        getImpl().isWritable(data.path, new DirectoryIsWritableResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case flushMethodId: {

                        // Like the read case, the params are decoded only for validation; flush
                        // gets nothing but its responder.
                        DirectoryFlushParams.deserialize(messageWithHeader.getPayload());
                        getImpl().flush(new DirectoryFlushResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case statFileMethodId: {

                        DirectoryStatFileParams data =
                            DirectoryStatFileParams.deserialize(messageWithHeader.getPayload());
                        getImpl().statFile(data.path, new DirectoryStatFileResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case readEntireFileMethodId: {

                        DirectoryReadEntireFileParams data =
                            DirectoryReadEntireFileParams.deserialize(messageWithHeader.getPayload());
                        getImpl().readEntireFile(data.path, new DirectoryReadEntireFileResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case writeFileMethodId: {

                        DirectoryWriteFileParams data =
                            DirectoryWriteFileParams.deserialize(messageWithHeader.getPayload());
                        // The byte array from the message is handed to the implementation
                        // directly, together with the path.
                        getImpl().writeFile(data.path, data.data, new DirectoryWriteFileResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Unknown ids, and clone sent with a responder, are refused without
                        // decoding the payload.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are printed to standard error and turned into false, so the
                // caller of acceptWithResponder only sees a refusal.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // One-way messages must validate against 4 when bit 4 is set and against 0
                // otherwise. A reply-expecting method sent this way still reaches the switch and
                // falls to default.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Type -2 goes to handleRunOrClosePipe, which takes MANAGER and the message
                    // but, unlike the -1 path, no Core or receiver.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case cloneMethodId: {

                        DirectoryCloneParams data =
                            DirectoryCloneParams.deserialize(messageWithHeader.getPayload());
                        // clone gets no responder; the implementation receives only the request
                        // end for the new connection.
                        getImpl().clone(data.directory);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // As in acceptWithResponder, a bad payload is logged to standard error and
                // reported as false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request body of read. It has no fields, so its 8 bytes are just the data header.
     */
    public static final class DirectoryReadParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * The single accepted size-and-version pair. readAndValidateDataHeader checks the incoming
         * header against this list, so adding a field means adding an entry here as well.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        /**
         * Header written by encode; it is the only entry of VERSION_ARRAY, so structs always go
         * out as version 0.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DirectoryReadParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryReadParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes from the start
         * of the buffer.
         */
        public static DirectoryReadParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * The decoder reads from the message's data; decoding starts at this struct's own header.
         */
        public static DirectoryReadParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryReadParams decode(Decoder decoder0) {
            // A null decoder yields null instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            DirectoryReadParams result;
            // Depth is raised before reading and lowered in finally, so the counter stays balanced
            // even when a read throws DeserializationException.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version is taken from the received header rather than from VERSION_ARRAY, so
                // the object records what the sender declared.
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryReadParams(mainDataVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            // The returned encoder is unused because there are no fields; the call still writes
            // the struct header, which is the whole struct.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply body of read: the error int at offset 8, 4 bytes of padding, then a nullable pointer
     * at 16 to an array of DirectoryEntry pointers, 8 + 4 + 4 + 8 = 24 bytes.
     */
    public static final class DirectoryReadResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public DirectoryEntry[] directoryContents;

        public DirectoryReadResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryReadResponseParams() {
            this(0);
        }

        public static DirectoryReadResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryReadResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryReadResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryReadResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryReadResponseParams(mainDataVersion);
                // The error code is read first from offset 8, before the array pointer at 16, in
                // the same order encode writes them.
                int errorRaw = decoder0.readInt(8);
                // errorRaw is passed to FileError.c and FileError.b and then stored unchanged;
                // neither call's return value is kept.
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
                {

                    // true marks the pointer as nullable, so a null pointer gives decoder1 == null
                    // and a null array instead of an error.
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    if (decoder1 == null) {
                        result.directoryContents = null;
                    } else {
                        // -1 is the same value encode passes to encodePointerArray; the two sides
                        // must stay in agreement.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(
                            -1);
                        // The array length is the element count from the array header; a count of
                        // 0 gives an empty array, which differs from null.
                        result.directoryContents = new DirectoryEntry[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                            // Entries are 8-byte pointers after the 8-byte array header: entry 0
                            // at 8, entry 3 at 8 + 24 = 32. false makes each entry non-nullable.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.directoryContents[i1] = DirectoryEntry.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
            // A null array is written as a null pointer at 16 and decodes back to null, while an
            // empty array is written with length 0, so the difference survives a round trip.
            if (directoryContents == null) {
                encoder.encodeNullPointer(16, true);
            } else {
                // The element count, the offset 16 and -1 here must match readPointer(16, true)
                // and readDataHeaderForPointerArray(-1) in decode.
                Encoder encoder1 = encoder.encodePointerArray(directoryContents.length, 16, -1);
                for (int i0 = 0; i0 < directoryContents.length; ++i0) {
                    encoder1.encode((Struct) directoryContents[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Request body of openFileHandle: a string pointer at 8 and openFlags at 16, then 4 bytes of
     * padding, 24 bytes in all.
     */
    public static final class DirectoryOpenFileHandleParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;
        public int openFlags;

        public DirectoryOpenFileHandleParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryOpenFileHandleParams() {
            this(0);
        }

        public static DirectoryOpenFileHandleParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryOpenFileHandleParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryOpenFileHandleParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryOpenFileHandleParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryOpenFileHandleParams(mainDataVersion);
                // path is read as non-nullable (false), the same flag encode uses at offset 8.
                result.path = decoder0.readString(8, false);
                result.openFlags = decoder0.readInt(16);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offsets here must equal the ones decode reads, 8 for path and 16 for openFlags;
            // moving one side alone misreads the other.
            encoder.encode(path, 8, false);
            encoder.encode(openFlags, 16);
        }
    }

    /**
     * Reply body of openFileHandle: error at 8 and a nullable File pointer at 16, 24 bytes.
     */
    public static final class DirectoryOpenFileHandleResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public org.chromium.mojo_base.mojom.File fileHandle;

        public DirectoryOpenFileHandleResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryOpenFileHandleResponseParams() {
            this(0);
        }

        public static DirectoryOpenFileHandleResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryOpenFileHandleResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryOpenFileHandleResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryOpenFileHandleResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryOpenFileHandleResponseParams(mainDataVersion);
                // Same error-reading sequence as in the other replies: raw int from offset 8, the
                // two FileError calls, then the plain store.
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
                {

                    Decoder decoder1 = decoder0.readPointer(16, true);
                    // decoder1 is null when the pointer at 16 is null, and it is passed to
                    // File.decode without a check in this method.
                    result.fileHandle = org.chromium.mojo_base.mojom.File.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
            // The cast picks the Struct overload of encode; true allows fileHandle to be null.
            encoder.encode((Struct) fileHandle, 16, true);
        }
    }

    /**
     * Request body of openFileHandles: one non-nullable pointer at 8 to an array of
     * FileOpenDetails pointers, 8 + 8 = 16 bytes.
     */
    public static final class DirectoryOpenFileHandlesParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileOpenDetails[] files;

        public DirectoryOpenFileHandlesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryOpenFileHandlesParams() {
            this(0);
        }

        public static DirectoryOpenFileHandlesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryOpenFileHandlesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryOpenFileHandlesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryOpenFileHandlesParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryOpenFileHandlesParams(mainDataVersion);
                {

                    // Read as non-nullable, so unlike the read reply there is no null branch
                    // before the array header is read.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(
                        -1);
                    result.files = new FileOpenDetails[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        // Slot i of the array is at 8 + 8 * i, so with 2 entries the pointers are
                        // read from 8 and 16.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.files[i1] = FileOpenDetails.decode(decoder2);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (files == null) {
                encoder.encodeNullPointer(8, false);
            } else {
                // Element slots follow the same 8 + 8 * i pattern decode reads, with -1 as in
                // readDataHeaderForPointerArray.
                Encoder encoder1 = encoder.encodePointerArray(files.length, 8, -1);
                for (int i0 = 0; i0 < files.length; ++i0) {
                    encoder1.encode((Struct) files[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Reply body of openFileHandles: one non-nullable pointer at 8 to an array of FileOpenResult
     * pointers, 16 bytes.
     */
    public static final class DirectoryOpenFileHandlesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileOpenResult[] results;

        public DirectoryOpenFileHandlesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryOpenFileHandlesResponseParams() {
            this(0);
        }

        public static DirectoryOpenFileHandlesResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryOpenFileHandlesResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryOpenFileHandlesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryOpenFileHandlesResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryOpenFileHandlesResponseParams(mainDataVersion);
                {

                    // false here means the reply must contain an array; the decoder offers no null
                    // branch for results.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(
                        -1);
                    result.results = new FileOpenResult[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        // Each FileOpenResult is decoded from its own pointer in turn, in array
                        // order.
                        result.results[i1] = FileOpenResult.decode(decoder2);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (results == null) {
                encoder.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder.encodePointerArray(results.length, 8, -1);
                for (int i0 = 0; i0 < results.length; ++i0) {
                    encoder1.encode((Struct) results[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Request body of openDirectory: a string pointer at 8, the interface request at 16 and
     * openFlags at 20, 24 bytes in all.
     */
    public static final class DirectoryOpenDirectoryParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;
        public InterfaceRequest<Directory> directory;
        public int openFlags;

        public DirectoryOpenDirectoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryOpenDirectoryParams() {
            this(0);
        }

        public static DirectoryOpenDirectoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryOpenDirectoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryOpenDirectoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryOpenDirectoryParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryOpenDirectoryParams(mainDataVersion);
                result.path = decoder0.readString(8, false);
                // The request handle is read as nullable (true), while DirectoryCloneParams reads
                // its request as non-nullable.
                result.directory = decoder0.readInterfaceRequest(
                    16, true);
                // openFlags sits at 20, the 4 bytes after the handle at 16, so the two share one
                // 8-byte slot.
                result.openFlags = decoder0.readInt(20);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
            // The raw-type cast picks the InterfaceRequest overload of encode; true matches the
            // nullable read in decode.
            encoder.encode((org.chromium.mojo.bindings.InterfaceRequest) directory, 16, true);
            encoder.encode(openFlags, 20);
        }
    }

    /**
     * Reply body of openDirectory: 8-byte header, the 4-byte error at offset 8 and 4 bytes of
     * padding, 16 bytes.
     */
    public static final class DirectoryOpenDirectoryResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public DirectoryOpenDirectoryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryOpenDirectoryResponseParams() {
            this(0);
        }

        public static DirectoryOpenDirectoryResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryOpenDirectoryResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryOpenDirectoryResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryOpenDirectoryResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryOpenDirectoryResponseParams(mainDataVersion);
                // The error is the only field read; nothing after offset 12 is read.
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
        }
    }

    /**
     * Request body of rename: two non-nullable string pointers, path at 8 and newPath at 16, 24
     * bytes.
     */
    public static final class DirectoryRenameParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;
        public String newPath;

        public DirectoryRenameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryRenameParams() {
            this(0);
        }

        public static DirectoryRenameParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryRenameParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryRenameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryRenameParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryRenameParams(mainDataVersion);
                result.path = decoder0.readString(8, false);
                // newPath is read right after path; both pointers must be present for decoding to
                // succeed.
                result.newPath = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
            encoder.encode(newPath, 16, false);
        }
    }

    /**
     * Reply body of rename, a single error code in 16 bytes, laid out the same as the other
     * single-error replies.
     */
    public static final class DirectoryRenameResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public DirectoryRenameResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryRenameResponseParams() {
            this(0);
        }

        public static DirectoryRenameResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryRenameResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryRenameResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryRenameResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryRenameResponseParams(mainDataVersion);
                // The int at offset 8 becomes result.error after the two FileError calls, with no
                // conversion.
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
        }
    }

    /**
     * Request body of replace, with the same layout as DirectoryRenameParams; only the method id
     * in the header tells them apart on the wire.
     */
    public static final class DirectoryReplaceParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;
        public String newPath;

        public DirectoryReplaceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryReplaceParams() {
            this(0);
        }

        public static DirectoryReplaceParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryReplaceParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryReplaceParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryReplaceParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryReplaceParams(mainDataVersion);
                // Strings are decoded in field order, path at 8 and then newPath at 16, as in
                // rename.
                result.path = decoder0.readString(8, false);
                result.newPath = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
            encoder.encode(newPath, 16, false);
        }
    }

    /**
     * Reply body of replace: just the error code, 16 bytes.
     */
    public static final class DirectoryReplaceResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public DirectoryReplaceResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryReplaceResponseParams() {
            this(0);
        }

        public static DirectoryReplaceResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryReplaceResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryReplaceResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryReplaceResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryReplaceResponseParams(mainDataVersion);
                // Same single-field decode as the rename reply; the method id selects which class
                // decodes it.
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
        }
    }

    /**
     * Request body of delete: a path pointer at 8 and deleteFlags at 16, 24 bytes.
     */
    public static final class DirectoryDeleteParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;
        public int deleteFlags;

        public DirectoryDeleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryDeleteParams() {
            this(0);
        }

        public static DirectoryDeleteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryDeleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryDeleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryDeleteParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryDeleteParams(mainDataVersion);
                result.path = decoder0.readString(8, false);
                // deleteFlags is read as a plain int with no check on its bits.
                result.deleteFlags = decoder0.readInt(16);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
            encoder.encode(deleteFlags, 16);
        }
    }

    /**
     * Reply body of delete, an error code in 16 bytes.
     */
    public static final class DirectoryDeleteResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public DirectoryDeleteResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryDeleteResponseParams() {
            this(0);
        }

        public static DirectoryDeleteResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryDeleteResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryDeleteResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryDeleteResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryDeleteResponseParams(mainDataVersion);
                // Read from offset 8 exactly as encode writes it below.
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
        }
    }

    /**
     * Request body of exists: one non-nullable path pointer at 8, 16 bytes.
     */
    public static final class DirectoryExistsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;

        public DirectoryExistsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryExistsParams() {
            this(0);
        }

        public static DirectoryExistsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryExistsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryExistsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryExistsParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryExistsParams(mainDataVersion);
                // The path is the only field, so no reads happen past offset 16.
                result.path = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
        }
    }

    /**
     * Reply body of exists: the int error at 8 and the boolean in bit 0 of the byte at 12, both
     * within 16 bytes.
     */
    public static final class DirectoryExistsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public boolean exists;

        public DirectoryExistsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryExistsResponseParams() {
            this(0);
        }

        public static DirectoryExistsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryExistsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryExistsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryExistsResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryExistsResponseParams(mainDataVersion);
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
                // The bit index 0 and offset 12 must match encode; a second boolean would take
                // another bit of the same byte.
                result.exists = decoder0.readBoolean(12, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
            // Written after the error so the two fields fill the 8 bytes following the header.
            encoder.encode(exists, 12, 0);
        }
    }

    /**
     * Request body of isWritable: one path pointer at 8, 16 bytes, the same as
     * DirectoryExistsParams.
     */
    public static final class DirectoryIsWritableParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;

        public DirectoryIsWritableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryIsWritableParams() {
            this(0);
        }

        public static DirectoryIsWritableParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryIsWritableParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryIsWritableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryIsWritableParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryIsWritableParams(mainDataVersion);
                result.path = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
        }
    }

    /**
     * Reply body of isWritable: error at 8 and the boolean at bit 0 of byte 12, the same layout as
     * the exists reply.
     */
    public static final class DirectoryIsWritableResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public boolean isWritable;

        public DirectoryIsWritableResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryIsWritableResponseParams() {
            this(0);
        }

        public static DirectoryIsWritableResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryIsWritableResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryIsWritableResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryIsWritableResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryIsWritableResponseParams(mainDataVersion);
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
                // Decoded from the same position the exists reply uses for its flag.
                result.isWritable = decoder0.readBoolean(12, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
            encoder.encode(isWritable, 12, 0);
        }
    }

    /**
     * Request body of flush: no fields, just the 8-byte header.
     */
    public static final class DirectoryFlushParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DirectoryFlushParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryFlushParams() {
            this(0);
        }

        public static DirectoryFlushParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryFlushParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryFlushParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryFlushParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryFlushParams(mainDataVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            // The header is the whole struct, so writing it is all encode has to do.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply body of flush: a single error code in 16 bytes.
     */
    public static final class DirectoryFlushResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public DirectoryFlushResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryFlushResponseParams() {
            this(0);
        }

        public static DirectoryFlushResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryFlushResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryFlushResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryFlushResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryFlushResponseParams(mainDataVersion);
                // Same error decode as the other replies; nothing else follows.
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
        }
    }

    /**
     * Request body of statFile: one path pointer at 8, 16 bytes.
     */
    public static final class DirectoryStatFileParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;

        public DirectoryStatFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryStatFileParams() {
            this(0);
        }

        public static DirectoryStatFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryStatFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryStatFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryStatFileParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryStatFileParams(mainDataVersion);
                result.path = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
        }
    }

    /**
     * Reply body of statFile: error at 8 and a nullable FileInformation pointer at 16, 24 bytes.
     */
    public static final class DirectoryStatFileResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public FileInformation fileInformation;

        public DirectoryStatFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryStatFileResponseParams() {
            this(0);
        }

        public static DirectoryStatFileResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryStatFileResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryStatFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryStatFileResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryStatFileResponseParams(mainDataVersion);
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
                {

                    // true allows a null pointer, in which case decoder1 is null and is passed to
                    // FileInformation.decode as is.
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    result.fileInformation = FileInformation.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
            // The cast picks the Struct overload; the true flag agrees with readPointer(16, true)
            // above.
            encoder.encode((Struct) fileInformation, 16, true);
        }
    }

    /**
     * Request body of readEntireFile: one path pointer at 8, 16 bytes.
     */
    public static final class DirectoryReadEntireFileParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;

        public DirectoryReadEntireFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryReadEntireFileParams() {
            this(0);
        }

        public static DirectoryReadEntireFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryReadEntireFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryReadEntireFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryReadEntireFileParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryReadEntireFileParams(mainDataVersion);
                result.path = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
        }
    }

    /**
     * Reply body of readEntireFile: error at 8 and a byte-array pointer at 16, 24 bytes.
     */
    public static final class DirectoryReadEntireFileResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public byte[] data;

        public DirectoryReadEntireFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryReadEntireFileResponseParams() {
            this(0);
        }

        public static DirectoryReadEntireFileResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryReadEntireFileResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryReadEntireFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryReadEntireFileResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryReadEntireFileResponseParams(mainDataVersion);
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
                // Offset 16 and the arguments 0 and -1 are the same ones encode passes below;
                // changing one side alone misreads the array.
                result.data = decoder0.readBytes(16, 0, -1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
            encoder.encode(data, 16, 0, -1);
        }
    }

    /**
     * Request body of writeFile: a path pointer at 8 and a byte-array pointer at 16, 24 bytes.
     */
    public static final class DirectoryWriteFileParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String path;
        public byte[] data;

        public DirectoryWriteFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryWriteFileParams() {
            this(0);
        }

        public static DirectoryWriteFileParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryWriteFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryWriteFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryWriteFileParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryWriteFileParams(mainDataVersion);
                result.path = decoder0.readString(8, false);
                // The file contents come back as a new byte array decoded with the same arguments
                // encode uses.
                result.data = decoder0.readBytes(16, 0, -1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(path, 8, false);
            // The whole array is written with its length in the array header; no chunking happens
            // here.
            encoder.encode(data, 16, 0, -1);
        }
    }

    /**
     * Reply body of writeFile: a single error code in 16 bytes.
     */
    public static final class DirectoryWriteFileResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public DirectoryWriteFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryWriteFileResponseParams() {
            this(0);
        }

        public static DirectoryWriteFileResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryWriteFileResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryWriteFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryWriteFileResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryWriteFileResponseParams(mainDataVersion);
                // As in every reply here, the error is read as a raw int, passed to FileError.c
                // and FileError.b, then stored.
                int errorRaw = decoder0.readInt(8);
                FileError.c(errorRaw);
                FileError.b(errorRaw);
                result.error = errorRaw;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder.encode(error, 8);
        }
    }

    /**
     * Request body of clone: one interface request at offset 8, padded to 16 bytes.
     */
    public static final class DirectoryCloneParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public InterfaceRequest<Directory> directory;

        public DirectoryCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DirectoryCloneParams() {
            this(0);
        }

        public static DirectoryCloneParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DirectoryCloneParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DirectoryCloneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            DirectoryCloneParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new DirectoryCloneParams(mainDataVersion);
                // Read as non-nullable (false), unlike the request handle in
                // DirectoryOpenDirectoryParams.
                result.directory = decoder0.readInterfaceRequest(
                    8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The raw cast picks the InterfaceRequest overload; false matches the non-nullable
            // read in decode.
            encoder.encode((org.chromium.mojo.bindings.InterfaceRequest) directory, 8, false);
        }
    }


    /**
     * Public no-argument constructor; every other member is static, so an instance carries no
     * state.
     */
    public Directory_Internal() {}

}
