/*
 * Serializes and deserializes a six-field ad request record as a fixed 56-byte struct: an 8-byte
 * header followed by six 8-byte pointer slots at offsets 8 through 48. decode reads each slot in
 * offset order and encode writes the same offsets, so the two must change together. fromBuffer and
 * fromMessage wrap raw bytes in a Decoder and hand off to decode. Signal ids pass through
 * AdSignals after decoding, so decoded ids are not necessarily the values received.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class AdRequestConfig extends Struct {

    /**
     * 56 = 8-byte header + 6 pointer slots × 8 bytes; it must match the offsets used in decode and
     * encode.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


    public Url url;

    public AdProperties[] properties;

    public String label;

    public AdTargeting targeting;

    public int[] signalIds;

    public Url fallbackUrl;

    public AdRequestConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public AdRequestConfig() {
        this(0);
    }

    public static AdRequestConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and lowered in the finally block, so an exception thrown
        // mid-decode still leaves the decoder's depth balanced.
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            // The struct keeps the version read from the validated header, not the 0 used by the
            // no-argument constructor.
            AdRequestConfig result = new AdRequestConfig(mainDataHeader.elementsOrVersion);

            result.url = Url.decode(decoder0.readPointer(8, false));


            // The pointer is read as non-nullable and decoder1 is used with no null check, unlike
            // the keywords branch in AdTargeting.
            Decoder decoder1 = decoder0.readPointer(16, false);
            {
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.properties = new AdProperties[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element pointers sit after the array's 8-byte header, so element i is at 8 +
                    // 8·i; element 2, for example, is read from byte 24.
                    Decoder decoder2 = decoder1.readPointer(8 + ((8) * i1), false);
                    result.properties[i1] =  AdProperties.f(decoder2);
                }
            }

            result.label = decoder0.readString(24, true);


            result.targeting =  AdTargeting.decode(decoder0.readPointer(32, true));


            // The array may be absent, so signalIds can be null and the loop below is guarded.
            result.signalIds = decoder0.readInts(40, 1, -1);
            if (result.signalIds != null) {
                // Replace out-of-range signal values with the default one.
                for(int index0 = 0; index0 < result.signalIds.length; index0++) {
                    AdSignals.check(result.signalIds[index0]);
                    result.signalIds[index0] = AdSignals.sanitize(result.signalIds[index0]);
                }
            }
            result.fallbackUrl = Url.decode(decoder0.readPointer(48, true));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AdRequestConfig fromBuffer( ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static AdRequestConfig fromMessage( Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes the version-0 header and returns an encoder on this struct's body, so the offsets
        // below are relative to it.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


        encoder0.encode(this.url, 8, false);


        // The element count written comes from properties.length; a null array takes the
        // null-pointer branch instead.
        if (properties != null) {
            Encoder encoder1 = encoder0.encodePointerArray(properties.length, 16, -1);
            for (int i0 = 0; i0 < properties.length; ++i0) {
                encoder1.encode(this.properties[i0], 8 + ((8) * i0), false);
            }
        } else {
            encoder0.encodeNullPointer(16, false);
        }


        encoder0.encode(this.label, 24, true);


        encoder0.encode(this.targeting, 32, true);


        encoder0.encode(signalIds, 40, 1, -1);


        encoder0.encode(this.fallbackUrl, 48, true);


    }
}
