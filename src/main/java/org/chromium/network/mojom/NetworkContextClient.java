package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;


/**
 * Mojom interface NetworkContextClient, written from its Proxy and Stub in NetworkContextClient_Internal.
 */
public interface NetworkContextClient extends Interface {

    public interface Proxy extends NetworkContextClient, Interface.Proxy {}

    Manager<NetworkContextClient, NetworkContextClient.Proxy> MANAGER = NetworkContextClient_Internal.MANAGER;

    public interface OnCanSendDomainReliabilityUpload_Response {
        void call(boolean allowed);
    }

    public interface OnCanSendReportingReports_Response {
        void call(org.chromium.url.internal.mojom.Origin[] origins);
    }

    public interface OnCanSendSctAuditingReport_Response {
        void call(boolean allowed);
    }

    public interface OnFileUploadRequested_Response {
        void call(int netError, org.chromium.mojo_base.mojom.ReadOnlyFile[] files);
    }

    public interface OnGenerateHttpNegotiateAuthToken_Response {
        void call(int result, String authToken);
    }

    void onFileUploadRequested(int processId, boolean async, org.chromium.mojo_base.mojom.FilePath[] filePaths, org.chromium.url.mojom.Url destinationUrl, NetworkContextClient.OnFileUploadRequested_Response callback);

    void onGenerateHttpNegotiateAuthToken(String serverAuthToken, boolean canDelegate, String authNegotiateAndroidAccountType, String spn, NetworkContextClient.OnGenerateHttpNegotiateAuthToken_Response callback);

    void onCanSendReportingReports(org.chromium.url.internal.mojom.Origin[] origins, NetworkContextClient.OnCanSendReportingReports_Response callback);

    void onCanSendSctAuditingReport(NetworkContextClient.OnCanSendSctAuditingReport_Response callback);

    void onNewSctAuditingReportSent();

    void onCanSendDomainReliabilityUpload(org.chromium.url.internal.mojom.Origin origin, NetworkContextClient.OnCanSendDomainReliabilityUpload_Response callback);
}
