/*
 * Pairs a Time value with a title string in a 24-byte Mojo struct. decode checks the header
 * against the single version-0 header. It then hands the non-nullable pointer at byte 8 to Time.f
 * and reads the title string at byte 16. encode writes time and title back at those same offsets.
 * deserialize and decodeMessage turn a buffer or message into a Decoder for decode, and a null
 * decoder yields null.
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
import org.chromium.mojo_base.mojom.Time;

@NullMarked
public final class PreviousWin extends Struct {

    /**
     * The 8-byte header is followed by two 8-byte pointers at offsets 8 and 16, for a total of 24
     * bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public Time time;
    public String title;

    public PreviousWin(int version) {
        super(STRUCT_SIZE, version);
    }

    public PreviousWin() {
        this(0);
    }

    public static PreviousWin decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Raised here and always lowered in finally, even when one of the reads throws.
        decoder.increaseStackDepth();
        try {
            int mainDataSize = decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            PreviousWin result = new PreviousWin(mainDataSize);

            result.time = Time.f(decoder.readPointer(8, false));

            // false marks the title as non-nullable.
            result.title = decoder.readString(16, false);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PreviousWin deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static PreviousWin decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // The time and title offsets must stay equal to the 8 and 16 that decode reads.
        encoder0.encode(time, 8, false);

        encoder0.encode(title, 16, false);
    }
}
