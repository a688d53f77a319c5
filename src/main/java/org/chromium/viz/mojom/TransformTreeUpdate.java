/*
 * Bundles one update of a transform tree as a 48-byte struct: three scale floats, an int array of
 * removed node ids, and two lists of struct elements. Each list is stored as a reference to a
 * pointer array whose element i sits in the 8-byte slot at 8 + 8 * i after the array's own 8-byte
 * header. decode() walks that array, building each element through its type's decode(), and
 * encode() mirrors it. deserialize() and deserializeFromMessage() wrap input into a Decoder and
 * call decode().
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

@NullMarked
public final class TransformTreeUpdate extends Struct {

    /**
     * 48 bytes: 8 of header, floats at 8, 12 and 16, padding at 20 to 23 so the references at 24,
     * 32 and 40 are 8-byte aligned.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public float deviceScaleFactor;
    public float pageScale;
    public float deviceTransformScale;
    public int[] removedNodeIds;
    public StickyPositionNodeData[] stickyPositionNodes;
    public AnchorPositionScrollData[] anchorPositionScrolls;

    public TransformTreeUpdate(int version) {
        super(STRUCT_SIZE, version);
    }

    public TransformTreeUpdate() {
        this(0);
    }

    public static TransformTreeUpdate decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion;
            TransformTreeUpdate result = new TransformTreeUpdate(elementsOrVersion);

            result.deviceScaleFactor = decoder0.readFloat(8);

            result.pageScale = decoder0.readFloat(12);

            result.deviceTransformScale = decoder0.readFloat(16);

            // Reads the int array through the reference at 24; encode() passes the same 0 and -1
            // arguments, and the two calls must stay in step.
            result.removedNodeIds = decoder0.readInts(24, 0, -1);

            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                // The pointer array header gives the element count; with 3 elements the loop reads
                // slots 8, 16 and 24 of the array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.stickyPositionNodes = new StickyPositionNodeData[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // The false argument marks each element reference as non-nullable.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                    result.stickyPositionNodes[i1] =
                            StickyPositionNodeData.decode(decoder2);
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.anchorPositionScrolls = new AnchorPositionScrollData[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                    result.anchorPositionScrolls[i1] =
                            AnchorPositionScrollData.decode(decoder2);
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TransformTreeUpdate deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static TransformTreeUpdate deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(deviceScaleFactor, 8);

        encoder0.encode(pageScale, 12);

        encoder0.encode(deviceTransformScale, 16);

        encoder0.encode(removedNodeIds, 24, 0, -1);

        // A null list goes through encodeNullPointer instead of Z. Otherwise the loop writes the same 8 + 8 * i
        // slots that decode reads.
        if (stickyPositionNodes == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            // encodePointerArray writes the array header with the element count and returns the
            // encoder that the element slots below are written through.
            Encoder encoder1 = encoder0.encodePointerArray(stickyPositionNodes.length, 32, -1);
            for (int i0 = 0; i0 < stickyPositionNodes.length; ++i0) {

                encoder1.encode(stickyPositionNodes[i0], 8 + 8 * i0, false);
            }
        }

        if (anchorPositionScrolls == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(anchorPositionScrolls.length, 40, -1);
            for (int i0 = 0; i0 < anchorPositionScrolls.length; ++i0) {

                encoder1.encode(anchorPositionScrolls[i0], 8 + 8 * i0, false);
            }
        }
    }
}
