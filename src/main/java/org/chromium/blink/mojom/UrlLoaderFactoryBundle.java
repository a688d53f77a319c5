/*
 * Carries a set of URL loader factory endpoints over Mojo in a 48-byte version-0 layout. It holds
 * a nullable default factory, per-scheme and per-origin factory maps, a local-only flag and an
 * optional local resource config. Each map is sent as a map struct holding two parallel arrays:
 * keys through the pointer at offset 8 and interface values at offset 16. decode rebuilds a
 * HashMap by pairing the arrays index by index. encode fills both arrays in one pass over the
 * entry set, so each key stays aligned with its value.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.network.mojom.UrlLoaderFactory;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class UrlLoaderFactoryBundle extends Struct {

    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Nullable interface at offset 8.
     */
    public UrlLoaderFactory defaultFactory;

    /**
     * Keyed by scheme string. The map pointer at offset 16 is treated as non-nullable in both
     * directions.
     */
    public Map<String, UrlLoaderFactory> factoriesByScheme;

    /**
     * Keyed by decoded Origin structs. The map pointer at offset 24 is treated as non-nullable in
     * both directions.
     */
    public Map<Origin, UrlLoaderFactory> factoriesByOrigin;

    public LocalResourceLoaderConfig localResourceConfig;

    public boolean isLocalOnly;

    /**
     * isLocalOnly starts false, so a bundle built directly encodes bit 0 of byte 32 as clear.
     */
    public UrlLoaderFactoryBundle(int structVersion) {
        super(STRUCT_SIZE, structVersion);
        this.isLocalOnly = false;
    }

    public UrlLoaderFactoryBundle() {
        this(0);
    }

    public static UrlLoaderFactoryBundle deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static UrlLoaderFactoryBundle deserialize(Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static UrlLoaderFactoryBundle decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UrlLoaderFactoryBundle result =
                    new UrlLoaderFactoryBundle(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Read with nullable set, so an absent handle is accepted for the default factory.
            result.defaultFactory =
                    decoder0.readServiceInterface(8, true, UrlLoaderFactory.MANAGER);

            {
                // Map layout: a map header, then a pointer at 8 to the key array and an interface
                // array at 16 for the values.
                Decoder decoder1 = decoder0.readPointer(16, false);
                decoder1.readDataHeaderForMap();

                Decoder decoderK0 = decoder1.readPointer(8, false);
                DataHeader siK0 = decoderK0.readDataHeaderForPointerArray(-1);
                String[] keysArr0 = new String[siK0.elementsOrVersion];
                for (int i2 = 0; i2 < siK0.elementsOrVersion; ++i2) {

                    keysArr0[i2] = decoderK0.readString(8 * i2 + 8, false);
                }

                // keysArr0.length is passed as the expected element count, which ties the value
                // array to the number of keys.
                UrlLoaderFactory[] valsArr0 = (UrlLoaderFactory[])
                        decoder1.readServiceInterfaces(16, 0, keysArr0.length, UrlLoaderFactory.MANAGER);
                // Duplicate keys in the wire array collapse: a later put overwrites an earlier
                // one, so the map can end up smaller than the arrays.
                result.factoriesByScheme = new HashMap<String, UrlLoaderFactory>();
                for (int i2 = 0; i2 < keysArr0.length; ++i2) {
                    result.factoriesByScheme.put(keysArr0[i2], valsArr0[i2]);
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                decoder1.readDataHeaderForMap();

                Decoder decoderK0 = decoder1.readPointer(8, false);
                DataHeader siK0 = decoderK0.readDataHeaderForPointerArray(-1);
                Origin[] keysArr0 = new Origin[siK0.elementsOrVersion];
                for (int i2 = 0; i2 < siK0.elementsOrVersion; ++i2) {

                    // Each Origin key is its own struct, reached through element pointer 8 + 8*i.
                    Decoder decoder2 = decoderK0.readPointer(8 * i2 + 8, false);

                    keysArr0[i2] = Origin.decode(decoder2);
                }

                UrlLoaderFactory[] valsArr0 = (UrlLoaderFactory[])
                        decoder1.readServiceInterfaces(16, 0, keysArr0.length, UrlLoaderFactory.MANAGER);
                result.factoriesByOrigin = new HashMap<Origin, UrlLoaderFactory>();
                for (int i2 = 0; i2 < keysArr0.length; ++i2) {
                    result.factoriesByOrigin.put(keysArr0[i2], valsArr0[i2]);
                }
            }
            {
                // isLocalOnly is bit 0 of byte 32; the rest of that 8-byte slot is unused before
                // the pointer at 40.
                result.isLocalOnly = decoder0.readBoolean(32, 0);
            }
            // Nullable pointer, so an absent config is accepted.
            result.localResourceConfig = LocalResourceLoaderConfig.decode(decoder0.readPointer(40, true));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(
                defaultFactory, 8, true, UrlLoaderFactory.MANAGER);

        if (factoriesByScheme == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encoderForMap(16);

            // Keys and values are copied in the same iteration, so index i of each array belongs
            // to one entry. HashMap iteration order is unspecified, so the wire order can differ
            // between encodes of equal maps.
            int size0 = factoriesByScheme.size();
            String[] keys0 = new String[size0];
            UrlLoaderFactory[] vals0 = new UrlLoaderFactory[size0];
            int offset0 = 0;
            for (Map.Entry<String, UrlLoaderFactory> entry0 : this.factoriesByScheme.entrySet()) {
                keys0[offset0] = entry0.getKey();
                vals0[offset0] = entry0.getValue();
                ++offset0;
            }
            // Key strings go into a pointer array at offset 8 of the map struct, string i at 8 +
            // 8*i.
            org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(keys0.length, 8, -1);
            for (int i0 = 0; i0 < keys0.length; ++i0) {

                encoder2.encode(keys0[i0], 8 * i0 + 8, false);
            }
            // The values are written as an interface array at offset 16, in the same order as the
            // keys.
            encoder1.encode(
                    vals0,
                    16,
                    0,
                    -1,
                    UrlLoaderFactory.MANAGER);
        }

        if (factoriesByOrigin == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            // Same two-array scheme as factoriesByScheme, with Origin structs as keys.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encoderForMap(24);

            int size0 = factoriesByOrigin.size();
            Origin[] keys0 = new Origin[size0];
            UrlLoaderFactory[] vals0 = new UrlLoaderFactory[size0];
            int offset0 = 0;
            for (Map.Entry<Origin, UrlLoaderFactory> entry0 : this.factoriesByOrigin.entrySet()) {
                keys0[offset0] = entry0.getKey();
                vals0[offset0] = entry0.getValue();
                ++offset0;
            }
            org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(keys0.length, 8, -1);
            for (int i0 = 0; i0 < keys0.length; ++i0) {

                encoder2.encode(keys0[i0], 8 * i0 + 8, false);
            }
            encoder1.encode(
                    vals0,
                    16,
                    0,
                    -1,
                    UrlLoaderFactory.MANAGER);
        }

        // Must match decode: bit 0 of byte 32.
        encoder0.encode(this.isLocalOnly, 32, 0);

        encoder0.encode(localResourceConfig, 40, true);
    }
}
