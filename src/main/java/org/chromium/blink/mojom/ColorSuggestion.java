/*
 * Serializes one suggested color and its label as a 24-byte struct: an 8-byte header, the int
 * color at offset 8 and a pointer to the label string at offset 16. decode and encode handle those
 * two offsets in the same order. In the factory params, decode is called once for each element of
 * a suggestions array.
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
public final class ColorSuggestion extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public int color;
    public String label;

    public ColorSuggestion(int version) {
        super(STRUCT_SIZE, version);
    }

    public ColorSuggestion() {
        this(0);
    }

    public static ColorSuggestion deserialize(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    public static ColorSuggestion decode(Message message) {
        return decode(new Decoder(message));
    }

    public static ColorSuggestion decode(Decoder decoder0) {
        // A null decoder gives null rather than an exception.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ColorSuggestion result = new ColorSuggestion(
                    decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.color = decoder0.readInt(8);

            // The false argument marks the label as non-nullable for the decoder.
            result.label = decoder0.readString(16, false);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder0.encode(color, 8);

        // Offsets 8 and 16 must match I(8) and readString(16) in decode.
        encoder0.encode(label, 16, false);

    }

}
