/*
 * Holds two TimeDelta values and an optional list of HypothesisParts in a 32-byte struct. All
 * three are stored out of line behind 8-byte pointers at offsets 8, 16 and 24. decode follows each
 * pointer and hands the nested decoder to the element type's own decode, and encode writes the
 * pointers in the same order. The list is a pointer to an array of pointers, so each element is a
 * separate struct.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class TimingInformation extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public TimeDelta frameDuration;
    public TimeDelta timestamp;
    public HypothesisParts[] hypothesisParts;

    public TimingInformation(int version) {
        super(STRUCT_SIZE, version);
    }

    public TimingInformation() {
        this(0);
    }

    public static TimingInformation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

            TimingInformation result = new TimingInformation(mainDataHeader.elementsOrVersion);

            {
                // The false flag makes both time pointers non-nullable on the read side.
                result.frameDuration = TimeDelta.decode(decoder0.readPointer(8, false));
            }
            {
                result.timestamp = TimeDelta.decode(decoder0.readPointer(16, false));
            }

            {
                // Only this pointer is nullable. A null pointer becomes a null array, which is
                // distinct from an empty array of zero length.
                Decoder decoder1 = decoder0.readPointer(24, true);
                if (decoder1 == null) {
                    result.hypothesisParts = null;
                } else {
                    org.chromium.mojo.bindings.DataHeader arrayHeader;
                    // -1 means no fixed element count is demanded, so any length in the array
                    // header is accepted.
                    arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.hypothesisParts = new HypothesisParts[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        // Element pointers start after the array's 8-byte header, one every 8
                        // bytes; with three elements they sit at 8, 16 and 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                        result.hypothesisParts[i1] = HypothesisParts.decode(decoder2);
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TimingInformation deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static TimingInformation deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.frameDuration, 8, false);

        encoder0.encode(this.timestamp, 16, false);

        // A null field is written as a null pointer, while an empty array still gets an array
        // header with zero elements, so the two stay distinct after a round trip.
        if (this.hypothesisParts == null) {
            encoder0.encodeNullPointer(24, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.hypothesisParts.length, 24, -1);
            for (int i0 = 0; i0 < this.hypothesisParts.length; ++i0) {
                // Each element pointer is marked non-nullable, matching the decode side.
                encoder1.encode(this.hypothesisParts[i0], 8 + 8 * i0, false);
            }
        }
    }
}
