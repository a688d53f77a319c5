/*
 * Holds audio as three int properties and an array of float samples in a 32-byte struct, with the
 * array stored out of line behind a pointer. decode and encode handle the same fields at the same
 * offsets.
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
public final class AudioData extends Struct {

    /**
     * The size is 8 (data header) + ints at 8, 12 and 16 + 4 bytes of padding + the samples
     * pointer at 24 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * decode and encode never compare these counts with samples.length, so a payload where they
     * disagree still decodes.
     */
    public int channelCount;
    public int sampleRate;
    public int frameCount;
    public float[] samples;

    public AudioData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AudioData() {
        this(0);
    }

    public static AudioData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static AudioData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static AudioData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        AudioData result;
        try {
            result = new AudioData(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                result.channelCount = decoder0.readInt(8);
            }
            {
                result.sampleRate = decoder0.readInt(12);
            }
            {
                result.frameCount = decoder0.readInt(16);
            }
            {
                // The 0 and -1 arguments are the same ones encode passes, so both sides apply the
                // same check to the array.
                result.samples = decoder0.readFloats(24, 0, -1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(channelCount, 8);
        encoder0.encode(sampleRate, 12);
        encoder0.encode(frameCount, 16);
        encoder0.encode(samples, 24, 0, -1);
    }
}
