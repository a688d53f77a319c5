/*
 * Declares the file chooser interface as two asynchronous calls, each answered through its own
 * single-method callback that carries a FileChooserResult. MANAGER is taken from
 * FileChooser_Internal, and Proxy combines this interface with Interface.Proxy for the client
 * side.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.FilePath;

public interface FileChooser extends Interface {
    public static final Interface.Manager<FileChooser, Proxy> MANAGER = FileChooser_Internal.MANAGER;

    void enumerateChosenDirectory(FilePath directoryPath, EnumerateChosenDirectory_Response callback);

    void openFileChooser(FileChooserParams params, OpenFileChooser_Response callback);

    public interface EnumerateChosenDirectory_Response {
        void call(FileChooserResult fileChooserResult);
    }

    public interface OpenFileChooser_Response {
        void call(FileChooserResult fileChooserResult);
    }

    public interface Proxy extends FileChooser, Interface.Proxy {
    }
}
