/*
 * Serializes button, url and duration into a 32-byte mojo struct and decodes them again: button as
 * an int at offset 8, url and duration as non-nullable pointers at 16 and 24.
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
import org.chromium.url.mojom.Url;

/**
 * Struct capturing clicks on anchor elements.
 */
@NullMarked
public final class AnchorElementClick extends Struct {

    /**
     * 32 = 8-byte header + the 4-byte button padded to 8 so the pointer at 16 stays aligned + two
     * 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(32, 0)};
    public static final DataHeader HEADER = VERSIONS[0];


    public int button;


    public Url url;


    public TimeDelta duration;

    public AnchorElementClick(int version) {
        super(STRUCT_SIZE, version);
    }


    public AnchorElementClick() {
        this(0);
    }

    public static  AnchorElementClick deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static  AnchorElementClick deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static AnchorElementClick decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int _version = mainDataHeader.elementsOrVersion;
            AnchorElementClick result = new AnchorElementClick(_version);
            {
                result.button = decoder0.readInt(8);
            }
            {
                // Nullability false means a null pointer here fails decoding, so a successfully
                // decoded instance has both url and duration set.
                result.url = Url.decode(decoder0.readPointer(16, false));
            }
            {
                result.duration = TimeDelta.f(decoder0.readPointer(24, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);

        _encoder.encode(this.button, 8);

        _encoder.encode(this.url, 16, false);

        // encode uses the same offsets and nullability as decode; duration is written as a nested
        // struct reached through its pointer.
        _encoder.encode(this.duration, 24, false);
    }

}
