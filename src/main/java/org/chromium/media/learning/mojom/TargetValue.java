/*
 * Wraps a single double in a 16-byte Mojo struct: an 8-byte header followed by the value at offset
 * 8. decode can be reached directly, through fromBuffer and fromMessage, or nested inside
 * ObservationCompletion and TargetHistogramPair. It reads the header and then the double, and
 * encode writes the double back at the same offset.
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
public final class TargetValue extends Struct {

    /**
     * The 8-byte header plus one 8-byte double gives 16, with no padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public double value;

    public TargetValue(int version) {
        super(STRUCT_SIZE, version);
    }

    public TargetValue() {
        this(0);
    }

    public static TargetValue decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block undoes this increment whether or not reading the header or the double
        // throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            TargetValue result = new TargetValue(mainDataHeader.elementsOrVersion);
            // Read at the same offset 8 that encode() writes to. Changing one without the other breaks
            // round trips.
            result.value = decoder0.readDouble(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TargetValue fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static TargetValue fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.value, 8);
    }
}
