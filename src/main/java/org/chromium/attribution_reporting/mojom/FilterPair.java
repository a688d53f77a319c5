/*
 * Holds two arrays of FilterConfig, positive and negative, and converts them to and from the mojo
 * wire form. The 24-byte struct has a pointer to the positive pointer array at offset 8 and one to
 * the negative array at 16. Each element is a pointer to a FilterConfig struct, so decode hands
 * every element to FilterConfig.decode and encode hands every element to the encoder, which
 * serialises it as a nested struct.
 */
package org.chromium.attribution_reporting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Defines a pair of filters: a positive filter and a negative filter.
 */
@NullMarked
public final class FilterPair extends Struct {

    /**
     * 8-byte header plus two array pointers, at 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    /** The positive filters. */
    public FilterConfig[] positiveFilters;

    /** The negative filters. */
    public FilterConfig[] negativeFilters;

    public FilterPair(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of FilterPair decoded from the given decoder.
     */
    public static FilterPair decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Every nested FilterConfig.decode raises the depth again, so the count tracks how deep
        // the nesting goes. The finally block undoes this level on return or on a throw.
        decoder0.increaseStackDepth();
        try {
            FilterPair result = new FilterPair(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                // -1 means no fixed length, so either array may hold any number of configs,
                // including zero.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.positiveFilters = new FilterConfig[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i1 is a struct pointer at 8 + 8 * i1, so the second config is read
                    // at 16.
                    Decoder decoder2 =
                            decoder1.readPointer(8 + 8 * i1,
                                    false);
                    // Each element decodes through FilterConfig.decode, which reads that config's
                    // duration and filter map.
                    result.positiveFilters[i1] = FilterConfig.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.negativeFilters = new FilterConfig[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 =
                            decoder1.readPointer(8 + 8 * i1,
                                    false);
                    result.negativeFilters[i1] = FilterConfig.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static FilterPair deserialize(ByteBuffer buffer) {

        Message message = new Message(buffer, new ArrayList<>());
        return FilterPair.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static FilterPair deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this FilterPair into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);


        if (positiveFilters == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Writes the positive array header with its length, pointed to from struct offset 8;
            // negatives follow the same pattern at 16.
            Encoder encoder1 = encoder0.encodePointerArray(positiveFilters.length, 8, -1);
            for (int i0 = 0; i0 < positiveFilters.length; ++i0) {
                // Each FilterConfig is encoded as a nested struct at its slot, 8 + 8 * i0.
                encoder1.encode((FilterConfig) positiveFilters[i0],
                        8 + 8 * i0, false);
            }
        }


        if (negativeFilters == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(negativeFilters.length, 16, -1);
            for (int i0 = 0; i0 < negativeFilters.length; ++i0) {
                encoder1.encode((FilterConfig) negativeFilters[i0],
                        8 + 8 * i0, false);
            }
        }
    }


    public FilterPair() {
        this(0);
    }

}
