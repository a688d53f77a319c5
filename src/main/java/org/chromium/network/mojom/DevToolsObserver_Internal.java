/*
 * Carries the network.mojom.DevToolsObserver interface over Mojo message pipes as one-way
 * messages. On the sending side, MANAGER builds a Proxy. Each Proxy method copies its arguments
 * into a params struct, encodes it behind a MessageHeader carrying that method's ordinal, and
 * hands it to the pipe's receiver without waiting. On the receiving side, a Stub checks each
 * header, switches on the ordinal, decodes the matching params struct and calls the implementation
 * it wraps. Each params struct fixes a byte layout that its encode writes and its decode reads at
 * identical offsets, so both ends must use the same layouts.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

class DevToolsObserver_Internal {
    /**
     * Factory and descriptor for this interface. Both Stub paths pass it to
     * InterfaceControlMessagesHelper, so the name and version reported here are the ones those
     * helpers receive for this interface.
     */
    public static final Interface.Manager<DevToolsObserver, DevToolsObserver.Proxy> MANAGER =
            new Interface.Manager<DevToolsObserver, DevToolsObserver.Proxy>() {
                @Override
                public String getName() {
                    // This string is the only identity the manager reports for the interface;
                    // Proxy and Stub never read it themselves.
                    return "network.mojom.DevToolsObserver";
                }

                @Override
                public int getVersion() {
                    // Reported interface version. Every params struct below also lists version 0
                    // as its only VERSIONS entry, and every encode method writes that version.
                    return 0;
                }

                @Override
                public DevToolsObserver[] buildArray(int size) {
                    // Lets generic binding code build typed arrays of this interface. The size is
                    // used as given, so a negative size throws NegativeArraySizeException, as for
                    // any Java array.
                    return new DevToolsObserver[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // The receiver can carry responders, but the Proxy's own methods only ever
                    // call accept on it, so no call made through this proxy waits for a reply.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DevToolsObserver impl) {
                    // The Stub keeps core for later use: acceptWithResponder hands getCore() on to
                    // the control-message helper.
                    return new Stub(core, impl);
                }
            };

    /**
     * Wire ordinals. Each Proxy method stamps its message with one of these, and Stub.accept switches
     * on the same constant. Each value must therefore stay unique and stay clear of -1 and -2,
     * which the Stub treats as control messages. Renumbering a constant changes the bytes that are
     * sent, so two ends agree only if both use the same numbers.
     */
    public static final int ON_RAW_REQUEST_ORDINAL = 0;
    /**
     * Proxy.onRawResponse sends this value and Stub.accept routes it back to onRawResponse.
     */
    public static final int ON_RAW_RESPONSE_ORDINAL = 1;
    /**
     * Proxy.onRequestHeaders sends this value with the early-hints params struct, and the Stub
     * calls onRequestHeaders for it.
     */
    public static final int ON_EARLY_HINTS_RESPONSE_ORDINAL = 2;
    /**
     * Proxy.onPrivateNetworkRequest sends this value and the Stub calls onPrivateNetworkRequest
     * for it.
     */
    public static final int ON_PRIVATE_NETWORK_REQUEST_ORDINAL = 3;
    /**
     * Proxy.onRequestWillBeSent sends this value with the CORS-preflight-request struct, and the
     * Stub calls onRequestWillBeSent for it.
     */
    public static final int ON_CORS_PREFLIGHT_REQUEST_ORDINAL = 4;
    /**
     * Proxy.onResponseHead sends this value with the CORS-preflight-response struct, and the Stub
     * calls onResponseHead for it.
     */
    public static final int ON_CORS_PREFLIGHT_RESPONSE_ORDINAL = 5;
    /**
     * Proxy.onRequestFinished sends this value with the preflight-completed struct, and the Stub
     * calls onRequestFinished for it.
     */
    public static final int ON_CORS_PREFLIGHT_REQUEST_COMPLETED_ORDINAL = 6;
    /**
     * Proxy.onTrustTokenOperationDone sends this value and the Stub calls
     * onTrustTokenOperationDone for it.
     */
    public static final int ON_TRUST_TOKEN_OPERATION_DONE_ORDINAL = 7;
    /**
     * Proxy.onCorsError sends this value and the Stub calls onCorsError for it.
     */
    public static final int ON_CORS_ERROR_ORDINAL = 8;
    /**
     * Proxy.onPrivateNetworkAccess sends this value with the ORB-error struct, and the Stub calls
     * onPrivateNetworkAccess for it.
     */
    public static final int ON_ORB_ERROR_ORDINAL = 9;
    /**
     * Proxy.onSubresourceUrls sends this value with the bundle-metadata struct, and the Stub calls
     * onSubresourceUrls for it.
     */
    public static final int ON_SUBRESOURCE_WEB_BUNDLE_METADATA_ORDINAL = 10;
    /**
     * Proxy.onEvent sends this value with the bundle-metadata-error struct, and the Stub calls
     * onEvent for it.
     */
    public static final int ON_SUBRESOURCE_WEB_BUNDLE_METADATA_ERROR_ORDINAL = 11;
    /**
     * Proxy.onUrlEvent sends this value with the inner-response struct, and the Stub calls
     * onUrlEvent for it.
     */
    public static final int ON_SUBRESOURCE_WEB_BUNDLE_INNER_RESPONSE_ORDINAL = 12;
    /**
     * Proxy.onRequestDetails sends this value with the inner-response-error struct, and the Stub
     * calls onRequestDetails for it.
     */
    public static final int ON_SUBRESOURCE_WEB_BUNDLE_INNER_RESPONSE_ERROR_ORDINAL = 13;
    /**
     * Proxy.onUrlStatus sends this value with the shared-dictionary-error struct, and the Stub
     * calls onUrlStatus for it.
     */
    public static final int ON_SHARED_DICTIONARY_ERROR_ORDINAL = 14;
    /**
     * Proxy.onSriMessageSignatureIssues sends this value and the Stub calls
     * onSriMessageSignatureIssues for it.
     */
    public static final int ON_SRI_MESSAGE_SIGNATURE_ISSUE_ORDINAL = 15;
    /**
     * Proxy.bind sends this value with CloneParams, and the Stub calls bind with the decoded
     * listener. It is the highest ordinal, so the regular range is 0 through 16.
     */
    public static final int CLONE_ORDINAL = 16;

    /**
     * The class holds only static members and nested types, so an instance carries no state and
     * changes nothing about MANAGER or the ordinals.
     */
    public DevToolsObserver_Internal() {}

    /**
     * Sender side. Each method copies its arguments into the params struct of the same name and
     * builds a message from it with new MessageHeader(ordinal). It then passes the message on
     * through getProxyHandler().getMessageReceiver().accept without waiting. Nothing is returned and no responder is created.
     * Arguments are stored as passed: this class makes no null or range checks.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevToolsObserver.Proxy {
        /**
         * Both arguments go to AbstractProxy. getProxyHandler() later yields the core used for
         * serialization and the receiver that each call sends to.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The timestamp and both arrays are written with the non-nullable flag.
         * clientSecurityState and otherPartitionInfo are written nullable at 40 and 48. Each array
         * element gets its own 8-byte slot inside the array block.
         */
        @Override
        public void onRawRequest(String devtoolRequestId, CookieWithAccessResult[] cookiesWithAccessResult, HttpRawHeaderPair[] headers, TimeTicks timestamp, ClientSecurityState clientSecurityState, OtherPartitionInfo otherPartitionInfo) {
            DevToolsObserverOnRawRequestParams _message = new DevToolsObserverOnRawRequestParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.cookiesWithAccessResult = cookiesWithAccessResult;
            _message.headers = headers;
            _message.timestamp = timestamp;
            _message.clientSecurityState = clientSecurityState;
            _message.otherPartitionInfo = otherPartitionInfo;
            // serializeWithHeader encodes _message with the proxy's core and puts the ordinal's
            // header in front. The boolean that accept returns is not read, so the caller gets no
            // signal either way.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_RAW_REQUEST_ORDINAL)));
        }

        /**
         * Sends a token-typed id and a completion status, both written non-nullable at offsets 8
         * and 16 of a 24-byte struct.
         */
        @Override
        public void onRequestFinished(UnguessableToken devtoolRequestId, UrlLoaderCompletionStatus status) {
            DevToolsObserverOnCorsPreflightRequestCompletedParams _message = new DevToolsObserverOnCorsPreflightRequestCompletedParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.status = status;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_CORS_PREFLIGHT_REQUEST_COMPLETED_ORDINAL)));
        }

        /**
         * Here devtoolRequestId is written nullable. isWarning and resourceAddressSpace share the
         * 8-byte slot at 24, and clientSecurityState is written non-nullable at 32.
         */
        @Override
        public void onPrivateNetworkRequest(String devtoolRequestId, Url url, boolean isWarning, int resourceAddressSpace, ClientSecurityState clientSecurityState) {
            DevToolsObserverOnPrivateNetworkRequestParams _message = new DevToolsObserverOnPrivateNetworkRequestParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.url = url;
            _message.isWarning = isWarning;
            _message.resourceAddressSpace = resourceAddressSpace;
            _message.clientSecurityState = clientSecurityState;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_PRIVATE_NETWORK_REQUEST_ORDINAL)));
        }

        /**
         * Seven arguments fill 56 bytes. rawResponseHeaders and cookiePartitionKey are written
         * nullable, and the two ints take 4 bytes each at 40 and 44 with no pointer of their own.
         */
        @Override
        public void onRawResponse(String devtoolRequestId, CookieAndLineWithAccessResult[] cookiesWithAccessResult, HttpRawHeaderPair[] headers, String rawResponseHeaders, int resourceAddressSpace, int httpStatusCode, CookiePartitionKey cookiePartitionKey) {
            DevToolsObserverOnRawResponseParams _message = new DevToolsObserverOnRawResponseParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.cookiesWithAccessResult = cookiesWithAccessResult;
            _message.headers = headers;
            _message.rawResponseHeaders = rawResponseHeaders;
            _message.resourceAddressSpace = resourceAddressSpace;
            _message.httpStatusCode = httpStatusCode;
            _message.cookiePartitionKey = cookiePartitionKey;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_RAW_RESPONSE_ORDINAL)));
        }

        /**
         * The bundle id at 24 is written nullable. The inner id and the Url are written
         * non-nullable.
         */
        @Override
        public void onUrlEvent(String innerRequestDevtoolsId, Url url, String bundleRequestDevtoolsId) {
            DevToolsObserverOnSubresourceWebBundleInnerResponseParams _message = new DevToolsObserverOnSubresourceWebBundleInnerResponseParams();
            _message.innerRequestDevtoolsId = innerRequestDevtoolsId;
            _message.url = url;
            _message.bundleRequestDevtoolsId = bundleRequestDevtoolsId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_SUBRESOURCE_WEB_BUNDLE_INNER_RESPONSE_ORDINAL)));
        }

        /**
         * devtoolRequestId, initiatorOrigin and clientSecurityState are written nullable. url and
         * status are not, and isWarning goes into bit 0 of byte 48.
         */
        @Override
        public void onCorsError(String devtoolRequestId, Origin initiatorOrigin, ClientSecurityState clientSecurityState, Url url, CorsErrorStatus status, boolean isWarning) {
            DevToolsObserverOnCorsErrorParams _message = new DevToolsObserverOnCorsErrorParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.initiatorOrigin = initiatorOrigin;
            _message.clientSecurityState = clientSecurityState;
            _message.url = url;
            _message.status = status;
            _message.isWarning = isWarning;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_CORS_ERROR_ORDINAL)));
        }

        /**
         * Both strings are written non-nullable, at offsets 8 and 16.
         */
        @Override
        public void onEvent(String devtoolRequestId, String errorMessage) {
            DevToolsObserverOnSubresourceWebBundleMetadataErrorParams _message = new DevToolsObserverOnSubresourceWebBundleMetadataErrorParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.errorMessage = errorMessage;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_SUBRESOURCE_WEB_BUNDLE_METADATA_ERROR_ORDINAL)));
        }

        /**
         * The id string and the result struct are both written non-nullable, at 8 and 16.
         */
        @Override
        public void onTrustTokenOperationDone(String devtoolRequestId, TrustTokenOperationResult result) {
            DevToolsObserverOnTrustTokenOperationDoneParams _message = new DevToolsObserverOnTrustTokenOperationDoneParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.result = result;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_TRUST_TOKEN_OPERATION_DONE_ORDINAL)));
        }

        /**
         * urls becomes a pointer array linked from offset 16. A zero-length array produces an
         * array block with a header and no element slots.
         */
        @Override
        public void onSubresourceUrls(String devtoolRequestId, Url[] urls) {
            DevToolsObserverOnSubresourceWebBundleMetadataParams _message = new DevToolsObserverOnSubresourceWebBundleMetadataParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.urls = urls;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_SUBRESOURCE_WEB_BUNDLE_METADATA_ORDINAL)));
        }

        /**
         * The issues array is linked from 24, with each issue struct in its own 8-byte slot. The
         * id and the Url before it are written non-nullable.
         */
        @Override
        public void onSriMessageSignatureIssues(String devtoolRequestId, Url url, SriMessageSignatureIssue[] issues) {
            DevToolsObserverOnSriMessageSignatureIssueParams _message = new DevToolsObserverOnSriMessageSignatureIssueParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.url = url;
            _message.issues = issues;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_SRI_MESSAGE_SIGNATURE_ISSUE_ORDINAL)));
        }

        /**
         * All three values, including the token-typed id, are written non-nullable into a 32-byte
         * struct.
         */
        @Override
        public void onResponseHead(UnguessableToken devtoolRequestId, Url url, UrlResponseHeadDevToolsInfo head) {
            DevToolsObserverOnCorsPreflightResponseParams _message = new DevToolsObserverOnCorsPreflightResponseParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.url = url;
            _message.head = head;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_CORS_PREFLIGHT_RESPONSE_ORDINAL)));
        }

        /**
         * The bundle id at 32 is the only nullable field. The two strings and the Url before it
         * are written non-nullable.
         */
        @Override
        public void onRequestDetails(String innerRequestDevtoolsId, Url url, String errorMessage, String bundleRequestDevtoolsId) {
            DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams _message = new DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams();
            _message.innerRequestDevtoolsId = innerRequestDevtoolsId;
            _message.url = url;
            _message.errorMessage = errorMessage;
            _message.bundleRequestDevtoolsId = bundleRequestDevtoolsId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_SUBRESOURCE_WEB_BUNDLE_INNER_RESPONSE_ERROR_ORDINAL)));
        }

        /**
         * This is the only Proxy method that sends a handle rather than only data.
         * CloneParams.encode places the listener's request in the message's handle list, so the
         * request travels with this message.
         */
        @Override
        public void bind(InterfaceRequest<DevToolsObserver> listener) {
            DevToolsObserverCloneParams _message = new DevToolsObserverCloneParams();
            _message.listener = listener;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(CLONE_ORDINAL)));
        }

        /**
         * devtoolsRequestId is written nullable at 8, and the Url is written non-nullable at 16.
         */
        @Override
        public void onPrivateNetworkAccess(String devtoolsRequestId, Url url) {
            DevToolsObserverOnOrbErrorParams _message = new DevToolsObserverOnOrbErrorParams();
            _message.devtoolsRequestId = devtoolsRequestId;
            _message.url = url;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_ORB_ERROR_ORDINAL)));
        }

        /**
         * Returns the same object that every send path in this class reaches through getProxyHandler().
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * headers becomes a pointer array linked from offset 16, with one 8-byte slot per
         * HttpRawHeaderPair.
         */
        @Override
        public void onRequestHeaders(String devtoolRequestId, HttpRawHeaderPair[] headers) {
            DevToolsObserverOnEarlyHintsResponseParams _message = new DevToolsObserverOnEarlyHintsResponseParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.headers = headers;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_EARLY_HINTS_RESPONSE_ORDINAL)));
        }

        /**
         * Every field of this message is written non-nullable. devtoolRequestId is a token struct
         * here, while initiatorDevtoolRequestId is a string at 40.
         */
        @Override
        public void onRequestWillBeSent(UnguessableToken devtoolRequestId, HttpRequestHeaders requestHeaders, UrlRequestDevToolsInfo requestInfo, Url initiatorUrl, String initiatorDevtoolRequestId) {
            DevToolsObserverOnCorsPreflightRequestParams _message = new DevToolsObserverOnCorsPreflightRequestParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.requestHeaders = requestHeaders;
            _message.requestInfo = requestInfo;
            _message.initiatorUrl = initiatorUrl;
            _message.initiatorDevtoolRequestId = initiatorDevtoolRequestId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_CORS_PREFLIGHT_REQUEST_ORDINAL)));
        }

        /**
         * error is written as a plain 4-byte int at 24, and the struct is padded to 32 bytes.
         */
        @Override
        public void onUrlStatus(String devtoolRequestId, Url url, int error) {
            DevToolsObserverOnSharedDictionaryErrorParams _message = new DevToolsObserverOnSharedDictionaryErrorParams();
            _message.devtoolRequestId = devtoolRequestId;
            _message.url = url;
            _message.error = error;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_SHARED_DICTIONARY_ERROR_ORDINAL)));
        }
    }

    /**
     * Receiver side. It decodes each message by ordinal and calls the matching method on the
     * implementation given to the constructor. That implementation is read back through getImpl() and
     * cast to DevToolsObserver.
     */
    public static final class Stub extends Interface.Stub<DevToolsObserver> {
        /**
         * core and impl go to Interface.Stub. getCore() is read back only in acceptWithResponder,
         * for the control-message helper.
         */
        public Stub(Core core, DevToolsObserver impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns the helper's result for type -2 and
         * true once a known ordinal's payload decodes and the impl call returns. It returns false
         * for a bad header, an unknown type or a DeserializationException. Exceptions of any other
         * kind, including those thrown by the impl, are not caught here.
         */
        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage separates the parsed header from the payload after it. Each
                // case below decodes only that payload.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value given to k() is 4 when header.hasFlag(4) holds and 0 otherwise. acceptWithResponder() makes
                // the same choice with 1 added. A false from k() ends dispatch before any payload
                // bytes are decoded.
                int flags = header.hasFlag(4) ? 4 : 0;
                // A header that fails validation stops dispatch before its type is examined.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // The type field holds the ordinal the Proxy put into its MessageHeader, or a
                // negative control value.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // The helper's boolean is returned unchanged, so the Stub reports whatever
                        // the helper decided for this control request.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_RAW_REQUEST_ORDINAL: {
                        // The whole struct decodes before the impl is called. A malformed payload
                        // therefore throws into the catch below, and onRawRequest never sees
                        // partial data.
                        DevToolsObserverOnRawRequestParams data =
                                DevToolsObserverOnRawRequestParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onRawRequest(data.devtoolRequestId, data.cookiesWithAccessResult, data.headers, data.timestamp, data.clientSecurityState, data.otherPartitionInfo);
                        return true;
                    }
                    case ON_RAW_RESPONSE_ORDINAL: {
                        DevToolsObserverOnRawResponseParams data =
                                DevToolsObserverOnRawResponseParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onRawResponse(data.devtoolRequestId, data.cookiesWithAccessResult, data.headers, data.rawResponseHeaders, data.resourceAddressSpace, data.httpStatusCode, data.cookiePartitionKey);
                        return true;
                    }
                    // The params struct named for early hints feeds the impl's onRequestHeaders.
                    // This mapping must stay in step with Proxy.onRequestHeaders.
                    case ON_EARLY_HINTS_RESPONSE_ORDINAL: {
                        DevToolsObserverOnEarlyHintsResponseParams data =
                                DevToolsObserverOnEarlyHintsResponseParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onRequestHeaders(data.devtoolRequestId, data.headers);
                        return true;
                    }
                    case ON_PRIVATE_NETWORK_REQUEST_ORDINAL: {
                        DevToolsObserverOnPrivateNetworkRequestParams data =
                                DevToolsObserverOnPrivateNetworkRequestParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onPrivateNetworkRequest(data.devtoolRequestId, data.url, data.isWarning, data.resourceAddressSpace, data.clientSecurityState);
                        return true;
                    }
                    // Arguments are passed in the struct's field order: token id, request headers,
                    // request info, initiator Url, initiator id string.
                    case ON_CORS_PREFLIGHT_REQUEST_ORDINAL: {
                        DevToolsObserverOnCorsPreflightRequestParams data =
                                DevToolsObserverOnCorsPreflightRequestParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onRequestWillBeSent(data.devtoolRequestId, data.requestHeaders, data.requestInfo, data.initiatorUrl, data.initiatorDevtoolRequestId);
                        return true;
                    }
                    case ON_CORS_PREFLIGHT_RESPONSE_ORDINAL: {
                        DevToolsObserverOnCorsPreflightResponseParams data =
                                DevToolsObserverOnCorsPreflightResponseParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onResponseHead(data.devtoolRequestId, data.url, data.head);
                        return true;
                    }
                    // The preflight-completed struct supplies onRequestFinished with its token id
                    // and completion status.
                    case ON_CORS_PREFLIGHT_REQUEST_COMPLETED_ORDINAL: {
                        DevToolsObserverOnCorsPreflightRequestCompletedParams data =
                                DevToolsObserverOnCorsPreflightRequestCompletedParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onRequestFinished(data.devtoolRequestId, data.status);
                        return true;
                    }
                    case ON_TRUST_TOKEN_OPERATION_DONE_ORDINAL: {
                        DevToolsObserverOnTrustTokenOperationDoneParams data =
                                DevToolsObserverOnTrustTokenOperationDoneParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onTrustTokenOperationDone(data.devtoolRequestId, data.result);
                        return true;
                    }
                    case ON_CORS_ERROR_ORDINAL: {
                        DevToolsObserverOnCorsErrorParams data =
                                DevToolsObserverOnCorsErrorParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onCorsError(data.devtoolRequestId, data.initiatorOrigin, data.clientSecurityState, data.url, data.status, data.isWarning);
                        return true;
                    }
                    // This struct spells its id field devtoolsRequestId, so the argument is read
                    // from that field.
                    case ON_ORB_ERROR_ORDINAL: {
                        DevToolsObserverOnOrbErrorParams data =
                                DevToolsObserverOnOrbErrorParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onPrivateNetworkAccess(data.devtoolsRequestId, data.url);
                        return true;
                    }
                    case ON_SUBRESOURCE_WEB_BUNDLE_METADATA_ORDINAL: {
                        DevToolsObserverOnSubresourceWebBundleMetadataParams data =
                                DevToolsObserverOnSubresourceWebBundleMetadataParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onSubresourceUrls(data.devtoolRequestId, data.urls);
                        return true;
                    }
                    case ON_SUBRESOURCE_WEB_BUNDLE_METADATA_ERROR_ORDINAL: {
                        DevToolsObserverOnSubresourceWebBundleMetadataErrorParams data =
                                DevToolsObserverOnSubresourceWebBundleMetadataErrorParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onEvent(data.devtoolRequestId, data.errorMessage);
                        return true;
                    }
                    case ON_SUBRESOURCE_WEB_BUNDLE_INNER_RESPONSE_ORDINAL: {
                        DevToolsObserverOnSubresourceWebBundleInnerResponseParams data =
                                DevToolsObserverOnSubresourceWebBundleInnerResponseParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onUrlEvent(data.innerRequestDevtoolsId, data.url, data.bundleRequestDevtoolsId);
                        return true;
                    }
                    case ON_SUBRESOURCE_WEB_BUNDLE_INNER_RESPONSE_ERROR_ORDINAL: {
                        DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams data =
                                DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onRequestDetails(data.innerRequestDevtoolsId, data.url, data.errorMessage, data.bundleRequestDevtoolsId);
                        return true;
                    }
                    case ON_SHARED_DICTIONARY_ERROR_ORDINAL: {
                        DevToolsObserverOnSharedDictionaryErrorParams data =
                                DevToolsObserverOnSharedDictionaryErrorParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onUrlStatus(data.devtoolRequestId, data.url, data.error);
                        return true;
                    }
                    case ON_SRI_MESSAGE_SIGNATURE_ISSUE_ORDINAL: {
                        DevToolsObserverOnSriMessageSignatureIssueParams data =
                                DevToolsObserverOnSriMessageSignatureIssueParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).onSriMessageSignatureIssues(data.devtoolRequestId, data.url, data.issues);
                        return true;
                    }
                    // The decoded listener request is handed to the impl's bind, which takes over
                    // whatever it does with the new request.
                    case CLONE_ORDINAL: {
                        DevToolsObserverCloneParams data =
                                DevToolsObserverCloneParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DevToolsObserver) getImpl()).bind(data.listener);
                        return true;
                    }
                    // Any type outside -2 and 0 through 16, for example 17, is refused here
                    // without decoding its payload.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Only the exception text goes to standard error. The caller sees just false, and
                // the impl is not called for this message.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. None of the ordinals 0 through 16 is served here;
         * only a control message of type -1 reaches the helper.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same choice as in accept, with 1 added: 5 when header.hasFlag(4) holds, else 1.
                int flags = header.hasFlag(4) ? 5 : 1;
                // The header is validated against a response-expecting flag set, so a message that
                // does not ask for a reply fails here.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Only interface control messages expect a response here.
                if (header.getType() != -1) {
                    // A regular ordinal that asks for a response is refused, because no
                    // DevToolsObserver call on this path returns a value.
                    return false;
                }
                // This is the only path in the Stub that uses the responder. It is handed on
                // together with getCore() and MANAGER.
                return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
            } catch (DeserializationException e) {
                // As in accept, a decode failure during control handling is printed and reported
                // only as false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Parameters for the raw-request event. After the 8-byte header come six 8-byte pointer slots
     * at 8, 16, 24, 32, 40 and 48, which gives 8 + 6 * 8 = 56 bytes.
     */
    public static final class DevToolsObserverOnRawRequestParams extends Struct {
        /**
         * Equals the end of the last field slot. Moving or adding a field means changing this and
         * the offsets in encode and decode together.
         */
        public static final int STRUCT_SIZE = 56;
        /**
         * Only one layout is listed, version 0. Each decode checks the incoming struct header
         * against this table before any field is read.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        /**
         * encode writes this header, so every encoded instance claims size 56 and version 0,
         * whatever version its constructor received.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public CookieWithAccessResult[] cookiesWithAccessResult;
        public HttpRawHeaderPair[] headers;
        public TimeTicks timestamp;
        public ClientSecurityState clientSecurityState;
        public OtherPartitionInfo otherPartitionInfo;

        /**
         * Struct stores the version. decode passes the version found in the incoming header, and
         * the no-argument constructor uses 0.
         */
        public DevToolsObserverOnRawRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Instances built this way start with every reference field null, so a sender must fill
         * the fields written non-nullable before encoding.
         */
        public DevToolsObserverOnRawRequestParams() {
            this(0);
        }

        /**
         * The bytes are wrapped in a Message with an empty handle list, so this entry point reads
         * only the data section.
         */
        public static DevToolsObserverOnRawRequestParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnRawRequestParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Stub.accept comes in here with the message payload. A fresh Decoder starts at the struct
         * header.
         */
        public static DevToolsObserverOnRawRequestParams deserializeMessage(Message mess) {
            return DevToolsObserverOnRawRequestParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnRawRequestParams decode(Decoder decoder) {
            // A null decoder gives null instead of an exception.
            if (decoder == null) {
                return null;
            }
            // Paired with decoder.decreaseStackDepth() in the finally block. decreaseStackDepth() therefore runs even when a read
            // throws partway through, and a half-filled r is never returned because the exception
            // propagates.
            decoder.increaseStackDepth();
            DevToolsObserverOnRawRequestParams r;
            try {
                // Checks the header's size and version against VERSIONS, and the version it
                // returns becomes the new instance's version.
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnRawRequestParams(version);
                // The id string sits at offset 8 and is read non-nullable, matching encode's flag
                // for the same slot.
                r.devtoolRequestId = decoder.readString(8, false);
                // The cookie array is reached through the pointer at 16. Its own header gives the
                // element count, and that count sizes the Java array before any element is read.
                Decoder e0 = decoder.readPointer(16, false);
                DataHeader si = e0.readDataHeaderForPointerArray(-1);
                r.cookiesWithAccessResult = new CookieWithAccessResult[si.elementsOrVersion];
                for (int i3 = 0; i3 < si.elementsOrVersion; ++i3) {
                    // Element i sits in slot 8 + 8 * i of the array block. For example, the third
                    // cookie (i = 2) is at byte 24, just after the 8-byte array header and two
                    // earlier slots.
                    Decoder e1 = e0.readPointer(8 + 8 * i3, false);
                    r.cookiesWithAccessResult[i3] = CookieWithAccessResult.decode(e1);
                }
                // The header array repeats the pattern from the pointer at 24. Its length comes
                // from si1, not si, so the two arrays can differ in length.
                Decoder e2 = decoder.readPointer(24, false);
                DataHeader si1 = e2.readDataHeaderForPointerArray(-1);
                r.headers = new HttpRawHeaderPair[si1.elementsOrVersion];
                for (int i3 = 0; i3 < si1.elementsOrVersion; ++i3) {
                    Decoder e3 = e2.readPointer(8 + 8 * i3, false);
                    r.headers[i3] = HttpRawHeaderPair.decode(e3);
                }
                // timestamp is required. clientSecurityState and otherPartitionInfo at 40 and 48
                // are read with the nullable flag, matching encode.
                r.timestamp = TimeTicks.decode(decoder.readPointer(32, false));
                r.clientSecurityState = ClientSecurityState.decode(decoder.readPointer(40, true));
                r.otherPartitionInfo = OtherPartitionInfo.decode(decoder.readPointer(48, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            // r is definitely assigned here, because any exception in the try block leaves the
            // method before this line.
            return r;
        }

        /**
         * Writes each field at the offset decode reads it from. A null array takes the Y() branch.
         * A non-null array goes through encodePointerArray() with its length, and then each element is written at 8
         * + 8 * i.
         */
        @Override
        public final void encode(Encoder encoder) {
            // Positions encoder0 at this struct's data and writes DEFAULT_STRUCT_INFO. Offsets
            // below count from the start of the struct, header included, so the first field sits
            // at 8.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            if (this.cookiesWithAccessResult == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Reserves an array block with one 8-byte slot per element and links it from
                // offset 16. For 3 cookies the block is 8 + 3 * 8 = 32 bytes.
                Encoder encoder1 = encoder0.encodePointerArray(this.cookiesWithAccessResult.length, 16, -1);
                for (int i0 = 0; i0 < this.cookiesWithAccessResult.length; ++i0) {
                    // Elements use the non-nullable flag, the same flag decode passes when it
                    // reads each element's pointer.
                    encoder1.encode(this.cookiesWithAccessResult[i0], 8 + 8 * i0, false);
                }
            }
            if (this.headers == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.headers.length, 24, -1);
                for (int i0 = 0; i0 < this.headers.length; ++i0) {
                    encoder1.encode(this.headers[i0], 8 + 8 * i0, false);
                }
            }
            // The last three slots mirror decode exactly: required timestamp at 32, then nullable
            // pointers at 40 and 48.
            encoder0.encode(this.timestamp, 32, false);
            encoder0.encode(this.clientSecurityState, 40, true);
            encoder0.encode(this.otherPartitionInfo, 48, true);
        }
    }

    /**
     * Mixes pointers and ints: pointers at 8, 16, 24 and 32, two 4-byte ints sharing the slot at
     * 40 (bytes 40 and 44), and a pointer at 48, for 56 bytes in all.
     */
    public static final class DevToolsObserverOnRawResponseParams extends Struct {
        public static final int STRUCT_SIZE = 56;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public CookieAndLineWithAccessResult[] cookiesWithAccessResult;
        public HttpRawHeaderPair[] headers;
        public String rawResponseHeaders;
        public int resourceAddressSpace;
        public int httpStatusCode;
        public CookiePartitionKey cookiePartitionKey;

        public DevToolsObserverOnRawResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnRawResponseParams() {
            this(0);
        }

        public static DevToolsObserverOnRawResponseParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnRawResponseParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnRawResponseParams deserializeMessage(Message mess) {
            return DevToolsObserverOnRawResponseParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnRawResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnRawResponseParams r;
            try {
                // The returned version is stored on r, but no field read below depends on it,
                // because VERSIONS lists a single layout.
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnRawResponseParams(version);
                r.devtoolRequestId = decoder.readString(8, false);
                Decoder e0 = decoder.readPointer(16, false);
                DataHeader si = e0.readDataHeaderForPointerArray(-1);
                r.cookiesWithAccessResult = new CookieAndLineWithAccessResult[si.elementsOrVersion];
                for (int i3 = 0; i3 < si.elementsOrVersion; ++i3) {
                    Decoder e1 = e0.readPointer(8 + 8 * i3, false);
                    r.cookiesWithAccessResult[i3] = CookieAndLineWithAccessResult.decode(e1);
                }
                Decoder e2 = decoder.readPointer(24, false);
                DataHeader si1 = e2.readDataHeaderForPointerArray(-1);
                r.headers = new HttpRawHeaderPair[si1.elementsOrVersion];
                for (int i3 = 0; i3 < si1.elementsOrVersion; ++i3) {
                    Decoder e3 = e2.readPointer(8 + 8 * i3, false);
                    r.headers[i3] = HttpRawHeaderPair.decode(e3);
                }
                // rawResponseHeaders may be absent on the wire; encode writes it with the same
                // nullable flag at 32.
                r.rawResponseHeaders = decoder.readString(32, true);
                // The value is kept as a raw int. The two IpAddressSpace calls below take it by
                // value, so r.resourceAddressSpace keeps what was read at 40.
                r.resourceAddressSpace = decoder.readInt(40);
                IpAddressSpace.c(r.resourceAddressSpace);
                IpAddressSpace.b(r.resourceAddressSpace);
                // httpStatusCode sits in the upper half of the shared slot. A value such as 0 or
                // 999 is stored unchanged.
                r.httpStatusCode = decoder.readInt(44);
                // cookiePartitionKey is optional and comes only through the nullable pointer at
                // 48.
                r.cookiePartitionKey = CookiePartitionKey.decode(decoder.readPointer(48, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            // From here the write order follows the slot order 8 to 48, and each flag equals the
            // one decode uses for that slot.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            if (this.cookiesWithAccessResult == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.cookiesWithAccessResult.length, 16, -1);
                for (int i0 = 0; i0 < this.cookiesWithAccessResult.length; ++i0) {
                    encoder1.encode(this.cookiesWithAccessResult[i0], 8 + 8 * i0, false);
                }
            }
            if (this.headers == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.headers.length, 24, -1);
                for (int i0 = 0; i0 < this.headers.length; ++i0) {
                    encoder1.encode(this.headers[i0], 8 + 8 * i0, false);
                }
            }
            encoder0.encode(this.rawResponseHeaders, 32, true);
            // Both ints are written in place, without pointers, into bytes 40 to 47. Swapping
            // their offsets would swap the values the receiver reads.
            encoder0.encode(this.resourceAddressSpace, 40);
            encoder0.encode(this.httpStatusCode, 44);
            encoder0.encode(this.cookiePartitionKey, 48, true);
        }
    }

    /**
     * After the header come two pointers at 8 and 16, so 24 bytes. The header array uses the same
     * element layout as in the raw-request struct.
     */
    public static final class DevToolsObserverOnEarlyHintsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public HttpRawHeaderPair[] headers;

        public DevToolsObserverOnEarlyHintsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnEarlyHintsResponseParams() {
            this(0);
        }

        public static DevToolsObserverOnEarlyHintsResponseParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnEarlyHintsResponseParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnEarlyHintsResponseParams deserializeMessage(Message mess) {
            return DevToolsObserverOnEarlyHintsResponseParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnEarlyHintsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnEarlyHintsResponseParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnEarlyHintsResponseParams(version);
                r.devtoolRequestId = decoder.readString(8, false);
                // headers is required: the array pointer is read non-nullable, then each
                // HttpRawHeaderPair is decoded from its own slot.
                Decoder e0 = decoder.readPointer(16, false);
                DataHeader si = e0.readDataHeaderForPointerArray(-1);
                r.headers = new HttpRawHeaderPair[si.elementsOrVersion];
                for (int i3 = 0; i3 < si.elementsOrVersion; ++i3) {
                    Decoder e1 = e0.readPointer(8 + 8 * i3, false);
                    r.headers[i3] = HttpRawHeaderPair.decode(e1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            // With no headers the array pointer at 16 is written by encodeNullPointer; otherwise
            // an array block is built and linked from 16.
            if (this.headers == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.headers.length, 16, -1);
                for (int i0 = 0; i0 < this.headers.length; ++i0) {
                    encoder1.encode(this.headers[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * A boolean and an int share one 8-byte slot: isWarning in bit 0 of byte 24 and
     * resourceAddressSpace at 28. With pointers at 8, 16 and 32 this comes to 40 bytes.
     */
    public static final class DevToolsObserverOnPrivateNetworkRequestParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public Url url;
        public boolean isWarning;
        public int resourceAddressSpace;
        public ClientSecurityState clientSecurityState;

        public DevToolsObserverOnPrivateNetworkRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnPrivateNetworkRequestParams() {
            this(0);
        }

        public static DevToolsObserverOnPrivateNetworkRequestParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnPrivateNetworkRequestParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnPrivateNetworkRequestParams deserializeMessage(Message mess) {
            return DevToolsObserverOnPrivateNetworkRequestParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnPrivateNetworkRequestParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnPrivateNetworkRequestParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnPrivateNetworkRequestParams(version);
                // Here devtoolRequestId is nullable, unlike most structs in this file, and encode
                // writes it with the same flag at 8.
                r.devtoolRequestId = decoder.readString(8, true);
                r.url = Url.decode(decoder.readPointer(16, false));
                // The second argument picks bit 0 of the byte at 24; encode writes isWarning to
                // that same bit.
                r.isWarning = decoder.readBoolean(24, 0);
                r.resourceAddressSpace = decoder.readInt(28);
                IpAddressSpace.c(r.resourceAddressSpace);
                IpAddressSpace.b(r.resourceAddressSpace);
                // clientSecurityState is required in this struct, while the raw-request and
                // CORS-error structs mark it nullable.
                r.clientSecurityState = ClientSecurityState.decode(decoder.readPointer(32, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, true);
            encoder0.encode(this.url, 16, false);
            // The bit index 0 and offset 24 must match decode's readBoolean, or the flag would
            // land on a different bit than the receiver checks.
            encoder0.encode(this.isWarning, 24, 0);
            encoder0.encode(this.resourceAddressSpace, 28);
            encoder0.encode(this.clientSecurityState, 32, false);
        }
    }

    /**
     * Five pointer slots, 8 through 40, all non-nullable on both sides, so 8 + 5 * 8 = 48 bytes.
     * Here devtoolRequestId is an UnguessableToken struct rather than a string.
     */
    public static final class DevToolsObserverOnCorsPreflightRequestParams extends Struct {
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public UnguessableToken devtoolRequestId;
        public HttpRequestHeaders requestHeaders;
        public UrlRequestDevToolsInfo requestInfo;
        public Url initiatorUrl;
        public String initiatorDevtoolRequestId;

        public DevToolsObserverOnCorsPreflightRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnCorsPreflightRequestParams() {
            this(0);
        }

        public static DevToolsObserverOnCorsPreflightRequestParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnCorsPreflightRequestParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnCorsPreflightRequestParams deserializeMessage(Message mess) {
            return DevToolsObserverOnCorsPreflightRequestParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnCorsPreflightRequestParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnCorsPreflightRequestParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnCorsPreflightRequestParams(version);
                // The token id is a nested struct reached through a pointer, not an inline string
                // as in most other structs.
                r.devtoolRequestId = UnguessableToken.decode(decoder.readPointer(8, false));
                r.requestHeaders = HttpRequestHeaders.decode(decoder.readPointer(16, false));
                r.requestInfo = UrlRequestDevToolsInfo.decode(decoder.readPointer(24, false));
                r.initiatorUrl = Url.decode(decoder.readPointer(32, false));
                // initiatorDevtoolRequestId is read with the non-nullable flag, as encode writes
                // it at 40.
                r.initiatorDevtoolRequestId = decoder.readString(40, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            encoder0.encode(this.requestHeaders, 16, false);
            encoder0.encode(this.requestInfo, 24, false);
            encoder0.encode(this.initiatorUrl, 32, false);
            encoder0.encode(this.initiatorDevtoolRequestId, 40, false);
        }
    }

    /**
     * Three required pointers at 8, 16 and 24 give 32 bytes.
     */
    public static final class DevToolsObserverOnCorsPreflightResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public UnguessableToken devtoolRequestId;
        public Url url;
        public UrlResponseHeadDevToolsInfo head;

        public DevToolsObserverOnCorsPreflightResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnCorsPreflightResponseParams() {
            this(0);
        }

        public static DevToolsObserverOnCorsPreflightResponseParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnCorsPreflightResponseParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnCorsPreflightResponseParams deserializeMessage(Message mess) {
            return DevToolsObserverOnCorsPreflightResponseParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnCorsPreflightResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnCorsPreflightResponseParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnCorsPreflightResponseParams(version);
                // The token id, the Url and the head info are each nested structs decoded through
                // their own pointers, in slot order.
                r.devtoolRequestId = UnguessableToken.decode(decoder.readPointer(8, false));
                r.url = Url.decode(decoder.readPointer(16, false));
                r.head = UrlResponseHeadDevToolsInfo.decode(decoder.readPointer(24, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            encoder0.encode(this.url, 16, false);
            encoder0.encode(this.head, 24, false);
        }
    }

    /**
     * Two required pointers, the token at 8 and the status at 16, give 24 bytes.
     */
    public static final class DevToolsObserverOnCorsPreflightRequestCompletedParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public UnguessableToken devtoolRequestId;
        public UrlLoaderCompletionStatus status;

        public DevToolsObserverOnCorsPreflightRequestCompletedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnCorsPreflightRequestCompletedParams() {
            this(0);
        }

        public static DevToolsObserverOnCorsPreflightRequestCompletedParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnCorsPreflightRequestCompletedParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnCorsPreflightRequestCompletedParams deserializeMessage(Message mess) {
            return DevToolsObserverOnCorsPreflightRequestCompletedParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnCorsPreflightRequestCompletedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnCorsPreflightRequestCompletedParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnCorsPreflightRequestCompletedParams(version);
                // Both reads pass the non-nullable flag, and encode writes both slots the same
                // way.
                r.devtoolRequestId = UnguessableToken.decode(decoder.readPointer(8, false));
                r.status = UrlLoaderCompletionStatus.decode(decoder.readPointer(16, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            encoder0.encode(this.status, 16, false);
        }
    }

    /**
     * A required id string at 8 and a required result struct at 16 give 24 bytes.
     */
    public static final class DevToolsObserverOnTrustTokenOperationDoneParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public TrustTokenOperationResult result;

        public DevToolsObserverOnTrustTokenOperationDoneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnTrustTokenOperationDoneParams() {
            this(0);
        }

        public static DevToolsObserverOnTrustTokenOperationDoneParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnTrustTokenOperationDoneParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnTrustTokenOperationDoneParams deserializeMessage(Message mess) {
            return DevToolsObserverOnTrustTokenOperationDoneParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnTrustTokenOperationDoneParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnTrustTokenOperationDoneParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnTrustTokenOperationDoneParams(version);
                // The id is an inline string here, unlike the token-typed ids of the preflight
                // structs.
                r.devtoolRequestId = decoder.readString(8, false);
                r.result = TrustTokenOperationResult.decode(decoder.readPointer(16, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            encoder0.encode(this.result, 16, false);
        }
    }

    /**
     * Five pointer slots at 8 through 40 and a boolean at bit 0 of byte 48. The boolean's slot is
     * padded to 8 bytes, so the total is 56 rather than 49.
     */
    public static final class DevToolsObserverOnCorsErrorParams extends Struct {
        public static final int STRUCT_SIZE = 56;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public Origin initiatorOrigin;
        public ClientSecurityState clientSecurityState;
        public Url url;
        public CorsErrorStatus status;
        public boolean isWarning;

        public DevToolsObserverOnCorsErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnCorsErrorParams() {
            this(0);
        }

        public static DevToolsObserverOnCorsErrorParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnCorsErrorParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnCorsErrorParams deserializeMessage(Message mess) {
            return DevToolsObserverOnCorsErrorParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnCorsErrorParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnCorsErrorParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnCorsErrorParams(version);
                // The first three fields, the id, initiatorOrigin and clientSecurityState, are
                // nullable; url and status are required. encode uses the same flag per offset.
                r.devtoolRequestId = decoder.readString(8, true);
                r.initiatorOrigin = Origin.decode(decoder.readPointer(16, true));
                r.clientSecurityState = ClientSecurityState.decode(decoder.readPointer(24, true));
                r.url = Url.decode(decoder.readPointer(32, false));
                r.status = CorsErrorStatus.decode(decoder.readPointer(40, false));
                // The boolean is read last, from bit 0 of byte 48, after all pointer slots.
                r.isWarning = decoder.readBoolean(48, 0);
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, true);
            encoder0.encode(this.initiatorOrigin, 16, true);
            encoder0.encode(this.clientSecurityState, 24, true);
            encoder0.encode(this.url, 32, false);
            encoder0.encode(this.status, 40, false);
            encoder0.encode(this.isWarning, 48, 0);
        }
    }

    /**
     * A nullable string at 8 and a required Url at 16 give 24 bytes. Its id field is spelled
     * devtoolsRequestId, and both Proxy and Stub use that spelling.
     */
    public static final class DevToolsObserverOnOrbErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolsRequestId;
        public Url url;

        public DevToolsObserverOnOrbErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnOrbErrorParams() {
            this(0);
        }

        public static DevToolsObserverOnOrbErrorParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnOrbErrorParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnOrbErrorParams deserializeMessage(Message mess) {
            return DevToolsObserverOnOrbErrorParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnOrbErrorParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnOrbErrorParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnOrbErrorParams(version);
                // The id is nullable here, and encode writes it with the same flag at 8.
                r.devtoolsRequestId = decoder.readString(8, true);
                r.url = Url.decode(decoder.readPointer(16, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolsRequestId, 8, true);
            encoder0.encode(this.url, 16, false);
        }
    }

    /**
     * A required id string at 8 and a required Url array at 16 give 24 bytes.
     */
    public static final class DevToolsObserverOnSubresourceWebBundleMetadataParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public Url[] urls;

        public DevToolsObserverOnSubresourceWebBundleMetadataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnSubresourceWebBundleMetadataParams() {
            this(0);
        }

        public static DevToolsObserverOnSubresourceWebBundleMetadataParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnSubresourceWebBundleMetadataParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnSubresourceWebBundleMetadataParams deserializeMessage(Message mess) {
            return DevToolsObserverOnSubresourceWebBundleMetadataParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnSubresourceWebBundleMetadataParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnSubresourceWebBundleMetadataParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnSubresourceWebBundleMetadataParams(version);
                r.devtoolRequestId = decoder.readString(8, false);
                Decoder e0 = decoder.readPointer(16, false);
                // The element count comes from the array's own header. An empty array yields a
                // zero-length Url[] and the loop does not run.
                DataHeader si = e0.readDataHeaderForPointerArray(-1);
                r.urls = new Url[si.elementsOrVersion];
                for (int i3 = 0; i3 < si.elementsOrVersion; ++i3) {
                    Decoder e1 = e0.readPointer(8 + 8 * i3, false);
                    r.urls[i3] = Url.decode(e1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            if (this.urls == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Each Url goes into slot 8 + 8 * i of the array block, so two urls give a block
                // of 8 + 2 * 8 = 24 bytes.
                Encoder encoder1 = encoder0.encodePointerArray(this.urls.length, 16, -1);
                for (int i0 = 0; i0 < this.urls.length; ++i0) {
                    encoder1.encode(this.urls[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Two required strings at 8 and 16 give 24 bytes.
     */
    public static final class DevToolsObserverOnSubresourceWebBundleMetadataErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public String errorMessage;

        public DevToolsObserverOnSubresourceWebBundleMetadataErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnSubresourceWebBundleMetadataErrorParams() {
            this(0);
        }

        public static DevToolsObserverOnSubresourceWebBundleMetadataErrorParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnSubresourceWebBundleMetadataErrorParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnSubresourceWebBundleMetadataErrorParams deserializeMessage(Message mess) {
            return DevToolsObserverOnSubresourceWebBundleMetadataErrorParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnSubresourceWebBundleMetadataErrorParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnSubresourceWebBundleMetadataErrorParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnSubresourceWebBundleMetadataErrorParams(version);
                r.devtoolRequestId = decoder.readString(8, false);
                // The error message is read non-nullable, the same as the id before it.
                r.errorMessage = decoder.readString(16, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            encoder0.encode(this.errorMessage, 16, false);
        }
    }

    /**
     * A required inner id at 8, a required Url at 16 and a nullable bundle id at 24 give 32 bytes.
     */
    public static final class DevToolsObserverOnSubresourceWebBundleInnerResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String innerRequestDevtoolsId;
        public Url url;
        public String bundleRequestDevtoolsId;

        public DevToolsObserverOnSubresourceWebBundleInnerResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnSubresourceWebBundleInnerResponseParams() {
            this(0);
        }

        public static DevToolsObserverOnSubresourceWebBundleInnerResponseParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnSubresourceWebBundleInnerResponseParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnSubresourceWebBundleInnerResponseParams deserializeMessage(Message mess) {
            return DevToolsObserverOnSubresourceWebBundleInnerResponseParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnSubresourceWebBundleInnerResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnSubresourceWebBundleInnerResponseParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnSubresourceWebBundleInnerResponseParams(version);
                r.innerRequestDevtoolsId = decoder.readString(8, false);
                r.url = Url.decode(decoder.readPointer(16, false));
                // Only the bundle id may be absent; encode writes it at 24 with the same nullable
                // flag.
                r.bundleRequestDevtoolsId = decoder.readString(24, true);
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.innerRequestDevtoolsId, 8, false);
            encoder0.encode(this.url, 16, false);
            encoder0.encode(this.bundleRequestDevtoolsId, 24, true);
        }
    }

    /**
     * Two required strings around a Url, then a nullable bundle id at 32, give 40 bytes.
     */
    public static final class DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String innerRequestDevtoolsId;
        public Url url;
        public String errorMessage;
        public String bundleRequestDevtoolsId;

        public DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams() {
            this(0);
        }

        public static DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams deserializeMessage(Message mess) {
            return DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnSubresourceWebBundleInnerResponseErrorParams(version);
                r.innerRequestDevtoolsId = decoder.readString(8, false);
                r.url = Url.decode(decoder.readPointer(16, false));
                r.errorMessage = decoder.readString(24, false);
                // The bundle id is the last slot and the only nullable one, matching encode at 32.
                r.bundleRequestDevtoolsId = decoder.readString(32, true);
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.innerRequestDevtoolsId, 8, false);
            encoder0.encode(this.url, 16, false);
            encoder0.encode(this.errorMessage, 24, false);
            encoder0.encode(this.bundleRequestDevtoolsId, 32, true);
        }
    }

    /**
     * A required string at 8, a required Url at 16 and a 4-byte int at 24; the int's slot is
     * padded, so the size is 32.
     */
    public static final class DevToolsObserverOnSharedDictionaryErrorParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public Url url;
        public int error;

        public DevToolsObserverOnSharedDictionaryErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnSharedDictionaryErrorParams() {
            this(0);
        }

        public static DevToolsObserverOnSharedDictionaryErrorParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnSharedDictionaryErrorParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnSharedDictionaryErrorParams deserializeMessage(Message mess) {
            return DevToolsObserverOnSharedDictionaryErrorParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnSharedDictionaryErrorParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnSharedDictionaryErrorParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnSharedDictionaryErrorParams(version);
                r.devtoolRequestId = decoder.readString(8, false);
                r.url = Url.decode(decoder.readPointer(16, false));
                // The two SharedDictionaryError calls below take the int by value, so r.error
                // keeps what was read at 24.
                r.error = decoder.readInt(24);
                SharedDictionaryError.c(r.error);
                SharedDictionaryError.b(r.error);
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            encoder0.encode(this.url, 16, false);
            // The int is written inline at 24, and bytes 28 to 31 stay as padding.
            encoder0.encode(this.error, 24);
        }
    }

    /**
     * A required string, a required Url and a required issue array at 8, 16 and 24 give 32 bytes.
     */
    public static final class DevToolsObserverOnSriMessageSignatureIssueParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String devtoolRequestId;
        public Url url;
        public SriMessageSignatureIssue[] issues;

        public DevToolsObserverOnSriMessageSignatureIssueParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverOnSriMessageSignatureIssueParams() {
            this(0);
        }

        public static DevToolsObserverOnSriMessageSignatureIssueParams deserialize(ByteBuffer data) {
            return DevToolsObserverOnSriMessageSignatureIssueParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverOnSriMessageSignatureIssueParams deserializeMessage(Message mess) {
            return DevToolsObserverOnSriMessageSignatureIssueParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverOnSriMessageSignatureIssueParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverOnSriMessageSignatureIssueParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverOnSriMessageSignatureIssueParams(version);
                r.devtoolRequestId = decoder.readString(8, false);
                r.url = Url.decode(decoder.readPointer(16, false));
                // The issues array is reached through the pointer at 24. Its header's count sizes
                // the Java array, and issue i is read from slot 8 + 8 * i.
                Decoder e0 = decoder.readPointer(24, false);
                DataHeader si = e0.readDataHeaderForPointerArray(-1);
                r.issues = new SriMessageSignatureIssue[si.elementsOrVersion];
                for (int i3 = 0; i3 < si.elementsOrVersion; ++i3) {
                    Decoder e1 = e0.readPointer(8 + 8 * i3, false);
                    r.issues[i3] = SriMessageSignatureIssue.decode(e1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtoolRequestId, 8, false);
            encoder0.encode(this.url, 16, false);
            if (this.issues == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.issues.length, 24, -1);
                for (int i0 = 0; i0 < this.issues.length; ++i0) {
                    encoder1.encode(this.issues[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Holds one interface request, stored as a handle slot at offset 8. A handle slot takes 4
     * bytes and the struct is padded to 16.
     */
    public static final class DevToolsObserverCloneParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public InterfaceRequest<DevToolsObserver> listener;

        public DevToolsObserverCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsObserverCloneParams() {
            this(0);
        }

        public static DevToolsObserverCloneParams deserialize(ByteBuffer data) {
            return DevToolsObserverCloneParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DevToolsObserverCloneParams deserializeMessage(Message mess) {
            return DevToolsObserverCloneParams.decode(new Decoder(mess));
        }

        public static DevToolsObserverCloneParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            DevToolsObserverCloneParams r;
            try {
                int version = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                r = new DevToolsObserverCloneParams(version);
                // The request is read with the non-nullable flag and becomes the argument the Stub
                // passes to bind.
                r.listener = decoder.readInterfaceRequest(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return r;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The handle travels in the message's handle list rather than in the data bytes; only
            // its slot at 8 is part of the struct.
            encoder0.encode(this.listener, 8, false);
        }
    }
}
