/*
 * Holds one text suggestion as a 40-byte mojo struct: a marker tag, an index, and prefix, suffix
 * and suggestion strings. decode validates the header and reads the two ints at offsets 8 and 12
 * and the three string pointers at 16, 24 and 32. encode writes the same fields at the same
 * offsets. fromBuffer and fromMessage wrap their input and call decode.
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
public final class TextSuggestion extends Struct {

    /**
     * 8 header bytes, two 4-byte ints filling offsets 8 to 15, and three 8-byte string pointers: 8
     * + 8 + 24 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int markerTag;

    public int suggestionIndex;

    public String prefix;

    public String suffix;

    public String suggestion;

    public TextSuggestion(int version) {
        super(STRUCT_SIZE, version);
    }

    public TextSuggestion() {
        this(0);
    }

    public static TextSuggestion decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            TextSuggestion result = new TextSuggestion(mainDataHeader.elementsOrVersion);
            result.markerTag = decoder0.readInt(8);
            result.suggestionIndex = decoder0.readInt(12);
            // The false flags make each string non-nullable, so a missing prefix, suffix or
            // suggestion fails decoding; encode rejects null strings the same way.
            result.prefix = decoder0.readString(16, false);
            result.suffix = decoder0.readString(24, false);
            result.suggestion = decoder0.readString(32, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TextSuggestion fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static TextSuggestion fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.markerTag, 8);
        encoder0.encode(this.suggestionIndex, 12);
        encoder0.encode(this.prefix, 16, false);
        encoder0.encode(this.suffix, 24, false);
        encoder0.encode(this.suggestion, 32, false);
    }
}
