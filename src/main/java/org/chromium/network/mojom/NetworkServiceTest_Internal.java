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
 * Manager, Proxy, Stub and parameter structs of NetworkServiceTest, written from the methods NetworkServiceTest declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class NetworkServiceTest_Internal {

    public static final Interface.Manager<NetworkServiceTest, NetworkServiceTest.Proxy> MANAGER =
            new Interface.Manager<NetworkServiceTest, NetworkServiceTest.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.NetworkServiceTest";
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
                public Stub buildStub(Core core, NetworkServiceTest impl) {
                    return new Stub(core, impl);
                }

                @Override
                public NetworkServiceTest[] buildArray(int size) {
                    return new NetworkServiceTest[size];
                }
            };

    static final int LOG_ORDINAL = 26;
    static final int SET_TEST_STRING_OPTION_ORDINAL = 25;
    static final int FORCE_NETWORK_QUALITY_ESTIMATOR_REPORT_WIFI_AS_SLOW2_G_ORDINAL = 24;
    static final int ADD_RULES_ORDINAL = 23;
    static final int CREATE_SIMPLE_CACHE_ORDINAL = 22;
    static final int SET_SCT_AUDITING_RETRY_DELAY_ORDINAL = 21;
    static final int IS_HAPPY_EYEBALLS_V3_ENABLED_ORDINAL = 20;
    static final int SET_I_PV6_PROBE_RESULT_ORDINAL = 19;
    static final int SET_STRING_ORDINAL = 18;
    static final int ENUMERATE_FILES_ORDINAL = 17;
    static final int OPEN_FILE_ORDINAL = 16;
    static final int ALLOWS_GSSAPI_LIBRARY_LOAD_ORDINAL = 15;
    static final int SET_TEST_DOH_CONFIG_ORDINAL = 14;
    static final int RESOLVE_OWN_HOSTNAME_WITH_SYSTEM_DNS_ORDINAL = 13;
    static final int GET_ENVIRONMENT_VARIABLE_VALUE_ORDINAL = 12;
    static final int GET_PEER_TO_PEER_CONNECTIONS_COUNT_CHANGE_ORDINAL = 11;
    static final int MAKE_REQUEST_TO_SERVER_ORDINAL = 10;
    static final int MOCK_CERT_VERIFIER_ADD_RESULT_FOR_CERT_AND_HOST_ORDINAL = 9;
    static final int SET_ALLOW_NETWORK_ACCESS_TO_HOST_RESOLUTIONS_ORDINAL = 8;
    static final int TRIGGER_TEST_HOOK_ORDINAL = 7;
    static final int CLEAR_TEST_STATE_ORDINAL = 6;
    static final int SET_TRANSPORT_SECURITY_STATE_SOURCE_ORDINAL = 5;
    static final int MOCK_CERT_VERIFIER_SET_DEFAULT_RESULT_ORDINAL = 4;
    static final int GET_LATEST_MEMORY_PRESSURE_LEVEL_ORDINAL = 3;
    static final int SIMULATE_NETWORK_QUALITY_CHANGE_ORDINAL = 2;
    static final int SIMULATE_NETWORK_CHANGE_ORDINAL = 1;
    static final int REPLACE_SYSTEM_DNS_CONFIG_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements NetworkServiceTest.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void replaceSystemDnsConfig(ReplaceSystemDnsConfig_Response callback) {
            NetworkServiceTestReplaceSystemDnsConfigParams _message = new NetworkServiceTestReplaceSystemDnsConfigParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REPLACE_SYSTEM_DNS_CONFIG_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestReplaceSystemDnsConfigResponseParamsForwardToCallback(callback));
        }

        @Override
        public void simulateNetworkChange(int type, SimulateNetworkChange_Response callback) {
            NetworkServiceTestSimulateNetworkChangeParams _message = new NetworkServiceTestSimulateNetworkChangeParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SIMULATE_NETWORK_CHANGE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestSimulateNetworkChangeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void simulateNetworkQualityChange(int connectionType, SimulateNetworkQualityChange_Response callback) {
            NetworkServiceTestSimulateNetworkQualityChangeParams _message = new NetworkServiceTestSimulateNetworkQualityChangeParams();
            _message.connectionType = connectionType;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SIMULATE_NETWORK_QUALITY_CHANGE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestSimulateNetworkQualityChangeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getLatestMemoryPressureLevel(GetLatestMemoryPressureLevel_Response callback) {
            NetworkServiceTestGetLatestMemoryPressureLevelParams _message = new NetworkServiceTestGetLatestMemoryPressureLevelParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_LATEST_MEMORY_PRESSURE_LEVEL_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestGetLatestMemoryPressureLevelResponseParamsForwardToCallback(callback));
        }

        @Override
        public void mockCertVerifierSetDefaultResult(int defaultResult, MockCertVerifierSetDefaultResult_Response callback) {
            NetworkServiceTestMockCertVerifierSetDefaultResultParams _message = new NetworkServiceTestMockCertVerifierSetDefaultResultParams();
            _message.defaultResult = defaultResult;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(MOCK_CERT_VERIFIER_SET_DEFAULT_RESULT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestMockCertVerifierSetDefaultResultResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setTransportSecurityStateSource(short reportingPort, SetTransportSecurityStateSource_Response callback) {
            NetworkServiceTestSetTransportSecurityStateSourceParams _message = new NetworkServiceTestSetTransportSecurityStateSourceParams();
            _message.reportingPort = reportingPort;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_TRANSPORT_SECURITY_STATE_SOURCE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestSetTransportSecurityStateSourceResponseParamsForwardToCallback(callback));
        }

        @Override
        public void clearTestState() {
            NetworkServiceTestClearTestStateParams _message = new NetworkServiceTestClearTestStateParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CLEAR_TEST_STATE_ORDINAL)));
        }

        @Override
        public void triggerTestHook() {
            NetworkServiceTestTriggerTestHookParams _message = new NetworkServiceTestTriggerTestHookParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(TRIGGER_TEST_HOOK_ORDINAL)));
        }

        @Override
        public void setAllowNetworkAccessToHostResolutions(SetAllowNetworkAccessToHostResolutions_Response callback) {
            NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams _message = new NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_ALLOW_NETWORK_ACCESS_TO_HOST_RESOLUTIONS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void mockCertVerifierAddResultForCertAndHost(org.chromium.network.mojom.X509Certificate certificate, String hostname, org.chromium.network.mojom.CertVerifyResult verifyResult, int netError, MockCertVerifierAddResultForCertAndHost_Response callback) {
            NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams _message = new NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams();
            _message.certificate = certificate;
            _message.hostname = hostname;
            _message.verifyResult = verifyResult;
            _message.netError = netError;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(MOCK_CERT_VERIFIER_ADD_RESULT_FOR_CERT_AND_HOST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParamsForwardToCallback(callback));
        }

        @Override
        public void makeRequestToServer(org.chromium.network.mojom.TransferableSocket socket, org.chromium.network.mojom.IpEndPoint serverEndpoint, MakeRequestToServer_Response callback) {
            NetworkServiceTestMakeRequestToServerParams _message = new NetworkServiceTestMakeRequestToServerParams();
            _message.socket = socket;
            _message.serverEndpoint = serverEndpoint;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(MAKE_REQUEST_TO_SERVER_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestMakeRequestToServerResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getPeerToPeerConnectionsCountChange(GetPeerToPeerConnectionsCountChange_Response callback) {
            NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams _message = new NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_PEER_TO_PEER_CONNECTIONS_COUNT_CHANGE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getEnvironmentVariableValue(String name, GetEnvironmentVariableValue_Response callback) {
            NetworkServiceTestGetEnvironmentVariableValueParams _message = new NetworkServiceTestGetEnvironmentVariableValueParams();
            _message.name = name;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_ENVIRONMENT_VARIABLE_VALUE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestGetEnvironmentVariableValueResponseParamsForwardToCallback(callback));
        }

        @Override
        public void resolveOwnHostnameWithSystemDns(ResolveOwnHostnameWithSystemDns_Response callback) {
            NetworkServiceTestResolveOwnHostnameWithSystemDnsParams _message = new NetworkServiceTestResolveOwnHostnameWithSystemDnsParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RESOLVE_OWN_HOSTNAME_WITH_SYSTEM_DNS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setTestDohConfig(int mode, org.chromium.network.mojom.DnsOverHttpsConfig config, SetTestDohConfig_Response callback) {
            NetworkServiceTestSetTestDohConfigParams _message = new NetworkServiceTestSetTestDohConfigParams();
            _message.mode = mode;
            _message.config = config;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_TEST_DOH_CONFIG_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestSetTestDohConfigResponseParamsForwardToCallback(callback));
        }

        @Override
        public void allowsGssapiLibraryLoad(AllowsGssapiLibraryLoad_Response callback) {
            NetworkServiceTestAllowsGssapiLibraryLoadParams _message = new NetworkServiceTestAllowsGssapiLibraryLoadParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ALLOWS_GSSAPI_LIBRARY_LOAD_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestAllowsGssapiLibraryLoadResponseParamsForwardToCallback(callback));
        }

        @Override
        public void openFile(org.chromium.mojo_base.mojom.FilePath path, OpenFile_Response callback) {
            NetworkServiceTestOpenFileParams _message = new NetworkServiceTestOpenFileParams();
            _message.path = path;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(OPEN_FILE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestOpenFileResponseParamsForwardToCallback(callback));
        }

        @Override
        public void enumerateFiles(org.chromium.mojo_base.mojom.FilePath path, org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory file_operations_factory, EnumerateFiles_Response callback) {
            NetworkServiceTestEnumerateFilesParams _message = new NetworkServiceTestEnumerateFilesParams();
            _message.path = path;
            _message.file_operations_factory = file_operations_factory;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ENUMERATE_FILES_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestEnumerateFilesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setString(String s) {
            NetworkServiceTestSetStringParams _message = new NetworkServiceTestSetStringParams();
            _message.s = s;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_STRING_ORDINAL)));
        }

        @Override
        public void setIPv6ProbeResult(boolean result, SetIPv6ProbeResult_Response callback) {
            NetworkServiceTestSetIPv6ProbeResultParams _message = new NetworkServiceTestSetIPv6ProbeResultParams();
            _message.result = result;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_I_PV6_PROBE_RESULT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestSetIPv6ProbeResultResponseParamsForwardToCallback(callback));
        }

        @Override
        public void isHappyEyeballsV3Enabled(IsHappyEyeballsV3Enabled_Response callback) {
            NetworkServiceTestIsHappyEyeballsV3EnabledParams _message = new NetworkServiceTestIsHappyEyeballsV3EnabledParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(IS_HAPPY_EYEBALLS_V3_ENABLED_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestIsHappyEyeballsV3EnabledResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setSctAuditingRetryDelay(org.chromium.mojo_base.mojom.TimeDelta delay, SetSctAuditingRetryDelay_Response callback) {
            NetworkServiceTestSetSctAuditingRetryDelayParams _message = new NetworkServiceTestSetSctAuditingRetryDelayParams();
            _message.delay = delay;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_SCT_AUDITING_RETRY_DELAY_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestSetSctAuditingRetryDelayResponseParamsForwardToCallback(callback));
        }

        @Override
        public void createSimpleCache(org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory fileOperationsFactory, org.chromium.mojo_base.mojom.FilePath path, boolean optimisticOperationsEnabled, CreateSimpleCache_Response callback) {
            NetworkServiceTestCreateSimpleCacheParams _message = new NetworkServiceTestCreateSimpleCacheParams();
            _message.fileOperationsFactory = fileOperationsFactory;
            _message.path = path;
            _message.optimisticOperationsEnabled = optimisticOperationsEnabled;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CREATE_SIMPLE_CACHE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestCreateSimpleCacheResponseParamsForwardToCallback(callback));
        }

        @Override
        public void addRules(org.chromium.network.mojom.Rule[] rules, AddRules_Response callback) {
            NetworkServiceTestAddRulesParams _message = new NetworkServiceTestAddRulesParams();
            _message.rules = rules;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ADD_RULES_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestAddRulesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void forceNetworkQualityEstimatorReportWifiAsSlow2G(ForceNetworkQualityEstimatorReportWifiAsSlow2G_Response callback) {
            NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams _message = new NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(FORCE_NETWORK_QUALITY_ESTIMATOR_REPORT_WIFI_AS_SLOW2_G_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setTestStringOption(String value) {
            NetworkServiceTestSetTestStringOptionParams _message = new NetworkServiceTestSetTestStringOptionParams();
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_TEST_STRING_OPTION_ORDINAL)));
        }

        @Override
        public void log(String message, Log_Response callback) {
            NetworkServiceTestLogParams _message = new NetworkServiceTestLogParams();
            _message.message = message;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(LOG_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new NetworkServiceTestLogResponseParamsForwardToCallback(callback));
        }
    }

    static final class Stub extends Interface.Stub<NetworkServiceTest> {

        Stub(Core core, NetworkServiceTest impl) {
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
                    case CLEAR_TEST_STATE_ORDINAL: {
                        NetworkServiceTestClearTestStateParams data = NetworkServiceTestClearTestStateParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().clearTestState();
                        return true;
                    }
                    case TRIGGER_TEST_HOOK_ORDINAL: {
                        NetworkServiceTestTriggerTestHookParams data = NetworkServiceTestTriggerTestHookParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().triggerTestHook();
                        return true;
                    }
                    case SET_STRING_ORDINAL: {
                        NetworkServiceTestSetStringParams data = NetworkServiceTestSetStringParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setString(data.s);
                        return true;
                    }
                    case SET_TEST_STRING_OPTION_ORDINAL: {
                        NetworkServiceTestSetTestStringOptionParams data = NetworkServiceTestSetTestStringOptionParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setTestStringOption(data.value);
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
                    case REPLACE_SYSTEM_DNS_CONFIG_ORDINAL: {
                        NetworkServiceTestReplaceSystemDnsConfigParams data = NetworkServiceTestReplaceSystemDnsConfigParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().replaceSystemDnsConfig(new NetworkServiceTestReplaceSystemDnsConfigResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SIMULATE_NETWORK_CHANGE_ORDINAL: {
                        NetworkServiceTestSimulateNetworkChangeParams data = NetworkServiceTestSimulateNetworkChangeParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().simulateNetworkChange(data.type, new NetworkServiceTestSimulateNetworkChangeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SIMULATE_NETWORK_QUALITY_CHANGE_ORDINAL: {
                        NetworkServiceTestSimulateNetworkQualityChangeParams data = NetworkServiceTestSimulateNetworkQualityChangeParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().simulateNetworkQualityChange(data.connectionType, new NetworkServiceTestSimulateNetworkQualityChangeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_LATEST_MEMORY_PRESSURE_LEVEL_ORDINAL: {
                        NetworkServiceTestGetLatestMemoryPressureLevelParams data = NetworkServiceTestGetLatestMemoryPressureLevelParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getLatestMemoryPressureLevel(new NetworkServiceTestGetLatestMemoryPressureLevelResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case MOCK_CERT_VERIFIER_SET_DEFAULT_RESULT_ORDINAL: {
                        NetworkServiceTestMockCertVerifierSetDefaultResultParams data = NetworkServiceTestMockCertVerifierSetDefaultResultParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().mockCertVerifierSetDefaultResult(data.defaultResult, new NetworkServiceTestMockCertVerifierSetDefaultResultResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_TRANSPORT_SECURITY_STATE_SOURCE_ORDINAL: {
                        NetworkServiceTestSetTransportSecurityStateSourceParams data = NetworkServiceTestSetTransportSecurityStateSourceParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setTransportSecurityStateSource(data.reportingPort, new NetworkServiceTestSetTransportSecurityStateSourceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_ALLOW_NETWORK_ACCESS_TO_HOST_RESOLUTIONS_ORDINAL: {
                        NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams data = NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setAllowNetworkAccessToHostResolutions(new NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case MOCK_CERT_VERIFIER_ADD_RESULT_FOR_CERT_AND_HOST_ORDINAL: {
                        NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams data = NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().mockCertVerifierAddResultForCertAndHost(data.certificate, data.hostname, data.verifyResult, data.netError, new NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case MAKE_REQUEST_TO_SERVER_ORDINAL: {
                        NetworkServiceTestMakeRequestToServerParams data = NetworkServiceTestMakeRequestToServerParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().makeRequestToServer(data.socket, data.serverEndpoint, new NetworkServiceTestMakeRequestToServerResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_PEER_TO_PEER_CONNECTIONS_COUNT_CHANGE_ORDINAL: {
                        NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams data = NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getPeerToPeerConnectionsCountChange(new NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_ENVIRONMENT_VARIABLE_VALUE_ORDINAL: {
                        NetworkServiceTestGetEnvironmentVariableValueParams data = NetworkServiceTestGetEnvironmentVariableValueParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getEnvironmentVariableValue(data.name, new NetworkServiceTestGetEnvironmentVariableValueResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case RESOLVE_OWN_HOSTNAME_WITH_SYSTEM_DNS_ORDINAL: {
                        NetworkServiceTestResolveOwnHostnameWithSystemDnsParams data = NetworkServiceTestResolveOwnHostnameWithSystemDnsParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().resolveOwnHostnameWithSystemDns(new NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_TEST_DOH_CONFIG_ORDINAL: {
                        NetworkServiceTestSetTestDohConfigParams data = NetworkServiceTestSetTestDohConfigParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setTestDohConfig(data.mode, data.config, new NetworkServiceTestSetTestDohConfigResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ALLOWS_GSSAPI_LIBRARY_LOAD_ORDINAL: {
                        NetworkServiceTestAllowsGssapiLibraryLoadParams data = NetworkServiceTestAllowsGssapiLibraryLoadParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().allowsGssapiLibraryLoad(new NetworkServiceTestAllowsGssapiLibraryLoadResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case OPEN_FILE_ORDINAL: {
                        NetworkServiceTestOpenFileParams data = NetworkServiceTestOpenFileParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().openFile(data.path, new NetworkServiceTestOpenFileResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ENUMERATE_FILES_ORDINAL: {
                        NetworkServiceTestEnumerateFilesParams data = NetworkServiceTestEnumerateFilesParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().enumerateFiles(data.path, data.file_operations_factory, new NetworkServiceTestEnumerateFilesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_I_PV6_PROBE_RESULT_ORDINAL: {
                        NetworkServiceTestSetIPv6ProbeResultParams data = NetworkServiceTestSetIPv6ProbeResultParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setIPv6ProbeResult(data.result, new NetworkServiceTestSetIPv6ProbeResultResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case IS_HAPPY_EYEBALLS_V3_ENABLED_ORDINAL: {
                        NetworkServiceTestIsHappyEyeballsV3EnabledParams data = NetworkServiceTestIsHappyEyeballsV3EnabledParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().isHappyEyeballsV3Enabled(new NetworkServiceTestIsHappyEyeballsV3EnabledResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_SCT_AUDITING_RETRY_DELAY_ORDINAL: {
                        NetworkServiceTestSetSctAuditingRetryDelayParams data = NetworkServiceTestSetSctAuditingRetryDelayParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setSctAuditingRetryDelay(data.delay, new NetworkServiceTestSetSctAuditingRetryDelayResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CREATE_SIMPLE_CACHE_ORDINAL: {
                        NetworkServiceTestCreateSimpleCacheParams data = NetworkServiceTestCreateSimpleCacheParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().createSimpleCache(data.fileOperationsFactory, data.path, data.optimisticOperationsEnabled, new NetworkServiceTestCreateSimpleCacheResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ADD_RULES_ORDINAL: {
                        NetworkServiceTestAddRulesParams data = NetworkServiceTestAddRulesParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().addRules(data.rules, new NetworkServiceTestAddRulesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case FORCE_NETWORK_QUALITY_ESTIMATOR_REPORT_WIFI_AS_SLOW2_G_ORDINAL: {
                        NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams data = NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().forceNetworkQualityEstimatorReportWifiAsSlow2G(new NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case LOG_ORDINAL: {
                        NetworkServiceTestLogParams data = NetworkServiceTestLogParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().log(data.message, new NetworkServiceTestLogResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class NetworkServiceTestReplaceSystemDnsConfigResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.ReplaceSystemDnsConfig_Response mCallback;

        NetworkServiceTestReplaceSystemDnsConfigResponseParamsForwardToCallback(NetworkServiceTest.ReplaceSystemDnsConfig_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REPLACE_SYSTEM_DNS_CONFIG_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestReplaceSystemDnsConfigResponseParams response = NetworkServiceTestReplaceSystemDnsConfigResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestReplaceSystemDnsConfigResponseParamsProxyToResponder implements NetworkServiceTest.ReplaceSystemDnsConfig_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestReplaceSystemDnsConfigResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestReplaceSystemDnsConfigResponseParams _response = new NetworkServiceTestReplaceSystemDnsConfigResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(REPLACE_SYSTEM_DNS_CONFIG_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestSimulateNetworkChangeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.SimulateNetworkChange_Response mCallback;

        NetworkServiceTestSimulateNetworkChangeResponseParamsForwardToCallback(NetworkServiceTest.SimulateNetworkChange_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SIMULATE_NETWORK_CHANGE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestSimulateNetworkChangeResponseParams response = NetworkServiceTestSimulateNetworkChangeResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestSimulateNetworkChangeResponseParamsProxyToResponder implements NetworkServiceTest.SimulateNetworkChange_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestSimulateNetworkChangeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestSimulateNetworkChangeResponseParams _response = new NetworkServiceTestSimulateNetworkChangeResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SIMULATE_NETWORK_CHANGE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestSimulateNetworkQualityChangeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.SimulateNetworkQualityChange_Response mCallback;

        NetworkServiceTestSimulateNetworkQualityChangeResponseParamsForwardToCallback(NetworkServiceTest.SimulateNetworkQualityChange_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SIMULATE_NETWORK_QUALITY_CHANGE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestSimulateNetworkQualityChangeResponseParams response = NetworkServiceTestSimulateNetworkQualityChangeResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestSimulateNetworkQualityChangeResponseParamsProxyToResponder implements NetworkServiceTest.SimulateNetworkQualityChange_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestSimulateNetworkQualityChangeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestSimulateNetworkQualityChangeResponseParams _response = new NetworkServiceTestSimulateNetworkQualityChangeResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SIMULATE_NETWORK_QUALITY_CHANGE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestGetLatestMemoryPressureLevelResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.GetLatestMemoryPressureLevel_Response mCallback;

        NetworkServiceTestGetLatestMemoryPressureLevelResponseParamsForwardToCallback(NetworkServiceTest.GetLatestMemoryPressureLevel_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_LATEST_MEMORY_PRESSURE_LEVEL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestGetLatestMemoryPressureLevelResponseParams response = NetworkServiceTestGetLatestMemoryPressureLevelResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onMemoryPressureLevel(response.level);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestGetLatestMemoryPressureLevelResponseParamsProxyToResponder implements NetworkServiceTest.GetLatestMemoryPressureLevel_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestGetLatestMemoryPressureLevelResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onMemoryPressureLevel(int level) {
            NetworkServiceTestGetLatestMemoryPressureLevelResponseParams _response = new NetworkServiceTestGetLatestMemoryPressureLevelResponseParams();
            _response.level = level;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_LATEST_MEMORY_PRESSURE_LEVEL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestMockCertVerifierSetDefaultResultResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.MockCertVerifierSetDefaultResult_Response mCallback;

        NetworkServiceTestMockCertVerifierSetDefaultResultResponseParamsForwardToCallback(NetworkServiceTest.MockCertVerifierSetDefaultResult_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(MOCK_CERT_VERIFIER_SET_DEFAULT_RESULT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams response = NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestMockCertVerifierSetDefaultResultResponseParamsProxyToResponder implements NetworkServiceTest.MockCertVerifierSetDefaultResult_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestMockCertVerifierSetDefaultResultResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams _response = new NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(MOCK_CERT_VERIFIER_SET_DEFAULT_RESULT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestSetTransportSecurityStateSourceResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.SetTransportSecurityStateSource_Response mCallback;

        NetworkServiceTestSetTransportSecurityStateSourceResponseParamsForwardToCallback(NetworkServiceTest.SetTransportSecurityStateSource_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_TRANSPORT_SECURITY_STATE_SOURCE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestSetTransportSecurityStateSourceResponseParams response = NetworkServiceTestSetTransportSecurityStateSourceResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestSetTransportSecurityStateSourceResponseParamsProxyToResponder implements NetworkServiceTest.SetTransportSecurityStateSource_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestSetTransportSecurityStateSourceResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestSetTransportSecurityStateSourceResponseParams _response = new NetworkServiceTestSetTransportSecurityStateSourceResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_TRANSPORT_SECURITY_STATE_SOURCE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.SetAllowNetworkAccessToHostResolutions_Response mCallback;

        NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParamsForwardToCallback(NetworkServiceTest.SetAllowNetworkAccessToHostResolutions_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_ALLOW_NETWORK_ACCESS_TO_HOST_RESOLUTIONS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams response = NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParamsProxyToResponder implements NetworkServiceTest.SetAllowNetworkAccessToHostResolutions_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams _response = new NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_ALLOW_NETWORK_ACCESS_TO_HOST_RESOLUTIONS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.MockCertVerifierAddResultForCertAndHost_Response mCallback;

        NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParamsForwardToCallback(NetworkServiceTest.MockCertVerifierAddResultForCertAndHost_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(MOCK_CERT_VERIFIER_ADD_RESULT_FOR_CERT_AND_HOST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams response = NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParamsProxyToResponder implements NetworkServiceTest.MockCertVerifierAddResultForCertAndHost_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams _response = new NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(MOCK_CERT_VERIFIER_ADD_RESULT_FOR_CERT_AND_HOST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestMakeRequestToServerResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.MakeRequestToServer_Response mCallback;

        NetworkServiceTestMakeRequestToServerResponseParamsForwardToCallback(NetworkServiceTest.MakeRequestToServer_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(MAKE_REQUEST_TO_SERVER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestMakeRequestToServerResponseParams response = NetworkServiceTestMakeRequestToServerResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onRequestToServerMade(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestMakeRequestToServerResponseParamsProxyToResponder implements NetworkServiceTest.MakeRequestToServer_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestMakeRequestToServerResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onRequestToServerMade(boolean result) {
            NetworkServiceTestMakeRequestToServerResponseParams _response = new NetworkServiceTestMakeRequestToServerResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(MAKE_REQUEST_TO_SERVER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.GetPeerToPeerConnectionsCountChange_Response mCallback;

        NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParamsForwardToCallback(NetworkServiceTest.GetPeerToPeerConnectionsCountChange_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_PEER_TO_PEER_CONNECTIONS_COUNT_CHANGE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams response = NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onPeerToPeerConnectionsCountChange(response.newConnectionsCount);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParamsProxyToResponder implements NetworkServiceTest.GetPeerToPeerConnectionsCountChange_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onPeerToPeerConnectionsCountChange(int newConnectionsCount) {
            NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams _response = new NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams();
            _response.newConnectionsCount = newConnectionsCount;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_PEER_TO_PEER_CONNECTIONS_COUNT_CHANGE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestGetEnvironmentVariableValueResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.GetEnvironmentVariableValue_Response mCallback;

        NetworkServiceTestGetEnvironmentVariableValueResponseParamsForwardToCallback(NetworkServiceTest.GetEnvironmentVariableValue_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_ENVIRONMENT_VARIABLE_VALUE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestGetEnvironmentVariableValueResponseParams response = NetworkServiceTestGetEnvironmentVariableValueResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onEnvironmentVariableValue(response.value);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestGetEnvironmentVariableValueResponseParamsProxyToResponder implements NetworkServiceTest.GetEnvironmentVariableValue_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestGetEnvironmentVariableValueResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onEnvironmentVariableValue(String value) {
            NetworkServiceTestGetEnvironmentVariableValueResponseParams _response = new NetworkServiceTestGetEnvironmentVariableValueResponseParams();
            _response.value = value;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_ENVIRONMENT_VARIABLE_VALUE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.ResolveOwnHostnameWithSystemDns_Response mCallback;

        NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParamsForwardToCallback(NetworkServiceTest.ResolveOwnHostnameWithSystemDns_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(RESOLVE_OWN_HOSTNAME_WITH_SYSTEM_DNS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams response = NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onOwnHostnameResolved(response.addresses, response.netError, response.durationUs);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParamsProxyToResponder implements NetworkServiceTest.ResolveOwnHostnameWithSystemDns_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onOwnHostnameResolved(org.chromium.network.mojom.AddressList addresses, int netError, int durationUs) {
            NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams _response = new NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams();
            _response.addresses = addresses;
            _response.netError = netError;
            _response.durationUs = durationUs;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(RESOLVE_OWN_HOSTNAME_WITH_SYSTEM_DNS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestSetTestDohConfigResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.SetTestDohConfig_Response mCallback;

        NetworkServiceTestSetTestDohConfigResponseParamsForwardToCallback(NetworkServiceTest.SetTestDohConfig_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_TEST_DOH_CONFIG_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestSetTestDohConfigResponseParams response = NetworkServiceTestSetTestDohConfigResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestSetTestDohConfigResponseParamsProxyToResponder implements NetworkServiceTest.SetTestDohConfig_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestSetTestDohConfigResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestSetTestDohConfigResponseParams _response = new NetworkServiceTestSetTestDohConfigResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_TEST_DOH_CONFIG_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestAllowsGssapiLibraryLoadResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.AllowsGssapiLibraryLoad_Response mCallback;

        NetworkServiceTestAllowsGssapiLibraryLoadResponseParamsForwardToCallback(NetworkServiceTest.AllowsGssapiLibraryLoad_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ALLOWS_GSSAPI_LIBRARY_LOAD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestAllowsGssapiLibraryLoadResponseParams response = NetworkServiceTestAllowsGssapiLibraryLoadResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onGssapiLoadAllowed(response.allowed);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestAllowsGssapiLibraryLoadResponseParamsProxyToResponder implements NetworkServiceTest.AllowsGssapiLibraryLoad_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestAllowsGssapiLibraryLoadResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onGssapiLoadAllowed(boolean allowed) {
            NetworkServiceTestAllowsGssapiLibraryLoadResponseParams _response = new NetworkServiceTestAllowsGssapiLibraryLoadResponseParams();
            _response.allowed = allowed;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(ALLOWS_GSSAPI_LIBRARY_LOAD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestOpenFileResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.OpenFile_Response mCallback;

        NetworkServiceTestOpenFileResponseParamsForwardToCallback(NetworkServiceTest.OpenFile_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(OPEN_FILE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestOpenFileResponseParams response = NetworkServiceTestOpenFileResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onFileOpened(response.opened);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestOpenFileResponseParamsProxyToResponder implements NetworkServiceTest.OpenFile_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestOpenFileResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onFileOpened(boolean opened) {
            NetworkServiceTestOpenFileResponseParams _response = new NetworkServiceTestOpenFileResponseParams();
            _response.opened = opened;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(OPEN_FILE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestEnumerateFilesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.EnumerateFiles_Response mCallback;

        NetworkServiceTestEnumerateFilesResponseParamsForwardToCallback(NetworkServiceTest.EnumerateFiles_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ENUMERATE_FILES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestEnumerateFilesResponseParams response = NetworkServiceTestEnumerateFilesResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onFilesEnumerated(response.entries, response.final_result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestEnumerateFilesResponseParamsProxyToResponder implements NetworkServiceTest.EnumerateFiles_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestEnumerateFilesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onFilesEnumerated(org.chromium.network.mojom.FileEnumerationEntry[] entries, boolean final_result) {
            NetworkServiceTestEnumerateFilesResponseParams _response = new NetworkServiceTestEnumerateFilesResponseParams();
            _response.entries = entries;
            _response.final_result = final_result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(ENUMERATE_FILES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestSetIPv6ProbeResultResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.SetIPv6ProbeResult_Response mCallback;

        NetworkServiceTestSetIPv6ProbeResultResponseParamsForwardToCallback(NetworkServiceTest.SetIPv6ProbeResult_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_I_PV6_PROBE_RESULT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestSetIPv6ProbeResultResponseParams response = NetworkServiceTestSetIPv6ProbeResultResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestSetIPv6ProbeResultResponseParamsProxyToResponder implements NetworkServiceTest.SetIPv6ProbeResult_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestSetIPv6ProbeResultResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestSetIPv6ProbeResultResponseParams _response = new NetworkServiceTestSetIPv6ProbeResultResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_I_PV6_PROBE_RESULT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestIsHappyEyeballsV3EnabledResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.IsHappyEyeballsV3Enabled_Response mCallback;

        NetworkServiceTestIsHappyEyeballsV3EnabledResponseParamsForwardToCallback(NetworkServiceTest.IsHappyEyeballsV3Enabled_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(IS_HAPPY_EYEBALLS_V3_ENABLED_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams response = NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onHappyEyeballsV3Enabled(response.enabled);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestIsHappyEyeballsV3EnabledResponseParamsProxyToResponder implements NetworkServiceTest.IsHappyEyeballsV3Enabled_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestIsHappyEyeballsV3EnabledResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onHappyEyeballsV3Enabled(boolean enabled) {
            NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams _response = new NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams();
            _response.enabled = enabled;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(IS_HAPPY_EYEBALLS_V3_ENABLED_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestSetSctAuditingRetryDelayResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.SetSctAuditingRetryDelay_Response mCallback;

        NetworkServiceTestSetSctAuditingRetryDelayResponseParamsForwardToCallback(NetworkServiceTest.SetSctAuditingRetryDelay_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_SCT_AUDITING_RETRY_DELAY_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestSetSctAuditingRetryDelayResponseParams response = NetworkServiceTestSetSctAuditingRetryDelayResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestSetSctAuditingRetryDelayResponseParamsProxyToResponder implements NetworkServiceTest.SetSctAuditingRetryDelay_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestSetSctAuditingRetryDelayResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestSetSctAuditingRetryDelayResponseParams _response = new NetworkServiceTestSetSctAuditingRetryDelayResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_SCT_AUDITING_RETRY_DELAY_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestCreateSimpleCacheResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.CreateSimpleCache_Response mCallback;

        NetworkServiceTestCreateSimpleCacheResponseParamsForwardToCallback(NetworkServiceTest.CreateSimpleCache_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CREATE_SIMPLE_CACHE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestCreateSimpleCacheResponseParams response = NetworkServiceTestCreateSimpleCacheResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onSimpleCacheCreated(response.cache);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestCreateSimpleCacheResponseParamsProxyToResponder implements NetworkServiceTest.CreateSimpleCache_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestCreateSimpleCacheResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onSimpleCacheCreated(org.chromium.network.mojom.SimpleCache cache) {
            NetworkServiceTestCreateSimpleCacheResponseParams _response = new NetworkServiceTestCreateSimpleCacheResponseParams();
            _response.cache = cache;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(CREATE_SIMPLE_CACHE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestAddRulesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.AddRules_Response mCallback;

        NetworkServiceTestAddRulesResponseParamsForwardToCallback(NetworkServiceTest.AddRules_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ADD_RULES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestAddRulesResponseParams response = NetworkServiceTestAddRulesResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestAddRulesResponseParamsProxyToResponder implements NetworkServiceTest.AddRules_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestAddRulesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestAddRulesResponseParams _response = new NetworkServiceTestAddRulesResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(ADD_RULES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.ForceNetworkQualityEstimatorReportWifiAsSlow2G_Response mCallback;

        NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParamsForwardToCallback(NetworkServiceTest.ForceNetworkQualityEstimatorReportWifiAsSlow2G_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(FORCE_NETWORK_QUALITY_ESTIMATOR_REPORT_WIFI_AS_SLOW2_G_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams response = NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParamsProxyToResponder implements NetworkServiceTest.ForceNetworkQualityEstimatorReportWifiAsSlow2G_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams _response = new NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(FORCE_NETWORK_QUALITY_ESTIMATOR_REPORT_WIFI_AS_SLOW2_G_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestLogResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final NetworkServiceTest.Log_Response mCallback;

        NetworkServiceTestLogResponseParamsForwardToCallback(NetworkServiceTest.Log_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(LOG_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                NetworkServiceTestLogResponseParams response = NetworkServiceTestLogResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class NetworkServiceTestLogResponseParamsProxyToResponder implements NetworkServiceTest.Log_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        NetworkServiceTestLogResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            NetworkServiceTestLogResponseParams _response = new NetworkServiceTestLogResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(LOG_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class NetworkServiceTestReplaceSystemDnsConfigParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestReplaceSystemDnsConfigParams() {
            super(8, 0);
        }

        static NetworkServiceTestReplaceSystemDnsConfigParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestReplaceSystemDnsConfigParams result = new NetworkServiceTestReplaceSystemDnsConfigParams();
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

    static final class NetworkServiceTestReplaceSystemDnsConfigResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestReplaceSystemDnsConfigResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestReplaceSystemDnsConfigResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestReplaceSystemDnsConfigResponseParams result = new NetworkServiceTestReplaceSystemDnsConfigResponseParams();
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

    static final class NetworkServiceTestSimulateNetworkChangeParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int type;

        NetworkServiceTestSimulateNetworkChangeParams() {
            super(16, 0);
        }

        static NetworkServiceTestSimulateNetworkChangeParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSimulateNetworkChangeParams result = new NetworkServiceTestSimulateNetworkChangeParams();
                result.type = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.type, 8);
        }
    }

    static final class NetworkServiceTestSimulateNetworkChangeResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSimulateNetworkChangeResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestSimulateNetworkChangeResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSimulateNetworkChangeResponseParams result = new NetworkServiceTestSimulateNetworkChangeResponseParams();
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

    static final class NetworkServiceTestSimulateNetworkQualityChangeParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int connectionType;

        NetworkServiceTestSimulateNetworkQualityChangeParams() {
            super(16, 0);
        }

        static NetworkServiceTestSimulateNetworkQualityChangeParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSimulateNetworkQualityChangeParams result = new NetworkServiceTestSimulateNetworkQualityChangeParams();
                result.connectionType = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.connectionType, 8);
        }
    }

    static final class NetworkServiceTestSimulateNetworkQualityChangeResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSimulateNetworkQualityChangeResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestSimulateNetworkQualityChangeResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSimulateNetworkQualityChangeResponseParams result = new NetworkServiceTestSimulateNetworkQualityChangeResponseParams();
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

    static final class NetworkServiceTestGetLatestMemoryPressureLevelParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestGetLatestMemoryPressureLevelParams() {
            super(8, 0);
        }

        static NetworkServiceTestGetLatestMemoryPressureLevelParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestGetLatestMemoryPressureLevelParams result = new NetworkServiceTestGetLatestMemoryPressureLevelParams();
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

    static final class NetworkServiceTestGetLatestMemoryPressureLevelResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int level;

        NetworkServiceTestGetLatestMemoryPressureLevelResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestGetLatestMemoryPressureLevelResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestGetLatestMemoryPressureLevelResponseParams result = new NetworkServiceTestGetLatestMemoryPressureLevelResponseParams();
                result.level = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.level, 8);
        }
    }

    static final class NetworkServiceTestMockCertVerifierSetDefaultResultParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int defaultResult;

        NetworkServiceTestMockCertVerifierSetDefaultResultParams() {
            super(16, 0);
        }

        static NetworkServiceTestMockCertVerifierSetDefaultResultParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestMockCertVerifierSetDefaultResultParams result = new NetworkServiceTestMockCertVerifierSetDefaultResultParams();
                result.defaultResult = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.defaultResult, 8);
        }
    }

    static final class NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams result = new NetworkServiceTestMockCertVerifierSetDefaultResultResponseParams();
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

    static final class NetworkServiceTestSetTransportSecurityStateSourceParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public short reportingPort;

        NetworkServiceTestSetTransportSecurityStateSourceParams() {
            super(16, 0);
        }

        static NetworkServiceTestSetTransportSecurityStateSourceParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetTransportSecurityStateSourceParams result = new NetworkServiceTestSetTransportSecurityStateSourceParams();
                result.reportingPort = decoder0.readShort(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.reportingPort, 8);
        }
    }

    static final class NetworkServiceTestSetTransportSecurityStateSourceResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSetTransportSecurityStateSourceResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestSetTransportSecurityStateSourceResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetTransportSecurityStateSourceResponseParams result = new NetworkServiceTestSetTransportSecurityStateSourceResponseParams();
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

    static final class NetworkServiceTestClearTestStateParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestClearTestStateParams() {
            super(8, 0);
        }

        static NetworkServiceTestClearTestStateParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestClearTestStateParams result = new NetworkServiceTestClearTestStateParams();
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

    static final class NetworkServiceTestTriggerTestHookParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestTriggerTestHookParams() {
            super(8, 0);
        }

        static NetworkServiceTestTriggerTestHookParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestTriggerTestHookParams result = new NetworkServiceTestTriggerTestHookParams();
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

    static final class NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams() {
            super(8, 0);
        }

        static NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams result = new NetworkServiceTestSetAllowNetworkAccessToHostResolutionsParams();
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

    static final class NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams result = new NetworkServiceTestSetAllowNetworkAccessToHostResolutionsResponseParams();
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

    static final class NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public org.chromium.network.mojom.X509Certificate certificate;
        public String hostname;
        public org.chromium.network.mojom.CertVerifyResult verifyResult;
        public int netError;

        NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams() {
            super(40, 0);
        }

        static NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams result = new NetworkServiceTestMockCertVerifierAddResultForCertAndHostParams();
                result.certificate = org.chromium.network.mojom.X509Certificate.decode(decoder0.readPointer(8, true));
                result.hostname = decoder0.readString(16, true);
                result.verifyResult = org.chromium.network.mojom.CertVerifyResult.decode(decoder0.readPointer(24, true));
                result.netError = decoder0.readInt(32);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.certificate, 8, true);
            encoder0.encode(this.hostname, 16, true);
            encoder0.encode(this.verifyResult, 24, true);
            encoder0.encode(this.netError, 32);
        }
    }

    static final class NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams result = new NetworkServiceTestMockCertVerifierAddResultForCertAndHostResponseParams();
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

    static final class NetworkServiceTestMakeRequestToServerParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.network.mojom.TransferableSocket socket;
        public org.chromium.network.mojom.IpEndPoint serverEndpoint;

        NetworkServiceTestMakeRequestToServerParams() {
            super(24, 0);
        }

        static NetworkServiceTestMakeRequestToServerParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestMakeRequestToServerParams result = new NetworkServiceTestMakeRequestToServerParams();
                result.socket = org.chromium.network.mojom.TransferableSocket.decode(decoder0.readPointer(8, true));
                result.serverEndpoint = org.chromium.network.mojom.IpEndPoint.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.socket, 8, true);
            encoder0.encode(this.serverEndpoint, 16, true);
        }
    }

    static final class NetworkServiceTestMakeRequestToServerResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean result;

        NetworkServiceTestMakeRequestToServerResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestMakeRequestToServerResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestMakeRequestToServerResponseParams result = new NetworkServiceTestMakeRequestToServerResponseParams();
                result.result = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.result, 8, 0);
        }
    }

    static final class NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams() {
            super(8, 0);
        }

        static NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams result = new NetworkServiceTestGetPeerToPeerConnectionsCountChangeParams();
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

    static final class NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int newConnectionsCount;

        NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams result = new NetworkServiceTestGetPeerToPeerConnectionsCountChangeResponseParams();
                result.newConnectionsCount = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.newConnectionsCount, 8);
        }
    }

    static final class NetworkServiceTestGetEnvironmentVariableValueParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String name;

        NetworkServiceTestGetEnvironmentVariableValueParams() {
            super(16, 0);
        }

        static NetworkServiceTestGetEnvironmentVariableValueParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestGetEnvironmentVariableValueParams result = new NetworkServiceTestGetEnvironmentVariableValueParams();
                result.name = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.name, 8, true);
        }
    }

    static final class NetworkServiceTestGetEnvironmentVariableValueResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String value;

        NetworkServiceTestGetEnvironmentVariableValueResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestGetEnvironmentVariableValueResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestGetEnvironmentVariableValueResponseParams result = new NetworkServiceTestGetEnvironmentVariableValueResponseParams();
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

    static final class NetworkServiceTestResolveOwnHostnameWithSystemDnsParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestResolveOwnHostnameWithSystemDnsParams() {
            super(8, 0);
        }

        static NetworkServiceTestResolveOwnHostnameWithSystemDnsParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestResolveOwnHostnameWithSystemDnsParams result = new NetworkServiceTestResolveOwnHostnameWithSystemDnsParams();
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

    static final class NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public org.chromium.network.mojom.AddressList addresses;
        public int netError;
        public int durationUs;

        NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams() {
            super(32, 0);
        }

        static NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams result = new NetworkServiceTestResolveOwnHostnameWithSystemDnsResponseParams();
                result.addresses = org.chromium.network.mojom.AddressList.decode(decoder0.readPointer(8, true));
                result.netError = decoder0.readInt(16);
                result.durationUs = decoder0.readInt(24);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.addresses, 8, true);
            encoder0.encode(this.netError, 16);
            encoder0.encode(this.durationUs, 24);
        }
    }

    static final class NetworkServiceTestSetTestDohConfigParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int mode;
        public org.chromium.network.mojom.DnsOverHttpsConfig config;

        NetworkServiceTestSetTestDohConfigParams() {
            super(24, 0);
        }

        static NetworkServiceTestSetTestDohConfigParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetTestDohConfigParams result = new NetworkServiceTestSetTestDohConfigParams();
                result.mode = decoder0.readInt(8);
                result.config = org.chromium.network.mojom.DnsOverHttpsConfig.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.mode, 8);
            encoder0.encode(this.config, 16, true);
        }
    }

    static final class NetworkServiceTestSetTestDohConfigResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSetTestDohConfigResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestSetTestDohConfigResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetTestDohConfigResponseParams result = new NetworkServiceTestSetTestDohConfigResponseParams();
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

    static final class NetworkServiceTestAllowsGssapiLibraryLoadParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestAllowsGssapiLibraryLoadParams() {
            super(8, 0);
        }

        static NetworkServiceTestAllowsGssapiLibraryLoadParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestAllowsGssapiLibraryLoadParams result = new NetworkServiceTestAllowsGssapiLibraryLoadParams();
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

    static final class NetworkServiceTestAllowsGssapiLibraryLoadResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean allowed;

        NetworkServiceTestAllowsGssapiLibraryLoadResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestAllowsGssapiLibraryLoadResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestAllowsGssapiLibraryLoadResponseParams result = new NetworkServiceTestAllowsGssapiLibraryLoadResponseParams();
                result.allowed = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.allowed, 8, 0);
        }
    }

    static final class NetworkServiceTestOpenFileParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo_base.mojom.FilePath path;

        NetworkServiceTestOpenFileParams() {
            super(16, 0);
        }

        static NetworkServiceTestOpenFileParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestOpenFileParams result = new NetworkServiceTestOpenFileParams();
                result.path = org.chromium.mojo_base.mojom.FilePath.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.path, 8, true);
        }
    }

    static final class NetworkServiceTestOpenFileResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean opened;

        NetworkServiceTestOpenFileResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestOpenFileResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestOpenFileResponseParams result = new NetworkServiceTestOpenFileResponseParams();
                result.opened = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.opened, 8, 0);
        }
    }

    static final class NetworkServiceTestEnumerateFilesParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.mojo_base.mojom.FilePath path;
        public org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory file_operations_factory;

        NetworkServiceTestEnumerateFilesParams() {
            super(24, 0);
        }

        static NetworkServiceTestEnumerateFilesParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestEnumerateFilesParams result = new NetworkServiceTestEnumerateFilesParams();
                result.path = org.chromium.mojo_base.mojom.FilePath.decode(decoder0.readPointer(8, true));
                result.file_operations_factory = decoder0.readServiceInterface(16, true, org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.path, 8, true);
            encoder0.encode(this.file_operations_factory, 16, true, org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory.MANAGER);
        }
    }

    static final class NetworkServiceTestEnumerateFilesResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.network.mojom.FileEnumerationEntry[] entries;
        public boolean final_result;

        NetworkServiceTestEnumerateFilesResponseParams() {
            super(24, 0);
        }

        static NetworkServiceTestEnumerateFilesResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestEnumerateFilesResponseParams result = new NetworkServiceTestEnumerateFilesResponseParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.entries = new org.chromium.network.mojom.FileEnumerationEntry[length];
                        for (int i = 0; i < length; ++i) {
                            result.entries[i] = org.chromium.network.mojom.FileEnumerationEntry.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                result.final_result = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.entries == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.entries.length, 8, -1);
                for (int i = 0; i < this.entries.length; ++i) {
                    encoder1.encode(this.entries[i], 8 + 8 * i, true);
                }
            }
            encoder0.encode(this.final_result, 16, 0);
        }
    }

    static final class NetworkServiceTestSetStringParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String s;

        NetworkServiceTestSetStringParams() {
            super(16, 0);
        }

        static NetworkServiceTestSetStringParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetStringParams result = new NetworkServiceTestSetStringParams();
                result.s = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.s, 8, true);
        }
    }

    static final class NetworkServiceTestSetIPv6ProbeResultParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean result;

        NetworkServiceTestSetIPv6ProbeResultParams() {
            super(16, 0);
        }

        static NetworkServiceTestSetIPv6ProbeResultParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetIPv6ProbeResultParams result = new NetworkServiceTestSetIPv6ProbeResultParams();
                result.result = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.result, 8, 0);
        }
    }

    static final class NetworkServiceTestSetIPv6ProbeResultResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSetIPv6ProbeResultResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestSetIPv6ProbeResultResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetIPv6ProbeResultResponseParams result = new NetworkServiceTestSetIPv6ProbeResultResponseParams();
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

    static final class NetworkServiceTestIsHappyEyeballsV3EnabledParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestIsHappyEyeballsV3EnabledParams() {
            super(8, 0);
        }

        static NetworkServiceTestIsHappyEyeballsV3EnabledParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestIsHappyEyeballsV3EnabledParams result = new NetworkServiceTestIsHappyEyeballsV3EnabledParams();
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

    static final class NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean enabled;

        NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams result = new NetworkServiceTestIsHappyEyeballsV3EnabledResponseParams();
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

    static final class NetworkServiceTestSetSctAuditingRetryDelayParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo_base.mojom.TimeDelta delay;

        NetworkServiceTestSetSctAuditingRetryDelayParams() {
            super(16, 0);
        }

        static NetworkServiceTestSetSctAuditingRetryDelayParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetSctAuditingRetryDelayParams result = new NetworkServiceTestSetSctAuditingRetryDelayParams();
                result.delay = org.chromium.mojo_base.mojom.TimeDelta.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.delay, 8, true);
        }
    }

    static final class NetworkServiceTestSetSctAuditingRetryDelayResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestSetSctAuditingRetryDelayResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestSetSctAuditingRetryDelayResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetSctAuditingRetryDelayResponseParams result = new NetworkServiceTestSetSctAuditingRetryDelayResponseParams();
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

    static final class NetworkServiceTestCreateSimpleCacheParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory fileOperationsFactory;
        public org.chromium.mojo_base.mojom.FilePath path;
        public boolean optimisticOperationsEnabled;

        NetworkServiceTestCreateSimpleCacheParams() {
            super(32, 0);
        }

        static NetworkServiceTestCreateSimpleCacheParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestCreateSimpleCacheParams result = new NetworkServiceTestCreateSimpleCacheParams();
                result.fileOperationsFactory = decoder0.readServiceInterface(8, true, org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory.MANAGER);
                result.path = org.chromium.mojo_base.mojom.FilePath.decode(decoder0.readPointer(16, true));
                result.optimisticOperationsEnabled = decoder0.readBoolean(24, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.fileOperationsFactory, 8, true, org.chromium.network.mojom.HttpCacheBackendFileOperationsFactory.MANAGER);
            encoder0.encode(this.path, 16, true);
            encoder0.encode(this.optimisticOperationsEnabled, 24, 0);
        }
    }

    static final class NetworkServiceTestCreateSimpleCacheResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.SimpleCache cache;

        NetworkServiceTestCreateSimpleCacheResponseParams() {
            super(16, 0);
        }

        static NetworkServiceTestCreateSimpleCacheResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestCreateSimpleCacheResponseParams result = new NetworkServiceTestCreateSimpleCacheResponseParams();
                result.cache = decoder0.readServiceInterface(8, true, org.chromium.network.mojom.SimpleCache.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.cache, 8, true, org.chromium.network.mojom.SimpleCache.MANAGER);
        }
    }

    static final class NetworkServiceTestAddRulesParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.network.mojom.Rule[] rules;

        NetworkServiceTestAddRulesParams() {
            super(16, 0);
        }

        static NetworkServiceTestAddRulesParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestAddRulesParams result = new NetworkServiceTestAddRulesParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.rules = new org.chromium.network.mojom.Rule[length];
                        for (int i = 0; i < length; ++i) {
                            result.rules[i] = org.chromium.network.mojom.Rule.decode(decoder1.readPointer(8 + 8 * i, true));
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
            if (this.rules == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.rules.length, 8, -1);
                for (int i = 0; i < this.rules.length; ++i) {
                    encoder1.encode(this.rules[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class NetworkServiceTestAddRulesResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestAddRulesResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestAddRulesResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestAddRulesResponseParams result = new NetworkServiceTestAddRulesResponseParams();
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

    static final class NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams() {
            super(8, 0);
        }

        static NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams result = new NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GParams();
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

    static final class NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams result = new NetworkServiceTestForceNetworkQualityEstimatorReportWifiAsSlow2GResponseParams();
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

    static final class NetworkServiceTestSetTestStringOptionParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String value;

        NetworkServiceTestSetTestStringOptionParams() {
            super(16, 0);
        }

        static NetworkServiceTestSetTestStringOptionParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestSetTestStringOptionParams result = new NetworkServiceTestSetTestStringOptionParams();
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

    static final class NetworkServiceTestLogParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String message;

        NetworkServiceTestLogParams() {
            super(16, 0);
        }

        static NetworkServiceTestLogParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestLogParams result = new NetworkServiceTestLogParams();
                result.message = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.message, 8, true);
        }
    }

    static final class NetworkServiceTestLogResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        NetworkServiceTestLogResponseParams() {
            super(8, 0);
        }

        static NetworkServiceTestLogResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkServiceTestLogResponseParams result = new NetworkServiceTestLogResponseParams();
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
}
