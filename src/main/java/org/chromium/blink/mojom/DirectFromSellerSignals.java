/*
 * Holds a URL, a map from Origin to DirectFromSellerSignalsSubresource and two optional
 * subresources, and converts them to and from a 40-byte Mojo struct. decode reads each field at a
 * fixed offset, and encode writes the same offsets with the same nullability. The map travels as a
 * small map struct holding two parallel pointer arrays, keys and values, joined by index when
 * decoded into a HashMap.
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
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class DirectFromSellerSignals extends Struct {

    /**
     * 40 bytes: an 8-byte header, then four 8-byte pointers: url at 8, the map at 16,
     * primarySubresource at 24 and secondarySubresource at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public Url url;
    public Map<Origin, DirectFromSellerSignalsSubresource> subresourcesByOrigin;
    public DirectFromSellerSignalsSubresource primarySubresource;
    public DirectFromSellerSignalsSubresource secondarySubresource;

    public DirectFromSellerSignals(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of this struct with the default version.
     */
    public DirectFromSellerSignals() {
        this(0);
    }

    public static DirectFromSellerSignals decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        DirectFromSellerSignals result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new DirectFromSellerSignals(mainDataHeader.elementsOrVersion);
            {
                // url is read as non-nullable, so a null pointer at offset 8 fails decoding.
                result.url = Url.f(decoder.readPointer(8, false));
            }
            {
                Decoder decoder0 = decoder.readPointer(16, false);
                // The map struct holds two pointers in its body: the keys array at its offset 8
                // and the values array at its offset 16.
                decoder0.readDataHeaderForMap();
                Origin[] keys = null;
                DirectFromSellerSignalsSubresource[] values = null;
                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader keysHeader = decoder1.readDataHeaderForPointerArray(-1);
                        keys = new Origin[keysHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < keysHeader.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            keys[i1] = Origin.f(decoder2);
                        }
                    }
                }
                {
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        // The values array must have as many entries as keys does. With 3 keys, a
                        // values header with any other count fails decoding.
                        DataHeader valuesHeader = decoder1.readDataHeaderForPointerArray(keys.length == -1 ? -1 : keys.length);
                        values = new DirectFromSellerSignalsSubresource[valuesHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < valuesHeader.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            values[i1] = DirectFromSellerSignalsSubresource.decode(decoder2);
                        }
                    }
                }
                // Pairs are joined by index, so keys[i] maps to values[i]. If two keys are equal,
                // put keeps the later value, and the map ends up smaller than the arrays.
                result.subresourcesByOrigin = new HashMap<Origin, DirectFromSellerSignalsSubresource>();
                for (int i = 0; i < keys.length; ++i) {
                    result.subresourcesByOrigin.put(keys[i], values[i]);
                }
            }
            // Both subresources are nullable: for a null pointer, readPointer returns null, and
            // decode then returns null for that field.
            result.primarySubresource = DirectFromSellerSignalsSubresource.decode(decoder.readPointer(24, true));
            result.secondarySubresource = DirectFromSellerSignalsSubresource.decode(decoder.readPointer(32, true));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static DirectFromSellerSignals fromBuffer(ByteBuffer bytes) {
        return fromMessage(new Message(bytes, new ArrayList<>()));
    }

    public static DirectFromSellerSignals fromMessage(Message msg) {
        return decode(new Decoder(msg));
    }

    @Override
    public final void encode(Encoder encoder) { 
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(url, 8, false);
        if (subresourcesByOrigin != null) {
            Encoder encoder1 = encoder0.encoderForMap(16);
            Encoder encoder2 = null;
            int size = subresourcesByOrigin.size();
            Origin[] keys = new Origin[size];
            DirectFromSellerSignalsSubresource[] values = new DirectFromSellerSignalsSubresource[size];
            int i1 = 0;
            // One pass over the entries fills keys and values at the same index. Pair order
            // follows the map's iteration order, but each key stays matched with its value.
            java.util.Set<HashMap.Entry<Origin, DirectFromSellerSignalsSubresource>> entrySet = subresourcesByOrigin.entrySet();
            DirectFromSellerSignalsSubresource tempSubresource = null;
            for (HashMap.Entry<Origin, DirectFromSellerSignalsSubresource> entry : entrySet) {
                keys[i1] = entry.getKey();
                tempSubresource = entry.getValue();
                values[i1] = tempSubresource;
                ++i1;
            }
            // Keys go into an array at offset 8 of the map struct and values at offset 16,
            // mirroring decode; both arrays hold size entries, and each value is written as
            // non-nullable.
            encoder2 = encoder1.encodePointerArray(size, 8, -1);
            for (int i = 0; i < size; ++i) {
                encoder2.encode(keys[i], 8 + 8 * i, false);
            }
            encoder2 = encoder1.encodePointerArray(size, 16, -1);
            for (int i = 0; i < size; ++i) {
                encoder2.encode(values[i], 8 + 8 * i, false);
            }
        } else {
            // A null map becomes a null pointer flagged non-nullable, the same flag decode uses
            // when it reads offset 16.
            encoder0.encodeNullPointer(16, false);
        }
        // Written as nullable, so a null subresource becomes a null pointer that decode turns back
        // into null.
        encoder0.encode(primarySubresource, 24, true);
        encoder0.encode(secondarySubresource, 32, true);
    }
}
