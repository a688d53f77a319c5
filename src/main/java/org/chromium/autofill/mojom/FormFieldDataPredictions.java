/*
 * Carries eleven strings and four ints in one fixed 112-byte Mojo struct and converts it between
 * that wire form and Java fields. decode validates the header, then reads the string pointers at
 * offsets 8 through 88 and the ints at 96 through 108. encode writes the same members back at
 * identical offsets. deserialize and deserializeMessage are thin wrappers that turn a ByteBuffer
 * or Message into a Decoder for decode. Only fourthText is read and written as nullable; every
 * other string pointer is marked non-nullable.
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
public final class FormFieldDataPredictions extends Struct {

    /**
     * 112 bytes: an 8-byte header, eleven 8-byte string pointers (8 + 88 = 96) and four 4-byte
     * ints ending at 108 + 4 = 112.
     */
    public static final int STRUCT_SIZE = 112;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(112, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public String tenthText;
    public String eleventhText;
    /**
     * The four ints are packed back to back after the last pointer, 4 bytes apart; no trailing
     * padding is needed because 112 is already a multiple of 8.
     */
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;

    public FormFieldDataPredictions(int version) {
        super(STRUCT_SIZE, version);
    }

    public FormFieldDataPredictions() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static FormFieldDataPredictions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FormFieldDataPredictions formFieldDataPredictions;
        // The depth is raised before any nested read and lowered in finally, so a failed string
        // read cannot leave the counter raised.
        decoder.increaseStackDepth();
        try {
            // The header is checked against VERSION_ARRAY before any field is read, and the
            // version it carries is then stored on the new instance through the constructor.
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            formFieldDataPredictions = new FormFieldDataPredictions(dataHeader.elementsOrVersion);
            formFieldDataPredictions.firstText = decoder.readString(8, false);
            formFieldDataPredictions.secondText = decoder.readString(16, false);
            formFieldDataPredictions.thirdText = decoder.readString(24, false);
            // This is the one string slot read with nullable set to true, so an absent pointer at
            // offset 32 is accepted here; encode passes true at the same offset to match.
            formFieldDataPredictions.fourthText = decoder.readString(32, true);
            formFieldDataPredictions.fifthText = decoder.readString(40, false);
            formFieldDataPredictions.sixthText = decoder.readString(48, false);
            formFieldDataPredictions.seventhText = decoder.readString(56, false);
            formFieldDataPredictions.eighthText = decoder.readString(64, false);
            formFieldDataPredictions.ninthText = decoder.readString(72, false);
            formFieldDataPredictions.tenthText = decoder.readString(80, false);
            formFieldDataPredictions.eleventhText = decoder.readString(88, false);
            // Ints are read straight from the struct body at their byte offsets; for example,
            // fourthInt at 108 occupies bytes 108 to 111, the last four of the 112.
            formFieldDataPredictions.firstInt = decoder.readInt(96);
            formFieldDataPredictions.secondInt = decoder.readInt(100);
            formFieldDataPredictions.thirdInt = decoder.readInt(104);
            formFieldDataPredictions.fourthInt = decoder.readInt(108);
        } finally {
            decoder.decreaseStackDepth();
        }
        return formFieldDataPredictions;
    }

    /**
     * Returns an instance of a FormFieldDataPredictions Struct, deserialized from raw bytes.
     */
    public static FormFieldDataPredictions deserialize(ByteBuffer buffer) {
        // The empty list means the message carries no handles, and none of these members needs
        // one.
        FormFieldDataPredictions formFieldDataPredictions = deserializeMessage(new Message(buffer, new ArrayList()));
        return formFieldDataPredictions;
    }

    /**
     * Returns an instance of a FormFieldDataPredictions Struct, deserialized from a message.
     */
    public static FormFieldDataPredictions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        // getEncoderAtDataOffset writes the header from DEFAULT_VERSION and returns the encoder
        // that the offsets below are relative to.
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.firstText, 8, false);
        structEncoder.encode(this.secondText, 16, false);
        structEncoder.encode(this.thirdText, 24, false);
        structEncoder.encode(this.fourthText, 32, true);
        structEncoder.encode(this.fifthText, 40, false);
        structEncoder.encode(this.sixthText, 48, false);
        structEncoder.encode(this.seventhText, 56, false);
        structEncoder.encode(this.eighthText, 64, false);
        structEncoder.encode(this.ninthText, 72, false);
        structEncoder.encode(this.tenthText, 80, false);
        structEncoder.encode(this.eleventhText, 88, false);
        structEncoder.encode(this.firstInt, 96);
        structEncoder.encode(this.secondInt, 100);
        structEncoder.encode(this.thirdInt, 104);
        structEncoder.encode(this.fourthInt, 108);
    }
}
