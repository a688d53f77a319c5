/*
 * Carries one boolean option as a 16-byte struct that can be written into and read back from a
 * Mojo message. encode(Encoder) writes the flag into bit 0 of byte offset 8 after the data header.
 * decode(Decoder) validates the header, builds an instance with the version the header reports,
 * and reads the flag from the same place. deserialize(ByteBuffer) wraps raw bytes in a Message
 * with an empty handle list and reaches decode through deserializeMessage(Message).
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
public final class DirectoryPickerOptions extends Struct {

    /**
     * The flag sits at offset 8, so the 16 bytes cover the header ahead of it and the slot that
     * holds it. Decoding checks this size against the incoming data header.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS =
            new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSION_HEADERS[0];
    public boolean includeDirectories;


    public DirectoryPickerOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public DirectoryPickerOptions() {
        this(0);
    }

    public static DirectoryPickerOptions decode(Decoder decoder0) {
        // A null decoder yields a null result instead of an exception, so callers must handle
        // null.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            DirectoryPickerOptions result = new DirectoryPickerOptions(elementsOrVersion);
            // Offset 8 and bit 0 must match the write in encode(Encoder), or the flag round-trips
            // wrong.
            result.includeDirectories = decoder0.readBoolean(8, 0);
            return result;
        } finally {
            // Runs whether reading succeeds or throws, so the call paired with increaseStackDepth() is never
            // skipped.
            decoder0.decreaseStackDepth();
        }
    }

    public static DirectoryPickerOptions deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static DirectoryPickerOptions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(includeDirectories, 8, 0);
    }

}
