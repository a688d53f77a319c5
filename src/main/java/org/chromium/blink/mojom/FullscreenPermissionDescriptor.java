/*
 * Mojo struct that carries a single boolean in a fixed 16-byte layout. decode reads the data
 * header and checks it against the one known version. It builds the object with the version taken
 * from that header, then reads the flag from bit 0 of the byte at offset 8. encode writes the flag
 * to that same byte and bit, so the two methods must stay in step. deserialize and
 * deserializeMessage wrap raw bytes or a message in a Decoder and call decode.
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
public final class FullscreenPermissionDescriptor extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(STRUCT_SIZE, 0) };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public boolean allowed;


    public FullscreenPermissionDescriptor(int version) {
        super(STRUCT_SIZE, version);
    }

    public FullscreenPermissionDescriptor() {
        this(0);
    }

    public static FullscreenPermissionDescriptor decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FullscreenPermissionDescriptor result;
        // Depth is raised before reading and lowered in finally, so it stays balanced even when
        // header validation throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new FullscreenPermissionDescriptor(mainDataHeader.elementsOrVersion);
            result.allowed = decoder.readBoolean(8, 0);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static FullscreenPermissionDescriptor deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static FullscreenPermissionDescriptor deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder0.encode(this.allowed, 8, 0);
    }

}
