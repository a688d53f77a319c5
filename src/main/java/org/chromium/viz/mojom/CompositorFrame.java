/*
 * Holds one compositor frame, made of a metadata struct plus arrays of transferable resources and
 * render passes, and converts it to and from its wire form. decode reads the header, then the
 * metadata pointer, then the two pointer arrays, and hands each element to that element type's own
 * decode. encode writes the same slots at the same offsets, so the two methods must change
 * together.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Wire layout is an 8-byte header, then metadata at 8, resources at 16 and renderPasses at 24, for
 * 32 bytes. The field declaration order below does not set the layout; the offsets in decode and
 * encode() do.
 */
@NullMarked
public final class CompositorFrame extends Struct {
    public static final int STRUCT_SIZE = 32;
    /**
     * Version 0 is the only version readAndValidateDataHeader accepts.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public CompositorFrameMetadata metadata;
    public CompositorRenderPass[] renderPasses;
    public TransferableResource[] resources;

    public CompositorFrame(int structVersion) {
        super(STRUCT_SIZE, structVersion);
    }

    public static CompositorFrame deserialize(ByteBuffer data) {
        // Wraps the bytes in a Message with no handles, then decodes through the Message overload.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static CompositorFrame deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CompositorFrame decode(Decoder decoder) {
        // A null decoder gives a null frame.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            CompositorFrame compositorFrame = new CompositorFrame(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // The metadata is read through a non-nullable pointer and decoded by
            // CompositorFrameMetadata.decode.
            compositorFrame.metadata = CompositorFrameMetadata.decode(decoder.readPointer(8, false));
            // readPointer returns a decoder for the data the slot at 16 points to. The -1 passed
            // to readDataHeaderForPointerArray matches the -1 that encode passes to
            // encodePointerArray.
            Decoder decoder1 = decoder.readPointer(16, false);
            // header1.elementsOrVersion is the element count. Elements sit in 8-byte slots after the 8-byte array
            // header, so element i is at 8 + 8*i. For example, element 2 is at 24.
            DataHeader header1 = decoder1.readDataHeaderForPointerArray(-1);
            compositorFrame.resources = new TransferableResource[header1.elementsOrVersion];
            int i = 0;
            while (i < header1.elementsOrVersion) {
                compositorFrame.resources[i] = TransferableResource.decode(decoder1.readPointer((i * 8) + 8, false));
                i++;
            }
            // Render passes follow the same element rule, read from the pointer at offset 24.
            Decoder decoder2 = decoder.readPointer(24, false);
            DataHeader header2 = decoder2.readDataHeaderForPointerArray(-1);
            compositorFrame.renderPasses = new CompositorRenderPass[header2.elementsOrVersion];
            for (int i2 = 0; i2 < header2.elementsOrVersion; i2++) {
                compositorFrame.renderPasses[i2] = CompositorRenderPass.decode(decoder2.readPointer((i2 * 8) + 8, false));
            }
            return compositorFrame;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // Slots are written in offset order, 8, 16 and then 24, matching decode.
        Encoder encoderAtDataOffset = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoderAtDataOffset.encode(this.metadata, 8, false);
        TransferableResource[] transferableResourceArr = this.resources;
        // A null resources array becomes a null pointer at 16 rather than an empty array.
        if (transferableResourceArr == null) {
            encoderAtDataOffset.encodeNullPointer(16, false);
        } else {
            // The array header takes the Java length; for a three-element array, elements are
            // written at 8, 16 and 24 of the array.
            Encoder encoderAtArrayPointer = encoderAtDataOffset.encodePointerArray(transferableResourceArr.length, 16, -1);
            int i = 0;
            while (true) {
                TransferableResource[] transferableResourceArr2 = this.resources;
                if (i >= transferableResourceArr2.length) {
                    break;
                }
                encoderAtArrayPointer.encode(transferableResourceArr2[i], (i * 8) + 8, false);
                i++;
            }
        }
        CompositorRenderPass[] compositorRenderPassArr = this.renderPasses;
        // A null renderPasses array ends encode with a null pointer at 24.
        if (compositorRenderPassArr == null) {
            encoderAtDataOffset.encodeNullPointer(24, false);
            return;
        }
        // Uses the same layout as resources, so element 1 lands at 16 in this array.
        Encoder encoderAtArrayPointer2 = encoderAtDataOffset.encodePointerArray(compositorRenderPassArr.length, 24, -1);
        int i2 = 0;
        while (true) {
            CompositorRenderPass[] compositorRenderPassArr2 = this.renderPasses;
            if (i2 < compositorRenderPassArr2.length) {
                encoderAtArrayPointer2.encode(compositorRenderPassArr2[i2], (i2 * 8) + 8, false);
                i2++;
            } else {
                return;
            }
        }
    }

    public CompositorFrame() {
        this(0);
    }
}
