package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Manager, Proxy, Stub and parameter structs of NetworkService, written from the methods NetworkService declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class NetworkService_Internal {

    public static final Interface.Manager<NetworkService, NetworkService.Proxy> MANAGER =
            new Interface.Manager<NetworkService, NetworkService.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.NetworkService";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, NetworkService impl) {
                    return new Stub(core, impl);
                }

                @Override
                public NetworkService[] buildArray(int size) {
                    return new NetworkService[size];
                }
            };

    static final int SET_CONTENT_SETTING_PATTERNS_ORDINAL = 46;
    static final int SET_SCT_AUDITING_CONFIGURATION_ORDINAL = 45;
    static final int CREATE_URL_LOADER_ORDINAL = 44;
    static final int SET_DNS_OVER_HTTPS_CONFIG_ORDINAL = 43;
    static final int SET_HTTP_AUTH_DYNAMIC_PARAMS_ORDINAL = 42;
    static final int SET_HTTP_AUTH_STATIC_PARAMS_ORDINAL = 41;
    static final int SET_PROTO_WRAPPER_ORDINAL = 40;
    static final int SET_ORIGINS_ORDINAL = 39;
    static final int SET_DICTIONARY_VALUE_ORDINAL = 38;
    static final int SET_BYTE_STRING_ORDINAL = 37;
    static final int SET_SHORT_ARRAY_ORDINAL = 36;
    static final int SET_STRING_ORDINAL = 35;
    static final int SET_STRING_OPTION_ORDINAL = 34;
    static final int SET_INT_OPTION_C_ORDINAL = 33;
    static final int SET_INT_OPTION_B_ORDINAL = 32;
    static final int SET_INT_OPTION_A_ORDINAL = 31;
    static final int SET_BOOLEAN_AND_STRING_ORDINAL = 30;
    static final int SET_BOOLEAN_OPTION_D_ORDINAL = 29;
    static final int SET_BOOLEAN_OPTION_C_ORDINAL = 28;
    static final int SET_BOOLEAN_OPTION_B_ORDINAL = 27;
    static final int SET_BOOLEAN_OPTION_A_ORDINAL = 26;
    static final int CLEAR_DISK_CACHE_ORDINAL = 25;
    static final int WRITE_FILE_ORDINAL = 24;
    static final int COPY_FILES_ORDINAL = 23;
    static final int SET_FILE_ORDINAL = 22;
    static final int PARSE_HEADERS_ORDINAL = 21;
    static final int SET_GLOBAL_FIRST_PARTY_SETS_ORDINAL = 20;
    static final int GET_NETWORK_LIST_ORDINAL = 19;
    static final int ON_APPLICATION_STATE_CHANGE_ORDINAL = 18;
    static final int SET_NETWORK_ANNOTATION_MONITOR_ORDINAL = 17;
    static final int SET_TRUST_TOKEN_KEY_COMMITMENTS_ORDINAL = 16;
    static final int DISABLE_TLS13_HKDF_ORDINAL = 15;
    static final int SET_TIME_ORDINAL = 14;
    static final int BIND_NETWORK_SERVICE_TEST_ORDINAL = 13;
    static final int GET_LAST_SUBMITTED_ZT_WHALE_CERT_SUBJECT_ORDINAL = 12;
    static final int SET_DNS_CONFIG_CHANGE_MANAGER_ORDINAL = 11;
    static final int BIND_NET_LOG_PROXY_ORDINAL = 10;
    static final int BIND_NETWORK_QUALITY_ESTIMATOR_MANAGER_ORDINAL = 9;
    static final int SHUTDOWN_ORDINAL = 8;
    static final int DISABLE_QUIC_ORDINAL = 7;
    static final int UPDATE_CT_KNOWN_POPULAR_SC_TS_ORDINAL = 6;
    static final int SET_PIN_LIST_ORDINAL = 5;
    static final int UPDATE_CT_LOG_LIST_ORDINAL = 4;
    static final int SET_CT_ENFORCEMENT_ENABLED_ORDINAL = 3;
    static final int CREATE_NETWORK_CONTEXT_ORDINAL = 2;
    static final int BIND_NETWORK_CHANGE_MANAGER_ORDINAL = 1;
    static final int CONFIGURE_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements NetworkService.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void configure(org.chromium.network.mojom.NetworkServiceParams params) {
            NetworkServiceConfigureParams _message = new NetworkServiceConfigureParams();
            _message.params = params;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CONFIGURE_ORDINAL)));
        }

        @Override
        public void bindNetworkChangeManager(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkChangeManager> request) {
            NetworkServiceBindNetworkChangeManagerParams _message = new NetworkServiceBindNetworkChangeManagerParams();
            _message.request = request;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_NETWORK_CHANGE_MANAGER_ORDINAL)));
        }

        @Override
        public void createNetworkContext(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkContext> contextRequest, org.chromium.network.mojom.NetworkContextParams params) {
            NetworkServiceCreateNetworkContextParams _message = new NetworkServiceCreateNetworkContextParams();
            _message.contextRequest = contextRequest;
            _message.params = params;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_NETWORK_CONTEXT_ORDINAL)));
        }

        @Override
        public void setCtEnforcementEnabled(boolean enabled, SetCtEnforcementEnabled_Response callback) {
            NetworkServiceSetCtEnforcementEnabledParams _message = new NetworkServiceSetCtEnforcementEnabledParams();
            _message.enabled = enabled;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_CT_ENFORCEMENT_ENABLED_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceSetCtEnforcementEnabledResponseParamsForwardToCallback(callback));
        }

        @Override
        public void updateCtLogList(CtLogInfo[] logList, UpdateCtLogList_Response callback) {
            NetworkServiceUpdateCtLogListParams _message = new NetworkServiceUpdateCtLogListParams();
            _message.logList = logList;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(UPDATE_CT_LOG_LIST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceUpdateCtLogListResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setPinList(org.chromium.network.mojom.PinList update, org.chromium.mojo_base.mojom.Time updateTime) {
            NetworkServiceSetPinListParams _message = new NetworkServiceSetPinListParams();
            _message.update = update;
            _message.updateTime = updateTime;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_PIN_LIST_ORDINAL)));
        }

        @Override
        public void updateCtKnownPopularScTs(byte[][] hashes, UpdateCtKnownPopularScTs_Response callback) {
            NetworkServiceUpdateCtKnownPopularScTsParams _message = new NetworkServiceUpdateCtKnownPopularScTsParams();
            _message.hashes = hashes;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(UPDATE_CT_KNOWN_POPULAR_SC_TS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceUpdateCtKnownPopularScTsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void disableQuic() {
            NetworkServiceDisableQuicParams _message = new NetworkServiceDisableQuicParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DISABLE_QUIC_ORDINAL)));
        }

        @Override
        public void shutdown() {
            NetworkServiceShutdownParams _message = new NetworkServiceShutdownParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SHUTDOWN_ORDINAL)));
        }

        @Override
        public void bindNetworkQualityEstimatorManager(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkQualityEstimatorManager> manager) {
            NetworkServiceBindNetworkQualityEstimatorManagerParams _message = new NetworkServiceBindNetworkQualityEstimatorManagerParams();
            _message.manager = manager;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_NETWORK_QUALITY_ESTIMATOR_MANAGER_ORDINAL)));
        }

        @Override
        public void bindNetLogProxy(org.chromium.network.mojom.NetLogProxySource proxySource, org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetLogProxySink> proxySink) {
            NetworkServiceBindNetLogProxyParams _message = new NetworkServiceBindNetLogProxyParams();
            _message.proxySource = proxySource;
            _message.proxySink = proxySink;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_NET_LOG_PROXY_ORDINAL)));
        }

        @Override
        public void setDnsConfigChangeManager(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.DnsConfigChangeManager> configClient) {
            NetworkServiceSetDnsConfigChangeManagerParams _message = new NetworkServiceSetDnsConfigChangeManagerParams();
            _message.configClient = configClient;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_DNS_CONFIG_CHANGE_MANAGER_ORDINAL)));
        }

        @Override
        public void getLastSubmittedZtWhaleCertSubject(LastSubmittedZtWhaleCertSubject_Response callback) {
            NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams _message = new NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_LAST_SUBMITTED_ZT_WHALE_CERT_SUBJECT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParamsForwardToCallback(callback));
        }

        @Override
        public void bindNetworkServiceTest(org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkServiceTest> tester) {
            NetworkServiceBindNetworkServiceTestParams _message = new NetworkServiceBindNetworkServiceTestParams();
            _message.tester = tester;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_NETWORK_SERVICE_TEST_ORDINAL)));
        }

        @Override
        public void setTime(org.chromium.mojo_base.mojom.Time time) {
            NetworkServiceSetTimeParams _message = new NetworkServiceSetTimeParams();
            _message.time = time;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_TIME_ORDINAL)));
        }

        @Override
        public void disableTls13Hkdf() {
            NetworkServiceDisableTls13HkdfParams _message = new NetworkServiceDisableTls13HkdfParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DISABLE_TLS13_HKDF_ORDINAL)));
        }

        @Override
        public void setTrustTokenKeyCommitments(String rawKeys, SetTrustTokenKeyCommitments_Response callback) {
            NetworkServiceSetTrustTokenKeyCommitmentsParams _message = new NetworkServiceSetTrustTokenKeyCommitmentsParams();
            _message.rawKeys = rawKeys;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_TRUST_TOKEN_KEY_COMMITMENTS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceSetTrustTokenKeyCommitmentsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setNetworkAnnotationMonitor(org.chromium.network.mojom.NetworkAnnotationMonitor networkAnnotationMonitor) {
            NetworkServiceSetNetworkAnnotationMonitorParams _message = new NetworkServiceSetNetworkAnnotationMonitorParams();
            _message.networkAnnotationMonitor = networkAnnotationMonitor;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_NETWORK_ANNOTATION_MONITOR_ORDINAL)));
        }

        @Override
        public void onApplicationStateChange(int state) {
            NetworkServiceOnApplicationStateChangeParams _message = new NetworkServiceOnApplicationStateChangeParams();
            _message.state = state;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_APPLICATION_STATE_CHANGE_ORDINAL)));
        }

        @Override
        public void getNetworkList(int policy, GetNetworkList_Response callback) {
            NetworkServiceGetNetworkListParams _message = new NetworkServiceGetNetworkListParams();
            _message.policy = policy;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_NETWORK_LIST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceGetNetworkListResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setGlobalFirstPartySets(org.chromium.network.mojom.GlobalFirstPartySets rawSets) {
            NetworkServiceSetGlobalFirstPartySetsParams _message = new NetworkServiceSetGlobalFirstPartySetsParams();
            _message.rawSets = rawSets;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_GLOBAL_FIRST_PARTY_SETS_ORDINAL)));
        }

        @Override
        public void parseHeaders(org.chromium.url.mojom.Url url, org.chromium.network.mojom.HttpResponseHeaders headers, ParseHeaders_Response callback) {
            NetworkServiceParseHeadersParams _message = new NetworkServiceParseHeadersParams();
            _message.url = url;
            _message.headers = headers;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(PARSE_HEADERS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceParseHeadersResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setFile(org.chromium.mojo_base.mojom.File file) {
            NetworkServiceSetFileParams _message = new NetworkServiceSetFileParams();
            _message.file = file;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_FILE_ORDINAL)));
        }

        @Override
        public void copyFiles(org.chromium.mojo_base.mojom.File srcDir, long srcLength, org.chromium.mojo_base.mojom.File destDir, long destLength) {
            NetworkServiceCopyFilesParams _message = new NetworkServiceCopyFilesParams();
            _message.srcDir = srcDir;
            _message.srcLength = srcLength;
            _message.destDir = destDir;
            _message.destLength = destLength;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(COPY_FILES_ORDINAL)));
        }

        @Override
        public void writeFile(org.chromium.mojo_base.mojom.File dest, long maxFileSize, int type, org.chromium.mojo_base.mojom.DictionaryValue constants, org.chromium.mojo_base.mojom.TimeDelta pollDelay) {
            NetworkServiceWriteFileParams _message = new NetworkServiceWriteFileParams();
            _message.dest = dest;
            _message.maxFileSize = maxFileSize;
            _message.type = type;
            _message.constants = constants;
            _message.pollDelay = pollDelay;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(WRITE_FILE_ORDINAL)));
        }

        @Override
        public void clearDiskCache() {
            NetworkServiceClearDiskCacheParams _message = new NetworkServiceClearDiskCacheParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CLEAR_DISK_CACHE_ORDINAL)));
        }

        @Override
        public void setBooleanOptionA(boolean optionA) {
            NetworkServiceSetBooleanOptionAParams _message = new NetworkServiceSetBooleanOptionAParams();
            _message.optionA = optionA;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_BOOLEAN_OPTION_A_ORDINAL)));
        }

        @Override
        public void setBooleanOptionB(boolean optionB) {
            NetworkServiceSetBooleanOptionBParams _message = new NetworkServiceSetBooleanOptionBParams();
            _message.optionB = optionB;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_BOOLEAN_OPTION_B_ORDINAL)));
        }

        @Override
        public void setBooleanOptionC(boolean optionC) {
            NetworkServiceSetBooleanOptionCParams _message = new NetworkServiceSetBooleanOptionCParams();
            _message.optionC = optionC;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_BOOLEAN_OPTION_C_ORDINAL)));
        }

        @Override
        public void setBooleanOptionD(boolean optionD) {
            NetworkServiceSetBooleanOptionDParams _message = new NetworkServiceSetBooleanOptionDParams();
            _message.optionD = optionD;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_BOOLEAN_OPTION_D_ORDINAL)));
        }

        @Override
        public void setBooleanAndString(boolean optionA, String optionB) {
            NetworkServiceSetBooleanAndStringParams _message = new NetworkServiceSetBooleanAndStringParams();
            _message.optionA = optionA;
            _message.optionB = optionB;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_BOOLEAN_AND_STRING_ORDINAL)));
        }

        @Override
        public void setIntOptionA(int optionA) {
            NetworkServiceSetIntOptionAParams _message = new NetworkServiceSetIntOptionAParams();
            _message.optionA = optionA;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_INT_OPTION_A_ORDINAL)));
        }

        @Override
        public void setIntOptionB(int optionB) {
            NetworkServiceSetIntOptionBParams _message = new NetworkServiceSetIntOptionBParams();
            _message.optionB = optionB;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_INT_OPTION_B_ORDINAL)));
        }

        @Override
        public void setIntOptionC(int optionC) {
            NetworkServiceSetIntOptionCParams _message = new NetworkServiceSetIntOptionCParams();
            _message.optionC = optionC;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_INT_OPTION_C_ORDINAL)));
        }

        @Override
        public void setStringOption(String optionStr) {
            NetworkServiceSetStringOptionParams _message = new NetworkServiceSetStringOptionParams();
            _message.optionStr = optionStr;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_STRING_OPTION_ORDINAL)));
        }

        @Override
        public void setString(String value) {
            NetworkServiceSetStringParams _message = new NetworkServiceSetStringParams();
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_STRING_ORDINAL)));
        }

        @Override
        public void setShortArray(short[] value) {
            NetworkServiceSetShortArrayParams _message = new NetworkServiceSetShortArrayParams();
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_SHORT_ARRAY_ORDINAL)));
        }

        @Override
        public void setByteString(org.chromium.mojo_base.mojom.ByteString value) {
            NetworkServiceSetByteStringParams _message = new NetworkServiceSetByteStringParams();
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_BYTE_STRING_ORDINAL)));
        }

        @Override
        public void setDictionaryValue(org.chromium.mojo_base.mojom.DictionaryValue value) {
            NetworkServiceSetDictionaryValueParams _message = new NetworkServiceSetDictionaryValueParams();
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_DICTIONARY_VALUE_ORDINAL)));
        }

        @Override
        public void setOrigins(int type, org.chromium.url.internal.mojom.Origin[] value) {
            NetworkServiceSetOriginsParams _message = new NetworkServiceSetOriginsParams();
            _message.type = type;
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_ORIGINS_ORDINAL)));
        }

        @Override
        public void setProtoWrapper(org.chromium.mojo_base.mojom.ProtoWrapper value, String[] types) {
            NetworkServiceSetProtoWrapperParams _message = new NetworkServiceSetProtoWrapperParams();
            _message.value = value;
            _message.types = types;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_PROTO_WRAPPER_ORDINAL)));
        }

        @Override
        public void setHttpAuthStaticParams(org.chromium.network.mojom.HttpAuthStaticParams httpAuthStaticParams) {
            NetworkServiceSetHttpAuthStaticParamsParams _message = new NetworkServiceSetHttpAuthStaticParamsParams();
            _message.httpAuthStaticParams = httpAuthStaticParams;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_HTTP_AUTH_STATIC_PARAMS_ORDINAL)));
        }

        @Override
        public void setHttpAuthDynamicParams(org.chromium.network.mojom.HttpAuthDynamicParams httpAuthDynamicParams) {
            NetworkServiceSetHttpAuthDynamicParamsParams _message = new NetworkServiceSetHttpAuthDynamicParamsParams();
            _message.httpAuthDynamicParams = httpAuthDynamicParams;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_HTTP_AUTH_DYNAMIC_PARAMS_ORDINAL)));
        }

        @Override
        public void setDnsOverHttpsConfig(boolean secureDnsAvailable, boolean secureDnsEnabled, int secureDnsMode, org.chromium.network.mojom.DnsOverHttpsConfig dohConfig, boolean additionalDnsQueryTypesEnabled) {
            NetworkServiceSetDnsOverHttpsConfigParams _message = new NetworkServiceSetDnsOverHttpsConfigParams();
            _message.secureDnsAvailable = secureDnsAvailable;
            _message.secureDnsEnabled = secureDnsEnabled;
            _message.secureDnsMode = secureDnsMode;
            _message.dohConfig = dohConfig;
            _message.additionalDnsQueryTypesEnabled = additionalDnsQueryTypesEnabled;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_DNS_OVER_HTTPS_CONFIG_ORDINAL)));
        }

        @Override
        public void createUrlLoader(int[] processIds, org.chromium.mojo.system.DataPipe.ConsumerHandle urlLoader, org.chromium.mojo.system.DataPipe.ProducerHandle urlLoaderClient, org.chromium.network.mojom.UrlLoader url, org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.UrlLoaderClient> urlLoaderClientRequest, org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.UrlLoader> urlLoaderRequest, org.chromium.network.mojom.UrlLoaderClient urlLoaderClient2) {
            NetworkServiceCreateUrlLoaderParams _message = new NetworkServiceCreateUrlLoaderParams();
            _message.processIds = processIds;
            _message.urlLoader = urlLoader;
            _message.urlLoaderClient = urlLoaderClient;
            _message.url = url;
            _message.urlLoaderClientRequest = urlLoaderClientRequest;
            _message.urlLoaderRequest = urlLoaderRequest;
            _message.urlLoaderClient2 = urlLoaderClient2;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_URL_LOADER_ORDINAL)));
        }

        @Override
        public void setSctAuditingConfiguration(org.chromium.network.mojom.SctAuditingConfiguration configuration) {
            NetworkServiceSetSctAuditingConfigurationParams _message = new NetworkServiceSetSctAuditingConfigurationParams();
            _message.configuration = configuration;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_SCT_AUDITING_CONFIGURATION_ORDINAL)));
        }

        @Override
        public void setContentSettingPatterns(org.chromium.content_settings.mojom.ContentSettingPatternSource[] cookiePatternSources) {
            NetworkServiceSetContentSettingPatternsParams _message = new NetworkServiceSetContentSettingPatternsParams();
            _message.cookiePatternSources = cookiePatternSources;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_CONTENT_SETTING_PATTERNS_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<NetworkService> {

        Stub(Core core, NetworkService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case CONFIGURE_ORDINAL: {
                        NetworkServiceConfigureParams data = NetworkServiceConfigureParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().configure(data.params);
                        return true;
                    }
                    case BIND_NETWORK_CHANGE_MANAGER_ORDINAL: {
                        NetworkServiceBindNetworkChangeManagerParams data = NetworkServiceBindNetworkChangeManagerParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().bindNetworkChangeManager(data.request);
                        return true;
                    }
                    case CREATE_NETWORK_CONTEXT_ORDINAL: {
                        NetworkServiceCreateNetworkContextParams data = NetworkServiceCreateNetworkContextParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().createNetworkContext(data.contextRequest, data.params);
                        return true;
                    }
                    case SET_PIN_LIST_ORDINAL: {
                        NetworkServiceSetPinListParams data = NetworkServiceSetPinListParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setPinList(data.update, data.updateTime);
                        return true;
                    }
                    case DISABLE_QUIC_ORDINAL: {
                        NetworkServiceDisableQuicParams data = NetworkServiceDisableQuicParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().disableQuic();
                        return true;
                    }
                    case SHUTDOWN_ORDINAL: {
                        NetworkServiceShutdownParams data = NetworkServiceShutdownParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().shutdown();
                        return true;
                    }
                    case BIND_NETWORK_QUALITY_ESTIMATOR_MANAGER_ORDINAL: {
                        NetworkServiceBindNetworkQualityEstimatorManagerParams data = NetworkServiceBindNetworkQualityEstimatorManagerParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().bindNetworkQualityEstimatorManager(data.manager);
                        return true;
                    }
                    case BIND_NET_LOG_PROXY_ORDINAL: {
                        NetworkServiceBindNetLogProxyParams data = NetworkServiceBindNetLogProxyParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().bindNetLogProxy(data.proxySource, data.proxySink);
                        return true;
                    }
                    case SET_DNS_CONFIG_CHANGE_MANAGER_ORDINAL: {
                        NetworkServiceSetDnsConfigChangeManagerParams data = NetworkServiceSetDnsConfigChangeManagerParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setDnsConfigChangeManager(data.configClient);
                        return true;
                    }
                    case BIND_NETWORK_SERVICE_TEST_ORDINAL: {
                        NetworkServiceBindNetworkServiceTestParams data = NetworkServiceBindNetworkServiceTestParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().bindNetworkServiceTest(data.tester);
                        return true;
                    }
                    case SET_TIME_ORDINAL: {
                        NetworkServiceSetTimeParams data = NetworkServiceSetTimeParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setTime(data.time);
                        return true;
                    }
                    case DISABLE_TLS13_HKDF_ORDINAL: {
                        NetworkServiceDisableTls13HkdfParams data = NetworkServiceDisableTls13HkdfParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().disableTls13Hkdf();
                        return true;
                    }
                    case SET_NETWORK_ANNOTATION_MONITOR_ORDINAL: {
                        NetworkServiceSetNetworkAnnotationMonitorParams data = NetworkServiceSetNetworkAnnotationMonitorParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setNetworkAnnotationMonitor(data.networkAnnotationMonitor);
                        return true;
                    }
                    case ON_APPLICATION_STATE_CHANGE_ORDINAL: {
                        NetworkServiceOnApplicationStateChangeParams data = NetworkServiceOnApplicationStateChangeParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onApplicationStateChange(data.state);
                        return true;
                    }
                    case SET_GLOBAL_FIRST_PARTY_SETS_ORDINAL: {
                        NetworkServiceSetGlobalFirstPartySetsParams data = NetworkServiceSetGlobalFirstPartySetsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setGlobalFirstPartySets(data.rawSets);
                        return true;
                    }
                    case SET_FILE_ORDINAL: {
                        NetworkServiceSetFileParams data = NetworkServiceSetFileParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setFile(data.file);
                        return true;
                    }
                    case COPY_FILES_ORDINAL: {
                        NetworkServiceCopyFilesParams data = NetworkServiceCopyFilesParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().copyFiles(data.srcDir, data.srcLength, data.destDir, data.destLength);
                        return true;
                    }
                    case WRITE_FILE_ORDINAL: {
                        NetworkServiceWriteFileParams data = NetworkServiceWriteFileParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().writeFile(data.dest, data.maxFileSize, data.type, data.constants, data.pollDelay);
                        return true;
                    }
                    case CLEAR_DISK_CACHE_ORDINAL: {
                        NetworkServiceClearDiskCacheParams data = NetworkServiceClearDiskCacheParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().clearDiskCache();
                        return true;
                    }
                    case SET_BOOLEAN_OPTION_A_ORDINAL: {
                        NetworkServiceSetBooleanOptionAParams data = NetworkServiceSetBooleanOptionAParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setBooleanOptionA(data.optionA);
                        return true;
                    }
                    case SET_BOOLEAN_OPTION_B_ORDINAL: {
                        NetworkServiceSetBooleanOptionBParams data = NetworkServiceSetBooleanOptionBParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setBooleanOptionB(data.optionB);
                        return true;
                    }
                    case SET_BOOLEAN_OPTION_C_ORDINAL: {
                        NetworkServiceSetBooleanOptionCParams data = NetworkServiceSetBooleanOptionCParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setBooleanOptionC(data.optionC);
                        return true;
                    }
                    case SET_BOOLEAN_OPTION_D_ORDINAL: {
                        NetworkServiceSetBooleanOptionDParams data = NetworkServiceSetBooleanOptionDParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setBooleanOptionD(data.optionD);
                        return true;
                    }
                    case SET_BOOLEAN_AND_STRING_ORDINAL: {
                        NetworkServiceSetBooleanAndStringParams data = NetworkServiceSetBooleanAndStringParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setBooleanAndString(data.optionA, data.optionB);
                        return true;
                    }
                    case SET_INT_OPTION_A_ORDINAL: {
                        NetworkServiceSetIntOptionAParams data = NetworkServiceSetIntOptionAParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setIntOptionA(data.optionA);
                        return true;
                    }
                    case SET_INT_OPTION_B_ORDINAL: {
                        NetworkServiceSetIntOptionBParams data = NetworkServiceSetIntOptionBParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setIntOptionB(data.optionB);
                        return true;
                    }
                    case SET_INT_OPTION_C_ORDINAL: {
                        NetworkServiceSetIntOptionCParams data = NetworkServiceSetIntOptionCParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setIntOptionC(data.optionC);
                        return true;
                    }
                    case SET_STRING_OPTION_ORDINAL: {
                        NetworkServiceSetStringOptionParams data = NetworkServiceSetStringOptionParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setStringOption(data.optionStr);
                        return true;
                    }
                    case SET_STRING_ORDINAL: {
                        NetworkServiceSetStringParams data = NetworkServiceSetStringParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setString(data.value);
                        return true;
                    }
                    case SET_SHORT_ARRAY_ORDINAL: {
                        NetworkServiceSetShortArrayParams data = NetworkServiceSetShortArrayParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setShortArray(data.value);
                        return true;
                    }
                    case SET_BYTE_STRING_ORDINAL: {
                        NetworkServiceSetByteStringParams data = NetworkServiceSetByteStringParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setByteString(data.value);
                        return true;
                    }
                    case SET_DICTIONARY_VALUE_ORDINAL: {
                        NetworkServiceSetDictionaryValueParams data = NetworkServiceSetDictionaryValueParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setDictionaryValue(data.value);
                        return true;
                    }
                    case SET_ORIGINS_ORDINAL: {
                        NetworkServiceSetOriginsParams data = NetworkServiceSetOriginsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setOrigins(data.type, data.value);
                        return true;
                    }
                    case SET_PROTO_WRAPPER_ORDINAL: {
                        NetworkServiceSetProtoWrapperParams data = NetworkServiceSetProtoWrapperParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setProtoWrapper(data.value, data.types);
                        return true;
                    }
                    case SET_HTTP_AUTH_STATIC_PARAMS_ORDINAL: {
                        NetworkServiceSetHttpAuthStaticParamsParams data = NetworkServiceSetHttpAuthStaticParamsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setHttpAuthStaticParams(data.httpAuthStaticParams);
                        return true;
                    }
                    case SET_HTTP_AUTH_DYNAMIC_PARAMS_ORDINAL: {
                        NetworkServiceSetHttpAuthDynamicParamsParams data = NetworkServiceSetHttpAuthDynamicParamsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setHttpAuthDynamicParams(data.httpAuthDynamicParams);
                        return true;
                    }
                    case SET_DNS_OVER_HTTPS_CONFIG_ORDINAL: {
                        NetworkServiceSetDnsOverHttpsConfigParams data = NetworkServiceSetDnsOverHttpsConfigParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setDnsOverHttpsConfig(data.secureDnsAvailable, data.secureDnsEnabled, data.secureDnsMode, data.dohConfig, data.additionalDnsQueryTypesEnabled);
                        return true;
                    }
                    case CREATE_URL_LOADER_ORDINAL: {
                        NetworkServiceCreateUrlLoaderParams data = NetworkServiceCreateUrlLoaderParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().createUrlLoader(data.processIds, data.urlLoader, data.urlLoaderClient, data.url, data.urlLoaderClientRequest, data.urlLoaderRequest, data.urlLoaderClient2);
                        return true;
                    }
                    case SET_SCT_AUDITING_CONFIGURATION_ORDINAL: {
                        NetworkServiceSetSctAuditingConfigurationParams data = NetworkServiceSetSctAuditingConfigurationParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setSctAuditingConfiguration(data.configuration);
                        return true;
                    }
                    case SET_CONTENT_SETTING_PATTERNS_ORDINAL: {
                        NetworkServiceSetContentSettingPatternsParams data = NetworkServiceSetContentSettingPatternsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setContentSettingPatterns(data.cookiePatternSources);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case SET_CT_ENFORCEMENT_ENABLED_ORDINAL: {
                        NetworkServiceSetCtEnforcementEnabledParams data = NetworkServiceSetCtEnforcementEnabledParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setCtEnforcementEnabled(data.enabled, new NetworkServiceSetCtEnforcementEnabledResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case UPDATE_CT_LOG_LIST_ORDINAL: {
                        NetworkServiceUpdateCtLogListParams data = NetworkServiceUpdateCtLogListParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().updateCtLogList(data.logList, new NetworkServiceUpdateCtLogListResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case UPDATE_CT_KNOWN_POPULAR_SC_TS_ORDINAL: {
                        NetworkServiceUpdateCtKnownPopularScTsParams data = NetworkServiceUpdateCtKnownPopularScTsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().updateCtKnownPopularScTs(data.hashes, new NetworkServiceUpdateCtKnownPopularScTsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_LAST_SUBMITTED_ZT_WHALE_CERT_SUBJECT_ORDINAL: {
                        NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams data = NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getLastSubmittedZtWhaleCertSubject(new NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_TRUST_TOKEN_KEY_COMMITMENTS_ORDINAL: {
                        NetworkServiceSetTrustTokenKeyCommitmentsParams data = NetworkServiceSetTrustTokenKeyCommitmentsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setTrustTokenKeyCommitments(data.rawKeys, new NetworkServiceSetTrustTokenKeyCommitmentsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_NETWORK_LIST_ORDINAL: {
                        NetworkServiceGetNetworkListParams data = NetworkServiceGetNetworkListParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getNetworkList(data.policy, new NetworkServiceGetNetworkListResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case PARSE_HEADERS_ORDINAL: {
                        NetworkServiceParseHeadersParams data = NetworkServiceParseHeadersParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().parseHeaders(data.url, data.headers, new NetworkServiceParseHeadersResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static final class NetworkServiceSetCtEnforcementEnabledResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkService.SetCtEnforcementEnabled_Response mCallback;

        NetworkServiceSetCtEnforcementEnabledResponseParamsForwardToCallback(NetworkService.SetCtEnforcementEnabled_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_CT_ENFORCEMENT_ENABLED_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceSetCtEnforcementEnabledResponseParams response = NetworkServiceSetCtEnforcementEnabledResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceSetCtEnforcementEnabledResponseParamsProxyToResponder implements NetworkService.SetCtEnforcementEnabled_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceSetCtEnforcementEnabledResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceSetCtEnforcementEnabledResponseParams _response = new NetworkServiceSetCtEnforcementEnabledResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_CT_ENFORCEMENT_ENABLED_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceUpdateCtLogListResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkService.UpdateCtLogList_Response mCallback;

        NetworkServiceUpdateCtLogListResponseParamsForwardToCallback(NetworkService.UpdateCtLogList_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(UPDATE_CT_LOG_LIST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceUpdateCtLogListResponseParams response = NetworkServiceUpdateCtLogListResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceUpdateCtLogListResponseParamsProxyToResponder implements NetworkService.UpdateCtLogList_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceUpdateCtLogListResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceUpdateCtLogListResponseParams _response = new NetworkServiceUpdateCtLogListResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(UPDATE_CT_LOG_LIST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceUpdateCtKnownPopularScTsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkService.UpdateCtKnownPopularScTs_Response mCallback;

        NetworkServiceUpdateCtKnownPopularScTsResponseParamsForwardToCallback(NetworkService.UpdateCtKnownPopularScTs_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(UPDATE_CT_KNOWN_POPULAR_SC_TS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceUpdateCtKnownPopularScTsResponseParams response = NetworkServiceUpdateCtKnownPopularScTsResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceUpdateCtKnownPopularScTsResponseParamsProxyToResponder implements NetworkService.UpdateCtKnownPopularScTs_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceUpdateCtKnownPopularScTsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceUpdateCtKnownPopularScTsResponseParams _response = new NetworkServiceUpdateCtKnownPopularScTsResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(UPDATE_CT_KNOWN_POPULAR_SC_TS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkService.LastSubmittedZtWhaleCertSubject_Response mCallback;

        NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParamsForwardToCallback(NetworkService.LastSubmittedZtWhaleCertSubject_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_LAST_SUBMITTED_ZT_WHALE_CERT_SUBJECT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams response = NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onSubjectReceived(response.subjectName);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParamsProxyToResponder implements NetworkService.LastSubmittedZtWhaleCertSubject_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onSubjectReceived(String subjectName) {
            NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams _response = new NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams();
            _response.subjectName = subjectName;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_LAST_SUBMITTED_ZT_WHALE_CERT_SUBJECT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceSetTrustTokenKeyCommitmentsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkService.SetTrustTokenKeyCommitments_Response mCallback;

        NetworkServiceSetTrustTokenKeyCommitmentsResponseParamsForwardToCallback(NetworkService.SetTrustTokenKeyCommitments_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_TRUST_TOKEN_KEY_COMMITMENTS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceSetTrustTokenKeyCommitmentsResponseParams response = NetworkServiceSetTrustTokenKeyCommitmentsResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceSetTrustTokenKeyCommitmentsResponseParamsProxyToResponder implements NetworkService.SetTrustTokenKeyCommitments_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceSetTrustTokenKeyCommitmentsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceSetTrustTokenKeyCommitmentsResponseParams _response = new NetworkServiceSetTrustTokenKeyCommitmentsResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_TRUST_TOKEN_KEY_COMMITMENTS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceGetNetworkListResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkService.GetNetworkList_Response mCallback;

        NetworkServiceGetNetworkListResponseParamsForwardToCallback(NetworkService.GetNetworkList_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_NETWORK_LIST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceGetNetworkListResponseParams response = NetworkServiceGetNetworkListResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onNetworkListReceived(response.networkList);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceGetNetworkListResponseParamsProxyToResponder implements NetworkService.GetNetworkList_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceGetNetworkListResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onNetworkListReceived(org.chromium.network.mojom.NetworkInterface[] networkList) {
            NetworkServiceGetNetworkListResponseParams _response = new NetworkServiceGetNetworkListResponseParams();
            _response.networkList = networkList;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_NETWORK_LIST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceParseHeadersResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkService.ParseHeaders_Response mCallback;

        NetworkServiceParseHeadersResponseParamsForwardToCallback(NetworkService.ParseHeaders_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(PARSE_HEADERS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceParseHeadersResponseParams response = NetworkServiceParseHeadersResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onHeadersParsed(response.headers);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceParseHeadersResponseParamsProxyToResponder implements NetworkService.ParseHeaders_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceParseHeadersResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onHeadersParsed(org.chromium.network.mojom.ParsedHeaders headers) {
            NetworkServiceParseHeadersResponseParams _response = new NetworkServiceParseHeadersResponseParams();
            _response.headers = headers;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(PARSE_HEADERS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceConfigureParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.NetworkServiceParams params;

        NetworkServiceConfigureParams() {
            super(16, 0);
        }

        static NetworkServiceConfigureParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceConfigureParams result = new NetworkServiceConfigureParams();
                result.params = org.chromium.network.mojom.NetworkServiceParams.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.params, 8, true);
        }
    }

    static final class NetworkServiceBindNetworkChangeManagerParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkChangeManager> request;

        NetworkServiceBindNetworkChangeManagerParams() {
            super(16, 0);
        }

        static NetworkServiceBindNetworkChangeManagerParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceBindNetworkChangeManagerParams result = new NetworkServiceBindNetworkChangeManagerParams();
                result.request = decoder0.readInterfaceRequest(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.request, 8, true);
        }
    }

    static final class NetworkServiceCreateNetworkContextParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkContext> contextRequest;
        public org.chromium.network.mojom.NetworkContextParams params;

        NetworkServiceCreateNetworkContextParams() {
            super(24, 0);
        }

        static NetworkServiceCreateNetworkContextParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceCreateNetworkContextParams result = new NetworkServiceCreateNetworkContextParams();
                result.contextRequest = decoder0.readInterfaceRequest(8, true);
                result.params = org.chromium.network.mojom.NetworkContextParams.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.contextRequest, 8, true);
            encoder0.encode(this.params, 16, true);
        }
    }

    static final class NetworkServiceSetCtEnforcementEnabledParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean enabled;

        NetworkServiceSetCtEnforcementEnabledParams() {
            super(16, 0);
        }

        static NetworkServiceSetCtEnforcementEnabledParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetCtEnforcementEnabledParams result = new NetworkServiceSetCtEnforcementEnabledParams();
                result.enabled = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.enabled, 8, 0);
        }
    }

    static final class NetworkServiceSetCtEnforcementEnabledResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceSetCtEnforcementEnabledResponseParams() {
            super(8, 0);
        }

        static NetworkServiceSetCtEnforcementEnabledResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetCtEnforcementEnabledResponseParams result = new NetworkServiceSetCtEnforcementEnabledResponseParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceUpdateCtLogListParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public CtLogInfo[] logList;

        NetworkServiceUpdateCtLogListParams() {
            super(16, 0);
        }

        static NetworkServiceUpdateCtLogListParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceUpdateCtLogListParams result = new NetworkServiceUpdateCtLogListParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.logList = new CtLogInfo[length];
                        for (int i = 0; i < length; ++i) {
                            result.logList[i] = CtLogInfo.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.logList == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.logList.length, 8, -1);
                for (int i = 0; i < this.logList.length; ++i) {
                    encoder1.encode(this.logList[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class NetworkServiceUpdateCtLogListResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceUpdateCtLogListResponseParams() {
            super(8, 0);
        }

        static NetworkServiceUpdateCtLogListResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceUpdateCtLogListResponseParams result = new NetworkServiceUpdateCtLogListResponseParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceSetPinListParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.network.mojom.PinList update;
        public org.chromium.mojo_base.mojom.Time updateTime;

        NetworkServiceSetPinListParams() {
            super(24, 0);
        }

        static NetworkServiceSetPinListParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetPinListParams result = new NetworkServiceSetPinListParams();
                result.update = org.chromium.network.mojom.PinList.decode(decoder0.readPointer(8, true));
                result.updateTime = org.chromium.mojo_base.mojom.Time.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.update, 8, true);
            encoder0.encode(this.updateTime, 16, true);
        }
    }

    static final class NetworkServiceUpdateCtKnownPopularScTsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public byte[][] hashes;

        NetworkServiceUpdateCtKnownPopularScTsParams() {
            super(16, 0);
        }

        static NetworkServiceUpdateCtKnownPopularScTsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceUpdateCtKnownPopularScTsParams result = new NetworkServiceUpdateCtKnownPopularScTsParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.hashes = new byte[length][];
                        for (int i = 0; i < length; ++i) {
                            result.hashes[i] = decoder1.readBytes(8 + 8 * i, 1, -1);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.hashes == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.hashes.length, 8, -1);
                for (int i = 0; i < this.hashes.length; ++i) {
                    encoder1.encode(this.hashes[i], 8 + 8 * i, 1, -1);
                }
            }
        }
    }

    static final class NetworkServiceUpdateCtKnownPopularScTsResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceUpdateCtKnownPopularScTsResponseParams() {
            super(8, 0);
        }

        static NetworkServiceUpdateCtKnownPopularScTsResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceUpdateCtKnownPopularScTsResponseParams result = new NetworkServiceUpdateCtKnownPopularScTsResponseParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceDisableQuicParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceDisableQuicParams() {
            super(8, 0);
        }

        static NetworkServiceDisableQuicParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceDisableQuicParams result = new NetworkServiceDisableQuicParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceShutdownParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceShutdownParams() {
            super(8, 0);
        }

        static NetworkServiceShutdownParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceShutdownParams result = new NetworkServiceShutdownParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceBindNetworkQualityEstimatorManagerParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkQualityEstimatorManager> manager;

        NetworkServiceBindNetworkQualityEstimatorManagerParams() {
            super(16, 0);
        }

        static NetworkServiceBindNetworkQualityEstimatorManagerParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceBindNetworkQualityEstimatorManagerParams result = new NetworkServiceBindNetworkQualityEstimatorManagerParams();
                result.manager = decoder0.readInterfaceRequest(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.manager, 8, true);
        }
    }

    static final class NetworkServiceBindNetLogProxyParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.network.mojom.NetLogProxySource proxySource;
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetLogProxySink> proxySink;

        NetworkServiceBindNetLogProxyParams() {
            super(24, 0);
        }

        static NetworkServiceBindNetLogProxyParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceBindNetLogProxyParams result = new NetworkServiceBindNetLogProxyParams();
                result.proxySource = decoder0.readServiceInterface(8, true, org.chromium.network.mojom.NetLogProxySource.MANAGER);
                result.proxySink = decoder0.readInterfaceRequest(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.proxySource, 8, true, org.chromium.network.mojom.NetLogProxySource.MANAGER);
            encoder0.encode(this.proxySink, 16, true);
        }
    }

    static final class NetworkServiceSetDnsConfigChangeManagerParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.DnsConfigChangeManager> configClient;

        NetworkServiceSetDnsConfigChangeManagerParams() {
            super(16, 0);
        }

        static NetworkServiceSetDnsConfigChangeManagerParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetDnsConfigChangeManagerParams result = new NetworkServiceSetDnsConfigChangeManagerParams();
                result.configClient = decoder0.readInterfaceRequest(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.configClient, 8, true);
        }
    }

    static final class NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams() {
            super(8, 0);
        }

        static NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams result = new NetworkServiceGetLastSubmittedZtWhaleCertSubjectParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String subjectName;

        NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams() {
            super(16, 0);
        }

        static NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams result = new NetworkServiceGetLastSubmittedZtWhaleCertSubjectResponseParams();
                result.subjectName = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.subjectName, 8, true);
        }
    }

    static final class NetworkServiceBindNetworkServiceTestParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.NetworkServiceTest> tester;

        NetworkServiceBindNetworkServiceTestParams() {
            super(16, 0);
        }

        static NetworkServiceBindNetworkServiceTestParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceBindNetworkServiceTestParams result = new NetworkServiceBindNetworkServiceTestParams();
                result.tester = decoder0.readInterfaceRequest(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.tester, 8, true);
        }
    }

    static final class NetworkServiceSetTimeParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo_base.mojom.Time time;

        NetworkServiceSetTimeParams() {
            super(16, 0);
        }

        static NetworkServiceSetTimeParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetTimeParams result = new NetworkServiceSetTimeParams();
                result.time = org.chromium.mojo_base.mojom.Time.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.time, 8, true);
        }
    }

    static final class NetworkServiceDisableTls13HkdfParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceDisableTls13HkdfParams() {
            super(8, 0);
        }

        static NetworkServiceDisableTls13HkdfParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceDisableTls13HkdfParams result = new NetworkServiceDisableTls13HkdfParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceSetTrustTokenKeyCommitmentsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String rawKeys;

        NetworkServiceSetTrustTokenKeyCommitmentsParams() {
            super(16, 0);
        }

        static NetworkServiceSetTrustTokenKeyCommitmentsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetTrustTokenKeyCommitmentsParams result = new NetworkServiceSetTrustTokenKeyCommitmentsParams();
                result.rawKeys = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.rawKeys, 8, true);
        }
    }

    static final class NetworkServiceSetTrustTokenKeyCommitmentsResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceSetTrustTokenKeyCommitmentsResponseParams() {
            super(8, 0);
        }

        static NetworkServiceSetTrustTokenKeyCommitmentsResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetTrustTokenKeyCommitmentsResponseParams result = new NetworkServiceSetTrustTokenKeyCommitmentsResponseParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceSetNetworkAnnotationMonitorParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.NetworkAnnotationMonitor networkAnnotationMonitor;

        NetworkServiceSetNetworkAnnotationMonitorParams() {
            super(16, 0);
        }

        static NetworkServiceSetNetworkAnnotationMonitorParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetNetworkAnnotationMonitorParams result = new NetworkServiceSetNetworkAnnotationMonitorParams();
                result.networkAnnotationMonitor = decoder0.readServiceInterface(8, true, org.chromium.network.mojom.NetworkAnnotationMonitor.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.networkAnnotationMonitor, 8, true, org.chromium.network.mojom.NetworkAnnotationMonitor.MANAGER);
        }
    }

    static final class NetworkServiceOnApplicationStateChangeParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int state;

        NetworkServiceOnApplicationStateChangeParams() {
            super(16, 0);
        }

        static NetworkServiceOnApplicationStateChangeParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceOnApplicationStateChangeParams result = new NetworkServiceOnApplicationStateChangeParams();
                result.state = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.state, 8);
        }
    }

    static final class NetworkServiceGetNetworkListParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int policy;

        NetworkServiceGetNetworkListParams() {
            super(16, 0);
        }

        static NetworkServiceGetNetworkListParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceGetNetworkListParams result = new NetworkServiceGetNetworkListParams();
                result.policy = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.policy, 8);
        }
    }

    static final class NetworkServiceGetNetworkListResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.NetworkInterface[] networkList;

        NetworkServiceGetNetworkListResponseParams() {
            super(16, 0);
        }

        static NetworkServiceGetNetworkListResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceGetNetworkListResponseParams result = new NetworkServiceGetNetworkListResponseParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.networkList = new org.chromium.network.mojom.NetworkInterface[length];
                        for (int i = 0; i < length; ++i) {
                            result.networkList[i] = org.chromium.network.mojom.NetworkInterface.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.networkList == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.networkList.length, 8, -1);
                for (int i = 0; i < this.networkList.length; ++i) {
                    encoder1.encode(this.networkList[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class NetworkServiceSetGlobalFirstPartySetsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.GlobalFirstPartySets rawSets;

        NetworkServiceSetGlobalFirstPartySetsParams() {
            super(16, 0);
        }

        static NetworkServiceSetGlobalFirstPartySetsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetGlobalFirstPartySetsParams result = new NetworkServiceSetGlobalFirstPartySetsParams();
                result.rawSets = org.chromium.network.mojom.GlobalFirstPartySets.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.rawSets, 8, true);
        }
    }

    static final class NetworkServiceParseHeadersParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.url.mojom.Url url;
        public org.chromium.network.mojom.HttpResponseHeaders headers;

        NetworkServiceParseHeadersParams() {
            super(24, 0);
        }

        static NetworkServiceParseHeadersParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceParseHeadersParams result = new NetworkServiceParseHeadersParams();
                result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, true));
                result.headers = org.chromium.network.mojom.HttpResponseHeaders.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.url, 8, true);
            encoder0.encode(this.headers, 16, true);
        }
    }

    static final class NetworkServiceParseHeadersResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.ParsedHeaders headers;

        NetworkServiceParseHeadersResponseParams() {
            super(16, 0);
        }

        static NetworkServiceParseHeadersResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceParseHeadersResponseParams result = new NetworkServiceParseHeadersResponseParams();
                result.headers = org.chromium.network.mojom.ParsedHeaders.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.headers, 8, true);
        }
    }

    static final class NetworkServiceSetFileParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo_base.mojom.File file;

        NetworkServiceSetFileParams() {
            super(16, 0);
        }

        static NetworkServiceSetFileParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetFileParams result = new NetworkServiceSetFileParams();
                result.file = org.chromium.mojo_base.mojom.File.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.file, 8, true);
        }
    }

    static final class NetworkServiceCopyFilesParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public org.chromium.mojo_base.mojom.File srcDir;
        public long srcLength;
        public org.chromium.mojo_base.mojom.File destDir;
        public long destLength;

        NetworkServiceCopyFilesParams() {
            super(40, 0);
        }

        static NetworkServiceCopyFilesParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceCopyFilesParams result = new NetworkServiceCopyFilesParams();
                result.srcDir = org.chromium.mojo_base.mojom.File.decode(decoder0.readPointer(8, true));
                result.srcLength = decoder0.readLong(16);
                result.destDir = org.chromium.mojo_base.mojom.File.decode(decoder0.readPointer(24, true));
                result.destLength = decoder0.readLong(32);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.srcDir, 8, true);
            encoder0.encode(this.srcLength, 16);
            encoder0.encode(this.destDir, 24, true);
            encoder0.encode(this.destLength, 32);
        }
    }

    static final class NetworkServiceWriteFileParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
        public org.chromium.mojo_base.mojom.File dest;
        public long maxFileSize;
        public int type;
        public org.chromium.mojo_base.mojom.DictionaryValue constants;
        public org.chromium.mojo_base.mojom.TimeDelta pollDelay;

        NetworkServiceWriteFileParams() {
            super(48, 0);
        }

        static NetworkServiceWriteFileParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceWriteFileParams result = new NetworkServiceWriteFileParams();
                result.dest = org.chromium.mojo_base.mojom.File.decode(decoder0.readPointer(8, true));
                result.maxFileSize = decoder0.readLong(16);
                result.type = decoder0.readInt(24);
                result.constants = org.chromium.mojo_base.mojom.DictionaryValue.decode(decoder0.readPointer(32, true));
                result.pollDelay = org.chromium.mojo_base.mojom.TimeDelta.decode(decoder0.readPointer(40, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.dest, 8, true);
            encoder0.encode(this.maxFileSize, 16);
            encoder0.encode(this.type, 24);
            encoder0.encode(this.constants, 32, true);
            encoder0.encode(this.pollDelay, 40, true);
        }
    }

    static final class NetworkServiceClearDiskCacheParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceClearDiskCacheParams() {
            super(8, 0);
        }

        static NetworkServiceClearDiskCacheParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceClearDiskCacheParams result = new NetworkServiceClearDiskCacheParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class NetworkServiceSetBooleanOptionAParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean optionA;

        NetworkServiceSetBooleanOptionAParams() {
            super(16, 0);
        }

        static NetworkServiceSetBooleanOptionAParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetBooleanOptionAParams result = new NetworkServiceSetBooleanOptionAParams();
                result.optionA = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionA, 8, 0);
        }
    }

    static final class NetworkServiceSetBooleanOptionBParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean optionB;

        NetworkServiceSetBooleanOptionBParams() {
            super(16, 0);
        }

        static NetworkServiceSetBooleanOptionBParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetBooleanOptionBParams result = new NetworkServiceSetBooleanOptionBParams();
                result.optionB = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionB, 8, 0);
        }
    }

    static final class NetworkServiceSetBooleanOptionCParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean optionC;

        NetworkServiceSetBooleanOptionCParams() {
            super(16, 0);
        }

        static NetworkServiceSetBooleanOptionCParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetBooleanOptionCParams result = new NetworkServiceSetBooleanOptionCParams();
                result.optionC = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionC, 8, 0);
        }
    }

    static final class NetworkServiceSetBooleanOptionDParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean optionD;

        NetworkServiceSetBooleanOptionDParams() {
            super(16, 0);
        }

        static NetworkServiceSetBooleanOptionDParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetBooleanOptionDParams result = new NetworkServiceSetBooleanOptionDParams();
                result.optionD = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionD, 8, 0);
        }
    }

    static final class NetworkServiceSetBooleanAndStringParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public boolean optionA;
        public String optionB;

        NetworkServiceSetBooleanAndStringParams() {
            super(24, 0);
        }

        static NetworkServiceSetBooleanAndStringParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetBooleanAndStringParams result = new NetworkServiceSetBooleanAndStringParams();
                result.optionA = decoder0.readBoolean(8, 0);
                result.optionB = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionA, 8, 0);
            encoder0.encode(this.optionB, 16, true);
        }
    }

    static final class NetworkServiceSetIntOptionAParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int optionA;

        NetworkServiceSetIntOptionAParams() {
            super(16, 0);
        }

        static NetworkServiceSetIntOptionAParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetIntOptionAParams result = new NetworkServiceSetIntOptionAParams();
                result.optionA = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionA, 8);
        }
    }

    static final class NetworkServiceSetIntOptionBParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int optionB;

        NetworkServiceSetIntOptionBParams() {
            super(16, 0);
        }

        static NetworkServiceSetIntOptionBParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetIntOptionBParams result = new NetworkServiceSetIntOptionBParams();
                result.optionB = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionB, 8);
        }
    }

    static final class NetworkServiceSetIntOptionCParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int optionC;

        NetworkServiceSetIntOptionCParams() {
            super(16, 0);
        }

        static NetworkServiceSetIntOptionCParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetIntOptionCParams result = new NetworkServiceSetIntOptionCParams();
                result.optionC = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionC, 8);
        }
    }

    static final class NetworkServiceSetStringOptionParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String optionStr;

        NetworkServiceSetStringOptionParams() {
            super(16, 0);
        }

        static NetworkServiceSetStringOptionParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetStringOptionParams result = new NetworkServiceSetStringOptionParams();
                result.optionStr = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.optionStr, 8, true);
        }
    }

    static final class NetworkServiceSetStringParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String value;

        NetworkServiceSetStringParams() {
            super(16, 0);
        }

        static NetworkServiceSetStringParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetStringParams result = new NetworkServiceSetStringParams();
                result.value = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.value, 8, true);
        }
    }

    static final class NetworkServiceSetShortArrayParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public short[] value;

        NetworkServiceSetShortArrayParams() {
            super(16, 0);
        }

        static NetworkServiceSetShortArrayParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetShortArrayParams result = new NetworkServiceSetShortArrayParams();
                result.value = decoder0.readShorts(8, 1, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.value, 8, 1, -1);
        }
    }

    static final class NetworkServiceSetByteStringParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo_base.mojom.ByteString value;

        NetworkServiceSetByteStringParams() {
            super(16, 0);
        }

        static NetworkServiceSetByteStringParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetByteStringParams result = new NetworkServiceSetByteStringParams();
                result.value = org.chromium.mojo_base.mojom.ByteString.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.value, 8, true);
        }
    }

    static final class NetworkServiceSetDictionaryValueParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo_base.mojom.DictionaryValue value;

        NetworkServiceSetDictionaryValueParams() {
            super(16, 0);
        }

        static NetworkServiceSetDictionaryValueParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetDictionaryValueParams result = new NetworkServiceSetDictionaryValueParams();
                result.value = org.chromium.mojo_base.mojom.DictionaryValue.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.value, 8, true);
        }
    }

    static final class NetworkServiceSetOriginsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int type;
        public org.chromium.url.internal.mojom.Origin[] value;

        NetworkServiceSetOriginsParams() {
            super(24, 0);
        }

        static NetworkServiceSetOriginsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetOriginsParams result = new NetworkServiceSetOriginsParams();
                result.type = decoder0.readInt(8);
                {
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.value = new org.chromium.url.internal.mojom.Origin[length];
                        for (int i = 0; i < length; ++i) {
                            result.value[i] = org.chromium.url.internal.mojom.Origin.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.type, 8);
            if (this.value == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.value.length, 16, -1);
                for (int i = 0; i < this.value.length; ++i) {
                    encoder1.encode(this.value[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class NetworkServiceSetProtoWrapperParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.mojo_base.mojom.ProtoWrapper value;
        public String[] types;

        NetworkServiceSetProtoWrapperParams() {
            super(24, 0);
        }

        static NetworkServiceSetProtoWrapperParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetProtoWrapperParams result = new NetworkServiceSetProtoWrapperParams();
                result.value = org.chromium.mojo_base.mojom.ProtoWrapper.decode(decoder0.readPointer(8, true));
                {
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.types = new String[length];
                        for (int i = 0; i < length; ++i) {
                            result.types[i] = decoder1.readString(8 + 8 * i, true);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.value, 8, true);
            if (this.types == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.types.length, 16, -1);
                for (int i = 0; i < this.types.length; ++i) {
                    encoder1.encode(this.types[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class NetworkServiceSetHttpAuthStaticParamsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.HttpAuthStaticParams httpAuthStaticParams;

        NetworkServiceSetHttpAuthStaticParamsParams() {
            super(16, 0);
        }

        static NetworkServiceSetHttpAuthStaticParamsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetHttpAuthStaticParamsParams result = new NetworkServiceSetHttpAuthStaticParamsParams();
                result.httpAuthStaticParams = org.chromium.network.mojom.HttpAuthStaticParams.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.httpAuthStaticParams, 8, true);
        }
    }

    static final class NetworkServiceSetHttpAuthDynamicParamsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.HttpAuthDynamicParams httpAuthDynamicParams;

        NetworkServiceSetHttpAuthDynamicParamsParams() {
            super(16, 0);
        }

        static NetworkServiceSetHttpAuthDynamicParamsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetHttpAuthDynamicParamsParams result = new NetworkServiceSetHttpAuthDynamicParamsParams();
                result.httpAuthDynamicParams = org.chromium.network.mojom.HttpAuthDynamicParams.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.httpAuthDynamicParams, 8, true);
        }
    }

    static final class NetworkServiceSetDnsOverHttpsConfigParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
        public boolean secureDnsAvailable;
        public boolean secureDnsEnabled;
        public int secureDnsMode;
        public org.chromium.network.mojom.DnsOverHttpsConfig dohConfig;
        public boolean additionalDnsQueryTypesEnabled;

        NetworkServiceSetDnsOverHttpsConfigParams() {
            super(48, 0);
        }

        static NetworkServiceSetDnsOverHttpsConfigParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetDnsOverHttpsConfigParams result = new NetworkServiceSetDnsOverHttpsConfigParams();
                result.secureDnsAvailable = decoder0.readBoolean(8, 0);
                result.secureDnsEnabled = decoder0.readBoolean(16, 0);
                result.secureDnsMode = decoder0.readInt(24);
                result.dohConfig = org.chromium.network.mojom.DnsOverHttpsConfig.decode(decoder0.readPointer(32, true));
                result.additionalDnsQueryTypesEnabled = decoder0.readBoolean(40, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.secureDnsAvailable, 8, 0);
            encoder0.encode(this.secureDnsEnabled, 16, 0);
            encoder0.encode(this.secureDnsMode, 24);
            encoder0.encode(this.dohConfig, 32, true);
            encoder0.encode(this.additionalDnsQueryTypesEnabled, 40, 0);
        }
    }

    static final class NetworkServiceCreateUrlLoaderParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(64, 0)};
        public int[] processIds;
        public org.chromium.mojo.system.DataPipe.ConsumerHandle urlLoader;
        public org.chromium.mojo.system.DataPipe.ProducerHandle urlLoaderClient;
        public org.chromium.network.mojom.UrlLoader url;
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.UrlLoaderClient> urlLoaderClientRequest;
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.UrlLoader> urlLoaderRequest;
        public org.chromium.network.mojom.UrlLoaderClient urlLoaderClient2;

        NetworkServiceCreateUrlLoaderParams() {
            super(64, 0);
        }

        static NetworkServiceCreateUrlLoaderParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceCreateUrlLoaderParams result = new NetworkServiceCreateUrlLoaderParams();
                result.processIds = decoder0.readInts(8, 1, -1);
                result.urlLoader = decoder0.readConsumerHandle(16, true);
                result.urlLoaderClient = decoder0.readProducerHandle(24, true);
                result.url = decoder0.readServiceInterface(32, true, org.chromium.network.mojom.UrlLoader.MANAGER);
                result.urlLoaderClientRequest = decoder0.readInterfaceRequest(40, true);
                result.urlLoaderRequest = decoder0.readInterfaceRequest(48, true);
                result.urlLoaderClient2 = decoder0.readServiceInterface(56, true, org.chromium.network.mojom.UrlLoaderClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.processIds, 8, 1, -1);
            encoder0.encode(this.urlLoader, 16, true);
            encoder0.encode(this.urlLoaderClient, 24, true);
            encoder0.encode(this.url, 32, true, org.chromium.network.mojom.UrlLoader.MANAGER);
            encoder0.encode(this.urlLoaderClientRequest, 40, true);
            encoder0.encode(this.urlLoaderRequest, 48, true);
            encoder0.encode(this.urlLoaderClient2, 56, true, org.chromium.network.mojom.UrlLoaderClient.MANAGER);
        }
    }

    static final class NetworkServiceSetSctAuditingConfigurationParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.SctAuditingConfiguration configuration;

        NetworkServiceSetSctAuditingConfigurationParams() {
            super(16, 0);
        }

        static NetworkServiceSetSctAuditingConfigurationParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetSctAuditingConfigurationParams result = new NetworkServiceSetSctAuditingConfigurationParams();
                result.configuration = org.chromium.network.mojom.SctAuditingConfiguration.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.configuration, 8, true);
        }
    }

    static final class NetworkServiceSetContentSettingPatternsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.content_settings.mojom.ContentSettingPatternSource[] cookiePatternSources;

        NetworkServiceSetContentSettingPatternsParams() {
            super(16, 0);
        }

        static NetworkServiceSetContentSettingPatternsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceSetContentSettingPatternsParams result = new NetworkServiceSetContentSettingPatternsParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.cookiePatternSources = new org.chromium.content_settings.mojom.ContentSettingPatternSource[length];
                        for (int i = 0; i < length; ++i) {
                            result.cookiePatternSources[i] = org.chromium.content_settings.mojom.ContentSettingPatternSource.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.cookiePatternSources == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.cookiePatternSources.length, 8, -1);
                for (int i = 0; i < this.cookiePatternSources.length; ++i) {
                    encoder1.encode(this.cookiePatternSources[i], 8 + 8 * i, true);
                }
            }
        }
    }
}
