/*
 * Serializes a pair of optional media devices, audio and video, to Mojo wire form and back. Each
 * device is a pointer at a fixed offset after the data header.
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
public final class StreamDevices extends Struct {
    /**
     * Size 24 is the 8-byte header plus two 8-byte pointers at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public MediaStreamDevice audioDevice;
    public MediaStreamDevice videoDevice;

    public StreamDevices(int version) {
        super(STRUCT_SIZE, version);
    }

    public StreamDevices() {
        this(0);
    }

    public static StreamDevices deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static StreamDevices deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StreamDevices decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        StreamDevices result;
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new StreamDevices(elementsOrVersion);
            // Both pointers are read with nullable true, so either device may be absent. Each one
            // goes through MediaStreamDevice.f.
            result.audioDevice = MediaStreamDevice.f(decoder0.readPointer(8, true));
            result.videoDevice = MediaStreamDevice.f(decoder0.readPointer(16, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Writes the same offsets and nullable flag that decode reads.
        encoder0.encode(this.audioDevice, 8, true);
        encoder0.encode(this.videoDevice, 16, true);
    }
}
