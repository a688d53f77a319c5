/*
 * Declares byte-level file operations. The caller can read a span at an offset, write from a data
 * pipe at an offset, and set or get the length. Every reply carries an int error code along with
 * its result.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo_base.mojom.BigBuffer;

public interface FileSystemAccessFileDelegateHost extends Interface {
    /**
     * The offset is a long but the length is an int. The reply returns the data as a BigBuffer
     * together with bytesRead.
     */
    void read(long offset, int length, FileSystemAccessFileDelegateHost.Read_Response callback);

    /**
     * Bytes to write are streamed through the consumer end of a data pipe. The reply reports
     * bytesWritten.
     */
    void write(long offset, DataPipe.ConsumerHandle data, FileSystemAccessFileDelegateHost.Write_Response callback);

    /**
     * The reply carries only an error code.
     */
    void setLength(long length, FileSystemAccessFileDelegateHost.SetLength_Response callback);

    void getLength(FileSystemAccessFileDelegateHost.GetLength_Response callback);

    public interface Read_Response {
        void call(BigBuffer data, int error, int bytesRead);
    }

    public interface Write_Response {
        void call(int error, int bytesWritten);
    }

    public interface SetLength_Response {
        void call(int error);
    }

    public interface GetLength_Response {
        void call(int error, long length);
    }


    /**
     * Client-side proxy of this interface.
     */
    interface Proxy extends org.chromium.blink.mojom.FileSystemAccessFileDelegateHost, Interface.Proxy {}

    /**
     * The Manager for this interface.
     */
    Interface.Manager<org.chromium.blink.mojom.FileSystemAccessFileDelegateHost, org.chromium.blink.mojom.FileSystemAccessFileDelegateHost.Proxy> MANAGER = org.chromium.blink.mojom.FileSystemAccessFileDelegateHost_Internal.MANAGER;
}
