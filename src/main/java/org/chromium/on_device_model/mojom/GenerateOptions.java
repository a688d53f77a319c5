/*
 * Encodes and decodes a versioned struct holding an integer of flags and an optional response
 * constraint. decode checks the header against VERSION_HEADERS and always reads flags at offset 8.
 * It reads the constraint at offset 16 only for version 2 or later, so a 16-byte version-0 payload
 * decodes with a null constraint. encode always writes the newest 32-byte layout, so an object
 * decoded from version 0 is re-encoded as version 2.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GenerateOptions extends Struct {

    public static final int STRUCT_SIZE = 32;
    /**
     * Index 0 is the 16-byte version-0 layout and index 1 the 32-byte version-2 layout; decode
     * accepts either header.
     */
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
        new DataHeader(16, 0),
        new DataHeader(STRUCT_SIZE, 2)
    };
    public static final DataHeader LATEST_VERSION_HEADER = VERSION_HEADERS[1];

    public int flags;

    public ResponseConstraint responseConstraint;

    public GenerateOptions(int version) {
        super(STRUCT_SIZE, version);
        flags = 0;
    }

    public GenerateOptions() {
        // New instances claim version 2, which matches the LATEST_VERSION_HEADER that encode
        // writes.
        this(2);
    }

    public static GenerateOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            GenerateOptions result = new GenerateOptions(si.elementsOrVersion);
            result.flags = decoder0.readInt(8);
            // Version-0 data ends right after flags, so reading offset 16 would run past its 16
            // bytes; older senders leave responseConstraint null.
            if (si.elementsOrVersion >= 2) {
                result.responseConstraint =
                        ResponseConstraint.decodeAt(decoder0, 16);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GenerateOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static GenerateOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(LATEST_VERSION_HEADER);
        encoder0.encode(flags, 8);
        encoder0.encode(responseConstraint, 16, true);
    }
}
