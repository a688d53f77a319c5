package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.File;
import org.chromium.mojo_base.mojom.FileInfo;
import org.chromium.mojo_base.mojom.FilePath;

/**
 * File operations used by the HTTP cache backend.
 */
public interface HttpCacheBackendFileOperations extends Interface {
    /**
     * Entry point for binding and proxying this interface. The manager object is defined in
     * HttpCacheBackendFileOperations_Internal.
     */
    Interface.Manager<HttpCacheBackendFileOperations, HttpCacheBackendFileOperations.Proxy> MANAGER =
            HttpCacheBackendFileOperations_Internal.MANAGER;

    /** A response callback type for method {@link HttpCacheBackendFileOperations#pathExists}. */
    interface PathExists_Response {
        /**
         * Called once with whether the path exists, whatever its type. Compare directoryExists,
         * which also requires a directory.
         */
        void onResult(boolean exists);
    }

    /**
     * Checks whether the given path exists.
     * @param path The path to check.
     */
    void pathExists(
                    FilePath path,
                    HttpCacheBackendFileOperations.PathExists_Response callback);

    /** A response callback type for method {@link HttpCacheBackendFileOperations#openFile}. */
    interface OpenFile_Response {
        /**
         * Delivers the opened file together with an int result. Callers should look at the result
         * rather than rely on the file alone.
         */
        void onResult(File file, int result);
    }

    /**
     * Opens a file at the specified path with the given flags.
     * @param path The path of the file to open.
     * @param flags Opening flags.
     */
    void openFile(
                    FilePath path,
                    int flags,
                    HttpCacheBackendFileOperations.OpenFile_Response callback);

    /** A response callback type for method {@link HttpCacheBackendFileOperations#renameFile}. */
    interface RenameFile_Response {
        /**
         * Rename reports an int result, unlike deleteFile and createDirectory, which report a
         * boolean.
         */
        void onResult(int result);
    }

    /**
     * Renames a file.
     * @param oldPath Source path.
     * @param newPath Destination path.
     */
    void renameFile(
                    FilePath oldPath,
                    FilePath newPath,
                    HttpCacheBackendFileOperations.RenameFile_Response callback);

    /** A response callback type for method {@link HttpCacheBackendFileOperations#deleteFile}. */
    interface DeleteFile_Response {
        /**
         * Reports whether the deletion succeeded.
         */
        void onResult(boolean success);
    }

    /**
     * Deletes the file at the given path.
     * @param path Path to the file or directory to be deleted.
     */
    void deleteFile(
                    FilePath path,
                    int mode,
                    HttpCacheBackendFileOperations.DeleteFile_Response callback);

    /** A response callback type for method {@link HttpCacheBackendFileOperations#getFileInfo}. */
    interface GetFileInfo_Response {
        /**
         * Delivers the metadata for the path passed to getFileInfo.
         */
        void onResult(FileInfo info);
    }

    /**
     * Retrieves metadata for a file or directory.
     * @param path The path to a file or directory.
     */
    void getFileInfo(
                    FilePath path,
                    HttpCacheBackendFileOperations.GetFileInfo_Response callback);

    /**
     * Opens an enumerator for a directory to allow listing of its contents.
     * @param path The path to the directory to open.
     */
    void openEnumerator(
            FilePath path, InterfaceRequest<FileEnumerator> receiver);

    /** A response callback type for method {@link HttpCacheBackendFileOperations#createDirectory}. */
    interface CreateDirectory_Response {
        /**
         * Reports whether the directory was created.
         */
        void onResult(boolean success);
    }

    /**
     * Creates a directory.
     * @param path The path of the directory to create.
     */
    void createDirectory(
                    FilePath path,
                    HttpCacheBackendFileOperations.CreateDirectory_Response callback);

    /**
     * A response callback type for method {@link HttpCacheBackendFileOperations#cleanupDirectory}.
     */
    interface CleanupDirectory_Response {
        /**
         * Reports whether the directory was cleared.
         */
        void onResult(boolean cleared);
    }

    /**
     * Cleans up the given directory.
     * @param path The path to the directory to be cleaned up.
     */
    void cleanupDirectory(
                    FilePath path,
                    HttpCacheBackendFileOperations.CleanupDirectory_Response callback);

    /**
     * A response callback type for method {@link HttpCacheBackendFileOperations#directoryExists}.
     */
    interface DirectoryExists_Response {
        /**
         * True only when the path exists and is a directory.
         */
        void onResult(boolean exists);
    }

    /**
     * Checks if a specific path exists and is a directory.
     * @param path The path to check.
     */
    void directoryExists(
                    FilePath path,
                    HttpCacheBackendFileOperations.DirectoryExists_Response callback);

    /**
     * Proxy of HttpCacheBackendFileOperations.
     */
    public interface Proxy extends HttpCacheBackendFileOperations, Interface.Proxy {}
}
