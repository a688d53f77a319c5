/*
 * Declares the calls a Blob endpoint accepts, plus three response interfaces through which
 * getInternalUuid, readSideData and captureSnapshot return their results. readRange and
 * readIntoPipe write into a caller-supplied data pipe and report to a BlobReaderClient instead of
 * a response callback. getDataPipeGetter, openUrlLoader and cloneBlob bind the InterfaceRequest
 * they are given. MANAGER is the one defined in Blob_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.network.mojom.DataPipeGetter;
import org.chromium.network.mojom.HttpRequestHeaders;
import org.chromium.network.mojom.UrlLoader;
import org.chromium.network.mojom.UrlLoaderClient;

/**
 * A Blob is a chunk of data that can be read into a data pipe, cloned,
 * snapshotted or loaded through a URL loader.
 */
public interface Blob extends Interface {


    public interface GetInternalUuid_Response {

        void onUuid(
String uuid);
    }

    public interface Proxy extends Blob, Interface.Proxy { }

    public interface ReadSideData_Response {

        void onSideData(
BigBuffer data);
    }

    public interface CaptureSnapshot_Response {

        /**
         * The snapshot reply carries a size and a dateModified Time in a single call.
         */
        void onSnapshot(

long size, 
Time dateModified);
    }

    void readRange(long offset, long length, DataPipe.ProducerHandle data, BlobReaderClient client);

    void getInternalUuid(Blob.GetInternalUuid_Response callback);

    void readSideData(Blob.ReadSideData_Response callback);

    void getDataPipeGetter(InterfaceRequest<DataPipeGetter> getter);

    void captureSnapshot(Blob.CaptureSnapshot_Response callback);

    void openUrlLoader(InterfaceRequest<UrlLoader> blobHandle, String devToolsToken, HttpRequestHeaders extraHeaders, UrlLoaderClient client);

    void cloneBlob(InterfaceRequest<Blob> receiver);

    void readIntoPipe(DataPipe.ProducerHandle data, BlobReaderClient client);


    Manager<Blob, Blob.Proxy> MANAGER = Blob_Internal.MANAGER;

}
