/*
 * Carries a script location (URL, source name, line and column) across Mojo. decode validates a
 * 40-byte version-0 header and then reads four slots in layout order: two pointers, then two
 * 64-bit integers. encode writes the same slots at the same offsets. deserialize and fromMessage
 * both end in decode.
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
import org.chromium.url.mojom.Url;

@SuppressWarnings({"unused"})
@NullMarked
public final class ScriptSourceLocation extends Struct {

    // 40 bytes is the 8-byte header, the url pointer at 8, the sourceName pointer at 16, and the
    // two 8-byte longs at 24 and 32.
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public Url url;

    public String sourceName;

    public long lineNumber;

    public long columnNumber;

    public ScriptSourceLocation(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScriptSourceLocation() {
        this(0);
    }

    public static ScriptSourceLocation decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Raising the depth before the nested Url decode limits how deeply structs can nest; the
        // finally block undoes it on success and on failure.
        decoder.increaseStackDepth();
        try {
            ScriptSourceLocation result = new ScriptSourceLocation(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The url pointer is required, so a null pointer is rejected rather than decoded to
            // null.
            result.url =
                Url.decode(decoder.readPointer(8, false));
            result.sourceName = decoder.readString(16, false);
            // Line and column are full 64-bit reads with no range check, so any long value,
            // including a negative one, is accepted.
            result.lineNumber = decoder.readLong(24);
            result.columnNumber = decoder.readLong(32);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ScriptSourceLocation deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScriptSourceLocation fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        // Field offsets here must mirror decode one for one, because the reader locates fields by
        // offset alone.
        encoderForStruct.encode(this.url, 8, false);
        encoderForStruct.encode(this.sourceName, 16, false);
        encoderForStruct.encode(this.lineNumber, 24);
        encoderForStruct.encode(this.columnNumber, 32);
    }

}
