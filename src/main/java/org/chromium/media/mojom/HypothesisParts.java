/*
 * Reads and writes a record made of a list of strings plus a TimeDelta as a 24-byte struct. Fields
 * start at offset 8: a pointer at 8 leads to the string array and a pointer at 16 leads to the
 * TimeDelta. decode reads and checks the header, builds the object at the version that header
 * names, then follows each pointer in turn. encode fills the same two slots in the same order.
 * deserialize and deserializeFromMessage only wrap a buffer or message in a Decoder and call
 * decode.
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
public final class HypothesisParts extends Struct {

    public static final int STRUCT_SIZE = 24;
    /**
     * VERSIONS lists the only header readAndValidateDataHeader accepts here, version 0 at 24
     * bytes, and encode always writes HEADER, that same entry.
     */
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(24, 0),
            };
    public static final DataHeader HEADER = VERSIONS[0];

    /** Texts that make up this part of the hypothesis. */
    public String[] texts;
    /** The amount of time that this part is considered to represent. */
    public TimeDelta timeDelta;

    public HypothesisParts(int version) {
        super(STRUCT_SIZE, version);
    }

    public HypothesisParts() {
        this(0);
    }

    /**
     * A null decoder gives null; otherwise the result takes the version from the incoming header
     * rather than always 0.
     */
    public static HypothesisParts decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        HypothesisParts result;
        decoder.increaseStackDepth();
        // The finally keeps decoder.decreaseStackDepth() paired with decoder.increaseStackDepth() even when a read throws.
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new HypothesisParts(mainDataHeader.elementsOrVersion);
            {

                // The array pointer is non-nullable, and decoder1 reads relative to the array it
                // points to.
                Decoder decoder1 = decoder.readPointer(8, false /* nullable */);
                {
                    DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                    result.texts = new String[si.elementsOrVersion];
                    for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                        // Each string pointer follows the array's own 8-byte header at an 8-byte
                        // stride, so element 2 is read from offset 8 + 8 * 2 = 24, the same offset
                        // encode writes it to.
                        result.texts[i0] = decoder1.readString(8 + 8 * i0, false /* nullable */);
                    }
                }
            }
            {

                Decoder decoder1 = decoder.readPointer(16, false /* nullable */);

                result.timeDelta = TimeDelta.decode(decoder1);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static HypothesisParts deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static HypothesisParts deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // A null texts array goes through encodeNullPointer at 8 marked non-nullable, while an
        // empty array still gets a zero-length pointer array.
        if (this.texts != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.texts.length, 8, -1);
            for (int i0 = 0; i0 < this.texts.length; ++i0) {
                encoder1.encode(this.texts[i0], 8 + 8 * i0, false /* nullable */);
            }
        } else {

            encoder0.encodeNullPointer(8, false);
        }

        // timeDelta fills the pointer slot at 16 that decode follows into TimeDelta.decode.
        encoder0.encode(this.timeDelta, 16, false);
    }
}
