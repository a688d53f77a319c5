/*
 * Converts the top-level first-party-sets struct to and from the Mojo wire format. The 40-byte
 * body holds four pointers: version at 8, the entries map at 16, the aliases map at 24 and
 * contextConfig at 32. Both maps use the same nested layout, map data pointing to a keys array at
 * 8 and a values array at 16. decode zips those arrays by index into HashMaps, and encode splits
 * each map back into parallel arrays. Version and FirstPartySetsContextConfig are decoded and
 * encoded by their own types through the shared Decoder or Encoder.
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
import org.chromium.mojo_base.mojom.Version;

@NullMarked
public final class GlobalFirstPartySets extends Struct {

    /**
     * The 8-byte header plus four 8-byte pointer slots gives 8 + 4 * 8 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public Version version;

    public Map<SchemefulSite, FirstPartySetEntry> entries;

    public Map<SchemefulSite, SchemefulSite> aliases;

    public FirstPartySetsContextConfig contextConfig;

    public GlobalFirstPartySets(int version) {
        super(STRUCT_SIZE, version);
    }

    public GlobalFirstPartySets() {
        this(0);
    }

    public static GlobalFirstPartySets decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            GlobalFirstPartySets result =
                    new GlobalFirstPartySets(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The version struct is read first, from the non-nullable pointer in slot 8.
            result.version = Version.decode(decoder0.readPointer(8, false));

            {

                // The entries map is in slot 16. Its map header must be read before the key and
                // value pointers inside it.
                Decoder m1 = decoder0.readPointer(16, false);
                {
                    m1.readDataHeaderForMap();
                    Decoder keys0 = m1.readPointer(8, false);
                    // Keys may come in any count (-1). That count then becomes the required length
                    // of the entries values.
                    DataHeader si1 = keys0.readDataHeaderForPointerArray(-1);
                    @SuppressWarnings("MismatchedReadAndWriteOfArray")
                    SchemefulSite[] keysResult =
                            new SchemefulSite[si1.elementsOrVersion];
                    for (int i2 = 0; i2 < si1.elementsOrVersion; ++i2) {

                        // Key i is read from 8 + 8 * i, so the fourth key (i = 3) is at offset 32.
                        Decoder decoder3 = keys0.readPointer(8 + ((8) * i2), false);
                        keysResult[i2] = SchemefulSite.decode(decoder3);
                    }
                    Decoder values0 = m1.readPointer(16, false);
                    // Requiring keysResult.length values keeps the zip loop inside both arrays.
                    DataHeader si0 = values0.readDataHeaderForPointerArray(keysResult.length);
                    @SuppressWarnings("MismatchedReadAndWriteOfArray")
                    FirstPartySetEntry[] valuesResult0 =
                            new FirstPartySetEntry[si0.elementsOrVersion];
                    for (int i2 = 0; i2 < si0.elementsOrVersion; ++i2) {

                        Decoder decoder3 = values0.readPointer(8 + ((8) * i2), false);
                        valuesResult0[i2] = FirstPartySetEntry.decode(decoder3);
                    }
                    result.entries = new HashMap<SchemefulSite, FirstPartySetEntry>();
                    for (int index2 = 0; index2 < keysResult.length; ++index2) {
                        // A repeated site keeps the last entry: keys [s, t, s] with values [e1,
                        // e2, e3] give {s=e3, t=e2}.
                        result.entries.put(keysResult[index2], valuesResult0[index2]);
                    }
                }
            }

            {

                // The aliases map is in slot 24 and is decoded in the same shape, but with
                // SchemefulSite values.
                Decoder m1 = decoder0.readPointer(24, false);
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
                    // The alias values must also match the key count exactly.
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
                        // For a repeated alias key, the last value read is the one kept.
                        result.aliases.put(keysResult[index2], valuesResult0[index2]);
                    }
                }
            }

            // The context config is decoded last, from slot 32.
            result.contextConfig =
                    FirstPartySetsContextConfig.decode(decoder0.readPointer(32, false));

            return result;
        } finally {
            // finally pairs decreaseStackDepth() with increaseStackDepth() even when any nested decode throws.
            decoder0.decreaseStackDepth();
        }
    }

    public static GlobalFirstPartySets fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static GlobalFirstPartySets fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        // The cast selects the Struct overload, so version is written as a nested struct pointer
        // in slot 8.
        encoder0.encode(
                (Struct) this.version, 8, false);

        if (entries == null) {
            // A null entries map writes a null pointer in slot 16 instead of map data.
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(16);
            SchemefulSite[] keysArray = new SchemefulSite[entries.size()];
            FirstPartySetEntry[] valuesArray = new FirstPartySetEntry[entries.size()];
            int index0 = 0;
            // One pass over entrySet fills keysArray and valuesArray at the same index, which
            // keeps each entry with its site.
            for (Map.Entry<SchemefulSite, FirstPartySetEntry> pair :
                    entries.entrySet()) {
                keysArray[index0] = pair.getKey();
                valuesArray[index0] = pair.getValue();
                ++index0;
            }
            // Keys go to offset 8 of the map data and values to offset 16, matching where decode
            // reads them.
            Encoder encoder2 = encoder1.encodePointerArray(keysArray.length, 8, -1);
            for (int i2 = 0; i2 < keysArray.length; ++i2) {

                encoder2.encode(
                        (Struct) keysArray[i2], 8 + ((8) * i2), false);
            }
            Encoder encoder3 = encoder1.encodePointerArray(valuesArray.length, 16, -1);
            for (int i3 = 0; i3 < valuesArray.length; ++i3) {

                encoder3.encode(
                        (Struct) valuesArray[i3], 8 + ((8) * i3), false);
            }
        }
        if (aliases == null) {
            // A null aliases map writes a null pointer in slot 24.
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(24);
            SchemefulSite[] keysArray = new SchemefulSite[aliases.size()];
            SchemefulSite[] valuesArray = new SchemefulSite[aliases.size()];
            int index0 = 0;
            // Alias keys and targets are copied in one pass so each pair shares an index.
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
            Encoder encoder3 = encoder1.encodePointerArray(valuesArray.length, 16, -1);
            for (int i3 = 0; i3 < valuesArray.length; ++i3) {

                encoder3.encode(
                        (Struct) valuesArray[i3], 8 + ((8) * i3), false);
            }
        }

        // contextConfig is written last, into slot 32, where decode reads it back.
        encoder0.encode(
                this.contextConfig, 32, false);
    }
}
