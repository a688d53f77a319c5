/*
 * Describes which protocols a reader supports as three booleans packed into single bits of one
 * byte. encode writes them after the struct header and decode reads the same bits back. The
 * header's version is checked and then kept on the result. deserialize and deserializeMessage wrap
 * raw bytes in a Message with an empty handle list and call decode.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Describes the protocols that a reader supports. */
@NullMarked
public final class SmartCardProtocols extends Struct {

    /**
     * The 16 bytes are the 8-byte header plus one 8-byte block, and only the first byte of that
     * block is used.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /** T=0 protocol is supported. */
    public boolean supportsT0;

    /** T=1 protocol is supported. */
    public boolean supportsT1;

    /**
     * Stored as bit 2 of the byte at offset 8.
     */
    public boolean supportsRaw;

    public SmartCardProtocols(int version) {
        super(STRUCT_SIZE, version);
    }

    public SmartCardProtocols() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // encode(flag, 8, n) sets bit n of byte 8, so T0 is bit 0, T1 is bit 1 and raw is bit 2.
        // If only T1 is supported, the byte is 0x02.
        encoder0.encode(this.supportsT0, 8, 0);
        encoder0.encode(this.supportsT1, 8, 1);
        encoder0.encode(this.supportsRaw, 8, 2);
    }

    public static SmartCardProtocols decode(Decoder decoder0) {
        // A null decoder gives null instead of throwing, so a caller decoding a nested pointer
        // must handle a null result.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() runs in finally so it always follows increaseStackDepth(), even when a read throws.
        try {
            // The header is checked against VERSION_ARRAY first, and its version becomes the new
            // object's version.
            SmartCardProtocols result = new SmartCardProtocols(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            result.supportsT0 = decoder0.readBoolean(8, 0);
            result.supportsT1 = decoder0.readBoolean(8, 1);
            result.supportsRaw = decoder0.readBoolean(8, 2);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SmartCardProtocols deserialize(ByteBuffer data) {
        // The list of handles is empty because this struct carries only plain bits.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SmartCardProtocols deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
}
