/*
 * Packs four interface slots into one Mojo struct whose decode and encode walk the same fixed
 * layout. The 40 bytes are an 8-byte header and then four 8-byte slots at offsets 8, 16, 24 and
 * 32. The loader factory and cache storage may be absent, while the broker slot is read as
 * required. Typed slots go through the MANAGER of their interface on both sides.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.network.mojom.UrlLoaderFactory;

@NullMarked
public final class ServiceWorkerProviderInfoForStartWorker extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public AssociatedInterfaceNotSupported associatedInterface;
    public UrlLoaderFactory loaderFactory;
    public CacheStorage cacheStorage;
    public BrowserInterfaceBroker interfaceBroker;

    public ServiceWorkerProviderInfoForStartWorker() {
        this(0);
    }

    public ServiceWorkerProviderInfoForStartWorker(int version) {
        super(STRUCT_SIZE, version);
    }

    public static ServiceWorkerProviderInfoForStartWorker deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static ServiceWorkerProviderInfoForStartWorker fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static ServiceWorkerProviderInfoForStartWorker decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ServiceWorkerProviderInfoForStartWorker result =
                    new ServiceWorkerProviderInfoForStartWorker(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            decoder.readAssociatedServiceInterfaceNotSupported(8, false);
            // The value read at offset 8 is dropped, so a decoded struct always has a null
            // associatedInterface.
            result.associatedInterface = null;
            // Nullable true lets this slot and cacheStorage be empty; the broker at offset 32 is
            // read non-nullable.
            result.loaderFactory = decoder.readServiceInterface(16, true, UrlLoaderFactory.MANAGER);
            result.cacheStorage = decoder.readServiceInterface(24, true, CacheStorage.MANAGER);
            result.interfaceBroker = decoder.readServiceInterface(32, false, BrowserInterfaceBroker.MANAGER);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Offsets, nullability and managers mirror decode slot for slot; changing one side alone
        // breaks round-trips.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(associatedInterface, 8, false);
        encoder0.encode(loaderFactory, 16, true, UrlLoaderFactory.MANAGER);
        encoder0.encode(cacheStorage, 24, true, CacheStorage.MANAGER);
        encoder0.encode(interfaceBroker, 32, false, BrowserInterfaceBroker.MANAGER);
    }
}
