/*
 * Holds a location of selector text, an attribute and two int offsets, and converts it to and from
 * the mojo wire format. Both deserialize overloads wrap their input and end in decode, which reads
 * a header checked against VERSIONS and then each field at a fixed byte offset. encode writes the
 * same fields at the same offsets, so the two methods must change together.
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
public final class AffectedLocation extends Struct {

    /**
     * 32 bytes: an 8-byte header, string pointers at 8 and 16, then the two ints at 24 and 28,
     * which end at byte 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public String selectorText;

    public String attribute;

    public int startOffset;

    public int endOffset;

    /**
     * The version is the one decode reads from the wire header; the no-argument constructor uses
     * 0.
     */
    public AffectedLocation(int version) {
        super(STRUCT_SIZE, version);
    }

    public AffectedLocation() {
        this(0);
    }

    public static AffectedLocation deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AffectedLocation deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AffectedLocation decode(Decoder decoder0) {
        // A null decoder gives a null struct rather than an exception.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() sits in finally so it always pairs with the increaseStackDepth()
        // above, even when decoding throws.
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AffectedLocation val = new AffectedLocation(actualVersion);
            {
                // The offsets and boolean arguments here must match the ones encode() writes with,
                // field by field.
                val.selectorText = decoder0.readString(8, true);
            }
            {
                val.attribute = decoder0.readString(16, true);
            }
            {
                val.startOffset = decoder0.readInt(24);
            }
            {
                val.endOffset = decoder0.readInt(28);
            }
            return val;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        encoder1.encode(selectorText, 8, true);

        encoder1.encode(attribute, 16, true);

        encoder1.encode(startOffset, 24);

        encoder1.encode(endOffset, 28);
    }
}
