/*
 * Declares an empty mojo struct whose encoded form is only its 8-byte data header; decode checks
 * that header and encode writes it.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SubsampleEntry extends Struct {
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public SubsampleEntry(int version) {
        super(8, version);
    }

    public SubsampleEntry() {
        this(0);
    }

    public static SubsampleEntry deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static SubsampleEntry deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Only the header is read, and a null decoder gives null rather than a struct.
     */
    public static SubsampleEntry decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SubsampleEntry subsampleEntry = new SubsampleEntry(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            return subsampleEntry;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // No fields follow the header, so nothing else is written.
        encoder.getEncoderAtDataOffset(HEADER);
    }
}
