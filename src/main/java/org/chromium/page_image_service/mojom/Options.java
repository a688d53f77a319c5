/*
 * Packs two boolean flags into one byte of a 16-byte Mojo struct. decode and encode both use byte
 * offset 8, with useCache in bit 0 and allowFallback in bit 1, so the two methods must agree on
 * those bit positions.
 */
package org.chromium.page_image_service.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Options extends Struct {
    /**
     * 16 bytes is the header plus one 8-byte slot that holds both flag bits.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(16, 0),
    };
    public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

    /**
     * Both flags default to true for an Options built locally; decode overwrites them with
     * whatever bits arrive.
     */
    public boolean useCache = true;
    public boolean allowFallback = true;

    public Options(int version) {
        super(STRUCT_SIZE, version);
    }

    public Options() {
        this(0);
    }

    public static Options decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            Options result = new Options(mainDataHeader.elementsOrVersion);

            // These are bits 0 and 1 of the same byte. For a byte value of 2, useCache is false
            // and allowFallback is true.
            result.useCache = decoder.readBoolean(8, 0);
            result.allowFallback = decoder.readBoolean(8, 1);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Options deserialize(ByteBuffer data) {
        return Options.deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static Options deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForOptions = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoderForOptions.encode(this.useCache, 8, 0);
        encoderForOptions.encode(this.allowFallback, 8, 1);
    }
}
