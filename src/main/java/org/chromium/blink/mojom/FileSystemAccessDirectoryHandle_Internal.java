/*
 * Carries calls on a directory handle across a message pipe. Each call becomes a numbered message
 * whose parameter struct is serialized into a byte payload, and each reply comes back as a
 * response struct matched to its request by id. On the calling side, Proxy builds a params struct,
 * serializes it under a header naming the call's ordinal, and registers a ForwardToCallback that
 * decodes the reply and invokes the caller's callback. On the serving side, Stub validates the
 * header, decodes the params, calls the implementation and passes it a ProxyToResponder, which
 * encodes the implementation's answer under the same request id. Two calls, readDirectory and
 * bindTransferToken, get no reply, so they travel through accept instead of acceptWithResponder.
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
 * Groups the message ordinals, the interface manager, the proxy and the stub, plus one params
 * struct per call. Each call that answers also gets a response struct and two adapters, one for
 * each direction. Apart from static constants the class holds no state, so every instance of its
 * nested types works independently.
 */
class FileSystemAccessDirectoryHandle_Internal {
    /**
     * Holds the shared identity and factories for this interface. Stub hands it to
     * InterfaceControlMessagesHelper, so control messages are answered with the name and version
     * given here.
     */
    public static final Interface.Manager<FileSystemAccessDirectoryHandle, FileSystemAccessDirectoryHandle.Proxy> MANAGER = new Interface.Manager<FileSystemAccessDirectoryHandle, FileSystemAccessDirectoryHandle.Proxy>() {
        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            // Identifies the interface by module and name. The control-message helper works from
            // this string, so it has to stay in step with the name the peer uses.
            return "blink.mojom.FileSystemAccessDirectoryHandle";
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public int getVersion() {
            // Version 0 matches the structs below, each of which lists only one entry, version 0,
            // in its VERSION_ARRAY.
            return 0;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public FileSystemAccessDirectoryHandle[] buildArray(int size) {
            // Allocates a typed array of the given length for generic binding code; its elements
            // start as null.
            return new FileSystemAccessDirectoryHandle[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            // Wraps the sending end. Every method on the returned Proxy serializes its arguments
            // into messageReceiverWithResponder, and calls that expect an answer also hand over a
            // response adapter.
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, FileSystemAccessDirectoryHandle fileSystemAccessDirectoryHandle) {
            // Wraps a local implementation, so incoming messages on the pipe are decoded and
            // dispatched to its methods through the Stub's accept methods.
            return new Stub(core, fileSystemAccessDirectoryHandle);
        }
    };
    /**
     * Message ordinals: each value is the type field of the header for one call. Proxy, Stub and
     * the response adapters write the same numbers as literals instead of reading these constants.
     * Changing a value here without changing those literals would leave sender and receiver
     * disagreeing about which call a message is.
     */
    public static final int kGetCloudIdentifiers_Name = 12;
    public static final int kGetEntries_Name = 4;
    public static final int kGetFile_Name = 2;
    public static final int kGetDirectory_Name = 3;
    /**
     * The ordinals are dense from 0 to 12 with no gaps. The Stub's switch relies on these exact
     * values, so a new call needs a new number and a new case in both accept methods.
     */
    public static final int kGetPermissionStatus_Name = 0;
    public static final int kGetUniqueId_Name = 11;
    public static final int kMove_Name = 6;
    public static final int kRemove_Name = 7;
    public static final int kRemoveEntry_Name = 8;
    public static final int kRename_Name = 5;
    public static final int kRequestPermission_Name = 1;
    public static final int kResolve_Name = 9;
    public static final int kTransfer_Name = 10;

    public FileSystemAccessDirectoryHandle_Internal() {
    }

    public static final class Proxy extends Interface.AbstractProxy implements FileSystemAccessDirectoryHandle.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void getPermissionStatus(boolean writable, FileSystemAccessDirectoryHandle.GetPermissionStatus_Response getPermissionStatus_Response) {
            // A new params struct is built per call and not reused, so concurrent calls on the
            // same proxy never share a struct while it is being serialized.
            FileSystemAccessDirectoryHandleGetPermissionStatusParams fileSystemAccessDirectoryHandleGetPermissionStatusParams = new FileSystemAccessDirectoryHandleGetPermissionStatusParams();
            fileSystemAccessDirectoryHandleGetPermissionStatusParams.writable = writable;
            // The header (0, 1, 0L) has type 0, which routes to getPermissionStatus on the stub,
            // and flag 1, which marks a request that expects an answer. The adapter passed
            // alongside only accepts a reply of type 0 with flag 2, so answers to other calls
            // never reach this callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleGetPermissionStatusParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new FileSystemAccessDirectoryHandleGetPermissionStatusResponseParamsForwardToCallback(getPermissionStatus_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void requestPermission(boolean writable, FileSystemAccessDirectoryHandle.RequestPermission_Response requestPermission_Response) {
            FileSystemAccessDirectoryHandleRequestPermissionParams fileSystemAccessDirectoryHandleRequestPermissionParams = new FileSystemAccessDirectoryHandleRequestPermissionParams();
            fileSystemAccessDirectoryHandleRequestPermissionParams.writable = writable;
            // Same shape as getPermissionStatus but with type 1. The reply carries both an error
            // struct and a status, so its adapter calls back with two arguments.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleRequestPermissionParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new FileSystemAccessDirectoryHandleRequestPermissionResponseParamsForwardToCallback(requestPermission_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void getFile(String basename, boolean create, FileSystemAccessDirectoryHandle.GetFile_Response getFile_Response) {
            FileSystemAccessDirectoryHandleGetFileParams fileSystemAccessDirectoryHandleGetFileParams = new FileSystemAccessDirectoryHandleGetFileParams();
            // basename goes out as a string pointer marked non-nullable at offset 8 of the params;
            // create follows as a single bit at offset 16.
            fileSystemAccessDirectoryHandleGetFileParams.basename = basename;
            fileSystemAccessDirectoryHandleGetFileParams.create = create;
            // Type 2 routes to getFile on the stub. The reply may carry a file-handle interface,
            // which the adapter decodes using FileSystemAccessFileHandle.MANAGER.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleGetFileParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), new FileSystemAccessDirectoryHandleGetFileResponseParamsForwardToCallback(getFile_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void getDirectory(String basename, boolean create, FileSystemAccessDirectoryHandle.GetDirectory_Response getDirectory_Response) {
            FileSystemAccessDirectoryHandleGetDirectoryParams fileSystemAccessDirectoryHandleGetDirectoryParams = new FileSystemAccessDirectoryHandleGetDirectoryParams();
            fileSystemAccessDirectoryHandleGetDirectoryParams.basename = basename;
            fileSystemAccessDirectoryHandleGetDirectoryParams.create = create;
            // Type 3 routes to getDirectory. Apart from the ordinal, the request has the same
            // layout as getFile, but the reply's interface field is a directory handle.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleGetDirectoryParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0L)), new FileSystemAccessDirectoryHandleGetDirectoryResponseParamsForwardToCallback(getDirectory_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void readDirectory(FileSystemAccessDirectoryEntriesListener fileSystemAccessDirectoryEntriesListener) {
            FileSystemAccessDirectoryHandleGetEntriesParams fileSystemAccessDirectoryHandleGetEntriesParams = new FileSystemAccessDirectoryHandleGetEntriesParams();
            // The listener is an interface carried inside the payload. Entries are reported back
            // through it rather than through a reply to this message.
            fileSystemAccessDirectoryHandleGetEntriesParams.listener = fileSystemAccessDirectoryEntriesListener;
            // The header built with only a type (4) has no flags, so it goes through accept, not
            // acceptWithResponder, and no response adapter is registered. The ordinal is
            // kGetEntries_Name even though the method is called readDirectory.
            getProxyHandler().getMessageReceiver().accept(fileSystemAccessDirectoryHandleGetEntriesParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void rename(String newEntryName, FileSystemAccessDirectoryHandle.Rename_Response rename_Response) {
            FileSystemAccessDirectoryHandleRenameParams fileSystemAccessDirectoryHandleRenameParams = new FileSystemAccessDirectoryHandleRenameParams();
            fileSystemAccessDirectoryHandleRenameParams.newEntryName = newEntryName;
            // Type 5. newEntryName is the only argument and is encoded as a non-nullable string
            // pointer at offset 8.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleRenameParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5, 1, 0L)), new FileSystemAccessDirectoryHandleRenameResponseParamsForwardToCallback(rename_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void move(FileSystemAccessTransferToken fileSystemAccessTransferToken, String newEntryName, FileSystemAccessDirectoryHandle.Move_Response move_Response) {
            FileSystemAccessDirectoryHandleMoveParams fileSystemAccessDirectoryHandleMoveParams = new FileSystemAccessDirectoryHandleMoveParams();
            // The destination is a transfer-token interface, stored at offset 8; the new name goes
            // at offset 16 as a string pointer.
            fileSystemAccessDirectoryHandleMoveParams.destinationDirectory = fileSystemAccessTransferToken;
            fileSystemAccessDirectoryHandleMoveParams.newEntryName = newEntryName;
            // Type 6 routes to move. The reply holds only an error struct, and the adapter
            // forwards that alone.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleMoveParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6, 1, 0L)), new FileSystemAccessDirectoryHandleMoveResponseParamsForwardToCallback(move_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void remove(boolean recurse, FileSystemAccessDirectoryHandle.Remove_Response remove_Response) {
            FileSystemAccessDirectoryHandleRemoveParams fileSystemAccessDirectoryHandleRemoveParams = new FileSystemAccessDirectoryHandleRemoveParams();
            fileSystemAccessDirectoryHandleRemoveParams.recurse = recurse;
            // Type 7. recurse travels as bit 0 of the byte at offset 8, so the whole params struct
            // fits in 16 bytes.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleRemoveParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7, 1, 0L)), new FileSystemAccessDirectoryHandleRemoveResponseParamsForwardToCallback(remove_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void removeEntry(String basename, boolean recurse, FileSystemAccessDirectoryHandle.RemoveEntry_Response removeEntry_Response) {
            FileSystemAccessDirectoryHandleRemoveEntryParams fileSystemAccessDirectoryHandleRemoveEntryParams = new FileSystemAccessDirectoryHandleRemoveEntryParams();
            fileSystemAccessDirectoryHandleRemoveEntryParams.basename = basename;
            fileSystemAccessDirectoryHandleRemoveEntryParams.recurse = recurse;
            // Type 8 routes to removeEntry. Unlike remove, this call names the entry to delete:
            // basename sits at offset 8 and recurse at offset 16.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleRemoveEntryParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8, 1, 0L)), new FileSystemAccessDirectoryHandleRemoveEntryResponseParamsForwardToCallback(removeEntry_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void resolve(FileSystemAccessTransferToken fileSystemAccessTransferToken, FileSystemAccessDirectoryHandle.Resolve_Response resolve_Response) {
            FileSystemAccessDirectoryHandleResolveParams fileSystemAccessDirectoryHandleResolveParams = new FileSystemAccessDirectoryHandleResolveParams();
            // possibleChild is a transfer-token interface. The reply's path field may come back
            // null, which the adapter passes on unchanged.
            fileSystemAccessDirectoryHandleResolveParams.possibleChild = fileSystemAccessTransferToken;
            // Type 9 routes to resolve, and its adapter expects a reply of type 9 with flag 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleResolveParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(9, 1, 0L)), new FileSystemAccessDirectoryHandleResolveResponseParamsForwardToCallback(resolve_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void bindTransferToken(InterfaceRequest<FileSystemAccessTransferToken> interfaceRequest) {
            FileSystemAccessDirectoryHandleTransferParams fileSystemAccessDirectoryHandleTransferParams = new FileSystemAccessDirectoryHandleTransferParams();
            // token is the request end of a transfer-token pipe. It is sent so that the
            // implementation can bind it on its side.
            fileSystemAccessDirectoryHandleTransferParams.token = interfaceRequest;
            // Type 10 is sent with no flags and no adapter, the same way as readDirectory, so the
            // stub handles it in accept.
            getProxyHandler().getMessageReceiver().accept(fileSystemAccessDirectoryHandleTransferParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(10)));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void getUniqueId(FileSystemAccessDirectoryHandle.GetUniqueId_Response getUniqueId_Response) {
            // The params struct has no fields and serializes to just its 8-byte header, but it is
            // still sent so the stub can check that header.
            FileSystemAccessDirectoryHandleGetUniqueIdParams fileSystemAccessDirectoryHandleGetUniqueIdParams = new FileSystemAccessDirectoryHandleGetUniqueIdParams();
            // Type 11. The answer arrives as an error struct plus a unique id string, decoded by
            // the adapter registered here.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleGetUniqueIdParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(11, 1, 0L)), new FileSystemAccessDirectoryHandleGetUniqueIdResponseParamsForwardToCallback(getUniqueId_Response));
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle
        public void getCloudIdentifiers(FileSystemAccessDirectoryHandle.GetCloudIdentifiers_Response getCloudIdentifiers_Response) {
            FileSystemAccessDirectoryHandleGetCloudIdentifiersParams fileSystemAccessDirectoryHandleGetCloudIdentifiersParams = new FileSystemAccessDirectoryHandleGetCloudIdentifiersParams();
            // Type 12. The reply carries an error struct and an array of cloud identifier structs,
            // which the adapter passes to the callback together.
            getProxyHandler().getMessageReceiver().acceptWithResponder(fileSystemAccessDirectoryHandleGetCloudIdentifiersParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(12, 1, 0L)), new FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParamsForwardToCallback(getCloudIdentifiers_Response));
        }

        // Hands out the handler held by the base proxy.
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server-side dispatcher. It splits incoming traffic by whether the router supplies a
     * responder, decodes the params for the type named in the header, and calls the implementation
     * returned by getImpl(). Both accept methods return false when header validation fails, when
     * the type is unknown for that path, or when the payload fails to decode.
     */
    public static final class Stub extends Interface.Stub<FileSystemAccessDirectoryHandle> {
        public Stub(Core core, FileSystemAccessDirectoryHandle fileSystemAccessDirectoryHandle) {
            super(core, fileSystemAccessDirectoryHandle);
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The header is read before the payload so that flags and type can be checked
                // without decoding any parameters.
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a synchronous message.
                if (header.hasFlag(4) ? !header.validateHeader(4) : !header.validateHeader(0)) {
                    // Reached when the flags do not fit a no-reply message, for example a header
                    // with flag 1 set. The message is refused without the payload being decoded.
                    return false;
                }
                int type = header.getType();
                // Type -2 carries interface control messages.
                if (type != -2) {
                    // The nested tests dispatch only ordinals 4 and 10. Every other type that is
                    // not -2 falls through to return false.
                    if (type != 4) {
                        if (type != 10) {
                            return false;
                        }
                        // Decoding happens before the call. A truncated or malformed payload
                        // throws DeserializationException, and the catch below returns false, so
                        // the implementation never sees half-read arguments.
                        FileSystemAccessDirectoryHandleTransferParams transferParams = FileSystemAccessDirectoryHandleTransferParams.deserialize(messageWithHeader.getPayload());
                        // The decoded token is the pending request end of a pipe. Ownership passes
                        // to the implementation, which may bind it.
                        getImpl().bindTransferToken(transferParams.token);
                        return true;
                    }
                    FileSystemAccessDirectoryHandleGetEntriesParams getEntriesParams = FileSystemAccessDirectoryHandleGetEntriesParams.deserialize(messageWithHeader.getPayload());
                    // The listener was decoded with nullable false at offset 8. readDirectory
                    // reports its results through this listener rather than through a response
                    // message.
                    getImpl().readDirectory(getEntriesParams.listener);
                    return true;
                }
                // Type -2 messages carry no reply. The helper either runs the control request or
                // closes the pipe, using MANAGER for the interface's identity.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(FileSystemAccessDirectoryHandle_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // The error text is printed and the exception is swallowed; the false return is
                // the only signal sent back to the caller of accept.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // 5 is 4 combined with 1: a synchronous request that expects a reply; 1 is the
                // plain request flag. For example, a header with flags 1 passes validateHeader(1),
                // while one with flags 0 fails and the method returns false.
                if (header.hasFlag(4) ? !header.validateHeader(5) : !header.validateHeader(1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Type -1 is a control request that expects a reply. The helper answers it
                        // through messageReceiver, with MANAGER supplying name and version.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), FileSystemAccessDirectoryHandle_Internal.MANAGER, messageWithHeader, messageReceiver);
                    case 0:
                        // The params are decoded and the responder is built before the
                        // implementation runs. The request id is captured now so the later reply
                        // carries the same id as this request.
                        getImpl().getPermissionStatus(FileSystemAccessDirectoryHandleGetPermissionStatusParams.deserialize(messageWithHeader.getPayload()).writable, new FileSystemAccessDirectoryHandleGetPermissionStatusResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 1:
                        // requestPermission gets only the writable flag; its responder will send
                        // back both an error and a status under type 1.
                        getImpl().requestPermission(FileSystemAccessDirectoryHandleRequestPermissionParams.deserialize(messageWithHeader.getPayload()).writable, new FileSystemAccessDirectoryHandleRequestPermissionResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 2:
                        // getFile and getDirectory decode into a local first because two fields
                        // are taken from the struct.
                        FileSystemAccessDirectoryHandleGetFileParams getFileParams = FileSystemAccessDirectoryHandleGetFileParams.deserialize(messageWithHeader.getPayload());
                        // The implementation receives basename and create unchanged. Whether the
                        // entry is created is decided there, not in this dispatcher.
                        getImpl().getFile(getFileParams.basename, getFileParams.create, new FileSystemAccessDirectoryHandleGetFileResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 3:
                        FileSystemAccessDirectoryHandleGetDirectoryParams getDirectoryParams = FileSystemAccessDirectoryHandleGetDirectoryParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getDirectory(getDirectoryParams.basename, getDirectoryParams.create, new FileSystemAccessDirectoryHandleGetDirectoryResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    // Types 4 and 10 are no-reply calls handled by accept. Arriving here with a
                    // responder, they are rejected together with any unknown type.
                    case 4:
                    case 10:
                    default:
                        return false;
                    case 5:
                        // The decoded struct is used only for newEntryName and is not kept. The
                        // responder built here will reply with type 5.
                        getImpl().rename(FileSystemAccessDirectoryHandleRenameParams.deserialize(messageWithHeader.getPayload()).newEntryName, new FileSystemAccessDirectoryHandleRenameResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 6:
                        FileSystemAccessDirectoryHandleMoveParams moveParams = FileSystemAccessDirectoryHandleMoveParams.deserialize(messageWithHeader.getPayload());
                        // The destination token and the new name come from one decode. The
                        // implementation gets the token as an interface proxy, not as raw bytes.
                        getImpl().move(moveParams.destinationDirectory, moveParams.newEntryName, new FileSystemAccessDirectoryHandleMoveResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 7:
                        // remove passes only the recurse bit; there is no basename because the
                        // handle itself is the target.
                        getImpl().remove(FileSystemAccessDirectoryHandleRemoveParams.deserialize(messageWithHeader.getPayload()).recurse, new FileSystemAccessDirectoryHandleRemoveResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 8:
                        FileSystemAccessDirectoryHandleRemoveEntryParams removeEntryParams = FileSystemAccessDirectoryHandleRemoveEntryParams.deserialize(messageWithHeader.getPayload());
                        // removeEntry, by contrast, names a child by basename and passes recurse
                        // from offset 16.
                        getImpl().removeEntry(removeEntryParams.basename, removeEntryParams.recurse, new FileSystemAccessDirectoryHandleRemoveEntryResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 9:
                        // The token decoded from offset 8 is handed on as possibleChild. The reply
                        // built by the responder may carry a null path.
                        getImpl().resolve(FileSystemAccessDirectoryHandleResolveParams.deserialize(messageWithHeader.getPayload()).possibleChild, new FileSystemAccessDirectoryHandleResolveResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 11:
                        // The params struct is empty, but deserializing it still checks the
                        // payload's header against VERSION_ARRAY. A malformed payload therefore
                        // throws and getUniqueId is never called.
                        FileSystemAccessDirectoryHandleGetUniqueIdParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getUniqueId(new FileSystemAccessDirectoryHandleGetUniqueIdResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 12:
                        // Same reason as type 11: the result is discarded, and the decode is kept
                        // only so a bad payload is refused before the implementation runs.
                        FileSystemAccessDirectoryHandleGetCloudIdentifiersParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getCloudIdentifiers(new FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                }
            } catch (DeserializationException e) {
                // Every case above deserializes before calling getImpl(), so when this catch is
                // reached the implementation was never invoked for the message.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of the getPermissionStatus arguments: an 8-byte data header and one 8-byte slot
     * whose bit 0 holds writable, 16 bytes in all.
     */
    public static final class FileSystemAccessDirectoryHandleGetPermissionStatusParams extends Struct {
        /**
         * The size includes the 8-byte header. The single boolean uses one bit at offset 8, and
         * the rest of that word is padding.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * The (size, version) pairs accepted by decode. Only size 16 at version 0 is listed, so
         * the header of an incoming struct is checked against that pair.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        /**
         * The header written by encode. It is the first and only VERSION_ARRAY entry, so encoding
         * always produces version 0.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean writable;

        public FileSystemAccessDirectoryHandleGetPermissionStatusParams() {
            // A struct built locally starts at version 0; decode instead passes the version found
            // in the incoming header.
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetPermissionStatusParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleGetPermissionStatusParams deserialize(Message message) {
            // Wraps the message in a Decoder positioned at the start of the struct, then defers to
            // decode.
            return decode(new Decoder(message));
        }

        /**
         * A null decoder means the pointer to this struct was null, so null is returned instead of
         * a struct. Otherwise the header is validated first, its version becomes the struct's
         * version, and writable is read from bit 0 of the byte at offset 8.
         */
        public static FileSystemAccessDirectoryHandleGetPermissionStatusParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raises the nesting count before reading. The finally block lowers it again even when
            // a read throws, so a failed decode does not leave the shared decoder deeper than it
            // started.
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetPermissionStatusParams fileSystemAccessDirectoryHandleGetPermissionStatusParams = new FileSystemAccessDirectoryHandleGetPermissionStatusParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleGetPermissionStatusParams.writable = decoder.readBoolean(8, 0);
                return fileSystemAccessDirectoryHandleGetPermissionStatusParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetPermissionStatusParams deserialize(ByteBuffer byteBuffer) {
            // Raw-bytes entry point. The buffer is wrapped in a Message with an empty handle list,
            // which is enough for this struct because it carries no handles.
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the header from DEFAULT_STRUCT_INFO and returns an
            // encoder for the fields. writable then goes to bit 0 at offset 8, the same spot
            // decode reads.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.writable, 8, 0);
        }
    }

    /**
     * Reply for getPermissionStatus: a 32-bit status at offset 8, with 4 bytes of padding after it
     * to reach 16 bytes.
     */
    public static final class FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int status;

        public FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams = new FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // status is an enum carried as a raw int. It is read from offset 8 and passed
                // through PermissionStatus.validate before the struct is returned; the field keeps
                // the value read from the wire.
                fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams.status = decoder.readInt(8);
                PermissionStatus.validate(fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams.status);
                PermissionStatus.toKnownValue(fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams.status);
                return fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes status as a 4-byte int at offset 8, matching the readInt(8) in decode.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.status, 8);
        }
    }

    /**
     * Given to the implementation as its reply callback. It remembers where and under which id to
     * answer, and each call to call serializes one response message.
     */
    public static class FileSystemAccessDirectoryHandleGetPermissionStatusResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.GetPermissionStatus_Response {
        /**
         * The core used to serialize the response, including any handles the reply carries.
         */
        public final Core mCore;
        /**
         * The receiver supplied with the original request; the response message is written back
         * into it.
         */
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header. The caller's side matches the reply to its pending
         * callback by this id.
         */
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleGetPermissionStatusResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.GetPermissionStatus_Response
        public void call(int status) {
            FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams = new FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams();
            fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams.status = status;
            // The header (0, 2, id) uses the same type as the request, and flag 2 marks a
            // response, which is what the matching ForwardToCallback checks for.
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleGetPermissionStatusResponseParams.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }

    /**
     * Registered with the request on the proxy side. It decodes the single reply and passes its
     * fields to the caller's callback. It extends SideEffectFreeCloseable, so closing it releases
     * nothing.
     */
    public static class FileSystemAccessDirectoryHandleGetPermissionStatusResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * The caller's callback, invoked at most once per accepted reply message.
         */
        public final FileSystemAccessDirectoryHandle.GetPermissionStatus_Response mCallback;

        public FileSystemAccessDirectoryHandleGetPermissionStatusResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.GetPermissionStatus_Response getPermissionStatus_Response) {
            this.mCallback = getPermissionStatus_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // validateHeader(0, 2) requires type 0 and the response flag. A reply of another
                // type is refused before its payload is read.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // Only the decoded status reaches the callback; the struct wrapper is dropped.
                this.mCallback.call(FileSystemAccessDirectoryHandleGetPermissionStatusResponseParams.deserialize(messageWithHeader.getPayload()).status);
                return true;
            } catch (DeserializationException e) {
                // A malformed reply returns false, and the callback is not invoked for that
                // message.
                return false;
            }
        }
    }

    /**
     * Arguments of requestPermission. The layout is the same as for getPermissionStatus: writable
     * as bit 0 at offset 8 in a 16-byte struct.
     */
    public static final class FileSystemAccessDirectoryHandleRequestPermissionParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean writable;

        public FileSystemAccessDirectoryHandleRequestPermissionParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRequestPermissionParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleRequestPermissionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRequestPermissionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The version from the validated header is kept on the struct; with only version 0
                // listed, it is 0 for any header that passes.
                FileSystemAccessDirectoryHandleRequestPermissionParams fileSystemAccessDirectoryHandleRequestPermissionParams = new FileSystemAccessDirectoryHandleRequestPermissionParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleRequestPermissionParams.writable = decoder.readBoolean(8, 0);
                return fileSystemAccessDirectoryHandleRequestPermissionParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRequestPermissionParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes writable at the same offset and bit that decode reads: offset 8, bit 0.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.writable, 8, 0);
        }
    }

    /**
     * Reply for requestPermission, 24 bytes: the header, a pointer to an error struct at offset 8,
     * then status as an int at offset 16. Worked out: 8 + 8 + 4 bytes plus 4 bytes of padding
     * gives 24.
     */
    public static final class FileSystemAccessDirectoryHandleRequestPermissionResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessError result;
        public int status;

        public FileSystemAccessDirectoryHandleRequestPermissionResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRequestPermissionResponseParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleRequestPermissionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRequestPermissionResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleRequestPermissionResponseParams fileSystemAccessDirectoryHandleRequestPermissionResponseParams = new FileSystemAccessDirectoryHandleRequestPermissionResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // result is read as a non-nullable pointer, and FileSystemAccessError.decode
                // parses the struct it points to. That struct is nested one level deeper, which is
                // what the stack-depth counting covers.
                fileSystemAccessDirectoryHandleRequestPermissionResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // status sits after the pointer, at offset 16, and goes through the same
                // PermissionStatus.validate check as in the getPermissionStatus reply.
                fileSystemAccessDirectoryHandleRequestPermissionResponseParams.status = decoder.readInt(16);
                PermissionStatus.validate(fileSystemAccessDirectoryHandleRequestPermissionResponseParams.status);
                PermissionStatus.toKnownValue(fileSystemAccessDirectoryHandleRequestPermissionResponseParams.status);
                return fileSystemAccessDirectoryHandleRequestPermissionResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRequestPermissionResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes the error pointer at offset 8 and status at offset 16. These offsets must
            // match decode exactly, or the peer would read status from the wrong slot.
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.result, 8, false);
            dataEncoder.encode(this.status, 16);
        }
    }

    /**
     * Packs the implementation's error and status into one response message of type 1 under the
     * stored request id.
     */
    public static class FileSystemAccessDirectoryHandleRequestPermissionResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.RequestPermission_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleRequestPermissionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.RequestPermission_Response
        public void call(FileSystemAccessError fileSystemAccessError, int status) {
            FileSystemAccessDirectoryHandleRequestPermissionResponseParams fileSystemAccessDirectoryHandleRequestPermissionResponseParams = new FileSystemAccessDirectoryHandleRequestPermissionResponseParams();
            fileSystemAccessDirectoryHandleRequestPermissionResponseParams.result = fileSystemAccessError;
            fileSystemAccessDirectoryHandleRequestPermissionResponseParams.status = status;
            // The header (1, 2, id) marks this message as the reply to requestPermission.
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleRequestPermissionResponseParams.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the requestPermission reply. It accepts only type 1 with the
     * response flag.
     */
    public static class FileSystemAccessDirectoryHandleRequestPermissionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.RequestPermission_Response mCallback;

        public FileSystemAccessDirectoryHandleRequestPermissionResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.RequestPermission_Response requestPermission_Response) {
            this.mCallback = requestPermission_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                FileSystemAccessDirectoryHandleRequestPermissionResponseParams response = FileSystemAccessDirectoryHandleRequestPermissionResponseParams.deserialize(messageWithHeader.getPayload());
                // Both fields come from one decoded struct and reach the callback in the order
                // error, status.
                this.mCallback.call(response.result, response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of getFile, 24 bytes: a string pointer at offset 8 and create as bit 0 of the byte
     * at offset 16.
     */
    public static final class FileSystemAccessDirectoryHandleGetFileParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String basename;
        public boolean create;

        public FileSystemAccessDirectoryHandleGetFileParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetFileParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleGetFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetFileParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetFileParams fileSystemAccessDirectoryHandleGetFileParams = new FileSystemAccessDirectoryHandleGetFileParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // basename is read with nullable false; the string bytes sit behind the pointer,
                // outside the 24-byte struct.
                fileSystemAccessDirectoryHandleGetFileParams.basename = decoder.readString(8, false);
                // create comes from the second 8-byte slot, not the first, because the first slot
                // holds the string pointer.
                fileSystemAccessDirectoryHandleGetFileParams.create = decoder.readBoolean(16, 0);
                return fileSystemAccessDirectoryHandleGetFileParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetFileParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The string is written out-of-line, with its pointer at offset 8; create goes to bit
            // 0 at offset 16.
            dataEncoder.encode(this.basename, 8, false);
            dataEncoder.encode(this.create, 16, 0);
        }
    }

    /**
     * Reply for getFile: an error pointer at offset 8 and, at offset 16, a file-handle interface.
     * That interface is nullable, so a reply without a file still decodes.
     */
    public static final class FileSystemAccessDirectoryHandleGetFileResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessFileHandle file;
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleGetFileResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetFileResponseParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleGetFileResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetFileResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetFileResponseParams fileSystemAccessDirectoryHandleGetFileResponseParams = new FileSystemAccessDirectoryHandleGetFileResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleGetFileResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // readServiceInterface uses FileSystemAccessFileHandle.MANAGER to wrap the
                // received pipe in a proxy. The cast depends on that manager's buildProxy
                // returning the handle type.
                fileSystemAccessDirectoryHandleGetFileResponseParams.file = (FileSystemAccessFileHandle) decoder.readServiceInterface(16, true, FileSystemAccessFileHandle.MANAGER);
                return fileSystemAccessDirectoryHandleGetFileResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetFileResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.result, 8, false);
            // Encoding the file handle also takes its manager, with nullable true, which matches
            // the decode side.
            dataEncoder.encode(this.file, 16, true, FileSystemAccessFileHandle.MANAGER);
        }
    }

    /**
     * Serving-side responder for getFile. It turns the error and the optional file handle into a
     * type 2 reply.
     */
    public static class FileSystemAccessDirectoryHandleGetFileResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.GetFile_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleGetFileResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.GetFile_Response
        public void call(FileSystemAccessError fileSystemAccessError, FileSystemAccessFileHandle fileSystemAccessFileHandle) {
            FileSystemAccessDirectoryHandleGetFileResponseParams fileSystemAccessDirectoryHandleGetFileResponseParams = new FileSystemAccessDirectoryHandleGetFileResponseParams();
            fileSystemAccessDirectoryHandleGetFileResponseParams.result = fileSystemAccessError;
            fileSystemAccessDirectoryHandleGetFileResponseParams.file = fileSystemAccessFileHandle;
            // The header (2, 2, id) carries the reply; the request id ties it back to the caller's
            // pending getFile.
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleGetFileResponseParams.serializeWithHeader(this.mCore, new MessageHeader(2, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the getFile reply. It accepts only type 2 with the response flag.
     */
    public static class FileSystemAccessDirectoryHandleGetFileResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.GetFile_Response mCallback;

        public FileSystemAccessDirectoryHandleGetFileResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.GetFile_Response getFile_Response) {
            this.mCallback = getFile_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                FileSystemAccessDirectoryHandleGetFileResponseParams response = FileSystemAccessDirectoryHandleGetFileResponseParams.deserialize(messageWithHeader.getPayload());
                // The file handle is passed to the callback exactly as decoded, null included.
                this.mCallback.call(response.result, response.file);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of getDirectory, with the same 24-byte layout as getFile: a basename pointer at
     * offset 8 and create at bit 0 of offset 16.
     */
    public static final class FileSystemAccessDirectoryHandleGetDirectoryParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String basename;
        public boolean create;

        public FileSystemAccessDirectoryHandleGetDirectoryParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetDirectoryParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleGetDirectoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetDirectoryParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetDirectoryParams fileSystemAccessDirectoryHandleGetDirectoryParams = new FileSystemAccessDirectoryHandleGetDirectoryParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Same read order and offsets as in the getFile params; the two structs differ
                // only in which message type carries them.
                fileSystemAccessDirectoryHandleGetDirectoryParams.basename = decoder.readString(8, false);
                fileSystemAccessDirectoryHandleGetDirectoryParams.create = decoder.readBoolean(16, 0);
                return fileSystemAccessDirectoryHandleGetDirectoryParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetDirectoryParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The basename pointer goes at offset 8 and create at offset 16, the same layout that
            // decode reads.
            dataEncoder.encode(this.basename, 8, false);
            dataEncoder.encode(this.create, 16, 0);
        }
    }

    /**
     * Reply for getDirectory: an error pointer at offset 8 and a nullable directory-handle
     * interface at offset 16.
     */
    public static final class FileSystemAccessDirectoryHandleGetDirectoryResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessDirectoryHandle directory;
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleGetDirectoryResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetDirectoryResponseParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleGetDirectoryResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetDirectoryResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetDirectoryResponseParams fileSystemAccessDirectoryHandleGetDirectoryResponseParams = new FileSystemAccessDirectoryHandleGetDirectoryResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleGetDirectoryResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // The returned directory is read with FileSystemAccessDirectoryHandle.MANAGER and
                // nullable true, so a reply without a directory still decodes.
                fileSystemAccessDirectoryHandleGetDirectoryResponseParams.directory = (FileSystemAccessDirectoryHandle) decoder.readServiceInterface(16, true, FileSystemAccessDirectoryHandle.MANAGER);
                return fileSystemAccessDirectoryHandleGetDirectoryResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetDirectoryResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.result, 8, false);
            // Writes the directory interface with its manager at offset 16, nullable as in decode.
            dataEncoder.encode(this.directory, 16, true, FileSystemAccessDirectoryHandle.MANAGER);
        }
    }

    /**
     * Serving-side responder for getDirectory. It sends the error and the optional directory back
     * as a type 3 reply.
     */
    public static class FileSystemAccessDirectoryHandleGetDirectoryResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.GetDirectory_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleGetDirectoryResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.GetDirectory_Response
        public void call(FileSystemAccessError fileSystemAccessError, FileSystemAccessDirectoryHandle fileSystemAccessDirectoryHandle) {
            FileSystemAccessDirectoryHandleGetDirectoryResponseParams fileSystemAccessDirectoryHandleGetDirectoryResponseParams = new FileSystemAccessDirectoryHandleGetDirectoryResponseParams();
            fileSystemAccessDirectoryHandleGetDirectoryResponseParams.result = fileSystemAccessError;
            fileSystemAccessDirectoryHandleGetDirectoryResponseParams.directory = fileSystemAccessDirectoryHandle;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleGetDirectoryResponseParams.serializeWithHeader(this.mCore, new MessageHeader(3, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the getDirectory reply. It accepts only type 3 with the response
     * flag.
     */
    public static class FileSystemAccessDirectoryHandleGetDirectoryResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.GetDirectory_Response mCallback;

        public FileSystemAccessDirectoryHandleGetDirectoryResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.GetDirectory_Response getDirectory_Response) {
            this.mCallback = getDirectory_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                FileSystemAccessDirectoryHandleGetDirectoryResponseParams response = FileSystemAccessDirectoryHandleGetDirectoryResponseParams.deserialize(messageWithHeader.getPayload());
                this.mCallback.call(response.result, response.directory);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The only params struct here whose call expects no reply and takes an interface: 16 bytes
     * with the listener in the 8-byte slot at offset 8. An interface field there holds a handle
     * plus a version.
     */
    public static final class FileSystemAccessDirectoryHandleGetEntriesParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessDirectoryEntriesListener listener;

        public FileSystemAccessDirectoryHandleGetEntriesParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetEntriesParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleGetEntriesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetEntriesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetEntriesParams fileSystemAccessDirectoryHandleGetEntriesParams = new FileSystemAccessDirectoryHandleGetEntriesParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The listener is read as non-nullable with its MANAGER, which produces the proxy
                // type the cast expects.
                fileSystemAccessDirectoryHandleGetEntriesParams.listener = (FileSystemAccessDirectoryEntriesListener) decoder.readServiceInterface(8, false, FileSystemAccessDirectoryEntriesListener.MANAGER);
                return fileSystemAccessDirectoryHandleGetEntriesParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetEntriesParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes the listener with nullable false and its manager, so readDirectory is always
            // sent with a listener slot.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.listener, 8, false, FileSystemAccessDirectoryEntriesListener.MANAGER);
        }
    }

    /**
     * Arguments of rename: one non-nullable string pointer at offset 8, 16 bytes in all.
     */
    public static final class FileSystemAccessDirectoryHandleRenameParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String newEntryName;

        public FileSystemAccessDirectoryHandleRenameParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRenameParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleRenameParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRenameParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleRenameParams fileSystemAccessDirectoryHandleRenameParams = new FileSystemAccessDirectoryHandleRenameParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleRenameParams.newEntryName = decoder.readString(8, false);
                return fileSystemAccessDirectoryHandleRenameParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRenameParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.newEntryName, 8, false);
        }
    }

    /**
     * Reply for rename: only a pointer to an error struct at offset 8.
     */
    public static final class FileSystemAccessDirectoryHandleRenameResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleRenameResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRenameResponseParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleRenameResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRenameResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleRenameResponseParams fileSystemAccessDirectoryHandleRenameResponseParams = new FileSystemAccessDirectoryHandleRenameResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The only field is result; its decoding follows the same pattern as the other
                // error-only replies for move, remove and removeEntry.
                fileSystemAccessDirectoryHandleRenameResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return fileSystemAccessDirectoryHandleRenameResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRenameResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.result, 8, false);
        }
    }

    /**
     * Serving-side responder for rename. It sends only the error, as a type 5 reply.
     */
    public static class FileSystemAccessDirectoryHandleRenameResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.Rename_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleRenameResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Rename_Response
        public void call(FileSystemAccessError fileSystemAccessError) {
            FileSystemAccessDirectoryHandleRenameResponseParams fileSystemAccessDirectoryHandleRenameResponseParams = new FileSystemAccessDirectoryHandleRenameResponseParams();
            fileSystemAccessDirectoryHandleRenameResponseParams.result = fileSystemAccessError;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleRenameResponseParams.serializeWithHeader(this.mCore, new MessageHeader(5, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the rename reply. It accepts only type 5 with the response flag.
     */
    public static class FileSystemAccessDirectoryHandleRenameResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.Rename_Response mCallback;

        public FileSystemAccessDirectoryHandleRenameResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.Rename_Response rename_Response) {
            this.mCallback = rename_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(5, 2)) {
                    return false;
                }
                // The error struct from the reply goes straight to the callback; no other field
                // exists.
                this.mCallback.call(FileSystemAccessDirectoryHandleRenameResponseParams.deserialize(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of move, 24 bytes: a non-nullable transfer-token interface at offset 8 and the new
     * name's string pointer at offset 16.
     */
    public static final class FileSystemAccessDirectoryHandleMoveParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessTransferToken destinationDirectory;
        public String newEntryName;

        public FileSystemAccessDirectoryHandleMoveParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleMoveParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleMoveParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleMoveParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleMoveParams fileSystemAccessDirectoryHandleMoveParams = new FileSystemAccessDirectoryHandleMoveParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The destination token is decoded first, from offset 8, into a proxy built by
                // FileSystemAccessTransferToken.MANAGER.
                fileSystemAccessDirectoryHandleMoveParams.destinationDirectory = (FileSystemAccessTransferToken) decoder.readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER);
                fileSystemAccessDirectoryHandleMoveParams.newEntryName = decoder.readString(16, false);
                return fileSystemAccessDirectoryHandleMoveParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleMoveParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The token is written with its manager and nullable false, matching decode, and the
            // name follows at offset 16.
            dataEncoder.encode(this.destinationDirectory, 8, false, FileSystemAccessTransferToken.MANAGER);
            dataEncoder.encode(this.newEntryName, 16, false);
        }
    }

    /**
     * Reply for move: an error pointer at offset 8, the same 16-byte shape as the rename reply.
     */
    public static final class FileSystemAccessDirectoryHandleMoveResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleMoveResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleMoveResponseParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleMoveResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleMoveResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleMoveResponseParams fileSystemAccessDirectoryHandleMoveResponseParams = new FileSystemAccessDirectoryHandleMoveResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleMoveResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return fileSystemAccessDirectoryHandleMoveResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleMoveResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.result, 8, false);
        }
    }

    /**
     * Serving-side responder for move. It sends the error back as a type 6 reply.
     */
    public static class FileSystemAccessDirectoryHandleMoveResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.Move_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleMoveResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Move_Response
        public void call(FileSystemAccessError fileSystemAccessError) {
            FileSystemAccessDirectoryHandleMoveResponseParams fileSystemAccessDirectoryHandleMoveResponseParams = new FileSystemAccessDirectoryHandleMoveResponseParams();
            fileSystemAccessDirectoryHandleMoveResponseParams.result = fileSystemAccessError;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleMoveResponseParams.serializeWithHeader(this.mCore, new MessageHeader(6, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the move reply. It accepts only type 6 with the response flag.
     */
    public static class FileSystemAccessDirectoryHandleMoveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.Move_Response mCallback;

        public FileSystemAccessDirectoryHandleMoveResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.Move_Response move_Response) {
            this.mCallback = move_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(6, 2)) {
                    return false;
                }
                this.mCallback.call(FileSystemAccessDirectoryHandleMoveResponseParams.deserialize(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of remove: the recurse bit at bit 0 of offset 8 in a 16-byte struct.
     */
    public static final class FileSystemAccessDirectoryHandleRemoveParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean recurse;

        public FileSystemAccessDirectoryHandleRemoveParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRemoveParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleRemoveParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRemoveParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleRemoveParams fileSystemAccessDirectoryHandleRemoveParams = new FileSystemAccessDirectoryHandleRemoveParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // recurse defaults to false when the bit is clear; there is no separate presence
                // marker.
                fileSystemAccessDirectoryHandleRemoveParams.recurse = decoder.readBoolean(8, 0);
                return fileSystemAccessDirectoryHandleRemoveParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRemoveParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.recurse, 8, 0);
        }
    }

    /**
     * Reply for remove: an error pointer at offset 8.
     */
    public static final class FileSystemAccessDirectoryHandleRemoveResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleRemoveResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRemoveResponseParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleRemoveResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRemoveResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleRemoveResponseParams fileSystemAccessDirectoryHandleRemoveResponseParams = new FileSystemAccessDirectoryHandleRemoveResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleRemoveResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return fileSystemAccessDirectoryHandleRemoveResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRemoveResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.result, 8, false);
        }
    }

    /**
     * Serving-side responder for remove. It sends a type 7 reply holding only the error.
     */
    public static class FileSystemAccessDirectoryHandleRemoveResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.Remove_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleRemoveResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Remove_Response
        public void call(FileSystemAccessError fileSystemAccessError) {
            FileSystemAccessDirectoryHandleRemoveResponseParams fileSystemAccessDirectoryHandleRemoveResponseParams = new FileSystemAccessDirectoryHandleRemoveResponseParams();
            fileSystemAccessDirectoryHandleRemoveResponseParams.result = fileSystemAccessError;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleRemoveResponseParams.serializeWithHeader(this.mCore, new MessageHeader(7, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the remove reply. It accepts only type 7 with the response flag.
     */
    public static class FileSystemAccessDirectoryHandleRemoveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.Remove_Response mCallback;

        public FileSystemAccessDirectoryHandleRemoveResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.Remove_Response remove_Response) {
            this.mCallback = remove_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(7, 2)) {
                    return false;
                }
                this.mCallback.call(FileSystemAccessDirectoryHandleRemoveResponseParams.deserialize(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of removeEntry, 24 bytes: a basename pointer at offset 8 and recurse as bit 0 of
     * offset 16.
     */
    public static final class FileSystemAccessDirectoryHandleRemoveEntryParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String basename;
        public boolean recurse;

        public FileSystemAccessDirectoryHandleRemoveEntryParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRemoveEntryParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleRemoveEntryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRemoveEntryParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleRemoveEntryParams fileSystemAccessDirectoryHandleRemoveEntryParams = new FileSystemAccessDirectoryHandleRemoveEntryParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleRemoveEntryParams.basename = decoder.readString(8, false);
                // recurse sits in the second slot because the string pointer takes the whole first
                // 8-byte slot.
                fileSystemAccessDirectoryHandleRemoveEntryParams.recurse = decoder.readBoolean(16, 0);
                return fileSystemAccessDirectoryHandleRemoveEntryParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRemoveEntryParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.basename, 8, false);
            dataEncoder.encode(this.recurse, 16, 0);
        }
    }

    /**
     * Reply for removeEntry: an error pointer at offset 8, 16 bytes in all.
     */
    public static final class FileSystemAccessDirectoryHandleRemoveEntryResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleRemoveEntryResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleRemoveEntryResponseParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleRemoveEntryResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleRemoveEntryResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleRemoveEntryResponseParams fileSystemAccessDirectoryHandleRemoveEntryResponseParams = new FileSystemAccessDirectoryHandleRemoveEntryResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleRemoveEntryResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                return fileSystemAccessDirectoryHandleRemoveEntryResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleRemoveEntryResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.result, 8, false);
        }
    }

    /**
     * Serving-side responder for removeEntry. It sends a type 8 reply holding only the error.
     */
    public static class FileSystemAccessDirectoryHandleRemoveEntryResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.RemoveEntry_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleRemoveEntryResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.RemoveEntry_Response
        public void call(FileSystemAccessError fileSystemAccessError) {
            FileSystemAccessDirectoryHandleRemoveEntryResponseParams fileSystemAccessDirectoryHandleRemoveEntryResponseParams = new FileSystemAccessDirectoryHandleRemoveEntryResponseParams();
            fileSystemAccessDirectoryHandleRemoveEntryResponseParams.result = fileSystemAccessError;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleRemoveEntryResponseParams.serializeWithHeader(this.mCore, new MessageHeader(8, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the removeEntry reply. It accepts only type 8 with the response
     * flag.
     */
    public static class FileSystemAccessDirectoryHandleRemoveEntryResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.RemoveEntry_Response mCallback;

        public FileSystemAccessDirectoryHandleRemoveEntryResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.RemoveEntry_Response removeEntry_Response) {
            this.mCallback = removeEntry_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(8, 2)) {
                    return false;
                }
                this.mCallback.call(FileSystemAccessDirectoryHandleRemoveEntryResponseParams.deserialize(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of resolve: a non-nullable transfer-token interface at offset 8, 16 bytes in all.
     */
    public static final class FileSystemAccessDirectoryHandleResolveParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessTransferToken possibleChild;

        public FileSystemAccessDirectoryHandleResolveParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleResolveParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleResolveParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleResolveParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleResolveParams fileSystemAccessDirectoryHandleResolveParams = new FileSystemAccessDirectoryHandleResolveParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // possibleChild is rebuilt into a token proxy by
                // FileSystemAccessTransferToken.MANAGER during decoding.
                fileSystemAccessDirectoryHandleResolveParams.possibleChild = (FileSystemAccessTransferToken) decoder.readServiceInterface(8, false, FileSystemAccessTransferToken.MANAGER);
                return fileSystemAccessDirectoryHandleResolveParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleResolveParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.possibleChild, 8, false, FileSystemAccessTransferToken.MANAGER);
        }
    }

    /**
     * Reply for resolve, 24 bytes: an error pointer at offset 8 and, at offset 16, a nullable
     * pointer to an array of string pointers.
     */
    public static final class FileSystemAccessDirectoryHandleResolveResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String[] path;
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleResolveResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleResolveResponseParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleResolveResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleResolveResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleResolveResponseParams fileSystemAccessDirectoryHandleResolveResponseParams = new FileSystemAccessDirectoryHandleResolveResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleResolveResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // The pointer is nullable, so a null here yields a null path rather than an empty
                // array, and callers can tell null apart from length 0.
                Decoder arrayDecoder = decoder.readPointer(16, true);
                if (arrayDecoder == null) {
                    fileSystemAccessDirectoryHandleResolveResponseParams.path = null;
                } else {
                    // -1 accepts any element count. Each element slot is 8 bytes and follows the
                    // 8-byte array header, so element i is read at offset 8 + 8i; for example, i =
                    // 2 is read at offset 24.
                    DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                    fileSystemAccessDirectoryHandleResolveResponseParams.path = new String[arrayHeader.elementsOrVersion];
                    for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                        // Each element is a non-nullable string pointer. A missing entry inside
                        // the array is not allowed, even though the array as a whole may be
                        // missing.
                        fileSystemAccessDirectoryHandleResolveResponseParams.path[i] = arrayDecoder.readString((i * 8) + 8, false);
                    }
                }
                return fileSystemAccessDirectoryHandleResolveResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleResolveResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.result, 8, false);
            // A null path writes a null pointer marked nullable, which decode turns back into
            // null.
            String[] paths = this.path;
            if (paths == null) {
                dataEncoder.encodeNullPointer(16, true);
                return;
            }
            // The array header records paths.length, and elements are written at the same 8 + 8i
            // offsets decode reads. For example, a two-element path puts its string pointers at
            // offsets 8 and 16 of the array.
            Encoder arrayEncoder = dataEncoder.encodePointerArray(paths.length, 16, -1);
            for (int i = 0; i < this.path.length; i++) {
                arrayEncoder.encode(this.path[i], (i * 8) + 8, false);
            }
        }
    }

    /**
     * Serving-side responder for resolve. It sends the error and the possibly null path as a type
     * 9 reply.
     */
    public static class FileSystemAccessDirectoryHandleResolveResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.Resolve_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleResolveResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Resolve_Response
        public void call(FileSystemAccessError fileSystemAccessError, String[] path) {
            FileSystemAccessDirectoryHandleResolveResponseParams fileSystemAccessDirectoryHandleResolveResponseParams = new FileSystemAccessDirectoryHandleResolveResponseParams();
            fileSystemAccessDirectoryHandleResolveResponseParams.result = fileSystemAccessError;
            fileSystemAccessDirectoryHandleResolveResponseParams.path = path;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleResolveResponseParams.serializeWithHeader(this.mCore, new MessageHeader(9, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the resolve reply. It accepts only type 9 with the response flag.
     */
    public static class FileSystemAccessDirectoryHandleResolveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.Resolve_Response mCallback;

        public FileSystemAccessDirectoryHandleResolveResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.Resolve_Response resolve_Response) {
            this.mCallback = resolve_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(9, 2)) {
                    return false;
                }
                FileSystemAccessDirectoryHandleResolveResponseParams response = FileSystemAccessDirectoryHandleResolveResponseParams.deserialize(messageWithHeader.getPayload());
                // path reaches the callback as decoded: null, empty or filled.
                this.mCallback.call(response.result, response.path);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of bindTransferToken: the request end of a transfer-token pipe in the slot at
     * offset 8, 16 bytes in all.
     */
    public static final class FileSystemAccessDirectoryHandleTransferParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public InterfaceRequest<FileSystemAccessTransferToken> token;

        public FileSystemAccessDirectoryHandleTransferParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleTransferParams(int version) {
            super(16, version);
        }

        public static FileSystemAccessDirectoryHandleTransferParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleTransferParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleTransferParams fileSystemAccessDirectoryHandleTransferParams = new FileSystemAccessDirectoryHandleTransferParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Read as an InterfaceRequest, not a proxy: the receiving side gets a pipe end to
                // bind, not an object to call.
                fileSystemAccessDirectoryHandleTransferParams.token = decoder.readInterfaceRequest(8, false);
                return fileSystemAccessDirectoryHandleTransferParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleTransferParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes the request end with nullable false at offset 8, the slot decode reads.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.token, 8, false);
        }
    }

    /**
     * Arguments of getUniqueId: no fields, just the 8-byte header.
     */
    public static final class FileSystemAccessDirectoryHandleGetUniqueIdParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessDirectoryHandleGetUniqueIdParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetUniqueIdParams(int version) {
            super(8, version);
        }

        public static FileSystemAccessDirectoryHandleGetUniqueIdParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetUniqueIdParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Only the header is read and validated; its version is the only state the struct
                // carries.
                return new FileSystemAccessDirectoryHandleGetUniqueIdParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetUniqueIdParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Only the header is written; the call is still needed because getEncoderAtDataOffset
            // is what emits that header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for getUniqueId, 24 bytes: an error pointer at offset 8 and a non-nullable uniqueId
     * string pointer at offset 16.
     */
    public static final class FileSystemAccessDirectoryHandleGetUniqueIdResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessError result;
        public String uniqueId;

        public FileSystemAccessDirectoryHandleGetUniqueIdResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetUniqueIdResponseParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleGetUniqueIdResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetUniqueIdResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetUniqueIdResponseParams fileSystemAccessDirectoryHandleGetUniqueIdResponseParams = new FileSystemAccessDirectoryHandleGetUniqueIdResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleGetUniqueIdResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // uniqueId is required on the wire even when result reports an error, because it
                // is read with nullable false.
                fileSystemAccessDirectoryHandleGetUniqueIdResponseParams.uniqueId = decoder.readString(16, false);
                return fileSystemAccessDirectoryHandleGetUniqueIdResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetUniqueIdResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.result, 8, false);
            dataEncoder.encode(this.uniqueId, 16, false);
        }
    }

    /**
     * Serving-side responder for getUniqueId. It sends the error and the id string as a type 11
     * reply.
     */
    public static class FileSystemAccessDirectoryHandleGetUniqueIdResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.GetUniqueId_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleGetUniqueIdResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.GetUniqueId_Response
        public void call(FileSystemAccessError fileSystemAccessError, String uniqueId) {
            FileSystemAccessDirectoryHandleGetUniqueIdResponseParams fileSystemAccessDirectoryHandleGetUniqueIdResponseParams = new FileSystemAccessDirectoryHandleGetUniqueIdResponseParams();
            fileSystemAccessDirectoryHandleGetUniqueIdResponseParams.result = fileSystemAccessError;
            fileSystemAccessDirectoryHandleGetUniqueIdResponseParams.uniqueId = uniqueId;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleGetUniqueIdResponseParams.serializeWithHeader(this.mCore, new MessageHeader(11, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the getUniqueId reply. It accepts only type 11 with the response
     * flag.
     */
    public static class FileSystemAccessDirectoryHandleGetUniqueIdResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.GetUniqueId_Response mCallback;

        public FileSystemAccessDirectoryHandleGetUniqueIdResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.GetUniqueId_Response getUniqueId_Response) {
            this.mCallback = getUniqueId_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(11, 2)) {
                    return false;
                }
                FileSystemAccessDirectoryHandleGetUniqueIdResponseParams response = FileSystemAccessDirectoryHandleGetUniqueIdResponseParams.deserialize(messageWithHeader.getPayload());
                this.mCallback.call(response.result, response.uniqueId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of getCloudIdentifiers: no fields, just the 8-byte header.
     */
    public static final class FileSystemAccessDirectoryHandleGetCloudIdentifiersParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FileSystemAccessDirectoryHandleGetCloudIdentifiersParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetCloudIdentifiersParams(int version) {
            super(8, version);
        }

        public static FileSystemAccessDirectoryHandleGetCloudIdentifiersParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetCloudIdentifiersParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new FileSystemAccessDirectoryHandleGetCloudIdentifiersParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetCloudIdentifiersParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Emits only the header, as in getUniqueId's params.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for getCloudIdentifiers, 24 bytes: an error pointer at offset 8 and, at offset 16, a
     * pointer to an array whose elements are pointers to separately encoded identifier structs.
     */
    public static final class FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FileSystemAccessCloudIdentifier[] cloudIdentifiers;
        public FileSystemAccessError result;

        public FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams() {
            this(0);
        }

        public FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams(int version) {
            super(24, version);
        }

        public static FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams = new FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams.result = FileSystemAccessError.decode(decoder.readPointer(8, false));
                // Read with nullable false, unlike the path array in the resolve reply, so the
                // array pointer is expected to be present.
                Decoder arrayDecoder = decoder.readPointer(16, false);
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams.cloudIdentifiers = new FileSystemAccessCloudIdentifier[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // Each element is a non-nullable pointer, and
                    // FileSystemAccessCloudIdentifier.decode parses the struct behind it. For
                    // example, three identifiers put their pointers at offsets 8, 16 and 24 of the
                    // array.
                    fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams.cloudIdentifiers[i] = FileSystemAccessCloudIdentifier.decode(arrayDecoder.readPointer((i * 8) + 8, false));
                }
                return fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.result, 8, false);
            FileSystemAccessCloudIdentifier[] fileSystemAccessCloudIdentifierArr = this.cloudIdentifiers;
            // When the array is null, this branch writes a null pointer into the slot at offset 16
            // and returns; otherwise a pointer array follows.
            if (fileSystemAccessCloudIdentifierArr == null) {
                dataEncoder.encodeNullPointer(16, false);
                return;
            }
            // The array length comes from the Java array, and each identifier is encoded
            // out-of-line, with its pointer at offset 8 + 8i.
            Encoder arrayEncoder = dataEncoder.encodePointerArray(fileSystemAccessCloudIdentifierArr.length, 16, -1);
            for (int i = 0; i < this.cloudIdentifiers.length; i++) {
                arrayEncoder.encode(this.cloudIdentifiers[i], (i * 8) + 8, false);
            }
        }
    }

    /**
     * Serving-side responder for getCloudIdentifiers. It sends the error and the identifier array
     * as a type 12 reply.
     */
    public static class FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParamsProxyToResponder implements FileSystemAccessDirectoryHandle.GetCloudIdentifiers_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.GetCloudIdentifiers_Response
        public void call(FileSystemAccessError fileSystemAccessError, FileSystemAccessCloudIdentifier[] fileSystemAccessCloudIdentifierArr) {
            FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams = new FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams();
            fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams.result = fileSystemAccessError;
            fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams.cloudIdentifiers = fileSystemAccessCloudIdentifierArr;
            this.mMessageReceiver.accept(fileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams.serializeWithHeader(this.mCore, new MessageHeader(12, 2, this.mRequestId)));
        }
    }

    /**
     * Proxy-side receiver for the getCloudIdentifiers reply. It accepts only type 12 with the
     * response flag.
     */
    public static class FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessDirectoryHandle.GetCloudIdentifiers_Response mCallback;

        public FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParamsForwardToCallback(FileSystemAccessDirectoryHandle.GetCloudIdentifiers_Response getCloudIdentifiers_Response) {
            this.mCallback = getCloudIdentifiers_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(12, 2)) {
                    return false;
                }
                FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams response = FileSystemAccessDirectoryHandleGetCloudIdentifiersResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback receives the error and the decoded identifier array from one reply;
                // a decode failure returns false before this point.
                this.mCallback.call(response.result, response.cloudIdentifiers);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
}
