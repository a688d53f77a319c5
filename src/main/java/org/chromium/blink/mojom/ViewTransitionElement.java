/*
 * Holds one element's view-transition data and converts it to and from a 96-byte Mojo struct.
 * decode reads a Decoder and encode writes an Encoder, and both use the same fixed offsets from 8
 * through 88, so a change to one must be made in the other. Field positions follow those offsets,
 * not the order the fields are declared. fromBuffer and fromMessage both wrap their input and call
 * decode. Nested values go to their own decode and encode methods, while the property map and the
 * class-name list are handled inline as out-of-line arrays.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ViewTransitionElement extends Struct {

    /**
     * 96 bytes is the 8-byte header plus eleven 8-byte slots at offsets 8 through 88. The 4-byte
     * zOrder at 56 is padded to fill its slot.
     */
    public static final int STRUCT_SIZE = 96;
    /**
     * Lists the one layout version this code knows. decode checks each incoming header against it,
     * and the version it returns becomes the new instance's version.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(96, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = STRUCT_VERSIONS[0];

    public String tagName;
    public String[] classNames;
    public org.chromium.gfx.mojom.RectF snapshotRect;
    public String transitionName;
    public org.chromium.gfx.mojom.Transform transform;
    public org.chromium.gfx.mojom.RectF visualRect;
    /**
     * Keys are ViewTransitionPropertyId values, and decode runs each one through that enum's
     * validate before building the map.
     */
    public Map<Integer, String> propertyOverrides;
    public org.chromium.gfx.mojom.RectF clipRect;
    public ViewTransitionElementLayeredBoxProperties layeredBoxProperties;
    public int zOrder;
    public org.chromium.viz.mojom.ViewTransitionElementResourceId resourceId;


    public ViewTransitionElement(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewTransitionElement() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise a bad header, pointer or enum key ends decoding
     * with an exception, and the finally block still restores the stack depth.
     */
    public static ViewTransitionElement decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ViewTransitionElement result;
        // Tracks nesting depth across the nested decodes below. The matching decrease sits in
        // finally so that an exception partway through does not leave the count raised.
        decoder0.increaseStackDepth();
        try {
            {
                result =
                        new ViewTransitionElement(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                result.transitionName = decoder0.readString(8, false);

                result.snapshotRect = org.chromium.gfx.mojom.RectF.decode(decoder0.readPointer(16, false));

                result.transform = org.chromium.gfx.mojom.Transform.decode(decoder0.readPointer(24, false));

                result.visualRect = org.chromium.gfx.mojom.RectF.decode(decoder0.readPointer(32, false));

                // clipRect is the only rectangle read as nullable, so it may come back null.
                // encode writes it with nullable true to match.
                result.clipRect = org.chromium.gfx.mojom.RectF.decode(decoder0.readPointer(40, true));

                result.resourceId = org.chromium.viz.mojom.ViewTransitionElementResourceId.decode(decoder0.readPointer(48, false));

                result.zOrder = decoder0.readInt(56);

                {
                    // A map is stored as a struct of two parallel arrays: keys at 8, values at 16.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(64, false);
                    decoder1.readDataHeaderForMap();
                    // Keys are a plain inline int array with no expected length (-1). Its length
                    // then fixes how many values must follow.
                    int[] customKeys = decoder1.readInts(8, 0, -1);
                    for (int i = 0; i < customKeys.length; ++i) {

                    org.chromium.blink.mojom.ViewTransitionPropertyId.validate(customKeys[i]);
                    org.chromium.blink.mojom.ViewTransitionPropertyId.toValue(customKeys[i]);
                    }
                    {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(16, false);

                        // Passing customKeys.length makes the header check require exactly as many
                        // values as keys, so the pairing loop below indexes both arrays in range.
                        org.chromium.mojo.bindings.DataHeader si2 = decoder2.readDataHeaderForPointerArray(customKeys.length);
                        String[] customValues = new String[si2.elementsOrVersion];
                        for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {

                    customValues[i1] = decoder2.readString(8 + 8 * i1, false);
                        }
                        Map<Integer, String> mapOutput = new HashMap<Integer, String>();
                        // Pairs keys and values by index. If a key repeats, HashMap.put keeps only
                        // its last value.
                        for (int i3 = 0; i3 < customKeys.length; ++i3) {
                            mapOutput.put(customKeys[i3], customValues[i3]);
                        }
                        result.propertyOverrides = mapOutput;
                    }
                }

                {

                    org.chromium.mojo.bindings.Decoder si1 = decoder0.readPointer(72, false);

                    // -1 accepts a class-name array of any length. Zero entries yield an empty
                    // array, not null.
                    org.chromium.mojo.bindings.DataHeader si2 = si1.readDataHeaderForPointerArray(-1);
                    result.classNames = new String[si2.elementsOrVersion];
                    for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {

                    result.classNames[i1] = si1.readString(8 + 8 * i1, false);
                    }
                }

                result.tagName = decoder0.readString(80, false);

                // layeredBoxProperties is nullable, so a null pointer leaves this field null.
                result.layeredBoxProperties = org.chromium.blink.mojom.ViewTransitionElementLayeredBoxProperties.decode(decoder0.readPointer(88, true));
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ViewTransitionElement fromBuffer(ByteBuffer buffer) {
        return fromMessage(new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static ViewTransitionElement fromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Writes every field at the offset decode reads it from. clipRect and layeredBoxProperties
        // may be null; the other pointer fields are written as non-nullable.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.transitionName, 8, false);

        encoder0.encode((org.chromium.gfx.mojom.RectF) this.snapshotRect, 16, false);

        encoder0.encode((org.chromium.mojo.bindings.Struct) this.transform, 24, false);

        encoder0.encode((org.chromium.gfx.mojom.RectF) this.visualRect, 32, false);

        encoder0.encode((org.chromium.gfx.mojom.RectF) this.clipRect, 40, true);

        encoder0.encode((org.chromium.mojo.bindings.Struct) this.resourceId, 48, false);

        encoder0.encode(this.zOrder, 56);


        // Because nullable is false, encodeNullPointer refuses a null map instead of writing it,
        // so callers must supply a map, even an empty one.
        if (this.propertyOverrides == null) {
            encoder0.encodeNullPointer(64, false);
        }
        else {
            // A map is stored as a struct of two parallel arrays: keys at 8, values at 16.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encoderForMap(64);
            Map<Integer, String> map = this.propertyOverrides;
            int mapSize = map.size();
            int[] keys = new int[mapSize];
            String[] values = new String[mapSize];
            int keysCount = 0;
            // Keys and values are filled in the same loop, so they stay paired by index whatever
            // order the map iterates in. For example, {k1:"a", k2:"b"} may give keys [k2,k1] and
            // values ["b","a"].
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                // intValue unboxes the key, so a null key throws here.
                keys[keysCount] = entry.getKey().intValue();
                values[keysCount] = entry.getValue();
                keysCount++;
            }
            // Keys are written as an inline int array at offset 8 of the map struct, of any length
            // (-1).
            encoder1.encode(keys, 8, 0, -1);
            {
                // Values are written as a pointer array at offset 16, with the same length as
                // keys, which is what decode's length check expects.
                org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(values.length, 16, -1);
                for (int i1 = 0; i1 < values.length; ++i1) {

                    encoder2.encode(values[i1], 8 + 8 * i1, false);
                }
            }
        }


        // Because nullable is false, a null classNames is refused here. An empty array encodes as
        // zero entries.
        if (this.classNames == null) {
            encoder0.encodeNullPointer(72, false);
        }
        else {

            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.classNames.length, 72, -1);
            for (int i0 = 0; i0 < this.classNames.length; ++i0) {

                encoder1.encode(this.classNames[i0], 8 + 8 * i0, false);
            }
        }

        encoder0.encode(this.tagName, 80, false);

        encoder0.encode((org.chromium.mojo.bindings.Struct) this.layeredBoxProperties, 88, true);
    }
}
