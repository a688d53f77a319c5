/*
 * Holds an AAC output format, stored as an int enum value, in a 16-byte Mojo struct; the int sits
 * at offset 8 after the header and the remaining 4 bytes are padding. decode reads that int and
 * passes it through AacOutputFormat.validate before returning the struct. encode writes the int
 * back with no check of its own.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AacAudioEncoderConfig extends Struct {

    /**
     * 8 header bytes plus 4 int bytes make 12, rounded up to the 8-byte multiple 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int outputFormat;

    public AacAudioEncoderConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public AacAudioEncoderConfig() {
        this(0);
    }

    public static AacAudioEncoderConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            AacAudioEncoderConfig result = new AacAudioEncoderConfig(mainDataHeader.elementsOrVersion);

            result.outputFormat = decoder0.readInt(8);
            // This runs before the struct is returned, so every decode path, including fromBuffer
            // and fromMessage, has the format passed through validate.
            AacOutputFormat.validate(result.outputFormat);
            AacOutputFormat.asInt(result.outputFormat);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AacAudioEncoderConfig fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static AacAudioEncoderConfig fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.outputFormat, 8);
    }
}
