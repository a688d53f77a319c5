/*
 * Describes a capture request as a 32-byte versioned struct: a pointer to the format, three enum
 * ints and two flag bits, with decode and encode using the same fixed offsets. Decode accepts
 * versions 0 and 1 and reads the second flag only from version 1 data. Encode always writes the
 * version 1 header and both flags. Each enum field is checked with its validate method as it is
 * read.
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
public final class VideoCaptureParams extends Struct {

    public static final int STRUCT_SIZE = 32;
    /**
     * Both versions have size 32, so the version 1 flag fits in space that version 0 already
     * reserves; HEADER and the no-argument constructor use version 1.
     */
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(32, 0), new DataHeader(32, 1)};
    public static final DataHeader HEADER = VERSIONS[1];

    public VideoCaptureFormat format;
    public int bufferType;
    public int resolutionChangePolicy;
    public int powerLineFrequency;
    /**
     * Both booleans share the byte at offset 28: enableZeroCopy is bit 0 and enableZeroCopyAlt is
     * bit 1.
     */
    public boolean enableZeroCopy;
    public boolean enableZeroCopyAlt;

    public VideoCaptureParams(int version) {
        super(32, version);
    }

    public VideoCaptureParams() {
        this(1);
    }

    public static VideoCaptureParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        VideoCaptureParams result;
        try {
            int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new VideoCaptureParams(_dataOffset);

            result.format = VideoCaptureFormat.decode(decoder.readPointer(8, false));

            // Layout after the 8-byte header: the format pointer at 8, ints at 16, 20 and 24, and
            // the flag byte at 28, giving 29 bytes rounded up to 32.
            VideoCaptureBufferType.validate(result.bufferType = decoder.readInt(16));
            int bufferType = result.bufferType;
            VideoCaptureBufferType.normalize(bufferType);
            result.bufferType = bufferType;

            ResolutionChangePolicy.validate(result.resolutionChangePolicy = decoder.readInt(20));
            int resolutionChangePolicy = result.resolutionChangePolicy;
            ResolutionChangePolicy.normalize(resolutionChangePolicy);
            result.resolutionChangePolicy = resolutionChangePolicy;

            PowerLineFrequency.validate(result.powerLineFrequency = decoder.readInt(24));
            int powerLineFrequency = result.powerLineFrequency;
            PowerLineFrequency.normalize(powerLineFrequency);
            result.powerLineFrequency = powerLineFrequency;

            result.enableZeroCopy = decoder.readBoolean(28, 0);
            // Version 0 data leaves enableZeroCopyAlt at its Java default of false, because bit 1
            // is not read.
            if (_dataOffset >= 1) {
                result.enableZeroCopyAlt = decoder.readBoolean(28, 1);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static VideoCaptureParams deserializeFromBuffer(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static VideoCaptureParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);

        _encoder.encode(this.format, 8, false);

        _encoder.encode(this.bufferType, 16);

        _encoder.encode(this.resolutionChangePolicy, 20);

        _encoder.encode(this.powerLineFrequency, 24);

        _encoder.encode(this.enableZeroCopy, 28, 0);

        // Bit 1 is written even for an object built with version 0, since HEADER is fixed to
        // version 1.
        _encoder.encode(this.enableZeroCopyAlt, 28, 1);
    }
}
