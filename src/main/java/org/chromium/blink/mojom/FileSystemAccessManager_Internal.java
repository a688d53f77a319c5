/*
 * Carries calls of the FileSystemAccessManager interface over a Mojo message pipe in both
 * directions. On the calling side, Proxy puts each method's arguments into a params struct,
 * serializes it under a header holding that method's ordinal, and sends it. For methods that
 * reply, Proxy also passes a ForwardToCallback receiver, which decodes the matching response
 * struct and calls the user's callback. On the serving side, Stub checks the header, picks the
 * params struct by ordinal, decodes it and calls the implementation. For replying methods it adds
 * a ProxyToResponder that serializes the answer back with the original request id. The ordinals
 * and each struct's byte offsets must agree on both ends.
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

/**
 * Holds the interface manager, the stub, the proxy, and one params struct per method. Methods that
 * answer also get a response struct plus a ForwardToCallback and a ProxyToResponder adapter. The
 * nested types share only the static MANAGER and the ordinal constants; each adapter keeps its own
 * fields.
 */
class FileSystemAccessManager_Internal {
    /**
     * Single factory through which the bindings name the interface, report its version, and build
     * a Proxy, a Stub or a typed array. The Stub also passes it to the control-message helpers so
     * they can answer for this interface.
     */
    public static final Interface.Manager<
                    org.chromium.blink.mojom.FileSystemAccessManager,
                    org.chromium.blink.mojom.FileSystemAccessManager.Proxy>
            MANAGER =
                    new Interface.Manager<
                            org.chromium.blink.mojom.FileSystemAccessManager,
                            org.chromium.blink.mojom.FileSystemAccessManager.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.FileSystemAccessManager";
                        }

                        public int getVersion() {
                            // Reports interface version 0; every struct below likewise lists only
                            // a version 0 entry in its VERSION_ARRAY.
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            // Wraps the sending side of a pipe, so each method called on the
                            // returned Proxy becomes a message given to messageReceiver.
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                Core core,
                                org.chromium.blink.mojom.FileSystemAccessManager impl) {
                            // Binds impl so that messages decoded by Stub.accept and
                            // Stub.acceptWithResponder turn into calls on it.
                            return new Stub(core, impl);
                        }

                        @Override
                        public org.chromium.blink
                                        .mojom
                                        .FileSystemAccessManager[]
                                buildArray(int size) {
                            // Typed array factory for generic binding code; as with any new Java
                            // object array, every element starts out null.
                            return new org.chromium.blink.mojom.FileSystemAccessManager[size];
                        }
                    };

    /**
     * The ordinal is stored as the message type in the header. A method's Proxy request, its Stub
     * dispatch case and its reply header must all use the same value. Ordinals 1 to 6 are declared
     * at the end of this class.
     */
    public static final int GET_SANDBOXED_FILE_SYSTEM_ORDINAL = 0;

    public FileSystemAccessManager_Internal() {}

    /**
     * Serving side: decodes messages taken from the pipe and calls the implementation returned by
     * getImpl(). It has two entry points, one for messages that need no reply and one for messages
     * that need one.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<
                    org.chromium.blink.mojom.FileSystemAccessManager> {
        public Stub(Core core, org.chromium.blink.mojom.FileSystemAccessManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply: the run-or-close-pipe control message and the three
         * one-way methods, which transfer interface requests. Any other type returns false,
         * including the ordinals of replying methods, which arrive through acceptWithResponder
         * instead.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 0, widened to 4 when the incoming header already has bit
                // 4 set, so the result does not depend on bit 4. acceptWithResponder uses 1 and 5
                // the same way. A header that fails the check returns false before any payload is
                // read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Run-or-close-pipe control message.
                    case -2:
                        // Type -2 is a control message, not a method ordinal. The helper handles
                        // it using MANAGER, and its boolean becomes this method's result.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case BIND_OBSERVER_HOST_ORDINAL:
                        {
                            // The decoded struct owns the transferred observer host request, which
                            // is handed straight to the implementation. The stub returns true
                            // without sending anything back.
                            FileSystemAccessManagerBindObserverHostParams data =
                                    FileSystemAccessManagerBindObserverHostParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().bindObserverHost(data.observerHost);
                            return true;
                        }
                    case OPEN_FILE_ORDINAL:
                        {
                            // openFile's arguments travel in the GetFileHandleFromToken struct: a
                            // transfer token at offset 8 and the request end of the new file
                            // handle at offset 16.
                            FileSystemAccessManagerGetFileHandleFromTokenParams data =
                                    FileSystemAccessManagerGetFileHandleFromTokenParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().openFile(data.token, data.fileHandle);
                            return true;
                        }
                    case OPEN_DIRECTORY_ORDINAL:
                        {
                            // openDirectory uses the directory counterpart of that struct, with
                            // the same offsets but a directory handle request in the second slot.
                            FileSystemAccessManagerGetDirectoryHandleFromTokenParams data =
                                    FileSystemAccessManagerGetDirectoryHandleFromTokenParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().openDirectory(data.token, data.directoryHandle);
                            return true;
                        }
                    default:
                        // An ordinal with no case here, for example 0 or 5 from a replying method,
                        // is reported as not handled.
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload throws DeserializationException during decode. The exception
                // is printed to standard error and the message is reported as not handled; the
                // exception does not propagate to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that need a reply: the run control message and the four replying
         * methods. Each method call gets a responder built from this receiver and the header's
         * request id, so the implementation can answer later, after this method has returned true.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 1, or 5 (1 plus 4) when bit 4 is present. Every replying
                // request the Proxy below sends carries flag value 1, so those requests pass this
                // check and fail the 0/4 check in accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Run control message.
                    case -1:
                        // Type -1 is the run control message. The helper gets the core and the
                        // receiver because it sends its own answer through that receiver.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case GET_SANDBOXED_FILE_SYSTEM_ORDINAL:
                        {
                            // The params struct has no fields, so the result is discarded.
                            // Decoding still happens so that a bad data header throws
                            // DeserializationException and the call is refused.
                            FileSystemAccessManagerGetSandboxedFileSystemParams.deserialize(
                                    messageWithHeader.getPayload());
                            // The responder keeps this header's request id, so the reply sent
                            // whenever the implementation calls it carries that id back. The stub
                            // does not wait for that reply.
                            getImpl().getSandboxedFileSystem(
                                    new FileSystemAccessManagerGetSandboxedFileSystemResponseParamsProxyToResponder(
                                            getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case GET_SANDBOXED_FILE_SYSTEM_FOR_DEVTOOLS_ORDINAL:
                        {
                            // The decoded array of path component strings is passed unchanged to
                            // the implementation, followed by its responder for ordinal 1.
                            FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams data =
                                    FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().getSandboxedFileSystemForDevtools(
                                    data.directoryPathComponents,
                                    new FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParamsProxyToResponder(
                                            getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case CHOOSE_ENTRIES_ORDINAL:
                        {
                            // The picker options decoded from offset 8 go to the implementation
                            // with a responder that will send back an error and a list of entries.
                            FileSystemAccessManagerChooseEntriesParams data =
                                    FileSystemAccessManagerChooseEntriesParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().chooseEntries(
                                    data.options,
                                    new FileSystemAccessManagerChooseEntriesResponseParamsProxyToResponder(
                                            getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case GET_ENTRY_FROM_DATA_TRANSFER_TOKEN_ORDINAL:
                        {
                            // The data transfer token arrives as an interface proxy decoded from
                            // offset 8, and the reply will carry an error and at most one entry.
                            FileSystemAccessManagerGetEntryFromDataTransferTokenParams data =
                                    FileSystemAccessManagerGetEntryFromDataTransferTokenParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().getEntryFromDataTransferToken(
                                    data.token,
                                    new FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParamsProxyToResponder(
                                            getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    default:
                        // Unknown ordinals, and the one-way ordinals 3, 4 and 6 that belong to
                        // accept, are refused here.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Calling side: each method fills a params struct, serializes it with a header naming its
     * ordinal, and hands it to the handler's receiver. Nothing here blocks waiting for the peer;
     * replies come back through the ForwardToCallback objects.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements org.chromium.blink.mojom.FileSystemAccessManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getSandboxedFileSystem(GetSandboxedFileSystem_Response callback) {
            // The request struct carries no arguments. Header flags 1 and request id 0 are written
            // here, and the response is routed to a ForwardToCallback wrapping the callback.
            FileSystemAccessManagerGetSandboxedFileSystemParams _message =
                    new FileSystemAccessManagerGetSandboxedFileSystemParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            GET_SANDBOXED_FILE_SYSTEM_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessManagerGetSandboxedFileSystemResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void openFile(
                FileSystemAccessTransferToken token,
                InterfaceRequest<FileSystemAccessFileHandle> fileHandle) {
            // One-way call: the header holds only the ordinal, and the message goes through accept
            // rather than acceptWithResponder, so no callback exists. The result is observed
            // through the file handle whose request end is sent here.
            FileSystemAccessManagerGetFileHandleFromTokenParams _message =
                    new FileSystemAccessManagerGetFileHandleFromTokenParams();
            _message.token = token;
            _message.fileHandle = fileHandle;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            OPEN_FILE_ORDINAL)));
        }

        @Override
        public void getEntryFromDataTransferToken(
                FileSystemAccessDataTransferToken token, GetEntryFromDataTransferToken_Response callback) {
            // Replying call for ordinal 5. The token goes at offset 8 of the request, and the
            // reply decoder expects a required error and an optional entry.
            FileSystemAccessManagerGetEntryFromDataTransferTokenParams _message =
                    new FileSystemAccessManagerGetEntryFromDataTransferTokenParams();
            _message.token = token;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            GET_ENTRY_FROM_DATA_TRANSFER_TOKEN_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void chooseEntries(FilePickerOptions options, ChooseEntries_Response callback) {
            // Replying call for ordinal 2. The options are stored by reference and are only
            // encoded when serializeWithHeader runs on this same line of work.
            FileSystemAccessManagerChooseEntriesParams _message =
                    new FileSystemAccessManagerChooseEntriesParams();
            _message.options = options;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            CHOOSE_ENTRIES_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessManagerChooseEntriesResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void openDirectory(
                FileSystemAccessTransferToken token,
                InterfaceRequest<FileSystemAccessDirectoryHandle> directoryHandle) {
            // One-way call for ordinal 4, mirroring openFile: both the token and the directory
            // handle request are moved into the message, and no reply is expected.
            FileSystemAccessManagerGetDirectoryHandleFromTokenParams _message =
                    new FileSystemAccessManagerGetDirectoryHandleFromTokenParams();
            _message.token = token;
            _message.directoryHandle = directoryHandle;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            OPEN_DIRECTORY_ORDINAL)));
        }

        @Override
        public void getSandboxedFileSystemForDevtools(
                String[] directoryPathComponents, GetSandboxedFileSystemForDevtools_Response callback) {
            // Replying call for ordinal 1. The struct's encode writes the path components as a
            // pointer to an array of string pointers.
            FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams _message =
                    new FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams();
            _message.directoryPathComponents = directoryPathComponents;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            GET_SANDBOXED_FILE_SYSTEM_FOR_DEVTOOLS_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void bindObserverHost(
                InterfaceRequest<FileSystemAccessObserverHost> observerHost) {
            // One-way call for ordinal 6 that only passes the observer host request. The Stub's
            // accept hands it to bindObserverHost and returns true.
            FileSystemAccessManagerBindObserverHostParams _message =
                    new FileSystemAccessManagerBindObserverHostParams();
            _message.observerHost = observerHost;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            BIND_OBSERVER_HOST_ORDINAL)));
        }
    }

    /**
     * Request struct for ordinal 0. It has no fields, so its whole encoding is the 8-byte data
     * header given as STRUCT_SIZE.
     */
    public static final class FileSystemAccessManagerGetSandboxedFileSystemParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * Lists the known versions and their byte sizes. readAndValidateDataHeader checks each
         * incoming header against this list. The single entry is also DEFAULT_STRUCT_INFO, the
         * header encode writes.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessManagerGetSandboxedFileSystemParams() {
            // The no-argument constructor builds a version 0 struct, the version that encode
            // always describes.
            this(0);
        }

        public FileSystemAccessManagerGetSandboxedFileSystemParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemParams deserialize(
                ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, so this overload fits
            // payloads that carry no handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemParams decode(Decoder decoder) {
            // A null decoder yields a null struct rather than an exception. The same guard appears
            // in every decode in this class.
            if (decoder == null) {
                return null;
            }
            // Raises the decoder's nesting depth before reading. The finally block lowers it again
            // even when reading throws, so a failed decode leaves the count balanced.
            decoder.increaseStackDepth();
            try {
                // The version number from the validated data header is passed to the constructor,
                // so the struct records the version it was sent as.
                FileSystemAccessManagerGetSandboxedFileSystemParams result =
                        new FileSystemAccessManagerGetSandboxedFileSystemParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only reserves and writes the 8-byte data header; with no fields, nothing follows it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for ordinal 0: a required error struct pointer at offset 8 and an optional directory
     * handle at offset 16. Together with the 8-byte header they fill STRUCT_SIZE 24.
     */
    public static final class FileSystemAccessManagerGetSandboxedFileSystemResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandle directory;

        public FileSystemAccessManagerGetSandboxedFileSystemResponseParams() {
            this(0);
        }

        public FileSystemAccessManagerGetSandboxedFileSystemResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerGetSandboxedFileSystemResponseParams result =
                        new FileSystemAccessManagerGetSandboxedFileSystemResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The error pointer is read as non-nullable, so an absent error makes decoding
                // throw. The directory is read as nullable and may come back null.
                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // readServiceInterface turns the handle at offset 16 into a directory handle
                // proxy, using that interface's MANAGER to build it.
                result.directory =
                        (FileSystemAccessDirectoryHandle) decoder.readServiceInterface(
                                16, true, FileSystemAccessDirectoryHandle.MANAGER);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Fields are written at the same offsets decode reads, 8 and 16, with the same
            // nullability flags. Changing either side alone breaks the other.
            encoder0.encode(this.result, 8, false);
            encoder0.encode(this.directory, 16, true, FileSystemAccessDirectoryHandle.MANAGER);
        }
    }

    /**
     * Runs on the calling side when the reply to getSandboxedFileSystem arrives, and passes its
     * two fields to the user's callback.
     */
    public static class FileSystemAccessManagerGetSandboxedFileSystemResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessManager.GetSandboxedFileSystem_Response mCallback;

        public FileSystemAccessManagerGetSandboxedFileSystemResponseParamsForwardToCallback(
                FileSystemAccessManager.GetSandboxedFileSystem_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a header with ordinal 0 and flag value 2, the value every
                // ProxyToResponder in this class writes. Any other header returns false and the
                // callback is not run.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) return false;

                FileSystemAccessManagerGetSandboxedFileSystemResponseParams response =
                        FileSystemAccessManagerGetSandboxedFileSystemResponseParams.deserialize(
                                messageWithHeader.getPayload());

                // The callback runs only after a successful decode. A DeserializationException
                // returns false instead, so for a malformed reply the callback is never called.
                mCallback.call(response.result, response.directory);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side answer object for ordinal 0. It captures the core, the reply receiver and the
     * request id, and each call serializes one response message.
     */
    public static class FileSystemAccessManagerGetSandboxedFileSystemResponseParamsProxyToResponder
            implements org.chromium.blink.mojom.FileSystemAccessManager.GetSandboxedFileSystem_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessManagerGetSandboxedFileSystemResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(FileSystemAccessError result, FileSystemAccessDirectoryHandle directory) {
            // A fresh response struct is filled with the implementation's error and optional
            // directory handle, then serialized with the stored core.
            FileSystemAccessManagerGetSandboxedFileSystemResponseParams _response =
                    new FileSystemAccessManagerGetSandboxedFileSystemResponseParams();
            _response.result = result;
            _response.directory = directory;
            // The header repeats ordinal 0 and sets flag value 2, the two values the matching
            // ForwardToCallback validates, and carries the request id taken from the original
            // request.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    GET_SANDBOXED_FILE_SYSTEM_ORDINAL,
                                    2,
                                    mRequestId));
            // The reply goes to the receiver originally passed to acceptWithResponder; the boolean
            // that accept returns is not used.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request for ordinal 1: a pointer at offset 8 to an array of string pointers, giving
     * STRUCT_SIZE 16.
     */
    public static final class FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String[] directoryPathComponents;

        public FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams() {
            this(0);
        }

        public FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams result =
                        new FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    // The array pointer is read as non-nullable, so an absent array throws before
                    // any element is read.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // Passes -1 as the expected length, as encode does, so no fixed element
                        // count is enforced. The Java array is sized from the count in the array
                        // header.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.directoryPathComponents = new String[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Element i sits after the 8-byte array header, in 8-byte pointer
                            // slots. For example, element 2 is read at 8 + 8 * 2 = 24. Each string
                            // is non-nullable, so a null entry makes the decode throw.
                            result.directoryPathComponents[i1] = decoder1.readString(8 + 8 * i1, false);
                        }
                    }
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array becomes a null pointer at offset 8. Otherwise a pointer array of the
            // same length is allocated and filled in index order.
            if (this.directoryPathComponents == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.directoryPathComponents.length, 8, -1);
                for (int i0 = 0; i0 < this.directoryPathComponents.length; ++i0) {
                    // Writes string i at 8 + 8 * i, the same slot the decoder reads, so element
                    // order is preserved on the far side.
                    encoder1.encode(this.directoryPathComponents[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Reply for ordinal 1. It has the same 24-byte layout as the ordinal 0 reply: a required error
     * at 8 and a nullable directory handle at 16.
     */
    public static final class FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams
            extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandle directory;

        public FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams() {
            this(0);
        }

        public FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams
                deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams
                deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams result =
                        new FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // As in the ordinal 0 reply, a missing error throws while a missing directory
                // decodes to null.
                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                result.directory =
                        (FileSystemAccessDirectoryHandle) decoder.readServiceInterface(
                                16, true, FileSystemAccessDirectoryHandle.MANAGER);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, false);
            // Encodes the directory at offset 16 with the nullable flag, so a null directory
            // handle is written as absent rather than rejected.
            encoder0.encode(this.directory, 16, true, FileSystemAccessDirectoryHandle.MANAGER);
        }
    }

    /**
     * Calling-side adapter for the reply to getSandboxedFileSystemForDevtools. It works like the
     * ordinal 0 adapter but expects ordinal 1.
     */
    public static class FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessManager.GetSandboxedFileSystemForDevtools_Response mCallback;

        public FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParamsForwardToCallback(
                FileSystemAccessManager.GetSandboxedFileSystemForDevtools_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires ordinal 1 with flag value 2. A reply sent under another ordinal is
                // refused here even if its layout would decode.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) return false;

                FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams response =
                        FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams
                                .deserialize(messageWithHeader.getPayload());

                // Passes the decoded error and optional directory to the callback in the same
                // order the responder received them.
                mCallback.call(response.result, response.directory);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side answer object for ordinal 1, holding the core, the reply receiver and the
     * request id for one reply.
     */
    public static class FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParamsProxyToResponder
            implements org.chromium.blink.mojom
                    .FileSystemAccessManager
                    .GetSandboxedFileSystemForDevtools_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(FileSystemAccessError result, FileSystemAccessDirectoryHandle directory) {
            FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams _response =
                    new FileSystemAccessManagerGetSandboxedFileSystemForDevtoolsResponseParams();
            _response.result = result;
            _response.directory = directory;
            // Builds the reply header from ordinal 1, flag value 2 and the saved request id, the
            // combination the ordinal 1 ForwardToCallback accepts.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    GET_SANDBOXED_FILE_SYSTEM_FOR_DEVTOOLS_ORDINAL,
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request for ordinal 2: one required pointer to the picker options at offset 8, giving
     * STRUCT_SIZE 16.
     */
    public static final class FileSystemAccessManagerChooseEntriesParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FilePickerOptions options;

        public FileSystemAccessManagerChooseEntriesParams() {
            this(0);
        }

        public FileSystemAccessManagerChooseEntriesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerChooseEntriesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerChooseEntriesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerChooseEntriesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerChooseEntriesParams result =
                        new FileSystemAccessManagerChooseEntriesParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Options are non-nullable, so a request without them fails to decode and the Stub
                // returns false.
                result.options = FilePickerOptions.decode(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.options, 8, false);
        }
    }

    /**
     * Reply for ordinal 2: a required error at offset 8 and a required pointer at offset 16 to an
     * array of entry struct pointers.
     */
    public static final class FileSystemAccessManagerChooseEntriesResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessError result;

        public FileSystemAccessEntry[] entries;

        public FileSystemAccessManagerChooseEntriesResponseParams() {
            this(0);
        }

        public FileSystemAccessManagerChooseEntriesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerChooseEntriesResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerChooseEntriesResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerChooseEntriesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerChooseEntriesResponseParams result =
                        new FileSystemAccessManagerChooseEntriesResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));

                {
                    // The entries array is non-nullable, so a reply must carry an array, possibly
                    // empty, rather than a null pointer.
                    Decoder decoder1 = decoder.readPointer(16, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.entries = new FileSystemAccessEntry[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Each element is a required struct pointer at 8 + 8 * i. For example,
                            // a three-entry array has pointers at 8, 16 and 24, and any null slot
                            // makes the decode throw.
                            result.entries[i1] = FileSystemAccessEntry.decode(
                                decoder1.readPointer(8 + 8 * i1, false));
                        }
                    }
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, false);
            // A null entries array is written as a null pointer at offset 16. Otherwise the array
            // length sets the element count in the array header.
            if (this.entries == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.entries.length, 16, -1);
                for (int i0 = 0; i0 < this.entries.length; ++i0) {
                    encoder1.encode(this.entries[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Calling-side adapter for the reply to chooseEntries. It decodes the error and the entries
     * array and passes both to the callback.
     */
    public static class FileSystemAccessManagerChooseEntriesResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessManager.ChooseEntries_Response mCallback;

        public FileSystemAccessManagerChooseEntriesResponseParamsForwardToCallback(
                FileSystemAccessManager.ChooseEntries_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires ordinal 2 with flag value 2, matching the header the chooseEntries
                // responder writes.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) return false;

                FileSystemAccessManagerChooseEntriesResponseParams response =
                        FileSystemAccessManagerChooseEntriesResponseParams.deserialize(
                                messageWithHeader.getPayload());

                mCallback.call(response.result, response.entries);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side answer object for ordinal 2. The implementation calls it once it has the error
     * and the chosen entries.
     */
    public static class FileSystemAccessManagerChooseEntriesResponseParamsProxyToResponder
            implements org.chromium.blink.mojom.FileSystemAccessManager.ChooseEntries_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessManagerChooseEntriesResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(FileSystemAccessError result, FileSystemAccessEntry[] entries) {
            FileSystemAccessManagerChooseEntriesResponseParams _response =
                    new FileSystemAccessManagerChooseEntriesResponseParams();
            _response.result = result;
            _response.entries = entries;
            // The reply header combines ordinal 2, flag value 2 and the saved request id.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    CHOOSE_ENTRIES_ORDINAL,
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request for ordinal 4: a transfer token interface at offset 8 and the request end of a
     * directory handle at offset 16, both required, giving STRUCT_SIZE 24.
     */
    public static final class FileSystemAccessManagerGetDirectoryHandleFromTokenParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessTransferToken token;

        public InterfaceRequest<FileSystemAccessDirectoryHandle> directoryHandle;

        public FileSystemAccessManagerGetDirectoryHandleFromTokenParams() {
            this(0);
        }

        public FileSystemAccessManagerGetDirectoryHandleFromTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetDirectoryHandleFromTokenParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetDirectoryHandleFromTokenParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetDirectoryHandleFromTokenParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerGetDirectoryHandleFromTokenParams result =
                        new FileSystemAccessManagerGetDirectoryHandleFromTokenParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The token handle is turned into a proxy with the transfer token's MANAGER. A
                // missing handle throws because the field is non-nullable.
                result.token = (FileSystemAccessTransferToken) decoder.readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER);
                // Reads the pipe end at offset 16 as an interface request. The implementation
                // receives it and decides what to bind to it.
                result.directoryHandle =
                        decoder.readInterfaceRequest(16, false);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the token with its MANAGER and the request at the same offsets decode reads,
            // both marked non-nullable.
            encoder0.encode(this.token, 8, false, FileSystemAccessTransferToken.MANAGER);
            encoder0.encode(this.directoryHandle, 16, false);
        }
    }

    /**
     * Request for ordinal 3. It has the same layout as the directory variant, but the second slot
     * holds a file handle request.
     */
    public static final class FileSystemAccessManagerGetFileHandleFromTokenParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessTransferToken token;

        public InterfaceRequest<FileSystemAccessFileHandle> fileHandle;

        public FileSystemAccessManagerGetFileHandleFromTokenParams() {
            this(0);
        }

        public FileSystemAccessManagerGetFileHandleFromTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetFileHandleFromTokenParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetFileHandleFromTokenParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetFileHandleFromTokenParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerGetFileHandleFromTokenParams result =
                        new FileSystemAccessManagerGetFileHandleFromTokenParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Like the directory variant, the token must be present and is wrapped as a proxy
                // through the transfer token's MANAGER.
                result.token = (FileSystemAccessTransferToken) decoder.readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER);
                result.fileHandle =
                        decoder.readInterfaceRequest(16, false);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Encode order and offsets, 8 then 16, mirror decode; both fields are non-nullable.
            encoder0.encode(this.token, 8, false, FileSystemAccessTransferToken.MANAGER);
            encoder0.encode(this.fileHandle, 16, false);
        }
    }

    /**
     * Request for ordinal 5: one required data transfer token interface at offset 8, giving
     * STRUCT_SIZE 16.
     */
    public static final class FileSystemAccessManagerGetEntryFromDataTransferTokenParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessDataTransferToken token;

        public FileSystemAccessManagerGetEntryFromDataTransferTokenParams() {
            this(0);
        }

        public FileSystemAccessManagerGetEntryFromDataTransferTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetEntryFromDataTransferTokenParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetEntryFromDataTransferTokenParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetEntryFromDataTransferTokenParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerGetEntryFromDataTransferTokenParams result =
                        new FileSystemAccessManagerGetEntryFromDataTransferTokenParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The data transfer token handle is wrapped as a proxy using that interface's own
                // MANAGER, not the transfer token's.
                result.token = (FileSystemAccessDataTransferToken) decoder.readServiceInterface(
                    8, false, FileSystemAccessDataTransferToken.MANAGER);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.token, 8, false, FileSystemAccessDataTransferToken.MANAGER);
        }
    }

    /**
     * Reply for ordinal 5: a required error at offset 8 and an optional single entry pointer at
     * offset 16.
     */
    public static final class FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams
            extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessError result;

        public FileSystemAccessEntry entry;

        public FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams() {
            this(0);
        }

        public FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams
                deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams
                deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams result =
                        new FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // Unlike the chooseEntries reply, the entry pointer is nullable, so a reply may
                // carry only an error and no entry.
                result.entry = FileSystemAccessEntry.decode(decoder.readPointer(16, true));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, false);
            // Writes the entry with the nullable flag, so the responder may pass null for entry.
            encoder0.encode(this.entry, 16, true);
        }
    }

    /**
     * Calling-side adapter for the reply to getEntryFromDataTransferToken. It forwards the error
     * and the possibly null entry.
     */
    public static class FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessManager.GetEntryFromDataTransferToken_Response mCallback;

        public FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParamsForwardToCallback(
                FileSystemAccessManager.GetEntryFromDataTransferToken_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires ordinal 5 with flag value 2, matching the header the ordinal 5
                // responder writes.
                if (!messageWithHeader.getHeader().validateHeader(5, 2)) return false;

                FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams response =
                        FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams
                                .deserialize(messageWithHeader.getPayload());

                mCallback.call(response.result, response.entry);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side answer object for ordinal 5, holding what one reply to the original request
     * needs.
     */
    public static class FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParamsProxyToResponder
            implements org.chromium.blink.mojom
                    .FileSystemAccessManager
                    .GetEntryFromDataTransferToken_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(FileSystemAccessError result, FileSystemAccessEntry entry) {
            FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams _response =
                    new FileSystemAccessManagerGetEntryFromDataTransferTokenResponseParams();
            _response.result = result;
            _response.entry = entry;
            // The reply header combines ordinal 5, flag value 2 and the request id saved when the
            // Stub built this responder.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    GET_ENTRY_FROM_DATA_TRANSFER_TOKEN_ORDINAL,
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request for ordinal 6: one required observer host request at offset 8, giving STRUCT_SIZE
     * 16.
     */
    public static final class FileSystemAccessManagerBindObserverHostParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<FileSystemAccessObserverHost> observerHost;

        public FileSystemAccessManagerBindObserverHostParams() {
            this(0);
        }

        public FileSystemAccessManagerBindObserverHostParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessManagerBindObserverHostParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessManagerBindObserverHostParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessManagerBindObserverHostParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessManagerBindObserverHostParams result =
                        new FileSystemAccessManagerBindObserverHostParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The request is non-nullable, so a message without a pipe end throws during
                // decode and is not dispatched.
                result.observerHost =
                        decoder.readInterfaceRequest(8, false);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.observerHost, 8, false);
        }
    }

    /**
     * The remaining ordinals are declared out of numeric order, with 0 near the top. Values 3, 4
     * and 6 are the one-way methods dispatched by Stub.accept. Values 0, 1, 2 and 5 expect replies
     * and go through acceptWithResponder.
     */
    public static final int GET_ENTRY_FROM_DATA_TRANSFER_TOKEN_ORDINAL = 5;

    public static final int CHOOSE_ENTRIES_ORDINAL = 2;

    public static final int GET_SANDBOXED_FILE_SYSTEM_FOR_DEVTOOLS_ORDINAL = 1;

    public static final int OPEN_FILE_ORDINAL = 3;

    public static final int OPEN_DIRECTORY_ORDINAL = 4;

    public static final int BIND_OBSERVER_HOST_ORDINAL = 6;
}
