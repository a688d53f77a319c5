/*
 * Declares the operations on a directory handle as a Mojo interface. Each method takes its
 * arguments plus a response object whose single call method later receives the results, in most
 * cases with a FileSystemAccessError first. readDirectory and bindTransferToken take no response
 * object. Directory listings instead come back through the listener's onEntries, and
 * bindTransferToken only binds the given request. MANAGER refers to the Internal class's manager,
 * which builds proxies and stubs for this interface.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface FileSystemAccessDirectoryHandle extends Interface {
    /**
     * Unlike requestPermission, the reply carries only the int status and no error struct.
     */
    void getPermissionStatus(boolean writable, FileSystemAccessDirectoryHandle.GetPermissionStatus_Response callback);

    void requestPermission(boolean writable, FileSystemAccessDirectoryHandle.RequestPermission_Response callback);

    void getFile(String name, boolean create, FileSystemAccessDirectoryHandle.GetFile_Response callback);

    void getDirectory(String name, boolean create, FileSystemAccessDirectoryHandle.GetDirectory_Response callback);

    /**
     * The listener's onEntries carries a hasMoreEntries flag alongside each entries array, so a
     * listing can reach it as several calls.
     */
    void readDirectory(org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener listener);

    void rename(String newEntryName, FileSystemAccessDirectoryHandle.Rename_Response callback);

    /**
     * The destination directory is identified by a transfer token rather than by a handle of this
     * interface.
     */
    void move(org.chromium.blink.mojom.FileSystemAccessTransferToken destinationDirectory, String newEntryName, FileSystemAccessDirectoryHandle.Move_Response callback);

    void remove(boolean recurse, FileSystemAccessDirectoryHandle.Remove_Response callback);

    void removeEntry(String name, boolean recurse, FileSystemAccessDirectoryHandle.RemoveEntry_Response callback);

    void bindTransferToken(InterfaceRequest<org.chromium.blink.mojom.FileSystemAccessTransferToken> receiver);

    /**
     * The reply gives the path as an array of name strings, together with an error.
     */
    void resolve(org.chromium.blink.mojom.FileSystemAccessTransferToken possibleChild, FileSystemAccessDirectoryHandle.Resolve_Response callback);

    void getUniqueId(FileSystemAccessDirectoryHandle.GetUniqueId_Response callback);

    /**
     * Replies with an error and an array of cloud identifier structs.
     */
    void getCloudIdentifiers(FileSystemAccessDirectoryHandle.GetCloudIdentifiers_Response callback);

    public interface GetPermissionStatus_Response {
        void call(int status);
    }

    public interface RequestPermission_Response {
        void call(FileSystemAccessError error, int status);
    }

    public interface GetFile_Response {
        void call(FileSystemAccessError error, FileSystemAccessFileHandle file);
    }

    public interface GetDirectory_Response {
        void call(FileSystemAccessError error, FileSystemAccessDirectoryHandle directory);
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

    public interface RemoveEntry_Response {
        void call(FileSystemAccessError error);
    }

    public interface Resolve_Response {
        void call(FileSystemAccessError error, String[] path);
    }

    public interface GetUniqueId_Response {
        void call(FileSystemAccessError error, String id);
    }

    public interface GetCloudIdentifiers_Response {
        void call(FileSystemAccessError error, FileSystemAccessCloudIdentifier[] identifiers);
    }


    /**
     * Client-side proxy of this interface.
     */
    interface Proxy extends org.chromium.blink.mojom.FileSystemAccessDirectoryHandle, Interface.Proxy {}

    /**
     * The Manager for this interface.
     */
    Interface.Manager<org.chromium.blink.mojom.FileSystemAccessDirectoryHandle, org.chromium.blink.mojom.FileSystemAccessDirectoryHandle.Proxy> MANAGER = org.chromium.blink.mojom.FileSystemAccessDirectoryHandle_Internal.MANAGER;
}
