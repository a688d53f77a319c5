/*
 * Carries a string-to-Uint128 map inside a mojo message. encode flattens the map into parallel key
 * and value pointer arrays inside a map body, and decode rebuilds a HashMap from those arrays. The
 * struct body is 16 bytes: an 8-byte header plus one 8-byte pointer at offset 8 that leads to the
 * map. deserialize wraps a ByteBuffer in a Message with an empty handle list, and
 * deserializeMessage hands a Decoder over that message to decode.
 */
package org.chromium.attribution_reporting.mojom;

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
import org.chromium.mojo_base.mojom.Uint128;

@NullMarked
public final class AggregationKeys extends Struct {
    public static final int STRUCT_SIZE = 16;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader in decode checks incoming headers
     * against this single 16-byte entry.
     */
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public Map<String, Uint128> keys;

    public AggregationKeys() {
        this(0);
    }

    /**
     * v is the version kept by Struct; decode passes the version taken from the header it just
     * validated.
     */
    public AggregationKeys(int v) {
        super(16, v);
    }

    /**
     * Returns null for a null decoder. The finally block keeps decoder0.decreaseStackDepth() running when any read
     * below throws, matching the decoder0.increaseStackDepth() call before the try.
     */
    public static AggregationKeys decode(Decoder decoder0) {
        int temp;
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            AggregationKeys result = new AggregationKeys(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            // The map is stored as two parallel arrays: keys first, then values.
            Decoder decoder1 = decoder0.readPointer(8, false);
            decoder1.readDataHeaderForMap();
            Decoder keysDecoder = decoder1.readPointer(8, false);
            // -1 leaves the key count open, but the values array below is read with this count as
            // its expected length, so keys and values must pair one to one.
            DataHeader keysHeader = keysDecoder.readDataHeaderForPointerArray(-1);
            String[] keysArray = new String[keysHeader.elementsOrVersion];
            for (temp = 0; temp < keysHeader.elementsOrVersion; temp++) {
                // String pointers follow the 8-byte array header at 8-byte steps, so element 0 is
                // at offset 8 and element 3 is at 3*8 + 8 = 32.
                keysArray[temp] = keysDecoder.readString((temp * 8) + 8, false);
            }
            Decoder valuesDecoder = decoder1.readPointer(16, false);
            DataHeader valuesHeader = valuesDecoder.readDataHeaderForPointerArray(keysHeader.elementsOrVersion);
            Uint128[] valuesArray = new Uint128[valuesHeader.elementsOrVersion];
            for (temp = 0; temp < valuesHeader.elementsOrVersion; temp++) {
                valuesArray[temp] = Uint128.decode(valuesDecoder.readPointer((temp * 8) + 8, false));
            }
            // HashMap.put keeps the later value when a key repeats, so duplicate keys leave fewer
            // map entries than the arrays held.
            result.keys = new HashMap();
            for (temp = 0; temp < keysHeader.elementsOrVersion; temp++) {
                result.keys.put(keysArray[temp], valuesArray[temp]);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AggregationKeys deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static AggregationKeys deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        if (this.keys == null) {
            encoder1.encodeNullPointer(8, false);
            return;
        }
        Encoder encoder2 = encoder1.encoderForMap(8);
        // Keys and values are copied in the same entrySet pass, so index i in both arrays is one
        // entry; their order follows the map's iteration order.
        int structsSize = this.keys.size();
        String[] keysArray = new String[structsSize];
        Uint128[] valuesArray = new Uint128[structsSize];
        int index0 = 0;
        for (Map.Entry<String, Uint128> entry : this.keys.entrySet()) {
            keysArray[index0] = entry.getKey();
            valuesArray[index0] = entry.getValue();
            index0++;
        }
        // Offsets 8 and 16 inside the map body match where decode reads the key array and the
        // value array.
        Encoder keysEncoder = encoder2.encodePointerArray(structsSize, 8, -1);
        for (int i0 = 0; i0 < structsSize; i0++) {
            keysEncoder.encode(keysArray[i0], (i0 * 8) + 8, false);
        }
        Encoder valuesEncoder = encoder2.encodePointerArray(structsSize, 16, -1);
        for (int i1 = 0; i1 < structsSize; i1++) {
            valuesEncoder.encode(valuesArray[i1], (i1 * 8) + 8, false);
        }
    }
}
