/*
 * Declares requests a caller can make on a file system, with results delivered through callbacks:
 * opening one for an origin, resolving URLs, registering blobs, and creating, checking, reading,
 * copying, moving, removing, writing, truncating and snapshotting entries addressed by Url. Most
 * methods take a matching *_Response interface whose single call method receives the results.
 * readDirectory and write instead report through a FileSystemOperationListener, and write and
 * truncate also take an InterfaceRequest for FileSystemCancellableOperation. MANAGER is taken from
 * FileSystemManager_Internal, and Proxy joins this interface with Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.filesystem.mojom.DirectoryEntry;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.FileInfo;
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

public interface FileSystemManager extends Interface {



    Manager<FileSystemManager, FileSystemManager.Proxy> MANAGER = FileSystemManager_Internal.MANAGER;


    interface Open_Response {

        void call(String name, Url rootUrl, int errorCode);
    }


    void open(Origin origin, int fileSystemType, Open_Response callback);


    interface ResolveUrl_Response {

        /**
         * A single reply carries the resolved FileSystemInfo, the platform path, a success flag
         * and a file type; it has a boolean outcome where most other replies have an error code.
         */
        void call(FileSystemInfo info, FilePath platformPath, boolean success, int fileType);
    }


    void resolveUrl(Url fileSystemUrl, ResolveUrl_Response callback);


    interface RegisterBlob_Response {

        void call(SerializedBlob blob);
    }


    void registerBlob(String blobUuid, Url fileSystemUrl, long size, Time modificationTime, RegisterBlob_Response callback);


    interface GetPlatformPath_Response {

        void call(FilePath filePath);
    }


    void getPlatformPath(Url fileSystemUrl, GetPlatformPath_Response callback);



    interface Create_Response {

        void call(int errorCode);
    }


    void create(Url path, boolean exclusive, boolean isDirectory, boolean recursive, Create_Response callback);



    interface Exists_Response {

        void call(int errorCode);
    }


    void exists(Url path, boolean isDirectory, Exists_Response callback);



    interface ReadMetadata_Response {

        void call(FileInfo fileInfo, int errorCode);
    }


    void readMetadata(Url path, ReadMetadata_Response callback);



    interface ReadDirectorySync_Response {

        void call(DirectoryEntry[] directoryEntries, int errorCode);
    }


    void readDirectorySync(Url path, ReadDirectorySync_Response callback);


    /**
     * There is no reply callback; results reach the caller only through the methods of the
     * listener passed in.
     */
    void readDirectory(Url directoryUrl, FileSystemOperationListener listener);



    interface Copy_Response {

        void call(int errorCode);
    }


    void copy(Url sourcePath, Url destPath, Copy_Response callback);



    interface Move_Response {

        void call(int errorCode);
    }


    void move(Url sourcePath, Url destPath, Move_Response callback);



    interface Remove_Response {

        void call(int errorCode);
    }


    void remove(Url path, boolean recursive, Remove_Response callback);



    /**
     * Like readDirectory, write has no callback: progress and errors go through the listener, and
     * the InterfaceRequest is handed over together with the call.
     */
    void write(Url fileUrl, Blob data, long position, InterfaceRequest<FileSystemCancellableOperation> request, FileSystemOperationListener listener);


    interface WriteSync_Response {

        void call(long bytesWritten, int errorCode);
    }


    void writeSync(Url fileUrl, Blob data, long position, WriteSync_Response callback);



    interface Truncate_Response {

        void call(int errorCode);
    }


    void truncate(Url path, long length, InterfaceRequest<FileSystemCancellableOperation> request, Truncate_Response callback);



    interface TruncateSync_Response {

        void call(int errorCode);
    }


    void truncateSync(Url path, long length, TruncateSync_Response callback);



    interface CreateSnapshotFile_Response {

        /**
         * Alongside the file info, path and error code, the reply also hands back a
         * ReceivedSnapshotListener.
         */
        void call(FileInfo fileInfo, FilePath filePath, int errorCode, ReceivedSnapshotListener listener);
    }


    void createSnapshotFile(Url filePath, CreateSnapshotFile_Response callback);



    interface Proxy extends FileSystemManager, Interface.Proxy {
    }
}
