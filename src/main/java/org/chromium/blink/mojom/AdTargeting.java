/*
 * Holds a nullable list of keyword strings and a nullable geolocation, encoded as a 24-byte struct
 * with pointers at offsets 8 and 16. decode and encode mirror each other: a missing keyword array
 * maps to null both ways, while each present keyword is a non-nullable string at 8 + 8·i within
 * the array.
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

@NullMarked
public final class AdTargeting extends Struct {

    /**
     * 24 = 8-byte header + two 8-byte pointer slots.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


    public String[] keywords;

    public AdGeolocation geolocation;

    public AdTargeting(int version) {
        super(STRUCT_SIZE, version);
    }

    public AdTargeting() {
        this(0);
    }

    public static AdTargeting decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            AdTargeting result = new AdTargeting(mainDataHeader.elementsOrVersion);

            // Nullable read: a null decoder means the array pointer was null, so keywords stays
            // null instead of becoming an empty array.
            Decoder decoder1 = decoder0.readPointer(8, true);
            if (decoder1 == null) {
                result.keywords = null;
            } else {
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.keywords = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i is read from 8 + 8·i, after the array header; an array of three
                    // keywords reads offsets 8, 16 and 24.
                    result.keywords[i1] =  decoder1.readString(8 + ((8) * i1), false);
                }
            }

            result.geolocation =  AdGeolocation.f(decoder0.readPointer(16, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AdTargeting fromBuffer( ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static AdTargeting fromMessage( Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


        if (keywords != null) {
            Encoder encoder1 = encoder0.encodePointerArray(keywords.length, 8, -1);
            for (int i0 = 0; i0 < keywords.length; ++i0) {
                encoder1.encode(this.keywords[i0], 8 + ((8) * i0), false);
            }
        } else {
            // Null keywords are written as a nullable null pointer, matching the null branch in
            // decode.
            encoder0.encodeNullPointer(8, true);
        }


        encoder0.encode(this.geolocation, 16, true);


    }
}
