/*
 * Converts a map from element ids to synced scroll offsets to and from the Mojo wire form, where
 * the whole map sits behind one pointer at offset 8. decode validates the struct header, follows
 * that pointer to a map body, and decodes two parallel pointer arrays: keys at map offset 8 and
 * values at map offset 16. It then pairs keys and values by index into a new HashMap. encode does
 * the reverse, splitting the entries into two index-aligned arrays before writing them. Both
 * deserialize overloads only wrap their input in a Message and Decoder and hand off to decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.cc.mojom.SyncedScrollOffset;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** An update carrying the synced scroll offsets of scrollable elements, keyed by element id. */
@NullMarked
public final class ScrollTreeUpdate extends Struct {

    /**
     * Sixteen bytes: the 8-byte struct header plus a single 8-byte pointer slot at offset 8 for
     * the map.
     */
    public static final int STRUCT_SIZE = 16;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader in decode checks incoming headers
     * against this single entry.
     */
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * When this is null, encode writes a null pointer at offset 8 instead of a map body.
     */
    public Map<org.chromium.cc.mojom.ElementId, SyncedScrollOffset> elementScrollOffsets;

    public ScrollTreeUpdate(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScrollTreeUpdate() {
        this(0);
    }

    public static ScrollTreeUpdate deserialize(ByteBuffer data) {
        // The empty list means the wrapped message carries no handles, only bytes.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a ScrollTreeUpdate from the given message. */
    public static ScrollTreeUpdate deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. The stack depth is raised before any nested decode,
     * and the finally block below lowers it again.
     */
    public static ScrollTreeUpdate decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version read from the validated header becomes this instance's version.
            ScrollTreeUpdate result = new ScrollTreeUpdate(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            Decoder decoder1 = decoder0.readPointer(8, false);
            {
                decoder1.readDataHeaderForMap();
                Decoder decoder2 = decoder1.readPointer(8, false);
                // Passing -1 accepts a key array of any length. That length, len2, then drives
                // both the values check and the final pairing loop.
                DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                int len2 = si2.elementsOrVersion;
                org.chromium.cc.mojom.ElementId[] keys = new org.chromium.cc.mojom.ElementId[len2];
                for (int i2 = 0; i2 < si2.elementsOrVersion; i2++) {
                    // Element i sits after the 8-byte array header at offset 8 + 8i. For example,
                    // key 2 is read from offset 24.
                    keys[i2] =
                            org.chromium.cc.mojom.ElementId.decode(
                                    decoder2.readPointer((i2 * 8) + 8, false));
                }

                Decoder decoder3 = decoder1.readPointer(16, false);
                // Passing len2 makes the values array header match the key count, so three keys
                // require exactly three values.
                DataHeader si3 = decoder3.readDataHeaderForPointerArray(len2);
                SyncedScrollOffset[] vals =
                        new SyncedScrollOffset[si3.elementsOrVersion];
                for (int i3 = 0; i3 < si3.elementsOrVersion; i3++) {
                    vals[i3] =
                            SyncedScrollOffset.decode(
                                    decoder3.readPointer((i3 * 8) + 8, false));
                }

                // Entries are put in index order. Keys that are equal under ElementId's equals and
                // hashCode collapse into one entry, with the higher index winning, so the map can
                // end up smaller than len2.
                result.elementScrollOffsets = new HashMap<>();
                for (int i = 0; i < len2; i++) {
                    result.elementScrollOffsets.put(keys[i], vals[i]);
                }
            }

            return result;
        } finally {
            // Paired with decoder0.increaseStackDepth() above. It runs on every exit, including when a nested
            // decode throws.
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (this.elementScrollOffsets == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            // Opens the map body behind the pointer at offset 8, which is the same pointer decode
            // reads first.
            Encoder encoder2 = encoder1.encoderForMap(8);
            int size = elementScrollOffsets.size();
            org.chromium.cc.mojom.ElementId[] keysArray = new org.chromium.cc.mojom.ElementId[size];
            SyncedScrollOffset[] valsArray = new SyncedScrollOffset[size];
            int index0 = 0;
            // A single pass fills both arrays at the same index, so key i and value i stay paired
            // whatever order the HashMap iterates in.
            for (Map.Entry<org.chromium.cc.mojom.ElementId, SyncedScrollOffset> entry0 :
                    elementScrollOffsets.entrySet()) {
                keysArray[index0] = entry0.getKey();
                valsArray[index0] = entry0.getValue();
                index0++;
            }

            {
                // Keys go to map offset 8 and values to map offset 16, the same two offsets decode
                // reads. The -1 means no fixed length is expected.
                Encoder encoder3 = encoder2.encodePointerArray(keysArray.length, 8, -1);
                for (int i2 = 0; i2 < keysArray.length; ++i2) {
                    // Each element pointer is written at 8 + 8i, mirroring the read offsets in
                    // decode.
                    encoder3.encode(keysArray[i2], (i2 * 8) + 8, false);
                }
            }

            {
                Encoder encoder3 = encoder2.encodePointerArray(valsArray.length, 16, -1);
                for (int i2 = 0; i2 < valsArray.length; ++i2) {
                    encoder3.encode(valsArray[i2], (i2 * 8) + 8, false);
                }
            }
        }
    }
}
