/*
 * Mojo struct that wraps a single Origin, serialized as a pointer to a nested struct. decode
 * validates its own header and hands the pointed-to bytes to Origin.decode. encode writes the
 * pointer slot and lets the Origin encode itself behind it.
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
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class TopLevelStorageAccessPermissionDescriptor extends Struct {
    /**
     * The 16 bytes hold an 8-byte header plus one 8-byte pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public Origin origin;

    public TopLevelStorageAccessPermissionDescriptor(int version) {
        super(STRUCT_SIZE, version);
    }

    public TopLevelStorageAccessPermissionDescriptor() {
        this(0);
    }

    public static TopLevelStorageAccessPermissionDescriptor deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static TopLevelStorageAccessPermissionDescriptor deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. The origin pointer is read as non-nullable (false). The
     * nested Origin is decoded while this call's stack depth is still raised, so the depths add
     * up.
     */
    public static TopLevelStorageAccessPermissionDescriptor decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TopLevelStorageAccessPermissionDescriptor result = new TopLevelStorageAccessPermissionDescriptor(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.origin = Origin.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        // Writes the header, then the origin pointer at offset 8, the same offset decode reads.
        // The pointer is marked non-nullable.
        encoder.getEncoderAtDataOffset(HEADER).encode(this.origin, 8, false);
    }
}
