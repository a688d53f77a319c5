/*
 * Holds one transform step as a tagged union: mTag picks which of seven members is meaningful,
 * from a boolean identity to a full matrix. Each setter stores its value and switches mTag but
 * does not clear other variants' members. So after setScale() then setTranslate(), getScale()
 * still returns the old vector while only the translate is encoded. decodeAt() reads the union's
 * 16-byte inline form, where the first 8 bytes hold size and tag and the next 8 hold the value or
 * a reference to it, and encode() writes the same form.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Transform;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.gfx.mojom.Vector3dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class TransformOperation extends Union {

    /**
     * These private tags equal the public Tag constants; decodeAt() and encode() switch on these,
     * so both sets must change together.
     */
    private static final int MATRIX_TAG = 6;
    private static final int ROTATE_TAG = 5;
    private static final int TRANSLATE_TAG = 4;
    private static final int SCALE_TAG = 3;
    private static final int SKEW_TAG = 2;
    private static final int PERSPECTIVE_TAG = 1;
    private static final int IDENTITY_TAG = 0;

    public boolean identity;
    public float perspectiveDepth;
    public Vector2dF skew;
    public Vector3dF scale;
    public Vector3dF translate;
    public AxisAngle rotate;
    public Transform matrix;

    public TransformOperation() {
        super();
    }
    /**
     * Public copies of the tag values used in the switches below.
     */
    public static final class Tag {

        public static final int IDENTITY = 0;

        public static final int PERSPECTIVE = 1;

        public static final int SKEW = 2;

        public static final int SCALE = 3;

        public static final int TRANSLATE = 4;

        public static final int ROTATE = 5;

        public static final int MATRIX = 6;
    }

    /**
     * Getters do not check mTag, so they return the member's stored value even when another
     * variant is active.
     */
    public boolean getIdentity() {
        return this.identity;
    }

    public void setIdentity(boolean value) {
        this.mTag = IDENTITY_TAG;
        this.identity = value;
    }

    public float getPerspectiveDepth() {
        return this.perspectiveDepth;
    }

    public void setPerspectiveDepth(float value) {
        this.mTag = PERSPECTIVE_TAG;
        this.perspectiveDepth = value;
    }

    public Vector2dF getSkew() {
        return this.skew;
    }

    public void setSkew(Vector2dF value) {
        this.mTag = SKEW_TAG;
        this.skew = value;
    }

    public Vector3dF getScale() {
        return this.scale;
    }

    public void setScale(Vector3dF value) {
        this.mTag = SCALE_TAG;
        this.scale = value;
    }

    public Vector3dF getTranslate() {
        return this.translate;
    }

    public void setTranslate(Vector3dF value) {
        this.mTag = TRANSLATE_TAG;
        this.translate = value;
    }

    public AxisAngle getRotate() {
        return this.rotate;
    }

    public void setRotate(AxisAngle value) {
        this.mTag = ROTATE_TAG;
        this.rotate = value;
    }

    public Transform getMatrix() {
        return this.matrix;
    }

    public void setMatrix(Transform value) {
        this.mTag = MATRIX_TAG;
        this.matrix = value;
    }

    /**
     * Used for a union serialized on its own; decoderForSerializedUnion prepares the decoder and
     * the union is read from offset 0.
     */
    public static TransformOperation deserialize(Message message) {
        return TransformOperation.decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static TransformOperation decodeAt(Decoder decoder0, int offset) {
        // The header holds the union's size and, in elementsOrVersion, its tag.
        DataHeader data = decoder0.readDataHeaderForUnion(offset);
        // A null union is read as an empty header.
        if (data.size == 0) {
            return null;
        }
        TransformOperation result = new TransformOperation();
        // The tag picks which reader runs on the 8-byte slot at offset + 8; scalars are read in
        // place, structs through a reference.
        switch (data.elementsOrVersion) {
            case IDENTITY_TAG:
                // The boolean is bit 0 of the first value byte.
                result.identity = decoder0.readBoolean(offset + 8, 0);
                result.mTag = IDENTITY_TAG;
                break;
            case PERSPECTIVE_TAG:
                result.perspectiveDepth = decoder0.readFloat(offset + 8);
                result.mTag = PERSPECTIVE_TAG;
                break;
            case SKEW_TAG:
                result.skew =
                        Vector2dF.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = SKEW_TAG;
                break;
            case SCALE_TAG:
                result.scale =
                        Vector3dF.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = SCALE_TAG;
                break;
            case TRANSLATE_TAG:
                result.translate =
                        Vector3dF.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = TRANSLATE_TAG;
                break;
            case ROTATE_TAG:
                result.rotate =
                        AxisAngle.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = ROTATE_TAG;
                break;
            case MATRIX_TAG:
                result.matrix =
                        Transform.decodeFrom(decoder0.readPointer(offset + 8, false));
                result.mTag = MATRIX_TAG;
                break;
            // An unrecognized tag returns a union with no member read and mTag left as
            // constructed.
            default:
                break;
        }
        return result;
    }

    public final void encode(Encoder encoder, int offset) {
        // 16 is the inline union size: 4 bytes of size, 4 of tag and an 8-byte value slot;
        // decodeAt() returns null only when the size read is 0, so a union written here is not
        // read back as null.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case IDENTITY_TAG:
                encoder.encode(this.identity, offset + 8, 0);
                return;
            case PERSPECTIVE_TAG:
                encoder.encode(this.perspectiveDepth, offset + 8);
                return;
            case SKEW_TAG:
                encoder.encode(this.skew, offset + 8, false);
                return;
            case SCALE_TAG:
                encoder.encode(this.scale, offset + 8, false);
                return;
            case TRANSLATE_TAG:
                encoder.encode(this.translate, offset + 8, false);
                return;
            case ROTATE_TAG:
                encoder.encode(this.rotate, offset + 8, false);
                return;
            case MATRIX_TAG:
                encoder.encode(this.matrix, offset + 8, false);
                return;
            // With an unrecognized tag only size and tag are written and the value slot is left as
            // it was.
            default:
                break;
        }
    }
}
