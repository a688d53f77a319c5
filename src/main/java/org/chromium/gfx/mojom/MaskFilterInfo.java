/*
 * Pairs a rounded rectangle with an optional linear gradient in a 24-byte struct made of two
 * pointers. decode follows the required rect pointer into RRectF.decodeFrom and the nullable
 * gradient pointer into LinearGradient.decode. encode writes both pointers with the same
 * nullability.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class MaskFilterInfo extends Struct {


    /**
     * The 8-byte header plus two 8-byte pointers gives 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int RECT_OFFSET = 8;
    private static final int GRADIENT_OFFSET = 16;

    public RRectF rect;
    /**
     * May be null: it is read and written with nullable set to true, and LinearGradient.decode
     * returns null for a null decoder.
     */
    public LinearGradient gradient;

    /**
     * Default constructor.
     */
    public MaskFilterInfo() {
        this(0);
    }

    public MaskFilterInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of MaskFilterInfo decoded from the given decoder.
     */
    public static MaskFilterInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        MaskFilterInfo result;
        // LinearGradient.decode raises the depth again for its own level; the finally block here
        // undoes only this level.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new MaskFilterInfo(mainDataHeader.elementsOrVersion);

            {

                // false makes the rect pointer required, unlike the gradient below.
                result.rect =
                        RRectF.decodeFrom(
                                decoder.readPointer(RECT_OFFSET, false));

            }

            {

                result.gradient = LinearGradient.decode(decoder.readPointer(GRADIENT_OFFSET, true));

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of MaskFilterInfo decoded from the given buffer.
     */
    public static MaskFilterInfo decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of MaskFilterInfo decoded from the given message.
     */
    public static MaskFilterInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this MaskFilterInfo into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // The nullability flags here must match decode: false for rect, true for gradient.
        encoder0.encode(rect, RECT_OFFSET, false);


        encoder0.encode(gradient, GRADIENT_OFFSET, true);

    }

}
