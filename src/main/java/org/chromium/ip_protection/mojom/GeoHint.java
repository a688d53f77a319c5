/*
 * Carries three strings (country code, region code and city name) and converts them to and from
 * the Mojo wire form. Each is a non-nullable 8-byte string pointer, at offsets 8, 16 and 24 after
 * the data header, giving STRUCT_SIZE 32. decode() and encode() use the same offsets, and both
 * static readers funnel into decode(), which returns null for a null decoder.
 */
package org.chromium.ip_protection.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GeoHint extends Struct {

    public static final int STRUCT_SIZE = 32;

    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String countryCode;

    public String regionCode;

    public String cityName;

    public GeoHint(int version) {
        super(STRUCT_SIZE, version);
    }

    public GeoHint() {
        this(0);
    }

    public static GeoHint deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static GeoHint deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static GeoHint decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version read from the header is passed to the constructor; VERSION_ARRAY lists
            // only version 0.
            GeoHint result = new GeoHint(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Read as non-nullable, matching the false flag that encode() writes for each string.
            result.countryCode = decoder0.readString(8, false);

            result.regionCode = decoder0.readString(16, false);

            result.cityName = decoder0.readString(24, false);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.countryCode, 8, false);

        encoder0.encode(this.regionCode, 16, false);

        encoder0.encode(this.cityName, 24, false);
    }
}
