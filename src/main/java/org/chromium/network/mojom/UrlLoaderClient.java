package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo_base.mojom.BigBuffer;

/**
 * Client side of a URL load. It is told about early hints, redirects, the response, upload
 * progress, transfer size changes and completion of the request.
 */
public interface UrlLoaderClient extends Interface {


    /**
     * Builds proxies and stubs for this interface and carries its wire name and version.
     */
    public static final Interface.Manager<UrlLoaderClient, UrlLoaderClient.Proxy> MANAGER = UrlLoaderClient_Internal.INTERFACE_MANAGER;

    
    /**
     * Informs that early hints were received before the final response.
     */
    void onReceiveEarlyHints(EarlyHints earlyHints);  


    /**
     * Informs that the request completed.
     */
    void onComplete(UrlLoaderCompletionStatus status);  

    /**
     * Reply to onUploadProgress; it carries no values and only acknowledges the report.
     */
    interface OnUploadProgress_Response {
        
        void call();

    }
    

    /**
     * Informs about the request's upload progress.
     */
    void onUploadProgress(long currentPosition, long totalSize, OnUploadProgress_Response callback);  


    /**
     * Informs that the response has been received, together with the pipe for its body and
     * optional cached metadata.
     */
    void onReceiveResponse(UrlResponseHead head, DataPipe.ConsumerHandle body, BigBuffer cachedMetadata);  


    /**
     * Reports a change in the transferred size.
     */
    void onTransferSizeUpdated(int transferSizeDiff);  


    /**
     * Informs that the request encountered a redirect.
     */
    void onReceiveRedirect(UrlRequestRedirectInfo redirectInfo, UrlResponseHead head);  





    /**
     * Type returned when MANAGER builds a proxy; it also exposes the Interface.Proxy controls.
     */
    interface Proxy extends UrlLoaderClient, Interface.Proxy {
    }
}
