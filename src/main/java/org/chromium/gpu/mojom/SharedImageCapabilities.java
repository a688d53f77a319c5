/*
 * Holds nine boolean flags and moves them to and from a Mojo message body. decode validates the
 * 16-byte header, then reads each flag from a fixed bit of the payload. encode writes the same
 * bits. The two deserialize helpers wrap a raw buffer or message in a Decoder and call decode.
 */
package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SharedImageCapabilities extends Struct {

    /**
     * The 8-byte header plus one 8-byte payload word; the nine flags use only bytes 8 and 9, and
     * the rest is padding.
     */
    public static final int STRUCT_SIZE = 16;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader checks each incoming header against
     * this single size and version.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public boolean bitFlag0;
    public boolean bitFlag1;
    public boolean bitFlag2;
    public boolean bitFlag3;
    public boolean bitFlag4;
    public boolean bitFlag5;
    public boolean bitFlag6;
    public boolean bitFlag7;
    public boolean bitFlag8;

    public SharedImageCapabilities(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedImageCapabilities() {
        this(0);
    }

    /**
     * Returns null only for a null decoder. The stack depth is raised before reading and lowered
     * in finally, so an exception from header validation still leaves the decoder balanced.
     */
    public static SharedImageCapabilities decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SharedImageCapabilities result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new SharedImageCapabilities(mainDataHeader.elementsOrVersion);
            // Each flag's byte offset and bit index must match the one used in encode() below. Changing
            // one side alone swaps flags between sender and receiver.
            result.bitFlag0 = (decoder.readBoolean(8, 0));
            result.bitFlag1 = (decoder.readBoolean(8, 1));
            result.bitFlag2 = (decoder.readBoolean(8, 2));
            result.bitFlag3 = (decoder.readBoolean(8, 3));
            result.bitFlag4 = (decoder.readBoolean(8, 4));
            result.bitFlag5 = (decoder.readBoolean(8, 5));
            result.bitFlag6 = (decoder.readBoolean(8, 6));
            result.bitFlag7 = (decoder.readBoolean(8, 7));
            // Bits 0 to 7 of byte 8 are already used, so the ninth flag moves to bit 0 of byte 9.
            result.bitFlag8 = (decoder.readBoolean(9, 0));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * The handle list is empty because this struct carries no handles.
     */
    public static SharedImageCapabilities deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SharedImageCapabilities deserializeFromMessage(
            org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.bitFlag0, 8, 0);
        encoder0.encode(this.bitFlag1, 8, 1);
        encoder0.encode(this.bitFlag2, 8, 2);
        encoder0.encode(this.bitFlag3, 8, 3);
        encoder0.encode(this.bitFlag4, 8, 4);
        encoder0.encode(this.bitFlag5, 8, 5);
        encoder0.encode(this.bitFlag6, 8, 6);
        encoder0.encode(this.bitFlag7, 8, 7);
        encoder0.encode(this.bitFlag8, 9, 0);
    }
}
