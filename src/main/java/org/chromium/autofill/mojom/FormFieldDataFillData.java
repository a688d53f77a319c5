/*
 * Maps a record of a String16 value, a field id, a form id and two flags to and from a fixed Mojo
 * struct layout. decode validates the header, builds an instance carrying the header's version and
 * reads each member from a fixed byte offset. deserialize and deserializeMessage wrap raw bytes or
 * a message in a Decoder and hand it to decode. encode writes the same members back at the same
 * offsets, so both directions share one layout.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class FormFieldDataFillData extends Struct {

    /**
     * Forty bytes: the 8-byte header, three 8-byte pointers at offsets 8, 16 and 24, and one byte
     * at offset 32 that holds both flags, padded to the next multiple of 8.
     */
    public static final int STRUCT_SIZE = 40;
    /**
     * Only version 0 is listed, so the header check in decode is made against this single size and
     * version pair.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public String16 value;
    public FieldRendererId fieldId;
    public FormRendererId formId;
    public boolean firstFlag;
    public boolean secondFlag;

    public FormFieldDataFillData(int version) {
        super(STRUCT_SIZE, version);
    }

    public FormFieldDataFillData() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static FormFieldDataFillData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FormFieldDataFillData formFieldDataFillData;
        // The depth counter goes up before nested structs are decoded and comes down in the
        // finally block, so an exception thrown partway through still leaves the decoder's depth
        // balanced.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            formFieldDataFillData = new FormFieldDataFillData(dataHeader.elementsOrVersion);
            formFieldDataFillData.value = String16.decode(decoder.readPointer(8, false));
            formFieldDataFillData.fieldId = FieldRendererId.decode(decoder.readPointer(16, false));
            formFieldDataFillData.formId = FormRendererId.decode(decoder.readPointer(24, false));
            // Both flags share the byte at offset 32: bit 0 holds firstFlag and bit 1 holds
            // secondFlag. encode uses the same pairs, and the two sides must stay in step.
            formFieldDataFillData.firstFlag = decoder.readBoolean(32, 0);
            formFieldDataFillData.secondFlag = decoder.readBoolean(32, 1);
        } finally {
            decoder.decreaseStackDepth();
        }
        return formFieldDataFillData;
    }

    /**
     * Returns an instance of a FormFieldDataFillData Struct, deserialized from raw bytes.
     */
    public static FormFieldDataFillData deserialize(ByteBuffer buffer) {
        FormFieldDataFillData formFieldDataFillData = deserializeMessage(new Message(buffer, new ArrayList()));
        return formFieldDataFillData;
    }

    /**
     * Returns an instance of a FormFieldDataFillData Struct, deserialized from a message.
     */
    public static FormFieldDataFillData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        // These offsets mirror decode exactly; moving one of them without the other makes a round
        // trip read the wrong slots.
        structEncoder.encode(this.value, 8, false);
        structEncoder.encode(this.fieldId, 16, false);
        structEncoder.encode(this.formId, 24, false);
        structEncoder.encode(this.firstFlag, 32, 0);
        structEncoder.encode(this.secondFlag, 32, 1);
    }
}
