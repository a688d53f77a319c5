/*
 * Declares the operations on a file handle as a Mojo interface. Each call delivers its results to
 * a response object, and in most replies a FileSystemAccessError comes first. Besides permission,
 * rename, move and remove calls, the interface hands out other objects: a blob, a file writer, or
 * an access handle split into a file part and a host part. bindTransferToken takes no response
 * object. MANAGER refers to FILE_HANDLE_MANAGER in the Internal class.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.FileInfo;

public interface FileSystemAccessFileHandle extends Interface {
    /**
     * The reply carries only the int status, without an error struct.
     */
    void getPermissionStatus(boolean writable, FileSystemAccessFileHandle.GetPermissionStatus_Response callback);

    void requestPermission(boolean writable, FileSystemAccessFileHandle.RequestPermission_Response callback);

    /**
     * The other entry is passed as a transfer token. The reply gives the same flag together with
     * an error.
     */
    void isSameEntry(org.chromium.blink.mojom.FileSystemAccessTransferToken other, FileSystemAccessFileHandle.IsSameEntry_Response callback);

    void rename(String newEntryName, FileSystemAccessFileHandle.Rename_Response callback);

    void move(org.chromium.blink.mojom.FileSystemAccessTransferToken destinationDirectory, String newEntryName, FileSystemAccessFileHandle.Move_Response callback);

    void remove(FileSystemAccessFileHandle.Remove_Response callback);

    void bindTransferToken(InterfaceRequest<org.chromium.blink.mojom.FileSystemAccessTransferToken> receiver);

    void getUniqueId(FileSystemAccessFileHandle.GetUniqueId_Response callback);

    void getCloudIdentifiers(FileSystemAccessFileHandle.GetCloudIdentifiers_Response callback);

    /**
     * The reply carries a FileInfo and a SerializedBlob alongside the error.
     */
    void asBlob(FileSystemAccessFileHandle.AsBlob_Response callback);

    /**
     * swapFileMode is a plain int. The reply returns a FileSystemAccessFileWriter.
     */
    void createFileWriter(boolean keepExistingData, boolean autoClose, int swapFileMode, FileSystemAccessFileHandle.CreateFileWriter_Response callback);

    /**
     * The reply holds two objects, a FileSystemAccessAccessHandleFile and a
     * FileSystemAccessAccessHandleHost.
     */
    void openAccessHandle(int swapFileMode, FileSystemAccessFileHandle.OpenAccessHandle_Response callback);

    public interface GetPermissionStatus_Response {
        void call(int status);
    }

    public interface RequestPermission_Response {
        void call(FileSystemAccessError error, int status);
    }

    public interface IsSameEntry_Response {
        void call(FileSystemAccessError error, boolean same);
    }

    public interface Rename_Response {
        void call(FileSystemAccessError error);
    }

    public interface Move_Response {
        void call(FileSystemAccessError error);
    }

    public interface Remove_Response {
        void call(FileSystemAccessError error);
    }

    public interface GetUniqueId_Response {
        void call(FileSystemAccessError error, String id);
    }

    public interface GetCloudIdentifiers_Response {
        void call(FileSystemAccessError error, FileSystemAccessCloudIdentifier[] identifiers);
    }

    public interface AsBlob_Response {
        void call(FileSystemAccessError error, FileInfo info, SerializedBlob blob);
    }

    public interface CreateFileWriter_Response {
        void call(FileSystemAccessError error, FileSystemAccessFileWriter writer);
    }

    public interface OpenAccessHandle_Response {
        void call(FileSystemAccessError error, FileSystemAccessAccessHandleFile file, FileSystemAccessAccessHandleHost host);
    }


    /**
     * Client-side proxy of this interface.
     */
    interface Proxy extends org.chromium.blink.mojom.FileSystemAccessFileHandle, Interface.Proxy {}

    /**
     * The Manager for this interface.
     */
    Interface.Manager<org.chromium.blink.mojom.FileSystemAccessFileHandle, org.chromium.blink.mojom.FileSystemAccessFileHandle.Proxy> MANAGER = org.chromium.blink.mojom.FileSystemAccessFileHandle_Internal.FILE_HANDLE_MANAGER;
}
