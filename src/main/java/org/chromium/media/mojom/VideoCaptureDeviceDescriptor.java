/*
 * Converts a video capture device description between Java fields and the mojo binary struct
 * layout. decode reads an 8-byte data header and builds an instance tagged with that header's
 * version. It then reads each field at a fixed byte offset, and encode writes the same offsets
 * under the newest header. The calibration id was added in version 1 and is read only when the
 * incoming header says version 1 or later, so messages in the older 56-byte layout still decode.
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

// Describes a single video capture device.
@NullMarked
public final class VideoCaptureDeviceDescriptor extends Struct {

    public static final int STRUCT_SIZE = 64;
    /**
     * Version 0 ends at byte 56. Version 1 adds eight bytes at offset 56 for the calibration
     * value, giving 64, which matches STRUCT_SIZE.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(56, 0), new DataHeader(64, 1)};
    /**
     * encode always writes this version 1 header, whatever version the instance was constructed
     * with.
     */
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[1];

    public  String displayName;

    public  String deviceId;

    public  String modelId;

    // A VideoFacingMode value.
    public int facingMode;

    // A VideoCaptureApi value.
    public int captureApi;

    public  VideoCaptureControlSupport controlSupport;

    // A VideoCaptureTransportType value.
    public int transportType;

    // Only decoded from version 1 on; null when not set.
    public Integer cameraCalibrationId;

    public VideoCaptureDeviceDescriptor(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoCaptureDeviceDescriptor() {
        // A plain instance is tagged with the latest version, 1.
        this(1);
    }

    public static VideoCaptureDeviceDescriptor deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoCaptureDeviceDescriptor deserializeMessage(Message message) {
        return VideoCaptureDeviceDescriptor.decode(new Decoder(message));
    }

    /**
     * @param decoder The decoder.
     * @return A decoded instance. May be null.
     */
    public static VideoCaptureDeviceDescriptor decode(Decoder decoder) {
        // A null decoder yields null rather than an exception, so decode(readPointer(...)) on an
        // absent nested struct comes back as null.
        if (decoder == null) {
            return null;
        }
        VideoCaptureDeviceDescriptor result = null;
        // The depth counter covers nested decodes such as controlSupport. The finally block keeps
        // it balanced even when a read throws partway through.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            // The instance keeps the version read from the wire; for example, a header of (56, 0)
            // gives version 0.
            result = new VideoCaptureDeviceDescriptor(elementsOrVersion);
            {
                
                 // Offsets 8, 16 and 24 each hold an 8-byte pointer to string data, and false
                 // marks each of these strings as non-nullable.
                 java.lang.String value = decoder.readString(8, false);
                result.displayName = value;
            }
            {
                
                 java.lang.String value = decoder.readString(16, false);
                result.deviceId = value;
            }
            {
                
                 java.lang.String value = decoder.readString(24, false);
                result.modelId = value;
            }
            {
                
                // Two 4-byte enum ints share the 8-byte slot, at offsets 32 and 36.
                @VideoFacingMode.EnumType int value = decoder.readInt(32);
                VideoFacingMode.validate(value);
                VideoFacingMode.normalize(value);
                result.facingMode = value;
            }
            {
                
                @VideoCaptureApi.EnumType int value = decoder.readInt(36);
                VideoCaptureApi.validate(value);
                VideoCaptureApi.normalize(value);
                result.captureApi = value;
            }
            {
                
                 // controlSupport is a nested struct behind a non-nullable pointer at offset 40.
                 // It is decoded recursively with its own header.
                 VideoCaptureControlSupport value = VideoCaptureControlSupport.decode(decoder.readPointer(40, false));
                result.controlSupport = value;
            }
            {
                
                @VideoCaptureTransportType.EnumType int value = decoder.readInt(48);
                VideoCaptureTransportType.validate(value);
                VideoCaptureTransportType.normalize(value);
                result.transportType = value;
            }
            // Worked case: a version 0 header skips this block, leaving cameraCalibrationId null.
            // A version 1 header reads the presence bit first and then the int.
            if (elementsOrVersion >= 1) {
                
                // Bit 0 of the byte at 52 lies in the spare space after transportType, so the flag
                // fits inside the version 0 size, while the value needs the extra bytes at 56.
                if (decoder.readBoolean(52, 0)) {
                     int value = decoder.readInt(56);
                    result.cameraCalibrationId = new Integer(value);
                } else {
                    // A clear flag means the int at 56 is never read, so the 0 that encode writes
                    // for an absent id does not come back as a real id.
                    result.cameraCalibrationId = null;
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        // Gets an encoder positioned past the header taken from DEFAULT_STRUCT_INFO. The offsets
        // below are the same ones decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(displayName, 8, false);
        encoder0.encode(deviceId, 16, false);
        encoder0.encode(modelId, 24, false);
        encoder0.encode(facingMode, 32);
        encoder0.encode(captureApi, 36);
        encoder0.encode(controlSupport, 40, false);
        encoder0.encode(transportType, 48);
        // The optional value is written as a presence bit plus the value itself.
         final boolean cameraCalibrationId_is_set = cameraCalibrationId != null;
        // When the id is absent, 0 fills the slot so the layout keeps its size, and the presence
        // bit written next tells decode to skip it.
        final  int cameraCalibrationId_data = cameraCalibrationId == null ? 0 : cameraCalibrationId.intValue();
        encoder0.encode(cameraCalibrationId_is_set, 52, 0);
        encoder0.encode(cameraCalibrationId_data, 56);
    }
}
