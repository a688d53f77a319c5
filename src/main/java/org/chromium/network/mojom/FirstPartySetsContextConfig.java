/*
 * Converts a struct of two maps keyed by SchemefulSite to and from the Mojo wire format:
 * overrides, mapped to FirstPartySetEntryOverride, and aliases, mapped to another SchemefulSite.
 * The body holds two pointers, overrides at offset 8 and aliases at offset 16. Each pointer leads
 * to map data that points in turn to a keys array and a values array. decode rebuilds each map by
 * decoding both arrays and zipping them by index into a HashMap. encode splits each map into
 * parallel arrays and writes them in the same order, so the two methods must keep matching
 * offsets.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FirstPartySetsContextConfig extends Struct {

    /**
     * Header plus two 8-byte pointer slots: 8 + 8 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    /**
     * Written at offset 8. A null map is encoded as a null pointer.
     */
    public Map<SchemefulSite, FirstPartySetEntryOverride> overrides;

    /**
     * Written at offset 16, after overrides. A null map is encoded as a null pointer.
     */
    public Map<SchemefulSite, SchemefulSite> aliases;

    public FirstPartySetsContextConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public FirstPartySetsContextConfig() {
        this(0);
    }

    public static FirstPartySetsContextConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() sits in finally, so it is paired with increaseStackDepth() on every exit, including when a nested
        // decode throws.
        try {
            FirstPartySetsContextConfig result =
                    new FirstPartySetsContextConfig(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            {

                // Opens the overrides map at slot 8. The false argument marks the pointer as
                // non-nullable.
                Decoder m1 = decoder0.readPointer(8, false);
                {
                    // The map header must be read before its inner key and value pointers at
                    // offsets 8 and 16.
                    m1.readDataHeaderForMap();
                    Decoder keys0 = m1.readPointer(8, false);
                    // Keys may come in any count (-1). That count then becomes the required length
                    // of the values array.
                    DataHeader si1 = keys0.readDataHeaderForPointerArray(-1);
                    @SuppressWarnings("MismatchedReadAndWriteOfArray")
                    SchemefulSite[] keysResult =
                            new SchemefulSite[si1.elementsOrVersion];
                    for (int i2 = 0; i2 < si1.elementsOrVersion; ++i2) {

                        // Pointer slot i sits at 8 + 8 * i, after the array header. For example, i
                        // = 3 reads offset 32.
                        Decoder decoder3 = keys0.readPointer(8 + ((8) * i2), false);
                        keysResult[i2] = SchemefulSite.decode(decoder3);
                    }
                    Decoder values0 = m1.readPointer(16, false);
                    // Passing keysResult.length makes the read insist on exactly one value per
                    // key, so the zip loop below cannot run past valuesResult0.
                    DataHeader si0 = values0.readDataHeaderForPointerArray(keysResult.length);
                    @SuppressWarnings("MismatchedReadAndWriteOfArray")
                    FirstPartySetEntryOverride[] valuesResult0 =
                            new FirstPartySetEntryOverride[si0.elementsOrVersion];
                    for (int i2 = 0; i2 < si0.elementsOrVersion; ++i2) {

                        Decoder decoder3 = values0.readPointer(8 + ((8) * i2), false);
                        valuesResult0[i2] = FirstPartySetEntryOverride.decode(decoder3);
                    }
                    result.overrides = new HashMap<SchemefulSite, FirstPartySetEntryOverride>();
                    // For a repeated key, HashMap.put keeps the last pairing. Keys [s, s] with
                    // values [o1, o2] leave {s=o2}.
                    for (int index2 = 0; index2 < keysResult.length; ++index2) {
                        result.overrides.put(keysResult[index2], valuesResult0[index2]);
                    }
                }
            }

            {

                // The aliases map is decoded the same way, but from slot 16 and with SchemefulSite
                // values.
                Decoder m1 = decoder0.readPointer(16, false);
                {
                    m1.readDataHeaderForMap();
                    Decoder keys0 = m1.readPointer(8, false);
                    DataHeader si1 = keys0.readDataHeaderForPointerArray(-1);
                    @SuppressWarnings("MismatchedReadAndWriteOfArray")
                    SchemefulSite[] keysResult =
                            new SchemefulSite[si1.elementsOrVersion];
                    for (int i2 = 0; i2 < si1.elementsOrVersion; ++i2) {

                        Decoder decoder3 = keys0.readPointer(8 + ((8) * i2), false);
                        keysResult[i2] = SchemefulSite.decode(decoder3);
                    }
                    Decoder values0 = m1.readPointer(16, false);
                    // As with overrides, the values array must have exactly as many entries as
                    // there are keys.
                    DataHeader si0 = values0.readDataHeaderForPointerArray(keysResult.length);
                    @SuppressWarnings("MismatchedReadAndWriteOfArray")
                    SchemefulSite[] valuesResult0 =
                            new SchemefulSite[si0.elementsOrVersion];
                    for (int i2 = 0; i2 < si0.elementsOrVersion; ++i2) {

                        Decoder decoder3 = values0.readPointer(8 + ((8) * i2), false);
                        valuesResult0[i2] = SchemefulSite.decode(decoder3);
                    }
                    result.aliases = new HashMap<SchemefulSite, SchemefulSite>();
                    for (int index2 = 0; index2 < keysResult.length; ++index2) {
                        // Repeated alias keys resolve to the last value read, as with overrides.
                        result.aliases.put(keysResult[index2], valuesResult0[index2]);
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FirstPartySetsContextConfig fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static FirstPartySetsContextConfig fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        // A null map writes a null pointer in slot 8 instead of map data.
        if (overrides == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(8);
            SchemefulSite[] keysArray = new SchemefulSite[overrides.size()];
            FirstPartySetEntryOverride[] valuesArray =
                    new FirstPartySetEntryOverride[overrides.size()];
            int index0 = 0;
            // Keys and values are copied at the same index in one pass over entrySet, which keeps
            // each pair aligned on the wire.
            for (Map.Entry<SchemefulSite, FirstPartySetEntryOverride> pair :
                    overrides.entrySet()) {
                keysArray[index0] = pair.getKey();
                valuesArray[index0] = pair.getValue();
                ++index0;
            }
            // Keys go to offset 8 of the map data. -1 sets no fixed length.
            Encoder encoder2 = encoder1.encodePointerArray(keysArray.length, 8, -1);
            for (int i2 = 0; i2 < keysArray.length; ++i2) {

                encoder2.encode(
                        (Struct) keysArray[i2], 8 + ((8) * i2), false);
            }
            // Values go to offset 16, the slot decode reads them back from.
            Encoder encoder3 = encoder1.encodePointerArray(valuesArray.length, 16, -1);
            for (int i3 = 0; i3 < valuesArray.length; ++i3) {

                // Each override is written as a struct pointer at 8 + 8 * i.
                encoder3.encode(
                        (Struct) valuesArray[i3], 8 + ((8) * i3), false);
            }
        }
        // The aliases map uses slot 16, in the same shape as overrides.
        if (aliases == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(16);
            SchemefulSite[] keysArray = new SchemefulSite[aliases.size()];
            SchemefulSite[] valuesArray = new SchemefulSite[aliases.size()];
            int index0 = 0;
            for (Map.Entry<SchemefulSite, SchemefulSite> pair :
                    aliases.entrySet()) {
                keysArray[index0] = pair.getKey();
                valuesArray[index0] = pair.getValue();
                ++index0;
            }
            Encoder encoder2 = encoder1.encodePointerArray(keysArray.length, 8, -1);
            for (int i2 = 0; i2 < keysArray.length; ++i2) {

                encoder2.encode(
                        (Struct) keysArray[i2], 8 + ((8) * i2), false);
            }
            // Alias values are written as SchemefulSite struct pointers at the same 8 + 8 * i
            // slots decode reads.
            Encoder encoder3 = encoder1.encodePointerArray(valuesArray.length, 16, -1);
            for (int i3 = 0; i3 < valuesArray.length; ++i3) {

                encoder3.encode(
                        (Struct) valuesArray[i3], 8 + ((8) * i3), false);
            }
        }
    }
}
