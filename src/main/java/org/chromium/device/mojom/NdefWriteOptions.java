/*
 * Wraps a single overwrite flag in a 16-byte struct: the 8-byte header plus the byte at offset 8,
 * padded to 8, where the flag is bit 0. decode reads and encode writes that same byte and bit, so
 * both must change together.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class NdefWriteOptions extends Struct {

    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public boolean overwrite;

    public static NdefWriteOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        NdefWriteOptions result = null;

        decoder0.increaseStackDepth();

        try {
            int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new NdefWriteOptions(mainDataVersion);
            // readBoolean(8, 0) takes bit 0 of byte 8; the other bits of that byte are not read
            // here.
            result.overwrite = decoder0.readBoolean(8, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static NdefWriteOptions decodeFromBuffer(ByteBuffer byteBuffer) {
        return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static NdefWriteOptions decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public NdefWriteOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public NdefWriteOptions() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(overwrite, 8, 0);
    }
}
