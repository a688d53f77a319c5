/*
 * Holds a presentation error as a 24-byte Mojo struct made of an int error type and a message
 * string. decode first checks the struct header against the single version-0 header. It then reads
 * the int at byte 8 and the string pointer at byte 16. encode writes the same two fields at the
 * same offsets, so the two methods must change together. deserialize and decodeMessage wrap a raw
 * buffer or message in a Decoder and hand it to decode.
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
public final class PresentationError extends Struct {

    /**
     * The 8-byte header is followed by the 4-byte int at offset 8, 4 bytes of padding, and the
     * 8-byte string pointer at offset 16, for a total of 8 + 8 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public int errorType;
    public String message;

    public PresentationError(int version) {
        super(STRUCT_SIZE, version);
    }

    public PresentationError() {
        this(0);
    }

    public static PresentationError decode(Decoder decoder) {
        // A null decoder gives back null rather than throwing.
        if (decoder == null) {
            return null;
        }
        // Depth goes up before any field is read and comes down in the finally block, so the count
        // stays balanced even when a read throws.
        decoder.increaseStackDepth();
        try {
            // The elementsOrVersion value from the validated header becomes the version passed to
            // the constructor.
            int mainDataSize = decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            PresentationError result = new PresentationError(mainDataSize);

            result.errorType = decoder.readInt(8);
            PresentationErrorType.validate(result.errorType);
            PresentationErrorType.toKnownValue(result.errorType);
            // false marks the message string as non-nullable.
            result.message = decoder.readString(16, false);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PresentationError deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static PresentationError decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The offsets 8 and 16 used here must match the ones decode reads from.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(errorType, 8);

        encoder0.encode(message, 16, false);
    }
}
