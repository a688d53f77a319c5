/*
 * Describes one audio input device: its id and name, nested audio parameters, echo-cancellation
 * support, a buffer size range and a latency, all in a 56-byte struct. decode reads the fields in
 * offset order, and encode writes them back at the same offsets, so the two methods must be
 * changed together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.media.mojom.AudioParameters;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class AudioInputDeviceCapabilities extends Struct {

    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    /**
     * The two strings and the two nested structs are stored behind pointers at bytes 8, 16, 24 and
     * 48, each read and written with nullable set to false.
     */
    public String deviceId;
    public String deviceName;
    public AudioParameters parameters;
    public boolean supportsEchoCancellation;
    public int minBufferSize;
    public int maxBufferSize;
    public TimeDelta latency;

    public AudioInputDeviceCapabilities(int version) {
        super(STRUCT_SIZE, version);
    }

    public AudioInputDeviceCapabilities() {
        this(0);
    }

    public static AudioInputDeviceCapabilities decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            AudioInputDeviceCapabilities result =
                    new AudioInputDeviceCapabilities(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            result.deviceId = decoder.readString(8, false);

            result.deviceName = decoder.readString(16, false);

            result.parameters = AudioParameters.decode(decoder.readPointer(24, false));

            // The boolean takes bit 0 of byte 32 and shares that 8-byte word with minBufferSize at
            // byte 36. maxBufferSize at 40 then leaves bytes 44 to 47 unused before the pointer at
            // 48.
            result.supportsEchoCancellation = decoder.readBoolean(32, 0);

            // The two buffer sizes are read exactly as stored; decode does not compare them or
            // check their range.
            result.minBufferSize = decoder.readInt(36);

            result.maxBufferSize = decoder.readInt(40);

            result.latency = TimeDelta.decode(decoder.readPointer(48, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AudioInputDeviceCapabilities deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static AudioInputDeviceCapabilities deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(deviceId, 8, false);
        encoder0.encode(deviceName, 16, false);
        encoder0.encode(parameters, 24, false);
        encoder0.encode(supportsEchoCancellation, 32, 0);
        encoder0.encode(minBufferSize, 36);
        encoder0.encode(maxBufferSize, 40);
        encoder0.encode(latency, 48, false);
    }
}
