/*
 * Encodes and decodes a lock description, made of a name, an int mode and an owner string, in a
 * fixed 32-byte body. decode reads each field at the offset encode writes it to. It checks the
 * mode with LockMode.validate before reading owner. The deserialize overloads are the entry points
 * for a raw buffer or a Message.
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

/**
 * Represents a lock held or requested by a client.
 */
@NullMarked
public final class LockInfo extends Struct {

    /**
     * The layout is an 8-byte header, name's pointer at 8, mode at 16 padded to 8 bytes, and
     * owner's pointer at 24, so 24 + 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    /** The name of the lock. */
    public String name;

    /** The mode of the lock. */
    public int mode;

    public String owner;

    public LockInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public static LockInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        LockInfo result;
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new LockInfo(si0.elementsOrVersion);

            result.name = decoder0.readString(8, false);

            result.mode = decoder0.readInt(16);
            // If LockMode.validate throws, decode stops before owner is read, and the finally
            // block still restores the stack depth.
            LockMode.validate(result.mode);
            LockMode.unwrap(result.mode);

            result.owner = decoder0.readString(24, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static LockInfo deserialize(ByteBuffer data) {
        // No handles are attached, since all three fields are plain data.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a message into an instance of this struct.
     */
    public static LockInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.name, 8, false);

        // The mode is written as it stands; only decode applies the LockMode check.
        encoder0.encode(this.mode, 16);

        encoder0.encode(this.owner, 24, false);

    }

    public LockInfo() {
        this(0);
    }
}
