/*
 * Pairs a list of pin sets with a list of per-set info records and converts both to and from the
 * mojo wire form. decode reads two pointer arrays, at offsets 8 and 16, and delegates each element
 * to PinSet.decode or PinSetInfo.decode. encode mirrors this with encodePointerArray and a
 * per-element encode call. The two arrays are separate, and nothing in this class ties their
 * lengths or order to each other.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PinList extends Struct {

    /**
     * An 8-byte header plus two 8-byte array pointers makes 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public PinSet[] pinSets;

    public PinSetInfo[] pinSetInfos;

    public PinList(int version) {
        super(STRUCT_SIZE, version);
    }

    public PinList() {
        this(0);
    }

    public static PinList deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link PinList}.
     */
    public static PinList deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * The arrays are read in field order, pinSets first. If either read throws, the exception
     * propagates after finally lowers the stack depth, so no partial result is returned.
     */
    public static PinList decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        PinList result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PinList(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);

                // Any length is accepted. Element i sits at 8 + i*8 within the array, so the third
                // pin set is read at 24.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.pinSets = new PinSet[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {

                    {
                        Decoder decoder2 = decoder1.readPointer(8 + ((i1) * 8), false);

                        result.pinSets[i1] = PinSet.decode(decoder2);
                    }
                }
            }
            {
                // Follows the same pattern as pinSets, but for the second pointer, at offset 16.
                Decoder decoder1 = decoder0.readPointer(16, false);

                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.pinSetInfos = new PinSetInfo[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {

                    {
                        Decoder decoder2 = decoder1.readPointer(8 + ((i1) * 8), false);

                        result.pinSetInfos[i1] = PinSetInfo.decode(decoder2);
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        // A null array goes through encodeNullPointer rather than being written as an empty array, and decode
        // reads both slots with false.
        if (this.pinSets == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            // The array length goes into the array header, so decode can size pinSets from
            // elementsOrVersion.
            Encoder encoder2 = encoder1.encodePointerArray(this.pinSets.length, 8, -1);
            for (int i0 = 0; i0 < this.pinSets.length; ++i0) {
                encoder2.encode(this.pinSets[i0], 8 + ((i0) * 8), false);
            }
        }

        // pinSetInfos is written at 16, after pinSets at 8, matching the slots decode reads.
        if (this.pinSetInfos == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.pinSetInfos.length, 16, -1);
            for (int i0 = 0; i0 < this.pinSetInfos.length; ++i0) {
                encoder2.encode(this.pinSetInfos[i0], 8 + ((i0) * 8), false);
            }
        }
    }
}
