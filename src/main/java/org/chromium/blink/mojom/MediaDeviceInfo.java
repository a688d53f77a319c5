/*
 * Serializes a media device description into a 56-byte Mojo struct and reads it back. Three
 * required strings and a control-support struct are pointers at offsets 8 to 32, and the facing
 * mode is a range-checked int at 40. An optional int is stored as a presence bit in byte 44 plus a
 * value at 48, and decode and encode use the same offsets.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.media.mojom.VideoCaptureControlSupport;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class MediaDeviceInfo extends Struct {

    /**
     * The fields end with the 4-byte int at 48, and 48 + 4 = 52 rounds up to the 8-byte-aligned
     * size 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];
    public String deviceId;

    public String groupId;

    public String label;

    public VideoCaptureControlSupport controlSupport;

    public int facingMode;

    public Integer optionalValue;

    public MediaDeviceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaDeviceInfo() {
        this(0);
    }

    public static MediaDeviceInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            MediaDeviceInfo result = new MediaDeviceInfo(mainDataHeader.elementsOrVersion);
            // The strings and controlSupport are read with nullable false, so a missing one fails
            // decoding.
            result.deviceId = decoder.readString(8, false);
            result.groupId = decoder.readString(16, false);
            result.label = decoder.readString(24, false);
            result.controlSupport =
                    VideoCaptureControlSupport.decode(decoder.readPointer(32, false));
            result.facingMode = decoder.readInt(40);
            FacingMode.validate(result.facingMode);
            result.facingMode = FacingMode.normalize(result.facingMode);
            // The presence bit is checked first; when it is clear, the int at 48 is never read and
            // the field stays null.
            if (decoder.readBoolean(44, 0)) {
                result.optionalValue = new Integer(decoder.readInt(48));
            } else {
                result.optionalValue = null;
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static MediaDeviceInfo deserialize(ByteBuffer data) {
        return MediaDeviceInfo.deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct from the given |message|.
     */
    public static MediaDeviceInfo deserialize(Message message) {
        return MediaDeviceInfo.decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
        encoder0.encode(this.deviceId, 8, false);
        encoder0.encode(this.groupId, 16, false);
        encoder0.encode(this.label, 24, false);
        encoder0.encode(this.controlSupport, 32, false);
        encoder0.encode(this.facingMode, 40);
        {
            // A null optionalValue writes a clear bit and 0 at 48; a value of 7, for example, sets
            // bit 0 of byte 44 and writes 7 at 48.
            boolean hasField = this.optionalValue != null;
            encoder0.encode(hasField, 44, 0);
            encoder0.encode(hasField ? this.optionalValue : 0, 48);
        }
    }
}
