/*
 * Wraps one 32-bit integer in its own Mojo struct, so that other structs, such as
 * ReturnedResource, can refer to it through a pointer. decode validates the header and reads the
 * int at offset 8, and encode writes it back there.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ResourceId extends Struct {

    /**
     * 16 bytes: the 8-byte header, the 4-byte value and 4 bytes of padding that keep the size a
     * multiple of 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public int value;

    public ResourceId(int version) {
        super(STRUCT_SIZE, version);
    }

    public ResourceId() {
        this(0);
    }

    public static ResourceId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            ResourceId result = new ResourceId(mainDataHeader.elementsOrVersion);
            // The int is taken as is, and any value, including zero or a negative one, is
            // accepted.
            result.value = decoder.readInt(8);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ResourceId decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ResourceId decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.value, 8);
    }
}
