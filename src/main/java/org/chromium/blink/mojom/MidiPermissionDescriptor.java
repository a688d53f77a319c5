/*
 * A serializable struct holding a single flag, sysex, stored as bit 0 of the byte at offset 8 in a
 * 16-byte struct.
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
public final class MidiPermissionDescriptor extends Struct {
    public static final DataHeader HEADER;
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
    /**
     * It defaults to false, because the constructor does not set it.
     */
    public boolean sysex;

    static {
        DataHeader[] dataHeaderArr = VERSIONS;
        HEADER = dataHeaderArr[0];
    }

    public MidiPermissionDescriptor(int version) {
        super(16, version);
    }

    public MidiPermissionDescriptor() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list and decodes it.
     * readAndValidateDataHeader checks the header against VERSIONS before the flag is read.
     */
    public static MidiPermissionDescriptor deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MidiPermissionDescriptor deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder returns null instead of throwing. Otherwise, the call before try is paired
     * with decreaseStackDepth() in finally, which runs even when the read throws.
     */
    public static MidiPermissionDescriptor decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            MidiPermissionDescriptor result = new MidiPermissionDescriptor(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.sysex = decoder0.readBoolean(8, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // Bit 0 of byte 8, the same position that decode reads.
        encoder.getEncoderAtDataOffset(HEADER).encode(this.sysex, 8, 0);
    }
}
