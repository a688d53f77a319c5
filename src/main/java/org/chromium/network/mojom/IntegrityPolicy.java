/*
 * Moves an integrity policy across Mojo as two arrays of enum ints and two arrays of strings, each
 * stored behind a pointer in a 40-byte struct. decode reads the header, then the arrays in offset
 * order. It checks every enum entry through the nested Destination and Source classes, so an
 * out-of-range value throws a DeserializationException and no struct is returned. encode writes
 * the same four offsets, taking the null-pointer path for a null string array. Both nested classes
 * accept only the value 0.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Integrity policy with its destinations, sources and reporting endpoints.
 */
@NullMarked
public final class IntegrityPolicy extends Struct {

    /**
     * An 8-byte header plus four 8-byte pointers at offsets 8, 16, 24 and 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public int[] destinations;

    public int[] sources;

    public String[] endpoints;

    public String[] reportOnlyEndpoints;

    public IntegrityPolicy(int version) {
        super(STRUCT_SIZE, version);
    }

    public IntegrityPolicy() {
        this(0);
    }

    public static IntegrityPolicy deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static IntegrityPolicy deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static IntegrityPolicy decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        IntegrityPolicy s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            s = new IntegrityPolicy(mainDataHeader.elementsOrVersion);
            // The 0 flags and the -1 expected length tell the decoder the array is non-nullable
            // and may have any length, so an empty array decodes to a zero-length int[].
            s.destinations = decoder.readInts(8, 0, -1);
            for (int i1 = 0; i1 < s.destinations.length; ++i1) {
                // Each entry must lie in MIN_VALUE..MAX_VALUE, which here is just 0; an entry of 1
                // makes validate throw and abandons the whole decode.
                Destination.validate(s.destinations[i1]);
                s.destinations[i1] = Destination.fromValue(s.destinations[i1]);
            }
            s.sources = decoder.readInts(16, 0, -1);
            for (int i1 = 0; i1 < s.sources.length; ++i1) {
                Source.validate(s.sources[i1]);
                s.sources[i1] = Source.fromValue(s.sources[i1]);
            }
            {
                // Passing false marks the pointer as non-nullable; the returned decoder is
                // positioned at the string array, whose header gives the element count used to
                // size the Java array.
                Decoder decoder1 = decoder.readPointer(24, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                s.endpoints = new String[si1.elementsOrVersion];
                for (int i2 = 0; i2 < si1.elementsOrVersion; ++i2) {
                    // Elements are 8-byte pointers after the 8-byte array header, so the string at
                    // index 2 is read from 8 + 2 * 8 = 24; each string is read as non-nullable.
                    s.endpoints[i2] = decoder1.readString(8 + i2 * 8, false);
                }
            }
            {
                Decoder decoder1 = decoder.readPointer(32, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                s.reportOnlyEndpoints = new String[si1.elementsOrVersion];
                for (int i2 = 0; i2 < si1.elementsOrVersion; ++i2) {
                    s.reportOnlyEndpoints[i2] = decoder1.readString(8 + i2 * 8, false);
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(destinations, 8, 0, -1);
        encoder1.encode(sources, 16, 0, -1);
        // A null array takes this branch instead of the loop, so endpoints.length is never read on
        // null.
        if (endpoints == null) {
            encoder1.encodeNullPointer(24, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(endpoints.length, 24, -1);
            for (int i0 = 0; i0 < endpoints.length; ++i0) {
                // Uses the same element layout as decode, 8 + i0 * 8, so the string at index 0
                // goes to offset 8.
                encoder2.encode(endpoints[i0], 8 + i0 * 8, false);
            }
        }
        if (reportOnlyEndpoints == null) {
            encoder1.encodeNullPointer(32, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(reportOnlyEndpoints.length, 32, -1);
            for (int i0 = 0; i0 < reportOnlyEndpoints.length; ++i0) {
                encoder2.encode(reportOnlyEndpoints[i0], 8 + i0 * 8, false);
            }
        }
    }

    /**
     * Destination values form a non-extensible enum with exactly one valid value, 0, which is also
     * DEFAULT.
     */
    public static final class Destination {
        public static final boolean IS_EXTENSIBLE = false;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 0;

        public static final int DEFAULT = MIN_VALUE;

        public static boolean isValid(int value) {
            return value >= MIN_VALUE && value <= MAX_VALUE;
        }

        /**
         * Throws DeserializationException for any value outside the range; decode relies on this
         * to reject bad input before storing the entry.
         */
        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        /**
         * Identity mapping; decode stores its result back into the array, so valid entries are
         * unchanged.
         */
        public static int fromValue(int value) {
            return value;
        }

        public @interface EnumType {}
    }

    /**
     * Same shape as Destination: it is not extensible, and 0 is its only valid value and its
     * default.
     */
    public static final class Source {
        public static final boolean IS_EXTENSIBLE = false;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 0;

        public static final int DEFAULT = MIN_VALUE;

        public static boolean isValid(int value) {
            return value >= MIN_VALUE && value <= MAX_VALUE;
        }

        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public static int fromValue(int value) {
            return value;
        }

        public @interface EnumType {}
    }
}
