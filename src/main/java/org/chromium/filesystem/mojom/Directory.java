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
 * Mojom interface Directory, written from its Proxy and Stub in Directory_Internal.
 */
public interface Directory extends Interface {

    public interface Proxy extends Directory, Interface.Proxy {}

    Manager<Directory, Directory.Proxy> MANAGER = Directory_Internal.MANAGER;

    public interface Delete_Response {
        void call(int error);
    }

    public interface Exists_Response {
        void call(int error, boolean exists);
    }

    public interface Flush_Response {
        void call(int error);
    }

    public interface IsWritable_Response {
        void call(int error, boolean isWritable);
    }

    public interface OpenDirectory_Response {
        void call(int error);
    }

    public interface OpenFileHandle_Response {
        void call(int error, org.chromium.mojo_base.mojom.File fileHandle);
    }

    public interface OpenFileHandles_Response {
        void call(FileOpenResult[] results);
    }

    public interface ReadEntireFile_Response {
        void call(int error, byte[] data);
    }

    public interface Read_Response {
        void call(int error, DirectoryEntry[] directoryContents);
    }

    public interface Rename_Response {
        void call(int error);
    }

    public interface Replace_Response {
        void call(int error);
    }

    public interface StatFile_Response {
        void call(int error, FileInformation fileInformation);
    }

    public interface WriteFile_Response {
        void call(int error);
    }

    void read(Directory.Read_Response callback);

    void openFileHandle(String path, int openFlags, Directory.OpenFileHandle_Response callback);

    void openFileHandles(FileOpenDetails[] files, Directory.OpenFileHandles_Response callback);

    void openDirectory(String path, InterfaceRequest<Directory> directory, int openFlags, Directory.OpenDirectory_Response callback);

    void rename(String path, String newPath, Directory.Rename_Response callback);

    void replace(String path, String newPath, Directory.Replace_Response callback);

    void delete(String path, int deleteFlags, Directory.Delete_Response callback);

    void exists(String path, Directory.Exists_Response callback);

    void isWritable(String path, Directory.IsWritable_Response callback);

    void flush(Directory.Flush_Response callback);

    void statFile(String path, Directory.StatFile_Response callback);

    void clone(InterfaceRequest<Directory> directory);

    void readEntireFile(String path, Directory.ReadEntireFile_Response callback);

    void writeFile(String path, byte[] data, Directory.WriteFile_Response callback);
}
