/*
 * Wraps an int submission id and a union holding either a bundled compositor frame or a
 * begin-frame ack in a 32-byte Mojo struct. Unlike the pointer fields elsewhere, the union is laid
 * out inline. decode reads it in place with decodeAt at offset 16, and encode writes it back at
 * the same offset.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class BundledFrameSubmission extends Struct {

    /**
     * Eight header bytes, the int id at 8 followed by four unused bytes, and the 16-byte inline
     * union from 16 to 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int submissionId;

    public BundledFrameSubmissionData submissionData;

    public BundledFrameSubmission(int version) {
        super(STRUCT_SIZE, version);
    }

    public BundledFrameSubmission() {
        this(0);
    }

    public static BundledFrameSubmission decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        BundledFrameSubmission result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BundledFrameSubmission(mainDataHeader.elementsOrVersion);
            result.submissionId = decoder0.readInt(8);
            // decodeAt returns null when the union's size field is zero, so this field can come
            // back null.
            result.submissionData = BundledFrameSubmissionData.decodeAt(decoder0, 16);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BundledFrameSubmission decodeBuffer(java.nio.ByteBuffer bytes) {
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static BundledFrameSubmission decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(submissionId, 8);
        encoder0.encode(submissionData, 16, false);
    }
}
