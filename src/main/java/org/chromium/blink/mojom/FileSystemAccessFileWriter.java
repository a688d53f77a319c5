/*
 * Declares a file writer driven by callbacks: write streams bytes from a data pipe at an offset,
 * truncate sets a size, and close and abort take only a callback. Each reports a
 * FileSystemAccessError through its callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;

public interface FileSystemAccessFileWriter extends Interface {


    // Method declarations.

    void write(long offset, DataPipe.ConsumerHandle data, Write_Response callback);

    void truncate(long size, Truncate_Response callback);

    void close(Close_Response callback);

    void abort(Abort_Response callback);

    /**
     * Write replies also report bytesWritten alongside the error.
     */
    interface Write_Response {
        void onResponse(FileSystemAccessError error, long bytesWritten);
    }

    interface Truncate_Response {
        void onResponse(FileSystemAccessError error);
    }

    interface Close_Response {
        void onResponse(FileSystemAccessError error);
    }

    interface Abort_Response {
        void onResponse(FileSystemAccessError error);
    }



    interface Proxy extends FileSystemAccessFileWriter, Interface.Proxy {}
    
    Manager<FileSystemAccessFileWriter, FileSystemAccessFileWriter.Proxy> MANAGER = FileSystemAccessFileWriter_Internal.MANAGER;
}
