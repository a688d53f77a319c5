/*
 * Declares a Mojo interface in which all but four methods take a nested *_Response callback for
 * their reply. clearTestState, triggerTestHook, setString and setTestStringOption are one-way.
 * Callbacks with a bare call() only mark completion; the others deliver values such as booleans,
 * counts, strings or interface objects. MANAGER comes from NetworkServiceTest_Internal, and Proxy
 * joins this interface with Interface.Proxy for callers.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NetworkServiceTest extends Interface {


    /**
     * call() carries no data and only marks that the request was answered; the same holds for
     * every other bare call() callback here.
     */
    public interface ReplaceSystemDnsConfig_Response {

        void call();
    }


    public interface GetLatestMemoryPressureLevel_Response {

        void onMemoryPressureLevel(int level);
    }


    public interface MockCertVerifierSetDefaultResult_Response {

        void call();
    }


    public interface SetSctAuditingRetryDelay_Response {

        void call();
    }


    public interface SimulateNetworkQualityChange_Response {

        void call();
    }


    public interface SetTransportSecurityStateSource_Response {

        void call();
    }


    public interface GetPeerToPeerConnectionsCountChange_Response {

        void onPeerToPeerConnectionsCountChange(int newConnectionsCount);
    }


    public interface GetEnvironmentVariableValue_Response {

        void onEnvironmentVariableValue(String value);
    }


    public interface ResolveOwnHostnameWithSystemDns_Response {

        /**
         * All three results arrive in one invocation: the address list, netError and durationUs
         * together.
         */
        void onOwnHostnameResolved(org.chromium.network.mojom.AddressList addresses, int netError, int durationUs);
    }


    public interface SetTestDohConfig_Response {

        void call();
    }


    public interface AllowsGssapiLibraryLoad_Response {

        void onGssapiLoadAllowed(boolean allowed);
    }


    public interface OpenFile_Response {

        void onFileOpened(boolean opened);
    }


    public interface EnumerateFiles_Response {

        /**
         * The entries array and the final_result boolean arrive together in a single invocation.
         */
        void onFilesEnumerated(org.chromium.network.mojom.FileEnumerationEntry[] entries, boolean final_result);
    }


    public interface SetIPv6ProbeResult_Response {

        void call();
    }


    public interface SetAllowNetworkAccessToHostResolutions_Response {

        void call();
    }


    public interface IsHappyEyeballsV3Enabled_Response {

        void onHappyEyeballsV3Enabled(boolean enabled);
    }


    public interface ForceNetworkQualityEstimatorReportWifiAsSlow2G_Response {

        void call();
    }


    public interface MakeRequestToServer_Response {

        void onRequestToServerMade(boolean result);
    }


    public interface Log_Response {

        void call();
    }


    public interface SimulateNetworkChange_Response {

        void call();
    }


    public interface CreateSimpleCache_Response {

        void onSimpleCacheCreated(org.chromium.network.mojom.SimpleCache cache);
    }


    public interface AddRules_Response {

        void call();
    }


    public interface MockCertVerifierAddResultForCertAndHost_Response {

        void call();
    }



    /**
     * The same factory object as NetworkServiceTest_Internal.MANAGER.
     */
    public static final Interface.Manager<NetworkServiceTest, NetworkServiceTest.Proxy> MANAGER = NetworkServiceTest_Internal.MANAGER;



    void replaceSystemDnsConfig(ReplaceSystemDnsConfig_Response callback);

    void simulateNetworkChange(int type, SimulateNetworkChange_Response callback);

    void simulateNetworkQualityChange(int connectionType, SimulateNetworkQualityChange_Response callback);

    void getLatestMemoryPressureLevel(GetLatestMemoryPressureLevel_Response callback);

    void mockCertVerifierSetDefaultResult(int defaultResult, MockCertVerifierSetDefaultResult_Response callback);

    /**
     * Java's short is signed, so reportingPort ranges from -32768 to 32767, and a larger number
     * cannot be passed directly.
     */
    void setTransportSecurityStateSource(short reportingPort, SetTransportSecurityStateSource_Response callback);

    /**
     * clearTestState and triggerTestHook take no arguments and no callback, so the caller cannot
     * tell when they have run.
     */
    void clearTestState();

    void triggerTestHook();

    void setAllowNetworkAccessToHostResolutions(SetAllowNetworkAccessToHostResolutions_Response callback);

    void mockCertVerifierAddResultForCertAndHost(org.chromium.network.mojom.X509Certificate certificate, String hostname, org.chromium.network.mojom.CertVerifyResult verifyResult, int netError, MockCertVerifierAddResultForCertAndHost_Response callback);

    void makeRequestToServer(org.chromium.network.mojom.TransferableSocket socket, org.chromium.network.mojom.IpEndPoint serverEndpoint, MakeRequestToServer_Response callback);

    void getPeerToPeerConnectionsCountChange(GetPeerToPeerConnectionsCountChange_Response callback);

    void getEnvironmentVariableValue(String name, GetEnvironmentVariableValue_Response callback);

    void resolveOwnHostnameWithSystemDns(ResolveOwnHostnameWithSystemDns_Response callback);

    void setTestDohConfig(int mode, org.chromium.network.mojom.DnsOverHttpsConfig config, SetTestDohConfig_Response callback);

    void allowsGssapiLibraryLoad(AllowsGssapiLibraryLoad_Response callback);

    void openFile(org.chromium.mojo_base.mojom.FilePath path, OpenFile_Response callback);

    void enumerateFiles(org.chromium.mojo_base.mojom.FilePath path, org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory file_operations_factory, EnumerateFiles_Response callback);

    /**
     * Like setTestStringOption, this is one-way, unlike log, which pairs its String with a
     * callback.
     */
    void setString(String s);

    void setIPv6ProbeResult(boolean result, SetIPv6ProbeResult_Response callback);

    void isHappyEyeballsV3Enabled(IsHappyEyeballsV3Enabled_Response callback);

    void setSctAuditingRetryDelay(org.chromium.mojo_base.mojom.TimeDelta delay, SetSctAuditingRetryDelay_Response callback);

    /**
     * The callback hands back a SimpleCache object.
     */
    void createSimpleCache(org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory fileOperationsFactory, org.chromium.mojo_base.mojom.FilePath path, boolean optimisticOperationsEnabled, CreateSimpleCache_Response callback);

    void addRules(org.chromium.network.mojom.Rule[] rules, AddRules_Response callback);

    void forceNetworkQualityEstimatorReportWifiAsSlow2G(ForceNetworkQualityEstimatorReportWifiAsSlow2G_Response callback);

    void setTestStringOption(String value);

    void log(String message, Log_Response callback);


    /**
     * Combining the two interfaces lets a proxy stand in for a NetworkServiceTest while still
     * offering proxy members such as its handler.
     */
    interface Proxy extends NetworkServiceTest, Interface.Proxy {}

}
