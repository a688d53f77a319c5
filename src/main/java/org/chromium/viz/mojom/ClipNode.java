/*
 * Carries a clip node as a 32-byte Mojo struct. Four ints for the id, parent id, transform id and
 * flags are packed at offsets 8, 12, 16 and 20, followed by a required pointer to a RectF at 24.
 * decode validates the header and reads each slot, and encode writes the same slots, so the two
 * offset lists must change together.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ClipNode extends Struct {

    /**
     * Eight header bytes, four 4-byte ints filling bytes 8 to 23, and one 8-byte pointer ending at
     * byte 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int id;

    public int parentId;

    public int transformId;

    public int flags;

    public RectF clipRect;

    public ClipNode(int version) {
        super(STRUCT_SIZE, version);
    }

    public ClipNode() {
        this(0);
    }

    public static ClipNode decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ClipNode result;
        decoder0.increaseStackDepth();
        try {
            // The validated header's elementsOrVersion sets the version of the new instance.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ClipNode(mainDataHeader.elementsOrVersion);
            result.id = decoder0.readInt(8);
            result.parentId = decoder0.readInt(12);
            result.transformId = decoder0.readInt(16);
            result.flags = decoder0.readInt(20);
            // Passing false makes the rectangle pointer required, and the nested RectF decode runs
            // inside this struct's depth count.
            result.clipRect =
                    org.chromium.gfx.mojom.RectF.decode(decoder0.readPointer(24, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ClipNode decodeBuffer(java.nio.ByteBuffer bytes) {
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static ClipNode decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The ints go to the same 4-byte slots decode reads, and the rectangle pointer goes last
        // at 24 with the same required flag.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(id, 8);
        encoder0.encode(parentId, 12);
        encoder0.encode(transformId, 16);
        encoder0.encode(flags, 20);
        encoder0.encode(clipRect, 24, false);
    }
}
