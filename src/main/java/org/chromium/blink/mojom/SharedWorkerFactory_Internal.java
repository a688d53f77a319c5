package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

/**
 * Wire-level parts of SharedWorkerFactory: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class SharedWorkerFactory_Internal {

    public static final Interface.Manager<SharedWorkerFactory, SharedWorkerFactory.Proxy> MANAGER =
            new Interface.Manager<SharedWorkerFactory, SharedWorkerFactory.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.SharedWorkerFactory";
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
                public Stub buildStub(Core core, SharedWorkerFactory impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SharedWorkerFactory[] buildArray(int size) {
                    return new SharedWorkerFactory[size];
                }
            };

    private static final int CREATE_SHARED_WORKER_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements SharedWorkerFactory.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createSharedWorker(SharedWorkerInfo info, SharedWorkerToken token, StorageKey storageKey, Origin outsideFetchClientSettingsObjectorigin, boolean isOutsideFetchClientSettingsObjectSecureContext, String userAgent, UserAgentMetadata uaMetadata, boolean pauseOnStart, UnguessableToken devtoolsToken, RendererPreferences rendererPreferences, InterfaceRequest<RendererPreferenceWatcher> preferenceWatcherRequest, WorkerContentSettingsProxy contentSettings, ServiceWorkerContainerInfoForClient serviceWorkerContainerInfo, WorkerMainScriptLoadParams mainScriptLoadParams, UrlLoaderFactoryBundle mainScriptLoaderFactories, ControllerServiceWorkerInfo controllerInfo, PolicyContainer policyContainer, SharedWorkerHost host, InterfaceRequest<SharedWorker> request, BrowserInterfaceBroker interfaceBroker, long clientUkmSourceId, boolean isNavigationRequest, InterfaceRequest<ReportingObserver> reportingObserverRequest, InterfaceRequest<ReportingObserver> otherReportingObserverRequest) {
            SharedWorkerFactoryCreateSharedWorkerParams _message = new SharedWorkerFactoryCreateSharedWorkerParams();
            _message.info = info;
            _message.token = token;
            _message.storageKey = storageKey;
            _message.outsideFetchClientSettingsObjectorigin = outsideFetchClientSettingsObjectorigin;
            _message.isOutsideFetchClientSettingsObjectSecureContext = isOutsideFetchClientSettingsObjectSecureContext;
            _message.userAgent = userAgent;
            _message.uaMetadata = uaMetadata;
            _message.pauseOnStart = pauseOnStart;
            _message.devtoolsToken = devtoolsToken;
            _message.rendererPreferences = rendererPreferences;
            _message.preferenceWatcherRequest = preferenceWatcherRequest;
            _message.contentSettings = contentSettings;
            _message.serviceWorkerContainerInfo = serviceWorkerContainerInfo;
            _message.mainScriptLoadParams = mainScriptLoadParams;
            _message.mainScriptLoaderFactories = mainScriptLoaderFactories;
            _message.controllerInfo = controllerInfo;
            _message.policyContainer = policyContainer;
            _message.host = host;
            _message.request = request;
            _message.interfaceBroker = interfaceBroker;
            _message.clientUkmSourceId = clientUkmSourceId;
            _message.isNavigationRequest = isNavigationRequest;
            _message.reportingObserverRequest = reportingObserverRequest;
            _message.otherReportingObserverRequest = otherReportingObserverRequest;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_SHARED_WORKER_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<SharedWorkerFactory> {

        Stub(Core core, SharedWorkerFactory impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case CREATE_SHARED_WORKER_ORDINAL: {
                        SharedWorkerFactoryCreateSharedWorkerParams data = SharedWorkerFactoryCreateSharedWorkerParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createSharedWorker(data.info, data.token, data.storageKey, data.outsideFetchClientSettingsObjectorigin, data.isOutsideFetchClientSettingsObjectSecureContext, data.userAgent, data.uaMetadata, data.pauseOnStart, data.devtoolsToken, data.rendererPreferences, data.preferenceWatcherRequest, data.contentSettings, data.serviceWorkerContainerInfo, data.mainScriptLoadParams, data.mainScriptLoaderFactories, data.controllerInfo, data.policyContainer, data.host, data.request, data.interfaceBroker, data.clientUkmSourceId, data.isNavigationRequest, data.reportingObserverRequest, data.otherReportingObserverRequest);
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
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class SharedWorkerFactoryCreateSharedWorkerParams extends Struct {

        private static final int STRUCT_SIZE = 192;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(192, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SharedWorkerInfo info;
        public SharedWorkerToken token;
        public StorageKey storageKey;
        public Origin outsideFetchClientSettingsObjectorigin;
        public boolean isOutsideFetchClientSettingsObjectSecureContext;
        public String userAgent;
        public UserAgentMetadata uaMetadata;
        public boolean pauseOnStart;
        public UnguessableToken devtoolsToken;
        public RendererPreferences rendererPreferences;
        public InterfaceRequest<RendererPreferenceWatcher> preferenceWatcherRequest;
        public WorkerContentSettingsProxy contentSettings;
        public ServiceWorkerContainerInfoForClient serviceWorkerContainerInfo;
        public WorkerMainScriptLoadParams mainScriptLoadParams;
        public UrlLoaderFactoryBundle mainScriptLoaderFactories;
        public ControllerServiceWorkerInfo controllerInfo;
        public PolicyContainer policyContainer;
        public SharedWorkerHost host;
        public InterfaceRequest<SharedWorker> request;
        public BrowserInterfaceBroker interfaceBroker;
        public long clientUkmSourceId;
        public boolean isNavigationRequest;
        public InterfaceRequest<ReportingObserver> reportingObserverRequest;
        public InterfaceRequest<ReportingObserver> otherReportingObserverRequest;

        public SharedWorkerFactoryCreateSharedWorkerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerFactoryCreateSharedWorkerParams() {
            this(0);
        }

        public static SharedWorkerFactoryCreateSharedWorkerParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SharedWorkerFactoryCreateSharedWorkerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SharedWorkerFactoryCreateSharedWorkerParams result = new SharedWorkerFactoryCreateSharedWorkerParams(mainDataHeader.elementsOrVersion);
                result.info = SharedWorkerInfo.decode(decoder0.readPointer(8, true));
                result.token = SharedWorkerToken.decode(decoder0.readPointer(16, true));
                result.storageKey = StorageKey.decode(decoder0.readPointer(24, true));
                result.outsideFetchClientSettingsObjectorigin = Origin.decode(decoder0.readPointer(32, true));
                result.isOutsideFetchClientSettingsObjectSecureContext = decoder0.readBoolean(40, 0);
                result.userAgent = decoder0.readString(48, true);
                result.uaMetadata = UserAgentMetadata.decode(decoder0.readPointer(56, true));
                result.pauseOnStart = decoder0.readBoolean(64, 0);
                result.devtoolsToken = UnguessableToken.f(decoder0.readPointer(72, true));
                result.rendererPreferences = RendererPreferences.f(decoder0.readPointer(80, true));
                result.preferenceWatcherRequest = decoder0.readInterfaceRequest(88, true);
                result.contentSettings = decoder0.readServiceInterface(96, true, WorkerContentSettingsProxy.MANAGER);
                result.serviceWorkerContainerInfo = ServiceWorkerContainerInfoForClient.decode(decoder0.readPointer(104, true));
                result.mainScriptLoadParams = WorkerMainScriptLoadParams.f(decoder0.readPointer(112, true));
                result.mainScriptLoaderFactories = UrlLoaderFactoryBundle.decode(decoder0.readPointer(120, true));
                result.controllerInfo = ControllerServiceWorkerInfo.decode(decoder0.readPointer(128, true));
                result.policyContainer = PolicyContainer.decode(decoder0.readPointer(136, true));
                result.host = decoder0.readServiceInterface(144, true, SharedWorkerHost.MANAGER);
                result.request = decoder0.readInterfaceRequest(152, true);
                result.interfaceBroker = decoder0.readServiceInterface(160, true, BrowserInterfaceBroker.MANAGER);
                result.clientUkmSourceId = decoder0.readLong(168);
                result.isNavigationRequest = decoder0.readBoolean(176, 0);
                result.reportingObserverRequest = decoder0.readInterfaceRequest(180, true);
                result.otherReportingObserverRequest = decoder0.readInterfaceRequest(184, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.info, 8, true);
            encoder0.encode(this.token, 16, true);
            encoder0.encode(this.storageKey, 24, true);
            encoder0.encode(this.outsideFetchClientSettingsObjectorigin, 32, true);
            encoder0.encode(this.isOutsideFetchClientSettingsObjectSecureContext, 40, 0);
            encoder0.encode(this.userAgent, 48, true);
            encoder0.encode(this.uaMetadata, 56, true);
            encoder0.encode(this.pauseOnStart, 64, 0);
            encoder0.encode(this.devtoolsToken, 72, true);
            encoder0.encode(this.rendererPreferences, 80, true);
            encoder0.encode(this.preferenceWatcherRequest, 88, true);
            encoder0.encode(this.contentSettings, 96, true, WorkerContentSettingsProxy.MANAGER);
            encoder0.encode(this.serviceWorkerContainerInfo, 104, true);
            encoder0.encode(this.mainScriptLoadParams, 112, true);
            encoder0.encode(this.mainScriptLoaderFactories, 120, true);
            encoder0.encode(this.controllerInfo, 128, true);
            encoder0.encode(this.policyContainer, 136, true);
            encoder0.encode(this.host, 144, true, SharedWorkerHost.MANAGER);
            encoder0.encode(this.request, 152, true);
            encoder0.encode(this.interfaceBroker, 160, true, BrowserInterfaceBroker.MANAGER);
            encoder0.encode(this.clientUkmSourceId, 168);
            encoder0.encode(this.isNavigationRequest, 176, 0);
            encoder0.encode(this.reportingObserverRequest, 180, true);
            encoder0.encode(this.otherReportingObserverRequest, 184, true);
        }
    }

}
