/*
 * Pairs a target value with a double weight in a 24-byte Mojo struct: a non-nullable pointer at
 * offset 8 to a nested TargetValue, followed by the weight at offset 16. decode reads the header,
 * decodes the nested struct through TargetValue.decode and only then reads the double. encode
 * writes the pointer and the double at the same offsets. TargetHistogram decodes one of these for
 * each slot of its array.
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
public final class TargetHistogramPair extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public TargetValue value;
    public double weight;

    /**
     * Weight keeps Java's default 0.0 until a caller or decode sets it.
     */
    public TargetHistogramPair(int version) {
        super(STRUCT_SIZE, version);
    }

    public TargetHistogramPair() {
        this(0);
    }

    public static TargetHistogramPair decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised before any read and lowered in finally, so the nested TargetValue.decode call
        // counts one level deeper.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            TargetHistogramPair result = new TargetHistogramPair(mainDataHeader.elementsOrVersion);
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.value = TargetValue.decode(decoder1);
            // Offset 16 must match the p(weight, 16) call in encode(), or the weight is read from the
            // wrong bytes.
            result.weight = decoder0.readDouble(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TargetHistogramPair fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static TargetHistogramPair fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.value, 8, false);
        encoder0.encode(this.weight, 16);
    }
}
