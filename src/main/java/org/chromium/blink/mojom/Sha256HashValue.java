/*
 * Holds a value as a ByteString and converts it to and from its Mojo wire form. That form is a
 * 16-byte struct whose 8-byte header is followed by one pointer, at offset 8, to the encoded
 * bytes. decode and encode must keep the same offset and the same non-nullable setting.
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
import org.chromium.mojo_base.mojom.ByteString;

@NullMarked
public final  class Sha256HashValue extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public ByteString bytes;
    public Sha256HashValue(int version) {
        super(STRUCT_SIZE, version);
    }
    public Sha256HashValue() {
        this(0);
    }
    /**
     * Returns null for a null decoder. Otherwise it validates the header against VERSIONS, builds
     * the struct with the header's version and decodes the bytes from the pointer at offset 8. The
     * stack depth is restored in finally even if decoding throws.
     */
    public static Sha256HashValue decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
            Sha256HashValue result = new Sha256HashValue(si.elementsOrVersion);
            {
                // false makes the pointer non-nullable, matching the false passed in encode.
                result.bytes = ByteString.decode(decoder0.readPointer(8, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Uses an empty handle list, so only the buffer's bytes are decoded.
     */
    public static Sha256HashValue deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static Sha256HashValue deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
    
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        {
            encoder1.encode(bytes, 8, false);
        }
    }
}
