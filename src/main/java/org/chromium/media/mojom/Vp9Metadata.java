/*
 * Carries VP9 frame metadata as a Mojo struct and converts it to and from a fixed 32-byte wire
 * layout. decode reads a header, then five flags packed into bits 0 to 4 of byte 8, four single
 * bytes at offsets 9 to 12, a pointer at 16 to an array of Size pointers, and a pointer at 24 to
 * the payload bytes. encode writes the same fields at the same offsets, so the two methods must
 * change together. The deserialize overloads wrap raw data in a Message and then a Decoder before
 * calling decode.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class Vp9Metadata extends org.chromium.mojo.bindings.Struct {

    /**
     * The 32 bytes are an 8-byte header plus 24 bytes of fields, ending with the payload pointer
     * that fills offsets 24 to 31.
     */
    public static final int STRUCT_SIZE = 32;
    /**
     * Only version 0 with size 32 is listed, and decode checks each incoming header against this
     * table.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] DATA_HEADERS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(
                    32, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

    /**
     * These five flags share the byte at offset 8, one bit each, in declaration order.
     */
    public boolean isKeyFrame;
    public boolean isIntraOnly;
    public boolean hasErrorResilientMode;
    public boolean hasRefreshFrameContext;
    public boolean isFrameParallelMode;
    public byte temporalLayerId;
    public byte spatialLayerId;
    public byte referenceIndex;
    public byte referenceCount;
    public org.chromium.gfx.mojom.Size[] frameSizes;
    public byte[] payload;

    public Vp9Metadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public Vp9Metadata() {
        this(0);
    }

    public static Vp9Metadata deserialize(ByteBuffer data) {
        // The buffer is wrapped in a Message with an empty list as its handles.
        return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static Vp9Metadata deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static Vp9Metadata decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder yields null instead of an exception.
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before any read and lowered in the finally block, so it stays balanced
        // even when a read throws.
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(DATA_HEADERS);

            // The result keeps the version from the incoming header, not 0.
            Vp9Metadata result = new Vp9Metadata(mainDataHeader.elementsOrVersion);
            result.isKeyFrame = decoder0.readBoolean(8, 0);
            result.isIntraOnly = decoder0.readBoolean(8, 1);
            result.hasErrorResilientMode = decoder0.readBoolean(8, 2);
            result.hasRefreshFrameContext = decoder0.readBoolean(8, 3);
            result.isFrameParallelMode = decoder0.readBoolean(8, 4);
            result.temporalLayerId = decoder0.readByte(9);
            result.spatialLayerId = decoder0.readByte(10);
            result.referenceIndex = decoder0.readByte(11);
            result.referenceCount = decoder0.readByte(12);
            {
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                org.chromium.mojo.bindings.DataHeader si1 =
                        decoder1.readDataHeaderForPointerArray(-1);
                // The array length comes from the array's own header, not from the struct.
                result.frameSizes = new org.chromium.gfx.mojom.Size[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        // After the 8-byte array header, each element is an 8-byte pointer, so
                        // element 2 is read at 8 * 2 + 8 = 24.
                        org.chromium.mojo.bindings.Decoder decoder2 =
                                decoder1.readPointer(8 * i1 + 8, false);
                        result.frameSizes[i1] = org.chromium.gfx.mojom.Size.decode(decoder2);
                    }
                }
            }
            result.payload = decoder0.readBytes(24, 0, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // The returned encoder starts at the struct's data, so the offsets below match the ones
        // decode reads.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.isKeyFrame, 8, 0);
        encoder0.encode(this.isIntraOnly, 8, 1);
        encoder0.encode(this.hasErrorResilientMode, 8, 2);
        encoder0.encode(this.hasRefreshFrameContext, 8, 3);
        encoder0.encode(this.isFrameParallelMode, 8, 4);
        encoder0.encode(this.temporalLayerId, 9);
        encoder0.encode(this.spatialLayerId, 10);
        encoder0.encode(this.referenceIndex, 11);
        encoder0.encode(this.referenceCount, 12);
        // A null array is written as a null pointer at offset 16 instead of an array.
        if (this.frameSizes != null) {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.encodePointerArray(this.frameSizes.length, 16, -1);
            for (int i0 = 0; i0 < this.frameSizes.length; ++i0) {
                encoder1.encode(this.frameSizes[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(16, false);
        }
        encoder0.encode(this.payload, 24, 0, -1);
    }
}
