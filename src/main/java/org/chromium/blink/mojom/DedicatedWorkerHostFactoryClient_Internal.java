/*
 * Implements the Mojo plumbing for DedicatedWorkerHostFactoryClient. One Struct per method carries
 * that method's arguments. Proxy packs the arguments into that struct and sends it with the
 * method's ordinal as the message type. Stub validates each incoming message, decodes the matching
 * struct by ordinal and calls the implementation. MANAGER ties these together and is what the
 * public interface exposes. Each struct's encode and decode must use identical offsets, and the
 * ordinals must agree across Proxy, Stub and the constants.
 */
package org.chromium.blink.mojom;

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
import org.chromium.url.internal.mojom.Origin;

class DedicatedWorkerHostFactoryClient_Internal {
    /**
     * These ordinals are used as message types: Proxy writes the numbers into MessageHeader and
     * Stub switches on them, so a change here must be mirrored in both.
     */
    public static final int ON_SCRIPT_LOAD_STARTED_ID = 1;
    public static final int ON_SCRIPT_LOAD_START_FAILED_ID = 2;
    public static final int ON_WORKER_HOST_CREATED_ID = 0;
    /**
     * Factory the bindings use to name the interface, create arrays, and wrap a pipe as a Proxy or
     * an implementation as a Stub.
     */
    public static final Interface.Manager<DedicatedWorkerHostFactoryClient, DedicatedWorkerHostFactoryClient.Proxy> MANAGER = new Interface.Manager<DedicatedWorkerHostFactoryClient, DedicatedWorkerHostFactoryClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.DedicatedWorkerHostFactoryClient";
        }

        public int getVersion() {
            // Version 0 means no versioned additions to the interface are known here.
            return 0;
        }

        @Override
        public DedicatedWorkerHostFactoryClient[] buildArray(int size) {
            return new DedicatedWorkerHostFactoryClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, DedicatedWorkerHostFactoryClient impl) {
            return new Stub(core, impl);
        }
    };

    public DedicatedWorkerHostFactoryClient_Internal() {
    }

    /**
     * Arguments of onWorkerHostCreated, sent as message type 0.
     */
    public static final class DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        /**
         * 32 bytes are the header, two 8-byte interface slots at offsets 8 and 16, and the Origin
         * pointer at offset 24.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BrowserInterfaceBroker browserInterfaceBroker;
        public DedicatedWorkerHost host;
        public Origin origin;

        public DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams() {
            this(0);
        }

        public DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams(int version) {
            super(32, version);
        }

        public static DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The stack depth counter bounds nesting while decoding and is restored in finally,
            // even on failure.
            decoder.increaseStackDepth();
            try {
                DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams result = new DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Both remotes are read as non-nullable, so a message missing either one throws
                // DeserializationException, which Stub.accept turns into false.
                result.browserInterfaceBroker = (BrowserInterfaceBroker) decoder.readServiceInterface(8, false, BrowserInterfaceBroker.MANAGER);
                result.host = (DedicatedWorkerHost) decoder.readServiceInterface(16, false, DedicatedWorkerHost.MANAGER);
                result.origin = Origin.decode(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams decodeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Fields are written at the same offsets that decode reads them from; reordering only
            // one side would corrupt the message.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.browserInterfaceBroker, 8, false, BrowserInterfaceBroker.MANAGER);
            encoder0.encode(this.host, 16, false, DedicatedWorkerHost.MANAGER);
            encoder0.encode(this.origin, 24, false);
        }
    }

    /**
     * Arguments of onScriptLoadStarted, sent as message type 1; the fields are declared
     * alphabetically, but their layout comes from the offsets in decode and encode.
     */
    public static final class DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams extends Struct {
        public static final int STRUCT_SIZE = 64;
        /**
         * 64 bytes are the header, pointers at 8, 16 and 24, two 4-byte request handles at 32 and
         * 36, the controller pointer at 40, an 8-byte remote at 48 and a request handle at 56,
         * padded to 64.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(64, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BackForwardCacheControllerHost backForwardCacheControllerHost;
        public ControllerServiceWorkerInfo controllerInfo;
        public InterfaceRequest<ReportingObserver> coepReportingObserverReceiver;
        public InterfaceRequest<ReportingObserver> dipReportingObserverReceiver;
        public WorkerMainScriptLoadParams mainScriptLoadParams;
        public UrlLoaderFactoryBundle subresourceLoaderFactories;
        public InterfaceRequest<SubresourceLoaderUpdater> subresourceLoaderUpdater;
        public ServiceWorkerContainerInfoForClient serviceWorkerContainerInfo;

        public DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams() {
            this(0);
        }

        public DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams(int version) {
            super(64, version);
        }

        public static DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams result = new DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Only the container info, the controller info and the two reporting observer
                // requests are nullable; every other argument must be present or decoding throws.
                result.serviceWorkerContainerInfo = ServiceWorkerContainerInfoForClient.decode(decoder.readPointer(8, true));
                result.mainScriptLoadParams = WorkerMainScriptLoadParams.f(decoder.readPointer(16, false));
                result.subresourceLoaderFactories = UrlLoaderFactoryBundle.decode(decoder.readPointer(24, false));
                // Interface requests are bare 4-byte handles, which is why two of them fit in the
                // 8 bytes starting at offset 32.
                result.subresourceLoaderUpdater = decoder.readInterfaceRequest(32, false);
                result.coepReportingObserverReceiver = decoder.readInterfaceRequest(36, true);
                result.controllerInfo = ControllerServiceWorkerInfo.decode(decoder.readPointer(40, true));
                result.backForwardCacheControllerHost = (BackForwardCacheControllerHost) decoder.readServiceInterface(48, false, BackForwardCacheControllerHost.MANAGER);
                result.dipReportingObserverReceiver = decoder.readInterfaceRequest(56, true);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams decodeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Uses the same offsets and nullability flags as decode, field by field.
            encoder0.encode(this.serviceWorkerContainerInfo, 8, true);
            encoder0.encode(this.mainScriptLoadParams, 16, false);
            encoder0.encode(this.subresourceLoaderFactories, 24, false);
            encoder0.encode(this.subresourceLoaderUpdater, 32, false);
            encoder0.encode(this.coepReportingObserverReceiver, 36, true);
            encoder0.encode(this.controllerInfo, 40, true);
            encoder0.encode(this.backForwardCacheControllerHost, 48, false, BackForwardCacheControllerHost.MANAGER);
            encoder0.encode(this.dipReportingObserverReceiver, 56, true);
        }
    }

    /**
     * Arguments of onScriptLoadStartFailed, sent as message type 2; the struct has no fields, so
     * it consists only of its 8-byte header.
     */
    public static final class DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams() {
            this(0);
        }

        public DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams(int version) {
            super(8, version);
        }

        public static DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Nothing follows the header, so validating the header is the whole decode.
                return new DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams decodeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the 8-byte header is reserved, because there is no body to write.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Sends each call as a one-way message: the arguments go into the params struct, which is
     * serialized with a header whose type is the method ordinal and handed to the message receiver
     * without waiting for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DedicatedWorkerHostFactoryClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.blink.mojom.DedicatedWorkerHostFactoryClient
        public void onWorkerHostCreated(BrowserInterfaceBroker browserInterfaceBroker, DedicatedWorkerHost host, Origin origin) {
            DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams _message = new DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams();
            _message.browserInterfaceBroker = browserInterfaceBroker;
            _message.host = host;
            _message.origin = origin;
            // Type 0 matches ON_WORKER_HOST_CREATED_ID, and accept is used without a responder, so
            // no reply is awaited.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.blink.mojom.DedicatedWorkerHostFactoryClient
        public void onScriptLoadStarted(ServiceWorkerContainerInfoForClient serviceWorkerContainerInfo, WorkerMainScriptLoadParams mainScriptLoadParams, UrlLoaderFactoryBundle subresourceLoaderFactories, InterfaceRequest<SubresourceLoaderUpdater> subresourceLoaderUpdater, ControllerServiceWorkerInfo controllerInfo, BackForwardCacheControllerHost backForwardCacheControllerHost, InterfaceRequest<ReportingObserver> coepReportingObserverReceiver, InterfaceRequest<ReportingObserver> dipReportingObserverReceiver) {
            DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams _message = new DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams();
            _message.serviceWorkerContainerInfo = serviceWorkerContainerInfo;
            _message.mainScriptLoadParams = mainScriptLoadParams;
            _message.subresourceLoaderFactories = subresourceLoaderFactories;
            _message.subresourceLoaderUpdater = subresourceLoaderUpdater;
            _message.controllerInfo = controllerInfo;
            _message.backForwardCacheControllerHost = backForwardCacheControllerHost;
            _message.coepReportingObserverReceiver = coepReportingObserverReceiver;
            _message.dipReportingObserverReceiver = dipReportingObserverReceiver;
            // Type 1 matches ON_SCRIPT_LOAD_STARTED_ID; the struct's encode decides the order on
            // the wire, not the order of these assignments.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.blink.mojom.DedicatedWorkerHostFactoryClient
        public void onScriptLoadStartFailed() {
            // Even with no arguments, an empty params struct is still serialized, so the receiver
            // gets a well-formed header and payload.
            getProxyHandler().getMessageReceiver().accept(new DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }
    }

    /**
     * Receives messages from the pipe and turns them back into calls on impl.
     */
    public static final class Stub extends Interface.Stub<DedicatedWorkerHostFactoryClient> {
        public Stub(Core core, DedicatedWorkerHostFactoryClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                // asServiceMessage exposes the message header and the payload separately; the
                // payload is what each params struct decodes.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The expected-flags value keeps bit 4 if the header has it and is otherwise 0,
                // while acceptWithResponder uses 5 or 1, so the two paths admit headers with
                // different flag bits.
                if (!messageWithHeader.getHeader().validateHeader(!messageWithHeader.getHeader().hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (messageWithHeader.getHeader().getType()) {
                    // Negative types are interface control messages handled by
                    // InterfaceControlMessagesHelper; -2 is the run-or-close-pipe kind, which
                    // needs no responder.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(DedicatedWorkerHostFactoryClient_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // decodeFromMessage throws DeserializationException on a bad payload, so
                        // the implementation is only called with fully decoded arguments.
                        DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams data = DedicatedWorkerHostFactoryClientOnWorkerHostCreatedParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onWorkerHostCreated(data.browserInterfaceBroker, data.host, data.origin);
                        return true;
                    case 1:
                        DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams startedData = DedicatedWorkerHostFactoryClientOnScriptLoadStartedParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onScriptLoadStarted(startedData.serviceWorkerContainerInfo, startedData.mainScriptLoadParams, startedData.subresourceLoaderFactories, startedData.subresourceLoaderUpdater, startedData.controllerInfo, startedData.backForwardCacheControllerHost, startedData.coepReportingObserverReceiver, startedData.dipReportingObserverReceiver);
                        return true;
                    case 2:
                        // The decoded struct has no fields, but decoding still validates its
                        // header before the callback runs.
                        DedicatedWorkerHostFactoryClientOnScriptLoadStartFailedParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onScriptLoadStartFailed();
                        return true;
                    // An unknown ordinal is rejected by returning false rather than by throwing.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; none of the three methods has a response, so only
         * the -1 control message, run, is served here, and every other type returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Here the expected flags always include bit 1: the value is 5 when bit 4 is set
                // and 1 otherwise.
                if (!messageWithHeader.getHeader().validateHeader(messageWithHeader.getHeader().hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (messageWithHeader.getHeader().getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), DedicatedWorkerHostFactoryClient_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
