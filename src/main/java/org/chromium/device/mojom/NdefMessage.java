/*
 * Holds an NDEF message as an array of NdefRecord structs. decode follows a non-null pointer at
 * offset 8 to an array whose element i is a pointer at 8 + 8*i and decodes each with
 * NdefRecord.decode. A record can carry a nested NdefMessage, so the two decoders can call each
 * other, and the stack-depth counter bounds that recursion. encode writes the mirror layout.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class NdefMessage extends Struct {

    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public NdefRecord[] records;

    public static NdefMessage decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        NdefMessage result = null;

        decoder0.increaseStackDepth();

        try {
            int mainDataVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new NdefMessage(mainDataVersion);

            {

                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // -1 sets no fixed length, so the array header alone decides how many records
                    // are read.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.records = new NdefRecord[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // With two records the element pointers sit at 8 and 16; each is
                        // non-nullable, so a null record is a decode error.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                        result.records[i1] = NdefRecord.decode(decoder2);
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static NdefMessage decodeFromBuffer(ByteBuffer byteBuffer) {
        return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static NdefMessage decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public NdefMessage(int version) {
        super(STRUCT_SIZE, version);
    }

    public NdefMessage() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Passing false means a null records array is not accepted; an empty array encodes as a
        // pointer array of length zero.
        if (records == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(records.length, 8, -1);
            for (int i0 = 0; i0 < records.length; ++i0) {
                encoder2.encode((records[i0]), 8 + 8 * i0, false);
            }
        }
    }
}
