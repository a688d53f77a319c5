/*
 * Holds a key and a value as raw byte arrays in a Mojo struct, each encoded as an array pointer.
 * decode and encode use the same offsets and arguments, so each array comes back from the slot it
 * was written to.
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
public final class KeyValue extends Struct {

    /**
     * 24 bytes: the 8-byte header plus two 8-byte pointers, with key at offset 8 and value at
     * offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = HEADERS[0];

    public byte[] key;

    public byte[] value;

    public KeyValue(int version) {
        super(STRUCT_SIZE, version);
    }

    public KeyValue() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise it builds a KeyValue with the version from the
     * validated header and lowers the stack depth in finally even when a read throws.
     */
    public static KeyValue decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        KeyValue result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new KeyValue(elementsOrVersion);

            // These offsets and arguments must match the E calls in encode(Encoder).
            result.key = decoder.readBytes(8, 0, -1);

            result.value = decoder.readBytes(16, 0, -1);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static KeyValue deserializeFrom(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static KeyValue deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // Both arrays are written with the same 0 and -1 arguments that decode reads with, so
        // neither side fixes an array length.
        encoderForStruct.encode(key, 8, 0, -1);

        encoderForStruct.encode(value, 16, 0, -1);
    }
}
