/*
 * Encodes and decodes a histogram as a 16-byte Mojo struct whose only field is a pointer at offset
 * 8 to an array of pointers, each pointing to a TargetHistogramPair. decode takes the element
 * count from the array header and decodes every element through TargetHistogramPair.decode,
 * keeping their order. encode writes a null pointer when pairs is null; otherwise it writes a
 * pointer array of the same length, with one 8-byte slot per pair.
 */
package org.chromium.media.learning.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class TargetHistogram extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public TargetHistogramPair[] pairs;

    public TargetHistogram(int version) {
        super(STRUCT_SIZE, version);
    }

    public TargetHistogram() {
        this(0);
    }

    public static TargetHistogram decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            TargetHistogram result = new TargetHistogram(mainDataHeader.elementsOrVersion);
            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                // -1 demands no fixed length, so the count in the array header decides how large
                // pairs becomes, including zero.
                DataHeader pairsHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.pairs = new TargetHistogramPair[pairsHeader.elementsOrVersion];
                for (int i = 0; i < pairsHeader.elementsOrVersion; ++i) {
                    // Each element pointer lies after the 8-byte array header: element 0 is at
                    // offset 8, and element 2 is at 8 * 2 + 8 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 * i + 8, false);
                    result.pairs[i] = TargetHistogramPair.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TargetHistogram fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static TargetHistogram fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        if (this.pairs == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // The arguments are the element count, the field offset 8 and -1 for an unspecified
            // length; the returned encoder addresses the array body, not the struct.
            Encoder encoder1 = encoder0.encodePointerArray(this.pairs.length, 8, -1);
            for (int i = 0; i < this.pairs.length; ++i) {
                // This uses the same offset formula as decode, so a round trip keeps the pairs in
                // order.
                encoder1.encode(this.pairs[i], 8 * i + 8, false);
            }
        }
    }
}
