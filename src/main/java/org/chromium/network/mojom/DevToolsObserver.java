/*
 * Declares the notifications an observer receives about network requests for developer tools.
 * These cover raw request and response headers with cookie access results, request lifecycle
 * events, CORS and private network findings, signature issues, trust token results and lists of
 * subresource URLs. Every method returns void and takes no callback, so each call is one-way. bind
 * accepts an InterfaceRequest for another connection to the observer. MANAGER comes from
 * DevToolsObserver_Internal.MANAGER.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

public interface DevToolsObserver extends Interface {



    void bind(InterfaceRequest<DevToolsObserver> receiver);

    void onRawRequest(String devtoolsRequestId, CookieWithAccessResult[] cookiesWithAccessResult, HttpRawHeaderPair[] headers, TimeTicks timestamp, ClientSecurityState clientSecurityState, OtherPartitionInfo otherPartitionInfo);

    void onRawResponse(String devtoolsRequestId, CookieAndLineWithAccessResult[] cookiesWithAccessResult, HttpRawHeaderPair[] headers, String httpStatusText, int httpVersion, int siteHasCookieInOtherPartition, CookiePartitionKey cookiePartitionKey);

    void onUrlEvent(String eventName, Url url, String devtoolsRequestId);

    void onEvent(String eventName, String devtoolsRequestId);

    void onUrlStatus(String eventName, Url url, int status);

    void onPrivateNetworkRequest(String devtoolsRequestId, Url url, boolean isWarning, int resourceAddressSpace, ClientSecurityState clientSecurityState);

    void onPrivateNetworkAccess(String devtoolsRequestId, Url url);

    /**
     * Requests are identified in two ways. Most calls take the string devtoolsRequestId, while
     * onRequestWillBeSent, onResponseHead and onRequestFinished take an UnguessableToken
     * requestId, and onRequestWillBeSent carries both. onUrlStatus and onSubresourceUrls take
     * neither.
     */
    void onRequestWillBeSent(UnguessableToken requestId, HttpRequestHeaders requestHeaders, UrlRequestDevToolsInfo requestInfo, Url url, String devtoolsRequestId);

    void onRequestHeaders(String devtoolsRequestId, HttpRawHeaderPair[] headers);

    void onRequestDetails(String devtoolsRequestId, Url url, String method, String cookies);

    void onResponseHead(UnguessableToken requestId, Url url, UrlResponseHeadDevToolsInfo info);

    void onRequestFinished(UnguessableToken requestId, UrlLoaderCompletionStatus status);

    void onCorsError(String devtoolsRequestId, Origin initiatorOrigin, ClientSecurityState securityState, Url resourceUrl, CorsErrorStatus status, boolean apparentCredentials);

    void onSriMessageSignatureIssues(String devtoolsRequestId, Url url, SriMessageSignatureIssue[] issues);

    void onTrustTokenOperationDone(String devtoolsRequestId, TrustTokenOperationResult result);

    void onSubresourceUrls(String initiatorFrameId, Url[] subresourceUrls);

    public static final Interface.Manager<DevToolsObserver, DevToolsObserver.Proxy> MANAGER = DevToolsObserver_Internal.MANAGER;



    interface Proxy extends DevToolsObserver, Interface.Proxy {
    }
}
