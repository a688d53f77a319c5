/*
 * Wire struct that holds one optional url. decode reads the header, checks it against the single
 * version 0 entry, and reads the pointer at offset 8 with the same nullability that encode uses.
 * decode returns null for a null decoder.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class OpenGraphMetadata extends Struct {

    /**
     * Size 16 is the 8-byte header plus one 8-byte pointer slot at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public Url url;

    public OpenGraphMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public OpenGraphMetadata() {
        this(0);
    }

    public static OpenGraphMetadata deserialize(ByteBuffer data) {
        return OpenGraphMetadata.deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static OpenGraphMetadata deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static OpenGraphMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            OpenGraphMetadata result = new OpenGraphMetadata(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // Read as nullable, so a message with no url still decodes and url is left as whatever
            // Url.decode returns for that slot.
            result.url = Url.decode(decoder0.readPointer(8, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The true flag matches the nullable read in decode, so a null url can be encoded.
        encoder1.encode(this.url, 8, true);
    }
}
