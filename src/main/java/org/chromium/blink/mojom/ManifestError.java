/*
 * Mojo struct for one manifest error: a message, a critical flag and line and column numbers,
 * packed into 32 bytes. After the 8-byte header come the string pointer at 8, the flag as bit 0 of
 * byte 16, line at 20 and column at 24. The last int ends at byte 28, and the struct is padded to
 * 32.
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
public final class ManifestError extends Struct {
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    public int column;
    public boolean critical;
    public int line;
    public String message;

    public ManifestError(int version) {
        super(32, version);
    }

    public static ManifestError decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ManifestError manifestError = new ManifestError(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            // Fields are read in offset order; the message pointer is non-nullable, so a null
            // string fails decoding.
            manifestError.message = decoder.readString(8, false);
            manifestError.critical = decoder.readBoolean(16, 0);
            manifestError.line = decoder.readInt(20);
            manifestError.column = decoder.readInt(24);
            return manifestError;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestError deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ManifestError decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // These offsets and the bit index must match decode exactly, or line and column would swap
        // or the flag would be read from the wrong bit.
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        structEncoder.encode(this.message, 8, false);
        structEncoder.encode(this.critical, 16, 0);
        structEncoder.encode(this.line, 20);
        structEncoder.encode(this.column, 24);
    }

    public ManifestError() {
        this(0);
    }
}
