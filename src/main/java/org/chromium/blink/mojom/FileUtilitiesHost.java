/*
 * Declares one request, getFileInfo, which takes a FilePath and delivers a FileInfo through
 * GetFileInfo_Response; MANAGER comes from FileUtilitiesHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.FileInfo;
import org.chromium.mojo_base.mojom.FilePath;

public interface FileUtilitiesHost extends Interface {



    Manager<FileUtilitiesHost, FileUtilitiesHost.Proxy> MANAGER = FileUtilitiesHost_Internal.MANAGER;


    interface GetFileInfo_Response {

        void call(FileInfo fileInfo);
    }


    void getFileInfo(FilePath path, GetFileInfo_Response callback);



    interface Proxy extends FileUtilitiesHost, Interface.Proxy {
    }
}
