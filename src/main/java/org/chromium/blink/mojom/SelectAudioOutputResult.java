/*
 * Carries the outcome of an audio output selection over Mojo: a status enum and a required
 * device-info struct. decode validates the header, checks the status with AudioOutputStatus, and
 * decodes the nested struct. encode writes both slots at the same offsets.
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

@SuppressWarnings({"unused"})
@NullMarked
public final class SelectAudioOutputResult extends Struct {

    // 24 bytes: the status int at 8, padding at 12 to 15 so the pointer at 16 is 8-byte aligned.
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int status;

    public MediaDeviceInfo deviceInfo;

    public SelectAudioOutputResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public SelectAudioOutputResult() {
        this(0);
    }

    public static SelectAudioOutputResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SelectAudioOutputResult result = new SelectAudioOutputResult(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The raw status is stored, checked by AudioOutputStatus.validate, and then replaced
            // by the result of AudioOutputStatus.toKnownValue.
            AudioOutputStatus.validate(result.status = decoder.readInt(8));
            result.status = AudioOutputStatus.toKnownValue(result.status);
            // deviceInfo is required (false), so a null pointer fails decoding even when the
            // status alone would describe the result.
            result.deviceInfo =
                MediaDeviceInfo.decode(decoder.readPointer(16, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SelectAudioOutputResult deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SelectAudioOutputResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoderForStruct.encode(this.status, 8);
        encoderForStruct.encode(this.deviceInfo, 16, false);
    }

}
