/*
 * Converts a struct holding a map from SchemefulSite to a 64-bit value, plus a 64-bit cacheTime,
 * to and from the Mojo wire format. Its layout is 24 bytes: an 8-byte header, the map pointer at
 * offset 8 and cacheTime at offset 16. fromByteBuffer wraps the bytes in a Message with no
 * handles, fromMessage wraps that in a Decoder, and decode builds the object. encode writes the
 * same two slots back through an Encoder.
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
public final class FirstPartySetsCacheFilter extends Struct {

    /**
     * The 8-byte header plus two 8-byte slots gives 8 + 8 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public long cacheTime;

    public Map<SchemefulSite, Long> siteValues;

    public FirstPartySetsCacheFilter(int version) {
        super(STRUCT_SIZE, version);
        this.cacheTime = 0L;
    }

    public FirstPartySetsCacheFilter() {
        this(0);
    }

    public static FirstPartySetsCacheFilter decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() sits in finally, so it is paired with the increaseStackDepth() above on every exit, including when a
        // nested decode throws.
        try {
            // The version read from the validated header is passed into the constructor, so the
            // result records the version it was decoded from.
            FirstPartySetsCacheFilter result =
                    new FirstPartySetsCacheFilter(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            {

                Decoder m1 = decoder0.readPointer(8, false);
                {
                    // Inside the map data there are two pointers: the keys array at offset 8 and
                    // the values array at offset 16.
                    m1.readDataHeaderForMap();
                    Decoder keys0 = m1.readPointer(8, false);
                    // -1 accepts a keys array of any length. Its count sizes keysResult and then
                    // becomes the length the values must match.
                    DataHeader si1 = keys0.readDataHeaderForPointerArray(-1);
                    @SuppressWarnings("MismatchedReadAndWriteOfArray")
                    SchemefulSite[] keysResult =
                            new SchemefulSite[si1.elementsOrVersion];
                    for (int i2 = 0; i2 < si1.elementsOrVersion; ++i2) {

                        // Each key pointer has its own 8-byte slot after the array's 8-byte
                        // header, so key 2 is read at 8 + 8 * 2 = 24.
                        Decoder decoder3 = keys0.readPointer(8 + ((8) * i2), false);
                        keysResult[i2] = SchemefulSite.decode(decoder3);
                    }
                    // Values are read as a packed long array whose expected length is the key
                    // count, so key i pairs with value i.
                    long[] valuesResult0 = m1.readLongs(16, 0, keysResult.length);
                    result.siteValues = new HashMap<SchemefulSite, Long>();
                    // put keeps the last value for a repeated key: keys [a, b, a] with values [1,
                    // 2, 3] give {a=3, b=2}.
                    for (int index2 = 0; index2 < keysResult.length; ++index2) {
                        result.siteValues.put(keysResult[index2], valuesResult0[index2]);
                    }
                }
            }

            result.cacheTime = decoder0.readLong(16);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FirstPartySetsCacheFilter fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static FirstPartySetsCacheFilter fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        if (siteValues == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(8);
            SchemefulSite[] keysArray = new SchemefulSite[siteValues.size()];
            long[] valuesArray = new long[siteValues.size()];
            int index0 = 0;
            // A single pass over entrySet fills both arrays at the same index, so each value stays
            // aligned with its key. The order on the wire follows the map's iteration order.
            for (Map.Entry<SchemefulSite, Long> pair : siteValues.entrySet()) {
                keysArray[index0] = pair.getKey();
                valuesArray[index0] = pair.getValue();
                ++index0;
            }
            Encoder encoder2 = encoder1.encodePointerArray(keysArray.length, 8, -1);
            for (int i2 = 0; i2 < keysArray.length; ++i2) {

                encoder2.encode(
                        (Struct) keysArray[i2], 8 + ((8) * i2), false);
            }
            // The values go into slot 16 of the map data, matching the offset decode reads them
            // from.
            encoder1.encode(valuesArray, 16, 0, -1);
        }

        encoder0.encode(this.cacheTime, 16);
    }
}
