/*
 * Holds one suggestion as a double score plus two String16 values and converts it to and from the
 * Mojo wire layout of a single 32-byte struct. Encoding and decoding use the same fixed byte
 * offsets, so either one must change together with the other and with STRUCT_SIZE.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class DateTimeSuggestion extends Struct {
    public static final int STRUCT_SIZE = 32;
    /**
     * Only version 0 is known, and its 32 bytes are the 8-byte data header, the double at offset 8
     * and two 8-byte pointers at offsets 16 and 24.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public double score;
    public String16 text;
    public String16 subtext;

    public DateTimeSuggestion() {
        this(0);
    }

    public DateTimeSuggestion(int version) {
        super(32, version);
    }

    public static DateTimeSuggestion decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth counter is raised before reading and lowered in finally, so it stays balanced
        // even when header validation or a nested read throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            DateTimeSuggestion result = new DateTimeSuggestion(mainDataHeader.elementsOrVersion);
            result.score = decoder.readDouble(8);
            result.text = String16.f(decoder.readPointer(16, false));
            result.subtext = String16.f(decoder.readPointer(24, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DateTimeSuggestion decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList()));
    }

    public static DateTimeSuggestion decodeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.score, 8);
        encoder0.encode(this.text, 16, false);
        encoder0.encode(this.subtext, 24, false);
    }
}
