/*
 * Holds intersectionRatio as an int at offset 8 and visibleDuration behind a non-nullable pointer
 * at 16, encoding and decoding that 24-byte layout.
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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Struct capturing anchor elements entering the viewport.
 */
@NullMarked
public final class AnchorElementEnteredViewport extends Struct {

    /**
     * 24 = 8-byte header + the int at 8 padded to 8 bytes + one 8-byte pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];


    public int intersectionRatio;


    public TimeDelta visibleDuration;

    public AnchorElementEnteredViewport(int version) {
        super(STRUCT_SIZE, version);
    }


    public AnchorElementEnteredViewport() {
        this(0);
    }

    public static  AnchorElementEnteredViewport deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static  AnchorElementEnteredViewport deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static AnchorElementEnteredViewport decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int _version = mainDataHeader.elementsOrVersion;
            AnchorElementEnteredViewport result = new AnchorElementEnteredViewport(_version);
            {
                // intersectionRatio is read as a raw int, with no range check on decode.
                result.intersectionRatio = decoder0.readInt(8);
            }
            {
                // A null pointer at offset 16 fails decoding because nullability is false.
                result.visibleDuration = TimeDelta.f(decoder0.readPointer(16, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);

        _encoder.encode(this.intersectionRatio, 8);

        _encoder.encode(this.visibleDuration, 16, false);
    }

}
