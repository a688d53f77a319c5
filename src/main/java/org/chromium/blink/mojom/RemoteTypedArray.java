/*
 * Carries a typed array across mojo as an int array-type code plus a buffer, in a 32-byte struct
 * whose encode and decode use the same fixed offsets.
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
import org.chromium.mojo_base.mojom.BigBuffer;

@NullMarked
public final class RemoteTypedArray extends Struct {
    /**
     * The 32 bytes break down as an 8-byte header, the arrayType int at offset 8 padded to 16, and
     * the buffer in the 16 bytes from offset 16 to 31.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public BigBuffer buffer;

    public int arrayType;

    public RemoteTypedArray(int version) {
        super(32, version);
    }

    public RemoteTypedArray() {
        this(0);
    }

    public static RemoteTypedArray deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static RemoteTypedArray deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static RemoteTypedArray decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            RemoteTypedArray result = new RemoteTypedArray(si.elementsOrVersion);

            // The raw int is checked by RemoteArrayType.validate before it is stored in arrayType.
            int intValue = decoder0.readInt(8);
            RemoteArrayType.validate(intValue);
            result.arrayType = intValue;
            RemoteArrayType.toKnownValue(intValue);
            result.arrayType = intValue;
            result.buffer = BigBuffer.decode(decoder0, 16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes the same offsets that decode reads: arrayType at 8 and buffer at 16, marked
        // non-nullable.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.arrayType, 8);
        encoder0.encode(this.buffer, 16, false);
    }
}
