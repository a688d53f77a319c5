/*
 * Gathers every argument for starting a worker into one struct and maps it to and from a fixed
 * 216-byte layout. decode validates the header and then reads each field at a fixed offset. encode
 * writes the same fields at the same offsets, so the two methods must be changed together. The
 * layout mixes scalars, pointers to nested structs and strings, 4-byte handle slots for interface
 * requests, and two pointer arrays of strings. Only installedScriptsInfo, mainScriptLoadParams,
 * policyContainer and the two reporting-observer requests are read as nullable; every other
 * pointer or handle is required.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.service_manager.mojom.InterfaceProvider;
import org.chromium.url.mojom.Url;

@NullMarked
public final class EmbeddedWorkerStartParams extends Struct {

    /**
     * 216 is offset 212 of the last 4-byte handle slot plus its 4 bytes; the first 8 bytes are the
     * header.
     */
    public static final int SIZE = 216;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(216, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public long versionId;
    public Url scriptUrl;
    public int scriptType;
    public Url baseUrl;
    public int renderFrameId;
    public FetchClientSettingsObject fetchClientSettings;
    public String userAgent;
    public UserAgentMetadata userAgentMetadata;
    public UnguessableToken devtoolsToken;
    public Url documentUrl;
    public boolean pauseAfterDownload;
    public boolean isInstalled;
    public InterfaceRequest<ServiceWorker> serviceWorkerRequest;
    public RendererPreferences rendererPreferences;
    public String[] originTrials;
    public InterfaceRequest<InterfaceProvider> interfaceProviderRequest;
    public InterfaceRequest<ControllerServiceWorker> controllerRequest;
    public ServiceWorkerInstalledScriptsInfo installedScriptsInfo;
    /**
     * Always null after decode, because the slot at 120 is read and its result dropped.
     */
    public AssociatedInterfaceNotSupported associatedInterfaceNotSupported;
    public ServiceWorkerProviderInfoForStartWorker providerInfo;
    public WorkerContentSettingsProxy contentSettings;
    public InterfaceRequest<RendererPreferenceWatcher> preferenceWatcherRequest;
    public InterfaceRequest<SubresourceLoaderUpdater> subresourceLoaderUpdaterRequest;
    public UrlLoaderFactoryBundle loaderFactories;
    public ServiceWorkerToken serviceWorkerToken;
    public long sessionId;
    public WorkerMainScriptLoadParams mainScriptLoadParams;
    public PolicyContainer policyContainer;
    public StorageKey storageKey;
    public String[] ancestorOrigins;
    public InterfaceRequest<ReportingObserver> reportingObserverRequest;
    public InterfaceRequest<ReportingObserver> reportingObserverHostRequest;

    public EmbeddedWorkerStartParams(int version) {
        super(SIZE, version);
    }

    public EmbeddedWorkerStartParams() {
        this(0);
    }

    public static EmbeddedWorkerStartParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is restored in finally even when a nested read throws.
        decoder0.increaseStackDepth();
        try {
            EmbeddedWorkerStartParams result =
                    new EmbeddedWorkerStartParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // versionId fills the first 8 bytes after the header, and the two Url pointers follow
            // at 16 and 24.
            result.versionId = decoder0.readLong(8);
            result.scriptUrl = Url.f(decoder0.readPointer(16, false));
            result.baseUrl = Url.f(decoder0.readPointer(24, false));
            // scriptType and renderFrameId are 4-byte ints packed into the word at 32 to 39. So
            // baseUrl's pointer precedes scriptType in the layout even though the field is
            // declared after it.
            result.scriptType = decoder0.readInt(32);
            ScriptType.c(result.scriptType);
            ScriptType.b(result.scriptType);
            result.renderFrameId = decoder0.readInt(36);
            result.fetchClientSettings =
                    FetchClientSettingsObject.f(decoder0.readPointer(40, false));
            result.userAgent = decoder0.readString(48, false);
            result.userAgentMetadata =
                    UserAgentMetadata.f(decoder0.readPointer(56, false));
            result.devtoolsToken =
                    UnguessableToken.f(decoder0.readPointer(64, false));
            result.documentUrl = Url.f(decoder0.readPointer(72, false));
            // Two booleans are packed as bits 0 and 1 of the byte at 80. serviceWorkerRequest
            // takes the 4-byte handle slot at 84, which keeps the next pointer 8-byte aligned at
            // 88.
            result.pauseAfterDownload = decoder0.readBoolean(80, 0);
            result.isInstalled = decoder0.readBoolean(80, 1);
            result.serviceWorkerRequest = decoder0.readInterfaceRequest(84, false);
            result.rendererPreferences =
                    RendererPreferences.f(decoder0.readPointer(88, false));

            {
                // originTrials is a non-nullable pointer to an array of string pointers. Each
                // element pointer is 8 bytes and follows the array's own 8-byte header, so element
                // i is at i * 8 + 8; for example, element 2 is at 24.
                Decoder decoder1 = decoder0.readPointer(96, false);

                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                // The length comes from the header's element count, so a zero count gives an empty
                // array rather than null.
                result.originTrials = new String[header.elementsOrVersion];
                for (int i = 0; i < header.elementsOrVersion; ++i) {

                    result.originTrials[i] = decoder1.readString(i * 8 + 8, false);
                }
            }

            // Two 4-byte handle slots share the word at 104.
            result.interfaceProviderRequest = decoder0.readInterfaceRequest(104, false);
            result.controllerRequest = decoder0.readInterfaceRequest(108, false);
            result.installedScriptsInfo =
                    ServiceWorkerInstalledScriptsInfo.f(decoder0.readPointer(112, true));

            // The slot at 120 is read but its result is not kept; the field is always null once
            // decoding finishes.
            decoder0.readAssociatedServiceInterfaceNotSupported(120, false);
            result.associatedInterfaceNotSupported = null;

            result.providerInfo =
                    ServiceWorkerProviderInfoForStartWorker.decode(decoder0.readPointer(128, false));

            // Unlike the request fields, this slot holds a remote interface. It is turned into a
            // WorkerContentSettingsProxy through that interface's MANAGER, and encode passes the
            // same MANAGER.
            result.contentSettings =
                    (WorkerContentSettingsProxy)
                            decoder0.readServiceInterface(136, false, WorkerContentSettingsProxy.MANAGER);
            result.preferenceWatcherRequest = decoder0.readInterfaceRequest(144, false);
            result.subresourceLoaderUpdaterRequest = decoder0.readInterfaceRequest(148, false);
            result.loaderFactories =
                    UrlLoaderFactoryBundle.decode(decoder0.readPointer(152, false));
            result.serviceWorkerToken =
                    ServiceWorkerToken.decode(decoder0.readPointer(160, false));
            // sessionId is a full 8-byte word at 168, between the token pointer and the nullable
            // load-params pointer.
            result.sessionId = decoder0.readLong(168);
            result.mainScriptLoadParams =
                    WorkerMainScriptLoadParams.f(decoder0.readPointer(176, true));

            result.policyContainer =
                    PolicyContainer.decode(decoder0.readPointer(184, true));
            result.storageKey =
                    StorageKey.decode(decoder0.readPointer(192, false));
            {
                // Same array reading as originTrials, but from the pointer at offset 200.
                Decoder decoder1 = decoder0.readPointer(200, false);

                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.ancestorOrigins = new String[header.elementsOrVersion];
                for (int i = 0; i < header.elementsOrVersion; ++i) {

                    result.ancestorOrigins[i] = decoder1.readString(i * 8 + 8, false);
                }
            }
            // The last two handle slots, 208 and 212, are read as nullable, so either request may
            // be absent.
            result.reportingObserverRequest = decoder0.readInterfaceRequest(208, true);
            result.reportingObserverHostRequest = decoder0.readInterfaceRequest(212, true);
            return result;
        } finally {

            decoder0.decreaseStackDepth();
        }
    }

    public static EmbeddedWorkerStartParams deserialize(ByteBuffer data) {
        // Wraps bytes with an empty handle list, so no handles are supplied alongside the data.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static EmbeddedWorkerStartParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Every write below uses exactly the offset and nullability that decode reads with.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(versionId, 8);
        encoder0.encode(scriptUrl, 16, false);
        encoder0.encode(baseUrl, 24, false);
        encoder0.encode(scriptType, 32);
        encoder0.encode(renderFrameId, 36);
        encoder0.encode(fetchClientSettings, 40, false);
        encoder0.encode(userAgent, 48, false);
        encoder0.encode(userAgentMetadata, 56, false);
        encoder0.encode(devtoolsToken, 64, false);
        encoder0.encode(documentUrl, 72, false);
        encoder0.encode(pauseAfterDownload, 80, 0);
        encoder0.encode(isInstalled, 80, 1);
        encoder0.encode(serviceWorkerRequest, 84, false);
        encoder0.encode(rendererPreferences, 88, false);

        // A null array takes the null-pointer branch, still with nullable false, the same flag
        // decode uses for offset 96.
        if (originTrials != null) {
            Encoder encoder1 = encoder0.encodePointerArray(originTrials.length, 96, -1);
            for (int i = 0; i < originTrials.length; ++i) {
                encoder1.encode(originTrials[i], i * 8 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(96, false);
        }

        encoder0.encode(interfaceProviderRequest, 104, false);
        encoder0.encode(controllerRequest, 108, false);
        encoder0.encode(installedScriptsInfo, 112, true);
        // Written at 120 with nullable false, matching the slot that decode reads and discards.
        encoder0.encode(associatedInterfaceNotSupported, 120, false);
        encoder0.encode(providerInfo, 128, false);
        encoder0.encode(contentSettings, 136, false, WorkerContentSettingsProxy.MANAGER);
        encoder0.encode(preferenceWatcherRequest, 144, false);
        encoder0.encode(subresourceLoaderUpdaterRequest, 148, false);
        encoder0.encode(loaderFactories, 152, false);
        encoder0.encode(serviceWorkerToken, 160, false);
        encoder0.encode(sessionId, 168);
        encoder0.encode(mainScriptLoadParams, 176, true);
        encoder0.encode(policyContainer, 184, true);
        encoder0.encode(storageKey, 192, false);

        // Same array encoding as originTrials, placed at offset 200.
        if (ancestorOrigins != null) {
            Encoder encoder1 = encoder0.encodePointerArray(ancestorOrigins.length, 200, -1);
            for (int i = 0; i < ancestorOrigins.length; ++i) {
                encoder1.encode(ancestorOrigins[i], i * 8 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(200, false);
        }

        encoder0.encode(reportingObserverRequest, 208, true);
        encoder0.encode(reportingObserverHostRequest, 212, true);
    }
}
