/*
 * Struct of session settings with two layout versions. Version 0 is 24 bytes and holds topK and
 * capabilities; version 1 is 32 bytes and adds maxTokens and temperature. decode reads the newer
 * fields only when the header's version is at least 1, while encode always writes the version 1
 * layout.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SessionParams extends Struct {

    public static final int STRUCT_SIZE = 32;
    /**
     * Listed in version order; DEFAULT_STRUCT_INFO takes index 1, so encode writes the 32-byte
     * version 1 header.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0), new DataHeader(32, 1)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[1];

    public Capabilities capabilities;
    public int maxTokens;
    public int topK;
    public float temperature;

    public SessionParams(int i) {
        super(STRUCT_SIZE, i);
        this.topK = 0;
    }

    public SessionParams() {
        // Newly built structs default to version 1, the newest layout.
        this(1);
    }

    public static SessionParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            SessionParams result = new SessionParams(version);
            // topK at offset 8 is present in both versions, as is the capabilities pointer at
            // offset 16.
            result.topK = decoder.readInt(8);
            // Fields added in version 1 are only present in newer payloads.
            if (version >= 1) {
                // maxTokens fills the 4 bytes at offset 12 beside topK; a version 0 payload skips
                // this read and leaves it at 0.
                result.maxTokens = decoder.readInt(12);
            }
            // Read as non-nullable, so capabilities is required in every version.
            result.capabilities = Capabilities.decode(decoder.readPointer(16, false));
            if (version >= 1) {
                // temperature lies at offset 24, past the end of a 24-byte version 0 block, which
                // is why it is read only for version 1.
                result.temperature = decoder.readFloat(24);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SessionParams deserialize(ByteBuffer bytes) {
        return deserialize(new Message(bytes, new ArrayList<>()));
    }

    public static SessionParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderAtDataOffset = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoderAtDataOffset.encode(this.topK, 8);
        encoderAtDataOffset.encode(this.maxTokens, 12);
        encoderAtDataOffset.encode((Struct) this.capabilities, 16, false);
        encoderAtDataOffset.encode(this.temperature, 24);
    }
}
