/*
 * Declares the Java side of the network service's Mojo interface, with one method per message.
 * MANAGER is taken from NetworkService_Internal and supplies the proxy and stub. Seven methods
 * take a nested *_Response callback, and these match the seven callback interfaces declared first;
 * every other method is one-way. Proxy combines this interface with Interface.Proxy for the
 * sending side.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NetworkService extends Interface {


    public interface LastSubmittedZtWhaleCertSubject_Response {

        void onSubjectReceived(String subjectName);
    }


    public interface ParseHeaders_Response {

        void onHeadersParsed(org.chromium.network.mojom.ParsedHeaders headers);
    }


    /**
     * Like the three other no-argument callbacks here, call() carries no reply data; it only marks
     * that the request was answered.
     */
    public interface SetCtEnforcementEnabled_Response {

        void call();
    }


    public interface UpdateCtKnownPopularScTs_Response {

        void call();
    }


    public interface UpdateCtLogList_Response {

        void call();
    }


    public interface SetTrustTokenKeyCommitments_Response {

        void call();
    }


    public interface GetNetworkList_Response {

        void onNetworkListReceived(org.chromium.network.mojom.NetworkInterface[] networkList);
    }



    /**
     * The same factory object as NetworkService_Internal.MANAGER, so both references hand out
     * identical proxies and stubs.
     */
    public static final Interface.Manager<NetworkService, NetworkService.Proxy> MANAGER = NetworkService_Internal.MANAGER;



    /**
     * Methods without a callback, such as configure, disableQuic and shutdown, are one-way: the
     * caller gets neither a result nor a confirmation.
     */
    void configure(org.chromium.network.mojom.NetworkServiceParams params);

    /**
     * An InterfaceRequest passes the receiving end of a pipe; the service binds its implementation
     * to it, and the caller keeps the proxy end.
     */
    void bindNetworkChangeManager(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkChangeManager> request);

    void createNetworkContext(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkContext> contextRequest, org.chromium.network.mojom.NetworkContextParams params);

    void setCtEnforcementEnabled(boolean enabled, SetCtEnforcementEnabled_Response callback);

    void updateCtLogList(CtLogInfo[] logList, UpdateCtLogList_Response callback);

    void setPinList(org.chromium.network.mojom.PinList update, org.chromium.mojo_base.mojom.Time updateTime);

    /**
     * Each element of hashes is its own byte array, so the outer length is the number of hashes.
     */
    void updateCtKnownPopularScTs(byte[][] hashes, UpdateCtKnownPopularScTs_Response callback);

    void disableQuic();

    void shutdown();

    void bindNetworkQualityEstimatorManager(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkQualityEstimatorManager> manager);

    void bindNetLogProxy(org.chromium.network.mojom.NetLogProxySource proxySource, org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetLogProxySink> proxySink);

    void setDnsConfigChangeManager(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.DnsConfigChangeManager> configClient);

    void getLastSubmittedZtWhaleCertSubject(LastSubmittedZtWhaleCertSubject_Response callback);

    void bindNetworkServiceTest(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkServiceTest> tester);

    void setTime(org.chromium.mojo_base.mojom.Time time);

    void disableTls13Hkdf();

    void setTrustTokenKeyCommitments(String rawKeys, SetTrustTokenKeyCommitments_Response callback);

    void setNetworkAnnotationMonitor(org.chromium.network.mojom.NetworkAnnotationMonitor networkAnnotationMonitor);

    void onApplicationStateChange(int state);

    /**
     * policy is a plain int; the callback receives an array of NetworkInterface entries.
     */
    void getNetworkList(int policy, GetNetworkList_Response callback);

    void setGlobalFirstPartySets(org.chromium.network.mojom.GlobalFirstPartySets rawSets);

    void parseHeaders(org.chromium.url.mojom.Url url, org.chromium.network.mojom.HttpResponseHeaders headers, ParseHeaders_Response callback);

    void setFile(org.chromium.mojo_base.mojom.File file);

    void copyFiles(org.chromium.mojo_base.mojom.File srcDir, long srcLength, org.chromium.mojo_base.mojom.File destDir, long destLength);

    void writeFile(org.chromium.mojo_base.mojom.File dest, long maxFileSize, int type, org.chromium.mojo_base.mojom.DictionaryValue constants, org.chromium.mojo_base.mojom.TimeDelta pollDelay);

    void clearDiskCache();

    void setBooleanOptionA(boolean optionA);

    void setBooleanOptionB(boolean optionB);

    void setBooleanOptionC(boolean optionC);

    void setBooleanOptionD(boolean optionD);

    void setBooleanAndString(boolean optionA, String optionB);

    void setIntOptionA(int optionA);

    void setIntOptionB(int optionB);

    void setIntOptionC(int optionC);

    void setStringOption(String optionStr);

    void setString(String value);

    void setShortArray(short[] value);

    void setByteString(org.chromium.mojo_base.mojom.ByteString value);

    void setDictionaryValue(org.chromium.mojo_base.mojom.DictionaryValue value);

    void setOrigins(int type, org.chromium.url.internal.mojom.Origin[] value);

    void setProtoWrapper(org.chromium.mojo_base.mojom.ProtoWrapper value, String[] types);

    void setHttpAuthStaticParams(org.chromium.network.mojom.HttpAuthStaticParams httpAuthStaticParams);

    void setHttpAuthDynamicParams(org.chromium.network.mojom.HttpAuthDynamicParams httpAuthDynamicParams);

    void setDnsOverHttpsConfig(boolean secureDnsAvailable, boolean secureDnsEnabled, int secureDnsMode, org.chromium.network.mojom.DnsOverHttpsConfig dohConfig, boolean additionalDnsQueryTypesEnabled);

    /**
     * The parameter names do not follow their types: urlLoader is a data-pipe consumer handle,
     * while url is the UrlLoader interface. Match arguments by type, not by name.
     */
    void createUrlLoader(int[] processIds, org.chromium.mojo.system.DataPipe.ConsumerHandle urlLoader, org.chromium.mojo.system.DataPipe.ProducerHandle urlLoaderClient, org.chromium.network.mojom.UrlLoader url, org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.UrlLoaderClient> urlLoaderClientRequest, org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.UrlLoader> urlLoaderRequest, org.chromium.network.mojom.UrlLoaderClient urlLoaderClient2);

    void setSctAuditingConfiguration(org.chromium.network.mojom.SctAuditingConfiguration configuration);

    void setContentSettingPatterns(org.chromium.content_settings.mojom.ContentSettingPatternSource[] cookiePatternSources);


    /**
     * Combining the two interfaces lets a proxy be used wherever a NetworkService is expected,
     * while still offering proxy members such as its handler.
     */
    interface Proxy extends NetworkService, Interface.Proxy {}

}
