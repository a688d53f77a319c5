/*
 * Mojo struct carrying an Identity and a CapabilitySet, each stored behind a pointer in a 24-byte
 * layout. decode reads the header, then passes the pointer decoders at offsets 8 and 16 to
 * Identity.decode and CapabilitySet.decode. encode writes the two structs back at the same offsets
 * and in the same order.
 */
package org.chromium.service_manager.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class BindSourceInfo extends Struct {

    /**
     * The layout is an 8-byte header plus two 8-byte pointers, with identity at 8 and capabilities
     * at 16.
     */
    public static final int SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[]{new DataHeader(SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public @Nullable Identity identity;

    public @Nullable CapabilitySet capabilities;

    public BindSourceInfo(int version) {
        super(SIZE, version);
    }

    public BindSourceInfo() {
        this(0);
    }

    public static BindSourceInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            BindSourceInfo result = new BindSourceInfo(elementsOrVersion);
            // Both pointers are read with nullable set to false, and encode passes the same flag,
            // so this layout expects both structs to be present.
            result.identity =
                    Identity.decode(decoder.readPointer(8, false));
            result.capabilities =
                    CapabilitySet.decode(decoder.readPointer(16, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static BindSourceInfo fromBuffer(ByteBuffer byteBuffer) {
        return BindSourceInfo.fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static BindSourceInfo fromMessage(Message message) {
        return BindSourceInfo.decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The casts select the Struct overload of Encoder.encode for each nested value.
        encoder0.encode((Struct) identity, 8, false);
        encoder0.encode((Struct) capabilities, 16, false);
    }
}
