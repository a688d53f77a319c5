/*
 * Bundles a view transition's captured state and reads or writes it as a 56-byte Mojo struct. The
 * state is a token, size, scale, generation, resource id, an array of ViewTransitionElement
 * entries and a string-to-string map. decode walks offsets 8 to 48, calling
 * ViewTransitionElement.decode for each entry and the token, size and resource-id decoders for the
 * nested pointers. encode writes the same slots and hands each element to its own encode. The
 * element array and the map are out-of-line, so their layouts in decode and encode must match.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ViewTransitionState extends Struct {

    /**
     * 56 bytes is the 8-byte header plus six slots at 8 through 48. scale (a float at 32) and
     * generation (an int at 36) share one slot.
     */
    public static final int STRUCT_SIZE = 56;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(56, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = STRUCT_VERSIONS[0];

    public ViewTransitionToken token;
    public org.chromium.gfx.mojom.Size size;
    public float scale;
    public int generation;
    public org.chromium.viz.mojom.ViewTransitionElementResourceId resourceId;
    public ViewTransitionElement[] elements;
    /**
     * Decoded into a HashMap, so entry order is not kept across a round trip.
     */
    public Map<String, String> sharedTags;


    public ViewTransitionState(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewTransitionState() {
        this(0);
    }

    public static ViewTransitionState decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ViewTransitionState result;
        decoder0.increaseStackDepth();
        try {
            {
                result =
                        new ViewTransitionState(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                {

                    // The array pointer is non-nullable, and each entry below is also read as
                    // non-nullable, so every element must be present.
                    org.chromium.mojo.bindings.Decoder si1 = decoder0.readPointer(8, false);

                    org.chromium.mojo.bindings.DataHeader si2 = si1.readDataHeaderForPointerArray(-1);
                    // The length comes from the header; -1 accepted any count, and zero gives an
                    // empty array.
                    result.elements = new ViewTransitionElement[si2.elementsOrVersion];
                    for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {

                    org.chromium.mojo.bindings.Decoder decoder2 = si1.readPointer(8 + 8 * i1, false);
                    // Each entry is decoded by ViewTransitionElement.decode, which does its own
                    // header and field checks.
                    result.elements[i1] = ViewTransitionElement.decode(decoder2);
                    }
                }

                result.token = org.chromium.blink.mojom.ViewTransitionToken.decode(decoder0.readPointer(16, false));

                result.size = org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(24, false));

                result.scale = decoder0.readFloat(32);

                result.generation = decoder0.readInt(36);

                result.resourceId = org.chromium.viz.mojom.ViewTransitionElementResourceId.decode(decoder0.readPointer(40, false));

                {
                    // A map is stored as a struct of two parallel arrays: keys at 8, values at 16.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(48, false);
                    decoder1.readDataHeaderForMap();
                    String[] keys;
                {

                // Unlike the int keys in ViewTransitionElement, these keys are strings, so they
                // are read as a pointer array of strings at offset 8.
                org.chromium.mojo.bindings.Decoder decoder20 = decoder1.readPointer(8, false);

                org.chromium.mojo.bindings.DataHeader si2 = decoder20.readDataHeaderForPointerArray(-1);
                keys = new String[si2.elementsOrVersion];
                for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {

                    keys[i1] = decoder20.readString(8 + 8 * i1, false);
                }
                }
                    {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(16, false);

                        // keys.length makes the header check require the values array to match the
                        // key count.
                        org.chromium.mojo.bindings.DataHeader si2 = decoder2.readDataHeaderForPointerArray(keys.length);
                        String[] values = new String[si2.elementsOrVersion];
                        for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {

                    values[i1] = decoder2.readString(8 + 8 * i1, false);
                        }
                        Map<String, String> mapOutput = new HashMap<String, String>();
                        // Pairs keys and values by index. If a key repeats, only its last value is
                        // kept.
                        for (int i3 = 0; i3 < keys.length; ++i3) {
                            mapOutput.put(keys[i3], values[i3]);
                        }
                        result.sharedTags = mapOutput;
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ViewTransitionState fromBuffer(ByteBuffer buffer) {
        return fromMessage(new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static ViewTransitionState fromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);


        // Because nullable is false, a null elements array is refused. An empty array encodes as
        // zero entries.
        if (this.elements == null) {
            encoder0.encodeNullPointer(8, false);
        }
        else {

            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.elements.length, 8, -1);
            for (int i0 = 0; i0 < this.elements.length; ++i0) {

                // Each entry is written through its own encode, and because nullable is false a
                // null entry is not allowed.
                encoder1.encode((org.chromium.mojo.bindings.Struct) this.elements[i0], 8 + 8 * i0, false);
            }
        }

        encoder0.encode((org.chromium.mojo.bindings.Struct) this.token, 16, false);

        encoder0.encode((org.chromium.gfx.mojom.Size) this.size, 24, false);

        // scale takes bytes 32 to 35 and generation takes 36 to 39 of the same slot, matching
        // decode.
        encoder0.encode(this.scale, 32);

        encoder0.encode(this.generation, 36);

        encoder0.encode((org.chromium.mojo.bindings.Struct) this.resourceId, 40, false);


        if (this.sharedTags == null) {
            encoder0.encodeNullPointer(48, false);
        }
        else {
            // A map is stored as a struct of two parallel arrays: keys at 8, values at 16.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encoderForMap(48);
            Map<String, String> map = this.sharedTags;
        int mapSize = map.size();
        String[] keys = new String[mapSize];
        String[] values = new String[mapSize];
        int keysCount = 0;
        // Keys and values are filled together so that index i in both arrays comes from the same
        // entry.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            keys[keysCount] = entry.getKey();
            values[keysCount] = entry.getValue();
            keysCount++;
        }

                {

                    // String keys need their own pointer array at offset 8 of the map struct,
                    // followed by the values at 16.
                    org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(keys.length, 8, -1);
                    for (int i1 = 0; i1 < keys.length; ++i1) {

                    encoder2.encode(keys[i1], 8 + 8 * i1, false);
                    }
                }
                {
                    org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(values.length, 16, -1);
                    for (int i1 = 0; i1 < values.length; ++i1) {

                        encoder2.encode(values[i1], 8 + 8 * i1, false);
                    }
                }
            }

    }
}
