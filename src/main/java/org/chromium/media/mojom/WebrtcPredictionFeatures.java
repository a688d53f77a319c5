/*
 * Describes a WebRTC video stream's features (hardware codec, screencast, codec profile and
 * resolution) as a 24-byte mojo struct. encode packs both booleans into the byte at offset 8, as
 * bits 0 and 1, then writes the profile at offset 12 and the resolution at offset 16. The wire
 * order therefore differs from the order in which the fields are declared.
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
public final class WebrtcPredictionFeatures extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

    /**
     * Defaults to true, so a freshly built instance reports a hardware codec unless the field is
     * cleared.
     */
    public boolean isHardwareCodec = true;

    public int resolution = 0;

    public boolean isScreencast = false;

    /**
     * Has no initializer, so it is encoded as 0 unless set.
     */
    public int codecProfile;

    public WebrtcPredictionFeatures(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebrtcPredictionFeatures() {
        this(0);
    }

    public static WebrtcPredictionFeatures decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            decoder0.readAndValidateDataHeader(DATA_HEADERS);

            decoder0.readBoolean(8, 0);
            decoder0.readBoolean(8, 1);
            VideoCodecProfile.validate(decoder0.readInt(12));
            // Decoding never completes normally: no struct is built here.
            throw null;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty handle list and passes it on to decode.
     */
    public static WebrtcPredictionFeatures deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebrtcPredictionFeatures deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        // Shares byte 8 with isScreencast: this flag takes bit 0 and isScreencast takes bit 1.
        encoder0.encode(isHardwareCodec, 8, 0);

        encoder0.encode(isScreencast, 8, 1);

        encoder0.encode(codecProfile, 12);

        // Resolution is written last, at offset 16, although it is declared second.
        encoder0.encode(resolution, 16);
    }
}
