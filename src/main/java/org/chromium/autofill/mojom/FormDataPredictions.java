/*
 * Carries a FormData together with two signature strings and a per-field array of predictions, and
 * moves them to and from a 40-byte Mojo struct. decode runs a full FormData.decode at offset 8, so
 * decoding one of these first decodes the whole form and its fields, then the prediction array.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FormDataPredictions extends Struct {

    /**
     * 40 bytes = 8-byte header and four 8-byte pointers at offsets 8, 16, 24 and 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(40, 0)
    };
    public static final DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];

    public FormData formData;
    public String formSignature;
    public String fieldSignature;
    public FormFieldDataPredictions[] fieldPredictions;

    public FormDataPredictions(int version) {
        super(STRUCT_SIZE, version);
    }

    public FormDataPredictions() {
        this(0);
    }

    public static FormDataPredictions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        FormDataPredictions result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new FormDataPredictions(mainDataHeader.elementsOrVersion);

            result.formData = FormData.decode(decoder0.readPointer(8, false));




            // Both signatures are plain Mojo strings read by readString, not the String16 structs
            // used inside FormData.
            result.formSignature = decoder0.readString(16, false);


            result.fieldSignature = decoder0.readString(24, false);


            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                // One slot is made for each element named in the header. Element i's pointer is at
                // 8 + i * 8, so a two-entry array reads pointers at 8 and 16.
                result.fieldPredictions = new FormFieldDataPredictions[(int) si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.fieldPredictions[i1] = FormFieldDataPredictions.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static FormDataPredictions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static FormDataPredictions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        encoder0.encode(formData, 8, false);



        encoder0.encode(formSignature, 16, false);


        encoder0.encode(fieldSignature, 24, false);


        // A null array is written as a null pointer at offset 32 rather than as an empty array, in
        // the slot that decode reads.
        if (fieldPredictions != null) {
            Encoder encoder1 = encoder0.encodePointerArray(fieldPredictions.length, 32, -1);
            for (int i0 = 0; i0 < fieldPredictions.length; ++i0) {
                encoder1.encode((fieldPredictions[i0]), (8 + i0 * 8), false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
    }
}
