/*
 * Serializes a rotation given as an angle plus an axis vector to and from the Mojo wire format.
 * The axis is a nested struct reached through a pointer, and the angle is an inline float.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Vector3dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AxisAngle extends Struct {

    /**
     * The fields are laid out by wire offset, not by declaration order: the axis pointer is at 8
     * and the angle at 16, padded to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public float angle;
    public Vector3dF axis;

    public AxisAngle(int version) {
        super(STRUCT_SIZE, version);
    }

    public AxisAngle() {
        this(0);
    }

    public static AxisAngle decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            AxisAngle result = new AxisAngle(elementsOrVersion);

            // The axis is read before the angle because decode follows offset order; the order of
            // the reads themselves does not matter, only the offsets do.
            result.axis = Vector3dF.decode(decoder.readPointer(8, false));

            result.angle = decoder.readFloat(16);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * There are no handles in this struct, so an empty handle list is enough.
     */
    public static AxisAngle deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AxisAngle fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.axis, 8, false);
        encoder0.encode(this.angle, 16);
    }
}
