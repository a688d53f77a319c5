/*
 * Bundles a sequence id, begin-frame arguments, a map of frame timing details keyed by int, and an
 * array of returned resources into a 40-byte Mojo struct. decode reads the int inline and follows
 * pointers for the nested struct, the map and the array. It rebuilds the map from parallel key and
 * value arrays. encode mirrors this by flattening the map into the same two parallel arrays, so
 * each key and its value share an index on the wire.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class BeginFrameInfo extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int sequenceId;

    public BeginFrameArgs beginFrameArgs;

    public java.util.Map<Integer, FrameTimingDetails> frameTimingDetails;

    public ReturnedResource[] returnedResources;

    public BeginFrameInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public BeginFrameInfo() {
        this(0);
    }

    public static BeginFrameInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        BeginFrameInfo result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BeginFrameInfo(mainDataHeader.elementsOrVersion);
            result.sequenceId = decoder0.readInt(8);
            result.beginFrameArgs =
                    BeginFrameArgs.decode(decoder0.readPointer(16, false));

            {
                // A map is encoded as its own small struct holding two pointers: the int key array
                // at offset 8 and the value pointer array at offset 16.
                Decoder decoder1 = decoder0.readPointer(24, false);
                decoder1.readDataHeaderForMap();
                // Keys come back as a plain int array, and -1 leaves its length open.
                int[] keys = decoder1.readInts(8, 0, -1);
                Decoder decoder2 = decoder1.readPointer(16, false);
                // Passing keys.length makes the header check require as many values as keys, so
                // the pairing loop below stays inside both arrays.
                DataHeader si1 = decoder2.readDataHeaderForPointerArray(keys.length);
                FrameTimingDetails[] values = new FrameTimingDetails[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Each value slot takes 8 bytes after the 8-byte array header, so value 2 is
                    // read at 8 + 8 * 2 = 24.
                    values[i1] =
                            org.chromium.viz.mojom.FrameTimingDetails.decode(
                                    decoder2.readPointer(8 + 8 * i1, false));
                }
                result.frameTimingDetails = new java.util.HashMap<Integer, FrameTimingDetails>();
                // Keys and values are paired by index; if a key repeats, HashMap.put keeps the
                // later value.
                for (int index0 = 0; index0 < keys.length; ++index0) {
                    result.frameTimingDetails.put(keys[index0], values[index0]);
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.returnedResources = new ReturnedResource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.returnedResources[i1] =
                            org.chromium.viz.mojom.ReturnedResource.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BeginFrameInfo decodeBuffer(java.nio.ByteBuffer bytes) {
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static BeginFrameInfo decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(sequenceId, 8);
        encoder0.encode(beginFrameArgs, 16, false);

        if (frameTimingDetails == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            // encoderForMap(24) opens the map's inner struct, and the keys and values are written
            // at its offsets 8 and 16, the same ones decode reads.
            Encoder encoder1 = encoder0.encoderForMap(24);
            int size = frameTimingDetails.size();
            int[] keys = new int[size];
            FrameTimingDetails[] values = new FrameTimingDetails[size];
            int index0 = 0;
            // One pass over entrySet fills both arrays, so keys[i] and values[i] always come from
            // the same entry; the wire order is the map's iteration order.
            for (java.util.Map.Entry<Integer, FrameTimingDetails> entry : frameTimingDetails.entrySet()) {
                keys[index0] = entry.getKey();
                values[index0] = entry.getValue();
                index0++;
            }
            encoder1.encode(keys, 8, 0, -1);
            Encoder encoder2 = encoder1.encodePointerArray(values.length, 16, -1);
            for (int i1 = 0; i1 < values.length; ++i1) {
                encoder2.encode(values[i1], 8 + 8 * i1, false);
            }
        }

        // A null array goes to encodeNullPointer instead of encodePointerArray; otherwise each
        // element gets an 8-byte pointer slot after the array header.
        if (returnedResources == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(returnedResources.length, 32, -1);
            for (int i0 = 0; i0 < returnedResources.length; ++i0) {
                encoder1.encode(returnedResources[i0], 8 + 8 * i0, false);
            }
        }
    }
}
