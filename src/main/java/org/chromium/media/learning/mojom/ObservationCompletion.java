/*
 * Carries one completed observation as a fixed 24-byte Mojo struct: a pointer to a nested
 * TargetValue and a 64-bit weight that starts at 1. fromBuffer wraps raw bytes in a Message with
 * an empty handle list, fromMessage wraps that in a Decoder, and decode reads the header, follows
 * the pointer through TargetValue.decode and then reads the weight. encode writes the same two
 * fields at the same offsets 8 and 16, so any layout change must be made on both sides together.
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
public final class ObservationCompletion extends Struct {

    /**
     * The size includes the 8-byte data header: the pointer fills bytes 8 to 16 and the long fills
     * 16 to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public TargetValue targetValue;
    public long weight;

    public ObservationCompletion(int version) {
        super(STRUCT_SIZE, version);
        // Weight starts at 1 rather than Java's default 0, so a struct built locally without
        // setting weight encodes 1.
        this.weight = 1;
    }

    public ObservationCompletion() {
        this(0);
    }

    public static ObservationCompletion decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Paired with decreaseStackDepth in the finally block, so the depth counter is restored
        // even when a read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            ObservationCompletion result = new ObservationCompletion(mainDataHeader.elementsOrVersion);
            // The false argument declares the targetValue pointer non-nullable.
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.targetValue = TargetValue.decode(decoder1);
            result.weight = decoder0.readLong(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static ObservationCompletion fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static ObservationCompletion fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.targetValue, 8, false);
        encoder0.encode(this.weight, 16);
    }
}
