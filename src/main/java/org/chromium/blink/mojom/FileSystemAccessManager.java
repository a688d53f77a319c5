/*
 * Declares the calls a client makes to obtain file system handles and entries.
 * getSandboxedFileSystem, getEntryFromDataTransferToken, chooseEntries and
 * getSandboxedFileSystemForDevtools reply through a _Response callback, and each of those
 * callbacks carries a FileSystemAccessError beside the result. openFile, openDirectory and
 * bindObserverHost pass an InterfaceRequest and get no reply. MANAGER refers to
 * FileSystemAccessManager_Internal.MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FileSystemAccessManager
        extends
                org.chromium.mojo.bindings.Interface {



    public interface GetSandboxedFileSystem_Response {

        void call(
FileSystemAccessError result, FileSystemAccessDirectoryHandle directoryToken);
    }
    public interface GetEntryFromDataTransferToken_Response {

        void call(
FileSystemAccessError result, FileSystemAccessEntry entry);
    }
    /**
     * Replies with an array of entries, unlike GetEntryFromDataTransferToken, whose callback
     * carries a single entry.
     */
    public interface ChooseEntries_Response {

        void call(
FileSystemAccessError result, FileSystemAccessEntry[] entries);
    }
    public interface GetSandboxedFileSystemForDevtools_Response {

        void call(
FileSystemAccessError result, FileSystemAccessDirectoryHandle directoryToken);
    }




    void getSandboxedFileSystem(GetSandboxedFileSystem_Response callback);

    void openFile(FileSystemAccessTransferToken token, org.chromium.mojo.bindings.InterfaceRequest<FileSystemAccessFileHandle> fileReceiver);

    void getEntryFromDataTransferToken(FileSystemAccessDataTransferToken token, GetEntryFromDataTransferToken_Response callback);

    void chooseEntries(FilePickerOptions options, ChooseEntries_Response callback);

    void openDirectory(FileSystemAccessTransferToken token, org.chromium.mojo.bindings.InterfaceRequest<FileSystemAccessDirectoryHandle> directoryReceiver);

    void getSandboxedFileSystemForDevtools(String[] path, GetSandboxedFileSystemForDevtools_Response callback);

    void bindObserverHost(org.chromium.mojo.bindings.InterfaceRequest<FileSystemAccessObserverHost> host);

    static final Interface.Manager<FileSystemAccessManager, FileSystemAccessManager.Proxy> MANAGER =
            FileSystemAccessManager_Internal.MANAGER;

    /**
     * Client-side type joining this interface with Interface.Proxy; MANAGER's type names it as the
     * proxy it builds.
     */
    interface Proxy extends FileSystemAccessManager, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
