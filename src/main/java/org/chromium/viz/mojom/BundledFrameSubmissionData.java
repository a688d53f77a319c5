/*
 * Represents a Mojo union whose tag selects either a bundled compositor frame or a begin-frame
 * ack, each carried as a pointer in the union's second 8 bytes. decodeAt reads the 16-byte inline
 * union at a given offset, and encode writes the size, tag and pointer back at the same positions.
 * The setters record the tag along with the chosen field, and encode decides what to write from
 * the tag alone.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class BundledFrameSubmissionData extends Union {

    public BundledCompositorFrame compositorFrame;

    public BeginFrameAck beginFrameAck;

    public static BundledFrameSubmissionData decodeMessage(Message message) {
        // A standalone serialized union is decoded from offset 0 of the decoder that
        // decoderForSerializedUnion returns.
        return BundledFrameSubmissionData.decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final BundledFrameSubmissionData decodeAt(Decoder decoder0, int offset) {
        DataHeader si = decoder0.readDataHeaderForUnion(offset);

        // A size of zero marks an absent union, which is returned as null rather than as an empty
        // instance.
        if (si.size == 0) {
            return null;
        }

        BundledFrameSubmissionData result = new BundledFrameSubmissionData();

        switch (si.elementsOrVersion) {
            case 0:
                result.compositorFrame = BundledCompositorFrame.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = Tag.COMPOSITOR_FRAME;
                break;
            case 1:
                result.beginFrameAck = BeginFrameAck.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = Tag.BEGIN_FRAME_ACK;
                break;
            // An unrecognized tag yields an instance with neither field set and mTag not assigned
            // here.
            default:
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Layout: the size 16 at offset, the tag at offset + 4 and the payload pointer at offset +
        // 8, which matches what decodeAt reads.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);

        switch (this.mTag) {
            case Tag.COMPOSITOR_FRAME:
                encoder.encode(compositorFrame, offset + 8, false);
                break;
            case Tag.BEGIN_FRAME_ACK:
                encoder.encode(beginFrameAck, offset + 8, false);
                break;
            default:
                break;
        }
    }

    public static final class Tag {
        public static final int COMPOSITOR_FRAME = 0;
        public static final int BEGIN_FRAME_ACK = 1;
    }

    /**
     * Sets the tag to the COMPOSITOR_FRAME value without clearing beginFrameAck; encode sends only
     * the field that matches the tag.
     */
    public void setCompositorFrame(BundledCompositorFrame compositorFrame) {
        this.mTag = 0;
        this.compositorFrame = compositorFrame;
    }

    public void setBeginFrameAck(BeginFrameAck beginFrameAck) {
        this.mTag = 1;
        this.beginFrameAck = beginFrameAck;
    }

    public BundledCompositorFrame getCompositorFrame() {
        return compositorFrame;
    }

    public BeginFrameAck getBeginFrameAck() {
        return beginFrameAck;
    }
}
