/*
 * Bundles the router rules, an optional source index, a pending running-status callback request
 * and a cache storage interface for transfer over Mojo. The rules are a required nested struct,
 * the source index is an optional int stored as a presence flag plus a value, and the last two
 * fields are interface endpoints. encode and decode use the same offsets, from 8 up to 28.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class ServiceWorkerRouterData extends org.chromium.mojo.bindings.Struct {

    /**
     * The fields run from offset 8 through the cache storage interface at offset 28 within this
     * 40-byte size.
     */
    public static final int STRUCT_SIZE = 40;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    public ServiceWorkerRouterRules rules;

    /**
     * null means no source index; any Integer, including 0, is sent with its presence flag set.
     */
    public Integer sourceIndex;

    public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.blink.mojom.ServiceWorkerRunningStatusCallback> runningStatusCallback;

    public org.chromium.blink.mojom.CacheStorage cacheStorage;

    public ServiceWorkerRouterData() {
        this(0);
    }

    public ServiceWorkerRouterData(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterData data from the given decoder.
     */
    public static ServiceWorkerRouterData decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerRouterData result = new ServiceWorkerRouterData(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            
            // rules is read as non-nullable, so the encoded data must contain it.
            result.rules = org.chromium.blink.mojom.ServiceWorkerRouterRules.decode(decoder0.readPointer(8, false));
            
            // Optional int: presence flag in bit 0 at offset 16, value at offset 20.
            if (decoder0.readBoolean(16, 0)) {
                result.sourceIndex = new Integer(decoder0.readInt(20));
            } else {
                // When the flag is clear, whatever int sits at offset 20 is ignored.
                result.sourceIndex = null;
            }
            
            // The callback request is read as nullable and may be absent.
            result.runningStatusCallback = decoder0.readInterfaceRequest(24, true);
            
            // The cache storage interface is non-nullable; CacheStorage.MANAGER is what turns the
            // read endpoint into a CacheStorage.
            result.cacheStorage = decoder0.readServiceInterface(28, false, org.chromium.blink.mojom.CacheStorage.MANAGER);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterData deserialize(java.nio.ByteBuffer data) {
        // The message built here has an empty handle list, so no handles are attached to it.
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterData deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        
        encoder0.encode(this.rules, 8, false);
        
        // Example: sourceIndex 3 writes flag true and 3 at offset 20; null writes flag false and
        // 0, and decode reads that back as null.
        Integer sourceIndex = this.sourceIndex;
        boolean sourceIndexDefined = sourceIndex != null;
        int sourceIndexValue = sourceIndexDefined ? sourceIndex : 0;
        encoder0.encode(sourceIndexDefined, 16, 0);
        encoder0.encode(sourceIndexValue, 20);
        
        encoder0.encode(this.runningStatusCallback, 24, true);
        
        encoder0.encode(this.cacheStorage, 28, false, org.chromium.blink.mojom.CacheStorage.MANAGER);
    }
}
